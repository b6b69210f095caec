package com.allevan.lorroren.textstyle.subsystem

/** A text style as app.search.ui.TextStyleHolder hands it out: [TextStyle] is one. */
interface TextStyleSpec
