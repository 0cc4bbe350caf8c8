package app.common

import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * The element descriptors of the JsonElement descriptor (see helpcenter.BrowserConfig case 8), in
 * the order it adds them: JsonPrimitive, JsonNull, JsonLiteral, JsonObject, JsonArray. Each hands
 * on to the kotlinx.serialization.json serializer of that kind.
 */
object ObjectRegistry {
    val primary: SerialDescriptor get() = JsonPrimitive.serializer().descriptor
    val secondary: SerialDescriptor get() = JsonNull.serializer().descriptor
    /** The library's own JsonLiteral serializer is internal; its descriptor is this string primitive. */
    val tertiary: SerialDescriptor = PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING)
    val quaternary: SerialDescriptor get() = JsonObject.serializer().descriptor
    val fallback: SerialDescriptor get() = JsonArray.serializer().descriptor
}
