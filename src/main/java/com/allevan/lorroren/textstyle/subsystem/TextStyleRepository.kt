package com.allevan.lorroren.textstyle.subsystem

/** The content's text styles, as StyleModule binds them for the themed view model (which only keeps it). */
class TextStyleRepository
