/*
 * Maps a command key to the CommandPredicate registered for it.
 */
package com.allevan.lorroren.commands;

import app.commands.CommandPredicate;

public interface CommandResolver {

    CommandPredicate resolve(CommandInfo.Key key);
}
