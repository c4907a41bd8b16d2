/*
 * Reads a trailing version number from a service label.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.openstack.client.resolver;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ServiceVersionParser {
    public static int parse(String input) {
        // The optional group lets find succeed at the end of any string: "volumev3" captures "v3"
        // and returns 3, while "volume" captures nothing and returns 1.
        Pattern pattern = Pattern.compile("(?i)(?<version>v?\\d+)?$");
        Matcher matcher = pattern.matcher(input);
        if (matcher.find()) {
            String versionStr = matcher.group("version");
            // '1' case
            if (versionStr == null)
                return 1;
            // 1,2,3,...
            versionStr = versionStr.replaceAll("[^\\d]", "");
            // A digit run too long for an int makes parseInt throw NumberFormatException.
            return Integer.parseInt(versionStr);
        } else {
            throw new IllegalArgumentException("Invalid input: " + input);
        }
    }
}
