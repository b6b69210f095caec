package app.commands;

import kotlinx.coroutines.flow.Flow;


import navigation.Origin;

import com.allevan.lorroren.commands.CommandInfo;

/**
 * Handles parsed commands
 */
public interface CommandHandler {
    /**
     * Executes a command that returns nothing.
     */
    void execute(CommandInfo commandInfo, Origin origin);

    /**
     * Executes a command that returns something.
     */
    Flow resolveResult(CommandInfo commandInfo, Origin sessionManager);
}
