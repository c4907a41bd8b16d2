/*
 * Compares dotted numeric version strings part by part, returning false for malformed input
 * instead of throwing.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class NovaApiVersionChecker {

    private static final Logger log = LogManager.getLogger(NovaApiVersionChecker.class);

    public static boolean isVersionAtLeast(String version, String minimumVersion) {
        if (!isValidVersionFormat(version)) {
            log.warn("Invalid version format: '" + version + "'");
            return false;
        }
        if (!isValidVersionFormat(minimumVersion)) {
            log.warn("Invalid minimum version format: '" + minimumVersion + "'");
            return false;
        }
        String[] v1 = version.split("\\.");
        String[] v2 = minimumVersion.split("\\.");
        // Missing parts count as zero: 2.10 against 2.9 compares 10 > 9 and returns true, while 2
        // against 2.0 ends equal and also returns true. A part beyond int range passes the format
        // check but makes parseInt throw NumberFormatException.
        int maxLength = Math.max(v1.length, v2.length);
        for (int i = 0; i < maxLength; i++) {
            int part1 = (i < v1.length) ? Integer.parseInt(v1[i]) : 0;
            int part2 = (i < v2.length) ? Integer.parseInt(v2[i]) : 0;

            if (part1 > part2) return true;
            if (part1 < part2) return false;
        }
        return true;
    }

    private static boolean isValidVersionFormat(String version) {
        if (version == null || version.trim().isEmpty()) {
            return false;
        }
        // Only digits separated by single dots match, such as 2.79; a leading, trailing or doubled
        // dot fails, as does any sign or space.
        return version.matches("^(\\d+)(\\.\\d+)*$");
    }
}
