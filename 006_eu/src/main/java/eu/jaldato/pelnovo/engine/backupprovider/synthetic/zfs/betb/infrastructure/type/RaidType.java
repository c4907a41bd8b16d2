/*
 * Maps lowercase RAID layout names to constants, and each description equals the string fromString
 * accepts for it. Any other string throws IllegalArgumentException, and null throws
 * NullPointerException from the switch.
 */
package eu.jaldato.pelnovo.engine.backupprovider.synthetic.zfs.betb.infrastructure.type;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public enum RaidType {
    NO_RAID("no_raid"), MIRROR("mirror"), RAIDZ("raidz"), RAIDZ2("raidz2"), RAIDZ3("raidz3");

    private final String description;

    public static RaidType fromString(String type) {
        return switch(type) {
            case "no_raid" -> NO_RAID;
            case "mirror" -> MIRROR;
            case "raidz" -> RAIDZ;
            case "raidz2" -> RAIDZ2;
            case "raidz3" -> RAIDZ3;
            default -> throw new IllegalArgumentException("Unknown RAID type: " + type);
        };
    }
}
