// The real composable lambda behind a renamed one, as a composable function type of any arity (an
// unchecked cast: Kotlin's checked cast to a function type goes by the first arity the real lambda
// implements).
package lambdas

@Suppress("UNCHECKED_CAST")
fun <T> contentOf(lambda: ComposableLambda): T = lambda.real as T
