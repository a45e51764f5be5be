package app.resource

/** State of a [resource.Resource]; EdgeFragment reads SUCCESS by its ordinal, 1. */
enum class Status { LOADING, SUCCESS, ERROR }
