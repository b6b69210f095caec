package com.allevan.lorroren.navigation.route

/** Turns links into routes; [RouteResolver] is the app's one. */
interface RouteNavigator
