/*
 * Gathers zpool facts through ZfsMetadataClient for three consumers: configuration validation,
 * BETB calculation and backup destination sizing. Each method makes its client calls inside one
 * try block. Parser failures and NullPointerException are logged and rethrown as
 * ZfsZpoolMetadataCollectorException with the original as cause. The only state is the immutable
 * client and logger, so calls need no particular order.
 */
package eu.jaldato.pelnovo.engine.backupprovider.synthetic.zfs.metadata.core;

import eu.jaldato.pelnovo.engine.backupprovider.synthetic.zfs.metadata.core.exception.ZfsZpoolMetadataCollectorException;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.zfs.metadata.core.model.ZfsBlockDevices;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.zfs.metadata.infrastructure.ZfsMetadataClient;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.zfs.metadata.infrastructure.exception.PropertyValueParserException;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.zfs.metadata.infrastructure.exception.ZfsCommandLineParserException;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.zfs.metadata.usecase.ZfsCollectZpoolMetadataCommand;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.zfs.metadata.usecase.ZfsCollectZpoolMetadataUseCase;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.zfs.metadata.usecase.model.BlockDevice;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.zfs.metadata.usecase.model.BlockDeviceList;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.zfs.metadata.usecase.model.ZfsBackupDestinationMetadata;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.zfs.metadata.usecase.model.ZfsBetbMetadata;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.zfs.metadata.usecase.model.ZfsValidateMetadata;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.zfs.metadata.usecase.model.type.RaidType;

import java.util.Objects;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import org.apache.logging.log4j.Logger;

/**
 * The constructor is private; instances come from of, which rejects a null client or logger.
 */
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class ZfsZpoolMetadataCollector implements ZfsCollectZpoolMetadataUseCase {

    private final ZfsMetadataClient zfsClient;
    private final Logger logger;

    @Override
    public ZfsValidateMetadata collectMetadataForValidation(ZfsCollectZpoolMetadataCommand command) {
        try {
            // If ZFS is not configured, all three flags are false and neither the zpool nor the
            // deduplication query runs.
            if (zfsClient.checkZfsConfiguration().isNotConfigured()) {
                return ZfsValidateMetadata.of(false, false, false);
            }
            // The same zpool name is passed to the filter and to the existence check on its
            // result.
            boolean isZpoolExist = zfsClient.filterExistingZpool(command.getZpoolName()).isZpoolExist(command.getZpoolName());
            // Deduplication is read for the backup destination path from the command, not for the
            // zpool name.
            boolean isDeduplicationEnable = zfsClient.getDeduplication(command.getBackupDestinationPath()).isEnabled();
            return ZfsValidateMetadata.of(true, isZpoolExist, isDeduplicationEnable);
        } catch (ZfsCommandLineParserException | PropertyValueParserException | NullPointerException exception) {
            logger.error("Problem occurs during collecting metadata to validate zfs configuration. {}", exception.getMessage());
            throw ZfsZpoolMetadataCollectorException.of(exception.getMessage(), exception);
        }
    }

    @Override
    public ZfsBetbMetadata collectMetadataForBetb(String zpoolName) {
        try {
            Long zfsTotalSize = zfsClient.getTotalSize(zpoolName).getTotalSize();
            RaidType zfsRaidType = zfsClient.getRaidConfiguration(zpoolName).getRaidType();
            // Only the device names come back here; sizes are fetched per device, so N devices
            // cost N plus three client calls in total.
            ZfsBlockDevices zfsBlockDevices = zfsClient.getBlockDevices(zpoolName);

            // Runs inside the try, so a failing per-device size query is converted the same way as
            // the pool-level queries.
            BlockDeviceList blockDevicesList = createBlockDeviceList(zfsBlockDevices);

            // These three values are exactly what BetbParamCalculator reads: device list, RAID
            // type and total size.
            ZfsBetbMetadata zfsMetadata = ZfsBetbMetadata.of(blockDevicesList, zfsRaidType, zfsTotalSize);
            logger.info("Collected zfs BETB metadata for {} zpool: {}", zpoolName, zfsMetadata);
            return zfsMetadata;
        } catch (ZfsCommandLineParserException | PropertyValueParserException | NullPointerException exception) {
            logger.error("Problem occurs during collecting metadata to calculate BETB param. {}", exception.getMessage());
            throw ZfsZpoolMetadataCollectorException.of(exception.getMessage(), exception);
        }
    }

    @Override
    public ZfsBackupDestinationMetadata collectMetadataForBackupDestination(String zpoolName) {
        try {
            Long totalUsedSpace = zfsClient.getUsedSpace(zpoolName).getUsedSpace();
            Long totalAvailableSpace = zfsClient.getAvailableSpace(zpoolName).getAvailableSpace();
            // The deduplicated figure is taken from the pool's allocated space query.
            Long totalDeduplicatedSpace = zfsClient.getAllocatedSpace(zpoolName).getAllocSpace();

            ZfsBackupDestinationMetadata zfsMetadata = ZfsBackupDestinationMetadata.of(totalUsedSpace, totalAvailableSpace, totalDeduplicatedSpace);
            logger.info("Collected zfs backup destination metadata for {} zpool: {}", zpoolName, zfsMetadata);
            return zfsMetadata;
        } catch (ZfsCommandLineParserException | PropertyValueParserException | NullPointerException exception) {
            logger.error("Problem occurs during collecting metadata backup destination. {}", exception.getMessage());
            throw ZfsZpoolMetadataCollectorException.of(exception.getMessage(), exception);
        }
    }

    /**
     * Keeps the client's device order, and Stream.toList gives an unmodifiable list.
     */
    private BlockDeviceList createBlockDeviceList(ZfsBlockDevices zfsBlockDevices) {
        return BlockDeviceList.of(zfsBlockDevices.getBlockDevices()
                .stream()
                .map(this::createBlockDevice)
                .toList());
    }

    private BlockDevice createBlockDevice(String blockDeviceName) {
        // Each call issues its own size query for that single device name.
        return BlockDevice.of(blockDeviceName, zfsClient.getBlockDeviceSize(blockDeviceName).getDeviceSize());
    }

    public static ZfsZpoolMetadataCollector of(ZfsMetadataClient zfsClient, Logger logger) {
        Objects.requireNonNull(zfsClient, "Command line parser cannot be null");
        Objects.requireNonNull(logger, "Logger cannot be null");
        return new ZfsZpoolMetadataCollector(zfsClient, logger);
    }
}
