/*
 * Converts GenerateMessageBean to and from a JSON object with a single "answer" string field,
 * reading through Moshi's JsonReader and writing through JsonWriter. fromJson uses a bit mask to
 * track whether "answer" appeared. It then calls either the plain constructor or the Kotlin
 * default-argument constructor, which is found by reflection once and cached.
 */
package allmail.ai.email.app.compose.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GenerateMessageBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GenerateMessageBean>() {
  private val options: JsonReader.Options = JsonReader.Options.of("answer")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "answer")

  @Volatile
  private var cachedConstructor: Constructor<GenerateMessageBean>? = null

  override fun fromJson(reader: JsonReader): GenerateMessageBean {
    var answer: String? = null
    // Each set bit marks a parameter still missing, so its Kotlin default should apply; bit 0 is
    // answer.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for answer throws instead of falling back to the empty default.
          answer = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("answer", "answer", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only a present answer leaves 0xfffffffe; for {} the mask stays -1, so the reflective path
    // lets answer default to "".
    return if (mask0 == 0xfffffffe.toInt()) {
      GenerateMessageBean(
          answer = answer as String
      )
    } else {
      val localConstructor: Constructor<GenerateMessageBean> = this.cachedConstructor ?:
          GenerateMessageBean::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.cachedConstructor = it
      }
      localConstructor.newInstance(
          answer,
          mask0, 
          null 
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: GenerateMessageBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("answer")
    stringAdapter.toJson(writer, value_.answer)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("GenerateMessageBean").append(')') }
}
