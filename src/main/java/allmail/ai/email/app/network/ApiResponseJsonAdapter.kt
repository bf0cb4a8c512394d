/*
 * Reads and writes ApiResponse<T> as a JSON object with "ret", "msg" and "data" fields, handing
 * the payload to an adapter that Moshi resolves for the single type argument this adapter is built
 * with. fromJson marks each field it sees by clearing one bit in a mask. If all three fields
 * appeared, it calls the plain constructor. Otherwise it calls the default-argument constructor,
 * which is found by reflection and cached across calls.
 */
package allmail.ai.email.app.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type

class ApiResponseJsonAdapter<T>(
  moshi: Moshi,
  types: Array<Type>
) : JsonAdapter<ApiResponse<T>>() {
  init {
    // Exactly one type argument is expected for T.
    require(types.size == 1) {
      "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
    }
  }

  private val options: JsonReader.Options = JsonReader.Options.of("ret", "msg", "data")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "ret")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "msg")

  private val dataAdapter: JsonAdapter<T?> = moshi.adapter(types[0], emptySet(), "data")

  /**
   * Looked up lazily and shared across calls; two concurrent first calls may each look it up, with
   * the same result.
   */
  @Volatile
  private var cachedConstructor: Constructor<ApiResponse<*>>? = null

  override fun fromJson(reader: JsonReader): ApiResponse<T> {
    var ret: Int? = 0
    var msg: String? = null
    var data: T? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // ret must be a non-null number; msg and data accept explicit nulls, which still count
          // as present.
          ret = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ret", "ret",
              reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          msg = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          data = dataAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 means bits 0 to 2 are all cleared; for {"ret":1,"data":x} the mask is 0xfffffffa,
    // so msg takes its null default through reflection.
    return if (mask0 == 0xfffffff8.toInt()) {
      ApiResponse<T>(
          ret = ret as kotlin.Int,
          msg = msg,
          data = data 
      )
    } else {
      // The payload parameter is declared as Any because T is erased, so the result is cast back
      // unchecked.
      val localConstructor: Constructor<ApiResponse<*>> = this.cachedConstructor ?:
          ApiResponse::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, Any::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.cachedConstructor = it
      }
      localConstructor.newInstance(
          ret,
          msg,
          data,
          mask0, 
          null 
      ) as ApiResponse<T>
    }
  }

  override fun toJson(writer: JsonWriter, value_: ApiResponse<T>?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ret")
    intAdapter.toJson(writer, value_.ret)
    writer.name("msg")
    stringAdapter.toJson(writer, value_.msg)
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ApiResponse").append(')') }
}
