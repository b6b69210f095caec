package bindingfactories

import kotlinx.serialization.json.Json
import showclixrepository.CalrerelMemberRepository

/** The repositories' binding factories, by kind; CalrerelModule binds the Calrerel member repository through kind 5, the one kind a file names. */
class RepositoryFactory(private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, params: Any?): Any? = when (kind) {
        5 -> CalrerelMemberRepository(di.get<Json>())
        else -> throw IllegalArgumentException("No repository of kind $kind")
    }
}
