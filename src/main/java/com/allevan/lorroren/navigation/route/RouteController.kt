package com.allevan.lorroren.navigation.route

/** Opens routes for the parts that navigate (widgets, lists, commands). */
interface RouteController
