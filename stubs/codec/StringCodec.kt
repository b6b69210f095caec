// Renamed library class: kotlinx.serialization's Json under the name the screens resolve it by.
package codec

typealias StringCodec = kotlinx.serialization.json.Json
