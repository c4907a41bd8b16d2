/*
 * Trims a known trailing segment off a URL path, then drops one leading and one trailing slash, so
 * the path can be compared without it.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.http.core.url;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

class PathCleaner {

    private static final Logger log = LogManager.getLogger(PathCleaner.class);

    static String clean(String path, String cleanFrom) {
        if (path != null && !path.isEmpty()) {
            // Only a match at the end is removed. For "/v3/abc/" with "abc", the second test hits,
            // lastIndexOf gives 4, and the result is "/v3/", which the slash trimming turns into
            // "v3".
            if (path.endsWith(cleanFrom))
                path = path.substring(0, path.lastIndexOf(cleanFrom));
            else if (path.endsWith(cleanFrom + "/"))
                path = path.substring(0, path.lastIndexOf(cleanFrom + "/"));
            else if (path.endsWith("/" + cleanFrom)) {
                path = path.substring(0, path.lastIndexOf("/" + cleanFrom));
            }
            // Only one slash is removed at each end, so "//x" becomes "/x".
            if (path.startsWith("/"))
                path = path.substring(1);
            if (path.endsWith("/"))
                path = path.substring(0, path.length() - 1);
            return path;
        } else {
            // Null or empty paths come back unchanged.
            log.trace("Path is to clean is empty, path: {}", path);
            return path;
        }
    }
}
