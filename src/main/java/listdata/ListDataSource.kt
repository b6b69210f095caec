package listdata

import config.ConfigProvider
import results.ResultsHandler

/** Where a list view model's results come from, with the localization its reducer translates with. */
open class ListDataSource(@JvmField val configProvider: ConfigProvider) : ResultsHandler
