/*
 * Base for widget factories that decode a JSON params element into a typed parameters value P with
 * the given serializer, then pair it with a view. createWidget goes through createData, so both
 * share the same null and decode checks, and each WidgetItem carries this factory's key.
 */
package widgetinitializers

import com.allevan.lorroren.widgets.WidgetCollectionConfiguration.Instance.WidgetKey
import condition.ConditionValue
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import navigation.Origin
import widget.base.WidgetException
import widget.factory.WidgetFactory
import widget.item.WidgetItem

/** A widget kind whose params decode as [P], with the app's Json; its view binds them. */
abstract class ParamsWidgetFactory<P : ConditionValue<P>>(
    private val key: WidgetKey,
    private val serializer: KSerializer<P>,
) : WidgetFactory {
    override fun getKey(): WidgetKey = key

    @Throws(WidgetException.MissingParameters::class, WidgetException.DecodeFailure::class)
    override fun createData(params: JsonElement?): ConditionValue<*> {
        // A missing params element fails with MissingParameters before any decoding is tried.
        if (params == null) throw WidgetException.MissingParameters()
        return try {
            di.get<Json>().decodeFromJsonElement(serializer, params)
        } catch (e: IllegalArgumentException) {
            // kotlinx serialization's decoding errors extend IllegalArgumentException, so they end
            // up here as DecodeFailure carrying the rejected params.
            throw WidgetException.DecodeFailure(params)
        }
    }

    @Throws(WidgetException.MissingParameters::class, WidgetException.DecodeFailure::class)
    override fun createWidget(params: JsonElement?, screenName: String, origin: Origin): WidgetItem =
        WidgetItem(key, createData(params), screenName, origin)

}
