package com.allevan.core.content.ota;

import com.allevan.core.content.initialcontent.RunConfiguration;

import contentmanager.ContentManager;

import logging.Logger;

import ota.OtaClient;

/**
 * Over-the-air content updates for the current content, from the core configuration's OTA url
 * (app.eventpass.ServiceBindings(3) builds it once a content is applied).
 */
public final class ConcreteOTAManager {
    public final OtaClient client;
    public final ContentManager contentManager;
    public final RunConfiguration.Content content;
    public final String url;
    public final Logger logger;

    public ConcreteOTAManager(OtaClient client, ContentManager contentManager, RunConfiguration.Content content, String url, Logger logger) {
        this.client = client;
        this.contentManager = contentManager;
        this.content = content;
        this.url = url;
        this.logger = logger;
    }
}
