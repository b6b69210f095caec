/*
 * Builds a new MetricsWidget on every call to o. The cast scope and parameters go only to m_2.e
 * and play no part in building the widget. WidgetsModule registers it under MetricsWidget.KEY.
 */
package com.allevan.lorroren.widgets;

import widgetinitializers.MetricsWidget;

import gd.p_2;

import hd.m_2;

import registration.BindingParams;

import scope.BindingScope;

public final class MetricsWidgetFactory implements p_2 {
    @Override
    public final Object o(Object scope, Object parameters) {
        BindingScope bindingScope = (BindingScope) scope;
        BindingParams bindingParams = (BindingParams) parameters;
        m_2.e(bindingScope, "<this>");
        m_2.e(bindingParams, "it");
        return new MetricsWidget();
    }
}
