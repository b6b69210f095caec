/*
 * Keeps a screen's filter state in a lifecycle ViewModel. The item list is set from outside
 * through the public items field. The selected tag name starts as the project tag that
 * projectTagProvider reports at construction, and is then read and replaced through the
 * NorriTiaAdapter.Filter getter and setter.
 */
package app.filter;

import androidx.lifecycle.ViewModel;

import app.norritia.NorriTiaAdapter;

import hd.m_2;

import java.util.List;

import project.CurrentProjectTagProvider;

import app.timezone.TimeZoneProvider;

public final class FilterViewModel extends ViewModel implements NorriTiaAdapter.Filter {
    public List<? extends NorriTiaAdapter.Item> items;
    public final CurrentProjectTagProvider projectTagProvider;
    public final TimeZoneProvider timezoneProvider;
    public String currentTagName;

    public FilterViewModel(CurrentProjectTagProvider projectTagProvider, TimeZoneProvider timezoneProvider) {
        m_2.e(projectTagProvider, "projectTagProvider");
        m_2.e(timezoneProvider, "timezoneProvider");
        this.projectTagProvider = projectTagProvider;
        this.timezoneProvider = timezoneProvider;
        // Read only once, here; after this, only setSelectedTagName changes currentTagName, so
        // later changes in the provider do not reach it.
        currentTagName = projectTagProvider.getProject();
    }

    // items must be assigned before it is read
    @Override
    public final List<NorriTiaAdapter.Item> getItems() {
        List<? extends NorriTiaAdapter.Item> items = this.items;
        if (items == null) {
            m_2.h("items");
            // If m_2.h returns, throw null itself raises a NullPointerException, so this path
            // never returns a list.
            throw null;
        }
        // The cast changes only the static type; the caller gets the same list object that was
        // assigned to items.
        return (List<NorriTiaAdapter.Item>) items;
    }

    @Override
    public final String getSelectedTagName() {
        return currentTagName;
    }

    @Override
    public final void setSelectedTagName(String selectedTagName) {
        currentTagName = selectedTagName;
    }
}
