package remote

import app.push.ApiLazyHolder
import java.util.TreeMap

/** A push request's fields in key order with the "md5" signature over them added. */
@Suppress("UNCHECKED_CAST")
fun requestParams(fields: Map<String, Any>): MutableMap<Any?, Any?> =
    ApiLazyHolder.withMd5(TreeMap(fields)) as MutableMap<Any?, Any?>
