package scope

/** A scope that stands for another one, its [delegate]. */
interface DelegatingScope : Scope {
    fun delegate(): Scope
}
