package app.config

import conditions2.ConditionSetEvaluator

/**
 * What BadgeStorageDefinitions(2) builds: the default configuration with the evaluator of its
 * conditions. The table names it conditions.ConditionProvider, but that name is the layout parts'
 * interface (OnboardingPageInfo implements it), so it stands here beside the configuration it
 * takes. No module binds that kind.
 */
class ConditionProvider(val configuration: DefaultConfiguration, val evaluator: ConditionSetEvaluator)
