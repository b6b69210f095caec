package results

/** Where a list view model's results come from (its data source). */
interface ResultsHandler
