package com.allevan.core.location.recipe;

/** The location accuracy a recipe asks for, serialized as "coarse" and "fine" (app.closures.DescriptorFactory). */
public enum Accuracy {
    COARSE,
    FINE
}
