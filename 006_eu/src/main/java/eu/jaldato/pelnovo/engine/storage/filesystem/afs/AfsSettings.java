package eu.jaldato.pelnovo.engine.storage.filesystem.afs;

import org.apache.commons.lang3.StringUtils;

public class AfsSettings {

    private final String DOMAIN_SEPARATOR = "@";
    /**
     * A single backslash character, escaped for Java.
     */
    private final String SLASH_SEPARATOR = "\\";

    protected String getDomain(String username) {
        if (username.contains(SLASH_SEPARATOR)) {
            return StringUtils.substringBefore(username, SLASH_SEPARATOR);
        }
        if (!username.contains(DOMAIN_SEPARATOR)) {
            // With neither separator present, the domain is empty.
            return "";
        }
        return StringUtils.substringAfter(username, DOMAIN_SEPARATOR);
    }

    protected String getUsername(String username) {
        if (username.contains(SLASH_SEPARATOR)) {
            return StringUtils.substringAfter(username, SLASH_SEPARATOR);
        }
        // For "a@b" this gives "a"; with no '@', substringBefore returns the whole input.
        return StringUtils.substringBefore(username, DOMAIN_SEPARATOR);
    }
}
