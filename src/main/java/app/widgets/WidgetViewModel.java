/*
 * ViewModel that keeps the WidgetProvider it was built with and a list of items.
 */
package app.widgets;

import app.widget.WidgetProvider;

import androidx.lifecycle.ViewModel;

import hd.m_2;

import java.util.ArrayList;

public final class WidgetViewModel extends ViewModel
{
    public final WidgetProvider widgetResolver;

    /**
     * The constructor does not set this, so it stays null until assigned from outside.
     */
    public ArrayList items;

    public WidgetViewModel(WidgetProvider widgetResolver)
    {
        m_2.e(widgetResolver, "widgetResolver");
        this.widgetResolver = widgetResolver;
    }
}
