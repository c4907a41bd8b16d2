/*
 * Generates random UUID strings, with an option to retry until the result is not in a given set,
 * and shortens a UUID to its first dash-separated group.
 */
package eu.jaldato.pelnovo.engine.util;

import java.util.Set;
import java.util.UUID;

public class UuidUtil {

    private UuidUtil(){}

    public static String generateNewUuid(Set<String> existingUuids) {
        String uuid = UUID.randomUUID().toString();
        if (existingUuids.contains(uuid)) {
            return generateNewUuid(existingUuids);
        } else {
            return uuid;
        }
    }

    public static String generateNewUuid(){
        return UUID.randomUUID().toString();
    }

    /**
     * "a1b2c3d4-0000-1111" gives "a1b2c3d4"; a string with no dash is returned whole.
     */
    public static String getShortUuid(String uuid) {
        return uuid.split("-")[0];
    }

}
