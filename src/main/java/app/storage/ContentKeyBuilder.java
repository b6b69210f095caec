/*
 * Builds a storage key from a content item's schema, version and project; schema 3, version 12 and
 * project demo give s3v12_demo.
 */
package app.storage;

import com.allevan.core.content.manager.Content;

public final class ContentKeyBuilder {
    public static final String buildKey(Content content) {
        StringBuilder sb = new StringBuilder();
        sb.append("s");
        sb.append(content.schema);
        sb.append("v");
        sb.append(content.version);
        sb.append("_");
        sb.append(content.project);
        return sb.toString();
    }
}
