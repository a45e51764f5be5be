package resource

import app.resource.Status

/** A loaded value with its state, as the view models hand it to the screens. */
data class Resource<out T>(val status: Status, val data: T?, val message: String? = null)
