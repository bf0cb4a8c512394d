package app.collection

/** Compose's scatter map of scopes: androidx.collection's MutableScatterMap. */
typealias ScatterMap = androidx.collection.MutableScatterMap<Any, Any>
