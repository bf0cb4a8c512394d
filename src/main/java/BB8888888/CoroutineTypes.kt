package BB8888888

/** kotlinx.coroutines' `CoroutineScope`. */
typealias BbB8bBB_2 = kotlinx.coroutines.CoroutineScope
