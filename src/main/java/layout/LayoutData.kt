package layout

/** The data a layout shows; named in decoding-failure messages. */
interface LayoutData {
    companion object
}
