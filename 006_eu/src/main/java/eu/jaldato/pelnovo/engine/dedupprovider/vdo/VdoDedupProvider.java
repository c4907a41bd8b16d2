/*
 * Manages a VDO-backed deduplication volume for one file-system backup destination. Volume setup
 * and slab sizing go to a VdoStorageInitialization, and physical space figures come from a
 * VdoConnector. After storage cleanup it trims the filesystem, grows the volume when logical usage
 * runs ahead of physical usage, and raises a warning once physical usage crosses the destination's
 * threshold. That threshold is the destination's warning percentage turned into a fraction, and
 * the same fraction drives both the growth test and the space check. The public constructor ends
 * up with LegacyVdoInitialization, while forFixedInitialization builds the VdoInitialization
 * variant.
 */
package eu.jaldato.pelnovo.engine.dedupprovider.vdo;

import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.FileSystemBackupDestination;
import eu.jaldato.pelnovo.engine.dedupprovider.IDedupProvider;
import eu.jaldato.pelnovo.engine.exception.CmdExecException;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.exception.InsufficientSpaceException;
import eu.jaldato.pelnovo.engine.util.FilesystemUtil;
import eu.jaldato.pelnovo.engine.util.NodeUtil;
import eu.jaldato.pelnovo.engine.util.NumberUtil;
import eu.jaldato.pelnovo.engine.util.systemnotification.BackupSystemNotificationBuilder;

import io.swagger.client.model.SystemNotificationRequest;

import java.io.IOException;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class VdoDedupProvider implements IDedupProvider {
    private static final Logger LOGGER = LogManager.getLogger();
    private static final String INSUFFICIENT_SPACE_WARNING = "Insufficient space on deduplication volume";

    private final VdoConnector connector;
    private final VdoStorageInitialization initialization;
    private final FileSystemBackupDestination bd;

    /**
     * Delegates to the two-argument constructor, so this path always pairs a factory-made
     * connector with LegacyVdoInitialization and a fresh LegacyVdoInitialization.Host.
     */
    public VdoDedupProvider(FileSystemBackupDestination bd) {
        this(bd, VdoConnectorFactory.createInstance());
    }

    private VdoDedupProvider(
            final FileSystemBackupDestination bd,
            final VdoConnector connector,
            final VdoHost host) {
        this.bd = bd;
        this.connector = connector;
        initialization = new VdoInitialization(bd, connector, host);
    }

    /**
     * Builds the VdoInitialization variant with a factory-made connector and a default VdoHost;
     * the overload below lets callers supply both.
     */
    static VdoDedupProvider forFixedInitialization(final FileSystemBackupDestination destination) {
        return forFixedInitialization(destination, VdoConnectorFactory.createInstance(), new VdoHost());
    }

    static VdoDedupProvider forFixedInitialization(
            final FileSystemBackupDestination destination,
            final VdoConnector connector,
            final VdoHost host) {
        return new VdoDedupProvider(destination, connector, host);
    }

    private VdoDedupProvider(final FileSystemBackupDestination destination, final VdoConnector connector) {
        this(destination, connector, new LegacyVdoInitialization.Host());
    }

    VdoDedupProvider(
            final FileSystemBackupDestination destination,
            final VdoConnector connector,
            final LegacyVdoInitialization.Host host) {
        bd = destination;
        this.connector = connector;
        initialization = new LegacyVdoInitialization(destination, connector, host);
    }

    @Override
    public String init(String device, String mountPath) throws IOException {
        return initialization.init(device, mountPath);
    }


    @Override
    public void storageCleanup(String path) throws IOException {
        // An explicit trim runs only when the destination's dedup mount lacks the discard option;
        // the mount check uses the destination's mount point or path, while the trim uses the
        // argument.
        if(!FilesystemUtil.isVolMountedWithDiscardOption(bd.getDedupMountPointOrPath()))
            FilesystemUtil.trimFs(path);
        // Growth runs before the warning check, and a growth failure is rethrown, so the warning
        // step is skipped in that case.
        extendIfRequired(bd.getDedupVolume());
        warnIfInsufficientSpace();
    }

    @Override
    public void validateSufficientSpace() throws IOException, InsufficientSpaceException {
        // The threshold is checked against physical VDO usage, e.g. with 80 percent, total 1000
        // and used 850, 850 < 800 is false, so the exception is thrown.
        boolean hasSufficientSpace = getUsedSpace() < getDedupWarningUsedSpace() * getTotalSpace();
        if (!hasSufficientSpace) {
            LOGGER.warn("{}: {}", INSUFFICIENT_SPACE_WARNING, bd.getDedupVolume());
            // Required space is the share above the threshold: with the numbers above, (1 - 0.8) *
            // 1000 = 200 required against 1000 - 850 = 150 available.
            double required = (1 - getDedupWarningUsedSpace()) * getTotalSpace();
            long available = getTotalSpace() - getUsedSpace();
            throw new InsufficientSpaceException(bd.getDedupDevice(), (long) required, available);
        }
    }

    /**
     * Turns a failed space check into a stored warning and a notification instead of an exception;
     * IOExceptions from reading space still propagate.
     */
    private void warnIfInsufficientSpace() throws IOException {
        try {
            validateSufficientSpace();
        } catch (InsufficientSpaceException e) {
            reportInsufficientSpace();
        }
    }

    private void reportInsufficientSpace() {
        // The destination's own list is changed in place and gets the warning text at most once,
        // while a notification is sent on every call.
        List<String> warnings = bd.getWarnings();
        if (!warnings.contains(INSUFFICIENT_SPACE_WARNING))
            warnings.add(INSUFFICIENT_SPACE_WARNING);
        // May be null when the node guid cannot be read; the notification is still sent.
        String nodeGuid = getNodeGuidForNotification();
        Registry.repo().systemNotification().sendNotification(BackupSystemNotificationBuilder.builder()
                .backupDestinationGuid(bd.getGuid())
                .nodeGuid(nodeGuid)
                .level(SystemNotificationRequest.LevelEnum.WARNING)
                .notificationCode(SystemNotificationRequest.NotificationCodeEnum.NODE_BACKUPDESTINATION_INSUFFICIENT_SPACE)
                .notificationCodeVersion(1)
                .build());
        // Persists the whole warning list once this warning is present in the destination's own
        // list.
        Registry.repo().backupDestination().setWarnings(bd.getGuid(), warnings);
    }

    /**
     * Any exception is logged and mapped to null so that reporting never fails on the node lookup.
     */
    private String getNodeGuidForNotification() {
        try {
            return NodeUtil.getNodeGuid();
        } catch (Exception e) {
            LOGGER.warn("Cannot obtain node guid required for system notification", e);
        }
        return null;
    }

    private void extendIfRequired(String vdoPath) throws IOException {
        try {
            double dedupWarningUsedSpace = getDedupWarningUsedSpace();
            // Grows only when filesystem usage has reached the threshold of the logical size while
            // physical VDO usage is still below the threshold of the physical size, i.e.
            // deduplication leaves physical room that the logical size does not expose.
            if (getUsedSpaceBeforeDedupInGb() >= dedupWarningUsedSpace * getLogicalTotalSpaceInGb()
                    && getUsedSpace() < dedupWarningUsedSpace * getTotalSpace()) {
                extendVolumeToCalculatedSize(vdoPath);
            }
        } catch (IOException | CmdExecException e) {
            // Logs the volume and rethrows the same exception, so storageCleanup fails too.
            LOGGER.error("Failed to expand deduplication volume: {}", bd.getDedupVolume());
            throw e;
        }
    }

    private void extendVolumeToCalculatedSize(String vdoPath) throws IOException {
        // Scales free physical space by the dedup ratio and adds it to the logical size, e.g. 100
        // GB free, 400 GB used in the filesystem, 200 GB used physically gives 100 * 2 + 500 GB
        // logical = 700G.
        long newSize = Math.round(getFreeSpaceInGb() * getUsedSpaceBeforeDedupInGb() / NumberUtil.toGigabytes(getUsedSpace()) + getLogicalTotalSpaceInGb());
        // A nonpositive result leaves the volume untouched.
        if (newSize <= 0) {
            return;
        }
        LOGGER.debug(String.format("Expanding VDO from %f G to %d G", getLogicalTotalSpaceInGb(), newSize));
        // The size is passed in gigabytes with a G suffix, then the filesystem is grown to match
        // the enlarged VDO volume.
        connector.growVdo(vdoPath, newSize + "G");
        FilesystemUtil.growFs(vdoPath);
    }

    private double getFreeSpaceInGb() throws IOException {
        return NumberUtil.toGigabytes(connector.getVdoFreeSpace(bd.getDedupVolume()));
    }

    /**
     * Filesystem-level figures, i.e. sizes before deduplication, unlike getUsedSpace and
     * getTotalSpace, which ask the connector about the VDO volume.
     */
    private double getUsedSpaceBeforeDedupInGb() throws IOException {
        return NumberUtil.toGigabytes(FilesystemUtil.getUsedSize(bd.getDedupVolume()));
    }

    private double getLogicalTotalSpaceInGb() throws IOException {
        return NumberUtil.toGigabytes(FilesystemUtil.getTotalSize(bd.getDedupVolume()));
    }

    @Override
    public void onNodeInit() {
        // Mounts only when deduplication is enabled and this node's own init info reports success.
        if (bd.isDedupEnabled() && bd.getInitInfo(Registry.repo().node().getSelfInfo().getGuid()).isInitSuccessful()) {
            final String volume = bd.getDedupVolume();
            final String mountPath = bd.getDedupMountPointOrPath();
            try {
                FilesystemUtil.mountVdoWithDiscardOption(volume, mountPath);
            } catch (IOException | CmdExecException e) {
                LOGGER.error(String.format("Failed to mount VDO for device %s at %s", volume, mountPath));
            }
        }
    }

    @Override
    public Long getTotalSpace() throws IOException {
        return connector.getVdoTotalSpace(bd.getDedupVolume());
    }

    @Override
    public Long getUsedSpace() throws IOException {
        return connector.getVdoUsedSpace(bd.getDedupVolume());
    }

    public String generateDeviceSlabSize(String device) throws IOException {
        return initialization.generateDeviceSlabSize(device);
    }

    private double getDedupWarningUsedSpace() {
        // Converts before dividing so the fraction survives, e.g. 85 becomes 0.85.
        return (double) bd.getDedupWarningUsedSpacePercentage() / 100;
    }

}
