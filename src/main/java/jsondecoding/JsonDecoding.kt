package jsondecoding

/** Names the decoding step in the failure message of a feature whose params don't decode. */
class JsonDecoding {
    companion object
}
