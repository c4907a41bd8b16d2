/*
 * Rejects a block device count below the RAID layout's minimum by throwing
 * InvalidRaidConfigurationException, and returns silently when the count is enough.
 */
package eu.jaldato.pelnovo.engine.backupprovider.synthetic.zfs.betb.core;

import eu.jaldato.pelnovo.engine.backupprovider.synthetic.zfs.betb.core.exception.InvalidRaidConfigurationException;

import java.util.Objects;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;

@Builder(access = AccessLevel.PRIVATE)
@AllArgsConstructor(access = AccessLevel.PRIVATE)
class RaidConfigurationValidator {

    private final RaidType raidConfiguration;
    private final int blockDevicesAmount;

    void validateRaidConfiguration() {
        if (!raidConfiguration.isMinimumNumberOfBlockDevicesProvided(blockDevicesAmount)) {
            // The difference is always positive here; for example, RAIDZ2 needs 4, so 3 devices
            // report "Missing 1 block device(s) for RAIDZ2 configuration".
            int missingBlockDevices = raidConfiguration.getMinimumBlockDevicesNumber() - blockDevicesAmount;
            throw InvalidRaidConfigurationException.of(String.format("Missing %s block device(s) for %s configuration", missingBlockDevices, raidConfiguration.name()));
        }
    }

    static RaidConfigurationValidator of(RaidType raidConfiguration, int blockDevicesAmount) {
        // Only the layout is null-checked; the device count is stored as given, including zero or
        // negative values.
        Objects.requireNonNull(raidConfiguration, "Raid configuration cannot be null");
        return RaidConfigurationValidator.builder()
                .raidConfiguration(raidConfiguration)
                .blockDevicesAmount(blockDevicesAmount)
                .build();
    }
}
