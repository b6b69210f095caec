package com.allevan.lorroren.navigation.route

/** What opens routes in the app; the session manager is built with it. */
interface Router : RouteNavigator
