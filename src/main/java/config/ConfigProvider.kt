package config

/**
 * The localization service the screens and widgets resolve from the container: callers hand it
 * to the string localizers together with the key to show.
 */
interface ConfigProvider
