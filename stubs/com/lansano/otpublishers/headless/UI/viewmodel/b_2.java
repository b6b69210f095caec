package com.lansano.otpublishers.headless.UI.viewmodel;

import androidx.lifecycle.MutableLiveData;

/**
 * Stand-in for the consent SDK's vendor-list view model (its UI isn't in this build): k is the search
 * text, and i applies it, publishing it as the query that the vendor list filters by.
 */
public final class b_2 {
    public String k = "";
    public final MutableLiveData<String> query = new MutableLiveData<>("");

    public void i() {
        query.setValue(k);
    }
}
