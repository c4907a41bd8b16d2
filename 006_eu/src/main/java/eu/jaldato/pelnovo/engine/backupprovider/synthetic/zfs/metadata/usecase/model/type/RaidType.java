/*
 * Names the five disk redundancy layouts, each paired with the lowercase text that identifies it.
 */
package eu.jaldato.pelnovo.engine.backupprovider.synthetic.zfs.metadata.usecase.model.type;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public enum RaidType {
    NO_RAID("no_raid"),
    MIRROR("mirror"),
    RAIDZ1("raidz1"),
    RAIDZ2("raidz2"),
    RAIDZ3("raidz3");

    /**
     * Maps text to a constant by exact, case-sensitive match against the descriptions, so "Mirror"
     * is rejected with IllegalArgumentException, and a null argument throws NullPointerException
     * from the string switch.
     */
    public static RaidType fromString(String type) {
        return switch (type) {
            case "no_raid" -> NO_RAID;
            case "mirror" -> MIRROR;
            case "raidz1" -> RAIDZ1;
            case "raidz2" -> RAIDZ2;
            case "raidz3" -> RAIDZ3;
            default -> throw new IllegalArgumentException("Unknown RAID type: " + type);
        };
    }

    @Getter
    private final String description;
}
