/*
 * Computes the BETB parameter in bytes from collected zpool metadata. The reported RAID
 * description is mapped to a core RaidType, and the device count is checked against that layout's
 * minimum. The total pool size, smallest device capacity, tolerated disk losses and device count
 * then go to FormulaCounter.
 */
package eu.jaldato.pelnovo.engine.backupprovider.synthetic.zfs.betb.core;

import eu.jaldato.pelnovo.engine.backupprovider.synthetic.zfs.betb.usecase.BetbParamCalculationUseCase;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.zfs.metadata.usecase.model.ZfsBetbMetadata;

import java.util.Objects;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import org.apache.logging.log4j.Logger;

@Builder(access = AccessLevel.PRIVATE)
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class BetbParamCalculator implements BetbParamCalculationUseCase {

    private final ZfsBetbMetadata zfsBetbMetadata;
    private final Logger logger;

    @Override
    public long calculate() {
        // The description must be one of the strings core RaidType.fromString accepts; any other
        // value throws IllegalArgumentException out of calculate.
        RaidType raidConfiguration = RaidType.fromString(zfsBetbMetadata.getRaidType().getDescription());
        int blockDevicesAmount = zfsBetbMetadata.getBlockDeviceList().getAll().size();

        RaidConfigurationValidator validator = RaidConfigurationValidator.of(raidConfiguration, blockDevicesAmount);
        // Runs before the capacity lookup, so an empty device list fails here because every layout
        // needs at least one device.
        validator.validateRaidConfiguration();
        logger.info("Raid configuration for particular number of block devices is valid");

        long zfsTotalSize = zfsBetbMetadata.getZfsTotalSize();
        // The smallest device sets the per-disk size; a null size would throw NullPointerException
        // when it is unboxed into FormulaCounter.of.
        Long singleBlockDeviceSize = zfsBetbMetadata.getBlockDeviceList().findTheLowestCapacity().getSize();
        FormulaCounter formulaCounter = FormulaCounter.of(zfsTotalSize, singleBlockDeviceSize, raidConfiguration.getPossibleDisksLost(), blockDevicesAmount);

        long betbParameter = formulaCounter.compute();
        logger.info("BETB parameter is equal to {} in bytes", betbParameter);
        return betbParameter;
    }

    public static BetbParamCalculator of(ZfsBetbMetadata zfsBetbMetadata, Logger logger) {
        Objects.requireNonNull(zfsBetbMetadata, "Zfs BETB metadata cannot be null");
        Objects.requireNonNull(logger, "Logger cannot be null");

        return BetbParamCalculator.builder()
                .zfsBetbMetadata(zfsBetbMetadata)
                .logger(logger)
                .build();
    }
}
