package layout

/** The keys that layouts are provided under; list providers name theirs through its companion. */
class LayoutKeys private constructor() {
    companion object
}
