/*
 * Compares dotted numeric version strings part by part as integers, so 2.10 ranks above 2.9. Both
 * inputs are validated first, and an invalid one is logged and answered with false rather than an
 * exception.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized;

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

        // Missing trailing parts count as zero, so 2.1 against 2.1.0 compares 2=2, 1=1, then 0=0
        // at index 2, and the result is true.
        int maxLength = Math.max(v1.length, v2.length);

        for (int i = 0; i < maxLength; i++) {
            int part1 = (i < v1.length) ? Integer.parseInt(v1[i]) : 0;
            int part2 = (i < v2.length) ? Integer.parseInt(v2[i]) : 0;

            if (part1 > part2) {
                return true;
            }
            if (part1 < part2) {
                return false;
            }
        }

        // Every part matched, so the version equals the minimum and counts as meeting it.
        return true;
    }

    private static boolean isValidVersionFormat(String version) {
        if (version == null || version.trim().isEmpty()) {
            return false;
        }

        // Only digits joined by single dots pass: 2 and 2.1 pass, while 2., .1, v2.1, 2.1-beta or
        // a value with surrounding spaces fail.
        return version.matches("^(\\d+)(\\.\\d+)*$");
    }

}
