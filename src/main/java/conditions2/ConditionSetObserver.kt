/*
 * Evaluates a condition set once through matches, or as a Boolean flow in which each metadata
 * value rebuilds every condition's predicate through factory and ANDs their results. A condition
 * whose predicate is missing or fails yields its defaultResult, and a failure is logged.
 */
package conditions2

import app.performance.AppContextProvider
import com.allevan.core.conditions.ConditionInfo
import com.allevan.core.conditions.ConditionSet
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import logging.error

/**
 * Evaluates condition sets with the predicates that [factory] resolves, handing them the metadata
 * held in [metadataState]. A condition that can't be resolved or checked gives its default result.
 */
class ConditionSetObserver(
    @JvmField val factory: ConditionFactory,
    @JvmField val metadataState: MutableStateFlow<JsonElement> = MutableStateFlow(JsonNull),
) : ConditionSetEvaluator {

    /**
     * True when every condition holds; all stops at the first false, and an empty set gives true.
     */
    override fun matches(conditions: ConditionSet): Boolean =
        conditions.conditions.all { ConditionEvaluator(0, this, it).get() as Boolean }

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun observe(conditions: ConditionSet): Flow<Boolean> {
        // combine over no flows would never emit, so an empty set answers true directly.
        if (conditions.conditions.isEmpty()) return flowOf(true)
        // flatMapLatest cancels the running combination whenever metadata changes; combine waits
        // until each condition has emitted once.
        return metadataState.flatMapLatest { metadata ->
            combine(conditions.conditions.map { observe(it, metadata) }) { results -> results.all { it } }
        }.distinctUntilChanged()
    }

    private fun observe(info: ConditionInfo, metadata: JsonElement): Flow<Boolean> {
        val predicate = factory.create(info.key, metadata) ?: return flowOf(info.defaultResult)
        return try {
            // catch handles errors raised while collecting, emitting the default and then ending;
            // the outer try handles a throw while building the flow.
            predicate.observe(info.parameters).catch { e -> report(info, e); emit(info.defaultResult) }
        } catch (e: Throwable) {
            report(info, e)
            flowOf(info.defaultResult)
        }
    }

    private fun report(info: ConditionInfo, e: Throwable) =
        AppContextProvider.getScope().logger.error("Condition checking failed for $info", e)

    override fun getStateFlow(): MutableStateFlow<*> = metadataState
}
