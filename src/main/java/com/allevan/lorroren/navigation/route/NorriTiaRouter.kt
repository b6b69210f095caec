package com.allevan.lorroren.navigation.route

/** Where the project switcher goes on: the configuration of the project chosen. */
interface NorriTiaRouter {
    fun goToProjectConfigurationScreen()
}
