package com.tools.edge.lighting.ledlight.models

/** The body of content.json and videos.json. */
data class DataModel(val listData: List<PhotoModel>? = null)
