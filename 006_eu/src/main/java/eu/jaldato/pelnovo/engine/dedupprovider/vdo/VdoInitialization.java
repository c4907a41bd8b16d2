/*
 * Sets up a VDO volume for a destination and returns its volume path. init validates the paths and
 * installs the VDO module if missing. It then reuses a volume the connector finds for the device
 * and destination volume name, mounting it if needed, or creates a new one after checking that the
 * device has no storage signatures and the mount target is available. A new volume gets a logical
 * size three times the device size, a slab size chosen by device size and a name sanitized from
 * the destination name, then a filesystem, mount, pelnovo ownership and destination directories.
 */
package eu.jaldato.pelnovo.engine.dedupprovider.vdo;

import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.FileSystemBackupDestination;

import java.io.IOException;
import java.util.Optional;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

class VdoInitialization implements VdoStorageInitialization {
    private static final Logger LOGGER = LogManager.getLogger(VdoDedupProvider.class);
    private static final int DEVICE_SIZE_MULTIPLIER = 3;
    private static final long TWO_TIB_IN_BYTES = 2199023255552L;
    private static final String PELNOVO = "pelnovo";

    private final FileSystemBackupDestination bd;
    private final VdoConnector connector;
    private final VdoHost host;

    VdoInitialization(
            final FileSystemBackupDestination bd,
            final VdoConnector connector,
            final VdoHost host) {
        this.bd = bd;
        this.connector = connector;
        this.host = host;
    }

    @Override
    public String init(final String device, final String mountPath)
            throws IOException {
        final VdoDestinationPaths paths =
                new VdoDestinationPaths(host, bd.getPaths(), mountPath);
        paths.validate();
        ensureVdoModuleInstalled();
        final Optional<VdoConnector.Volume> existing =
                connector.findExistingVolume(device, bd.getDedupVolume());
        // Reuse skips the signature and mount-target checks that a new volume must pass.
        if (existing.isPresent())
            return reuseExistingVolume(existing.get().path(), mountPath, paths);
        connector.checkNoStorageSignatures(device);
        connector.requireAvailableMountTarget(mountPath);
        // The mount directory must be empty or missing, and is created before anything is written
        // to the device.
        paths.prepareMountDirectory();
        return prepareNewVolume(buildCreationParameters(device), mountPath, paths);
    }

    private void ensureVdoModuleInstalled() {
        if (host.isVdoModulePresent())
            return;
        LOGGER.info("VDO is not installed. Trying to install module");
        host.installVdoModule();
    }

    private String reuseExistingVolume(
            final String path,
            final String mountPath,
            final VdoDestinationPaths paths)
            throws IOException {
        if (!connector.isExistingVolumeMounted(path, mountPath)) {
            paths.prepareMountDirectory();
            host.mount(path, mountPath);
        }
        // The mount is confirmed before directories are created, so they land on the volume rather
        // than on the bare mount directory.
        requireMountedVolume(path, mountPath);
        paths.prepareDestinationDirectories();
        return path;
    }

    private String prepareNewVolume(
            final VdoParams params,
            final String mountPath,
            final VdoDestinationPaths paths)
            throws IOException {
        final String path = connector.createVdo(params);
        host.createFilesystem(path);
        host.mount(path, mountPath);
        requireMountedVolume(path, mountPath);
        // Runs after mounting, so ownership applies to the mounted filesystem's root.
        host.chown(mountPath, PELNOVO, PELNOVO);
        paths.prepareDestinationDirectories();
        return path;
    }

    private void requireMountedVolume(final String path, final String mountPath)
            throws IOException {
        if (!connector.isExistingVolumeMounted(path, mountPath))
            throw new IOException("VDO volume is not mounted at " + mountPath);
    }

    private VdoParams buildCreationParameters(final String device)
            throws IOException {
        return VdoParams.builder()
                .vdoName(generateVdoName(bd.getName()))
                .vdoSizeString(generateVdoSize(device))
                .vdoSlabSizeString(generateDeviceSlabSize(device))
                .devicePath(device)
                .build();
    }

    private String generateVdoSize(final String device)
            throws IOException {
        final String deviceSize = connector.getDeviceSizeString(device);
        // Splits a size string into number and one-letter unit, e.g. "500G" gives "1500G"; a
        // fraction is truncated first, so "1.5T" gives "3T".
        final String unit = deviceSize.substring(deviceSize.length() - 1);
        final long number = (long) Double.parseDouble(deviceSize.substring(0, deviceSize.length() - 1));
        return DEVICE_SIZE_MULTIPLIER * number + unit;
    }

    @Override
    public String generateDeviceSlabSize(final String device) throws IOException {
        final long deviceSizeInBytes = host.getDeviceSizeInBytes(device);
        // Devices of at least 2 TiB get 32G slabs, e.g. a 4 TiB device gives "32G" and a 1 TiB
        // device "2G".
        if (deviceSizeInBytes >= TWO_TIB_IN_BYTES)
            return "32G";
        return "2G";
    }

    private String generateVdoName(final String vdoName) {
        // Replaces each non-word character with an underscore, e.g. "Backup Dest-1" becomes
        // "Backup_Dest_1".
        return vdoName.replaceAll("\\W", "_");
    }
}
