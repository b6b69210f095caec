package ea

/** The one instance app.bindings2.ServiceBindings(3) hands out. */
class d_2 private constructor() {
    companion object {
        @JvmField
        val b = d_2()
    }
}
