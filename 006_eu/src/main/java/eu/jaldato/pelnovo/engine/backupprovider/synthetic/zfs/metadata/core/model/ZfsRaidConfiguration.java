/*
 * Derives the RAID layout from multi-line pool status output by reading the first word of its
 * second non-blank line. A word starting with mirror or raid is cut at its first hyphen and passed
 * to RaidType.fromString. Any other word becomes no_raid. Output with fewer than two non-blank
 * lines raises a parse exception.
 */
package eu.jaldato.pelnovo.engine.backupprovider.synthetic.zfs.metadata.core.model;

import eu.jaldato.pelnovo.engine.backupprovider.synthetic.zfs.metadata.infrastructure.exception.PropertyValueParserException;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.zfs.metadata.usecase.model.type.RaidType;

import java.util.Arrays;
import java.util.Objects;

public class ZfsRaidConfiguration {

    private static final String MIRROR = "mirror";
    private static final String RAID = "raid";

    private static final String NO_RAID = "no_raid";

    private final String value;

    public RaidType getRaidType() {
        String[] rows = extractRows();
        String raidName = extractRaidNameFromRows(rows);
        return RaidType.fromString(raidName);
    }

    private String[] extractRows() {
        // Blank lines are removed before indexing, so empty lines never shift which row counts as
        // the second.
        return Arrays.stream(value.split("\n"))
                .filter(e -> !e.isBlank())
                .map(String::trim)
                .toArray(String[]::new);
    }

    private String extractRaidNameFromRows(String[] outputArray) {
        validateOutputArray(outputArray);

        // Row index 1 is the second non-blank trimmed row. "raidz2-0  ONLINE 0 0 0" gives the
        // token "raidz2-0", which becomes "raidz2", and "mirror-1" becomes "mirror".
        String raid = outputArray[1].split("\\s+")[0];
        if(raid.startsWith(MIRROR) || raid.startsWith(RAID)){
            return raid.split("-")[0];
        } else {
            return NO_RAID;
        }
    }

    private void validateOutputArray(String[] outputArray) {
        if(outputArray.length < 2){
            throw PropertyValueParserException.of(String.format("Impossible to extract correct RAID type from output [%s]",
                    this.value));
        }
    }

    public static ZfsRaidConfiguration of(String value){
        Objects.requireNonNull(value, "Zpool RAID configuration output cannot be null");
        // The value is not trimmed here, because extractRows trims each row itself.
        return new ZfsRaidConfiguration(value);
    }

    private ZfsRaidConfiguration(String value) {
        this.value = value;
    }
}
