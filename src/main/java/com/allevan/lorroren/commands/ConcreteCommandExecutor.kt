/*
 * Runs commands by resolving each key to an evaluator and passing it the command's params; execute
 * runs it once in the given scope, while resolveResult returns its flow.
 */
package com.allevan.lorroren.commands

import app.commands.CommandHandler
import app.performance.AppContextProvider
import logging.error
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import navigation.Origin as ResultSink
import navigation.Origin as ResolveContext

public class ConcreteCommandExecutor(
    private val registry: CommandResolver,
    private val scope: CoroutineScope,
) : CommandHandler {
    override fun execute(commandInfo: CommandInfo, callback: ResultSink) {
        // Resolved before launching, so an unknown key throws to the caller instead of inside the
        // coroutine.
        val executor = findExecutor(commandInfo)
        scope.launch {
            // Only the first value is awaited; an empty flow or a thrown error ends up logged.
            runCatching { executor.evaluate(commandInfo.params, callback).first() }
                .onFailure { e ->
                    AppContextProvider.scope().logger.error("Command thrown exception", e)
                }
        }
    }

    override fun resolveResult(commandInfo: CommandInfo, context: ResolveContext): Flow<Boolean> {
        return findExecutor(commandInfo).evaluate(commandInfo.params, context)
    }

    private fun findExecutor(info: CommandInfo) =
        registry.resolve(info.key)
            ?: throw IllegalArgumentException("Unable to resolve command: ${info.key}")
}
