package injection

/** Marks the constructor the fragment framework recreates a screen with. */
@Target(AnnotationTarget.CONSTRUCTOR)
annotation class Injectable
