package model

import java.io.Serializable

/** A border icon: its drawable, its path and whether it is the chosen one. */
data class IconItem @JvmOverloads constructor(
    @JvmField val icon: Int,
    val path: String = "",
    val selected: Boolean = false
) : Serializable
