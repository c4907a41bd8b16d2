/*
 * Reads a version number from the trailing digits of a service type or name.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.factory.resolver;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ServiceVersionParser {
    public static int parse(String input) {
        Pattern pattern = Pattern.compile("(?i)(?<version>v?\\d+)?$");
        Matcher matcher = pattern.matcher(input);

        if (matcher.find()) {
            String versionStr = matcher.group("version");
            // With no trailing digits the optional group is empty, as in "volume", which counts as
            // version 1; "volumeV3" gives 3 once the v is stripped.
            if (versionStr == null) {
                return 1;
            }
            versionStr = versionStr.replaceAll("[^\\d]", "");
            return Integer.parseInt(versionStr);
        } else {
            throw new IllegalArgumentException("Invalid input: " + input);
        }
    }
}
