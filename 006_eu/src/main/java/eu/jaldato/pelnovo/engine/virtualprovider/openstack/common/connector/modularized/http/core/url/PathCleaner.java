/*
 * Cuts a trailing segment such as a project id or a version string off a URL path, then drops one
 * leading and one trailing slash. Only the first matching suffix form is cut, at its last
 * occurrence.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.core.url;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

class PathCleaner {

    private static final Logger log = LogManager.getLogger(PathCleaner.class);

    static String clean(String path, String cleanFrom) {
        if (path == null || path.isEmpty()) {
            log.trace("Path is to clean is empty, path: {}", path);
            return path;
        }
        // For example, the path "/v2.1/abc/" with cleanFrom "abc" fails the first test and matches
        // "abc/" at index 6. That gives "/v2.1/", and the slash trims then give "v2.1".
        if (path.endsWith(cleanFrom)) {
            path = path.substring(0, path.lastIndexOf(cleanFrom));
        } else if (path.endsWith(cleanFrom + "/")) {
            path = path.substring(0, path.lastIndexOf(cleanFrom + "/"));
        } else if (path.endsWith("/" + cleanFrom)) {
            path = path.substring(0, path.lastIndexOf("/" + cleanFrom));
        }
        if (path.startsWith("/")) {
            path = path.substring(1);
        }
        if (path.endsWith("/")) {
            path = path.substring(0, path.length() - 1);
        }
        return path;
    }
}
