package eu.jaldato.pelnovo.engine.backupprovider.synthetic.zfs.betb.core;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * RAID layouts with the number of disks each can lose and the minimum number of block devices it needs.
 */
@Getter
@AllArgsConstructor(access = AccessLevel.PRIVATE)
enum RaidType {
    /**
     * Each minimum is greater than the disks that may be lost, so after validation the device
     * count minus lost disks is at least 1.
     */
    NO_RAID(0, 1), MIRROR(1, 2), RAIDZ1(1, 3), RAIDZ2(2, 4), RAIDZ3(3, 5);

    private final int possibleDisksLost;
    private final int minimumBlockDevicesNumber;

    /**
     * Matching is exact and case-sensitive; a null argument throws NullPointerException from the
     * switch.
     */
    static RaidType fromString(String type) {
        return switch(type) {
            case "no_raid" -> NO_RAID;
            case "mirror" -> MIRROR;
            case "raidz1" -> RAIDZ1;
            case "raidz2" -> RAIDZ2;
            case "raidz3" -> RAIDZ3;
            default -> throw new IllegalArgumentException("Unknown RAID type: " + type);
        };
    }

    boolean isMinimumNumberOfBlockDevicesProvided(int blockDevices) {
        return blockDevices >= getMinimumBlockDevicesNumber();
    }
}
