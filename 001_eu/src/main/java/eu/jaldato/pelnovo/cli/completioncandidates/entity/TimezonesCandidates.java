/*
 * Offers the JVM's time zone IDs that contain a slash as completion candidates, rebuilt on each
 * iterator call.
 */
package eu.jaldato.pelnovo.cli.completioncandidates.entity;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Objects;
import java.util.TimeZone;
import java.util.stream.Collectors;

public class TimezonesCandidates implements Iterable<String> {
    @Override
    public Iterator<String> iterator() {
        // Each available ID is resolved to a TimeZone and read back. The slash test then keeps
        // region-style IDs such as Europe/Berlin and drops ones such as UTC.
        return Arrays.stream(TimeZone.getAvailableIDs()).map(TimeZone::getTimeZone)
                .map(TimeZone::getID)
                .filter(Objects::nonNull)
                .filter(timeZoneID -> timeZoneID.contains("/"))
                .collect(Collectors.toList()).iterator();
    }
}
