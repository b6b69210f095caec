package app.commands;

import Fe.h_2;

import app.session.SessionManager;

import app.navigation.Origin;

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
    h_2 resolveResult(CommandInfo commandInfo, SessionManager sessionManager);
}
