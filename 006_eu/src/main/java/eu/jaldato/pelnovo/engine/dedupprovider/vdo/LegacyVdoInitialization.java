/*
 * Prepares a backup destination on a raw device using the standalone vdo tooling. It derives a
 * volume name from the destination and a logical size and slab size from the device, and installs
 * the VDO package when the module check fails. The connector then creates the volume, and a
 * filesystem is made on it, mounted with discard and handed to the pelnovo user and group. A
 * destination subdirectory is made under the mount when needed. If creation or any later step
 * fails, a volume already created under that name is removed and the failure is rethrown.
 */
package eu.jaldato.pelnovo.engine.dedupprovider.vdo;

import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.FileSystemBackupDestination;
import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutor;
import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutorException;
import eu.jaldato.pelnovo.engine.util.FileUtil;
import eu.jaldato.pelnovo.engine.util.FilesystemUtil;
import eu.jaldato.pelnovo.engine.util.commands.CommonCommands;
import eu.jaldato.pelnovo.engine.util.commands.PackageManagerType;

import java.io.File;
import java.io.IOException;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Sets up a VDO volume with the standalone vdo tooling: create, format, mount, give ownership to
 * pelnovo, then make the destination directory.
 */
class LegacyVdoInitialization implements VdoStorageInitialization {

    private static final Logger LOGGER = LogManager.getLogger(VdoDedupProvider.class);
    /**
     * Sets the logical VDO size to three times the device size, so a "500G" device gets "1500G".
     */
    private static final int DEVICE_SIZE_MULTIPLIER = 3;
    private static final long TWO_TIB_IN_BYTES = 2199023255552L;
    private static final String PELNOVO = "pelnovo";

    private final FileSystemBackupDestination bd;
    private final VdoConnector connector;
    private final Host host;

    LegacyVdoInitialization(FileSystemBackupDestination bd, VdoConnector connector, Host host) {
        this.bd = bd;
        this.connector = connector;
        this.host = host;
    }

    @Override
    public String init(String device, String mountPath) throws IOException {
        VdoParams vdoParams = getVdoParams(device);
        // A failed or unreadable module check leads to an install attempt. If that attempt fails
        // it throws CommandExecutorException before any volume is created.
        if (!host.isVdoModulePresent()) {
            LOGGER.info("VDO is not installed. Trying to install module");
            host.installVdoModule();
        }
        return createAndPrepareVolume(vdoParams, mountPath);
    }

    private String createAndPrepareVolume(VdoParams params, String mountPath) throws IOException {
        // The order matters: the filesystem goes onto the new VDO path, is mounted, and is given
        // to pelnovo, and only then is the destination subdirectory made inside the mounted tree.
        try {
            String path = connector.createVdo(params);
            host.createFilesystem(path);
            host.mount(path, mountPath);
            host.chown(mountPath, PELNOVO, PELNOVO);
            createDirIfNeeded(mountPath);
            return path;
        } catch (Exception failure) {
            removeVolumeAfterFailure(params, failure);
            throw failure;
        }
    }

    private void removeVolumeAfterFailure(VdoParams params, Exception failure) throws IOException {
        LOGGER.error("Failed to create or mount VDO {} for device {}: {}",
                params.getVdoName(), params.getDevicePath(), failure.getMessage());
        // The presence check avoids a removal when creation failed before the VDO existed.
        if (connector.isVdoPresent(params.getVdoName())) {
            connector.removeVdo(params.getVdoName());
        }
    }

    private void createDirIfNeeded(String mountPath) {
        if (isCreatingDirNeeded(mountPath)) {
            host.createDirectory(new File(bd.getPaths().get(0)));
        }
    }

    /**
     * True only when the first destination path is non-blank and lies strictly below the mount
     * path by a plain string prefix test. For example, mount "/mnt/vdo" with path "/mnt/vdo/data"
     * is true, while a path equal to the mount path needs no directory.
     */
    private boolean isCreatingDirNeeded(String mountPath) {
        return CollectionUtils.isNotEmpty(bd.getPaths()) &&
                StringUtils.isNotBlank(bd.getPaths().get(0)) &&
                bd.getPaths().get(0).startsWith(mountPath) &&
                !bd.getPaths().get(0).equals(mountPath);
    }

    private VdoParams getVdoParams(String device) throws IOException {
        return VdoParams.builder()
                .vdoName(generateVdoName(bd.getName()))
                .vdoSizeString(generateVdoSize(device))
                .vdoSlabSizeString(generateDeviceSlabSize(device))
                .devicePath(device)
                .build();
    }

    /**
     * The size string must end in a one-letter unit after a number. The number is truncated before
     * multiplying, so "500.7G" gives "1500G" rather than "1502.1G".
     */
    private String generateVdoSize(String device) throws IOException {
        String deviceSize = connector.getDeviceSizeString(device);
        String unit = deviceSize.substring(deviceSize.length() - 1);
        long number = (long) Double.parseDouble(deviceSize.substring(0, deviceSize.length() - 1));
        return DEVICE_SIZE_MULTIPLIER * number + unit;
    }

    @Override
    public String generateDeviceSlabSize(String device) throws IOException {
        // Devices of 2 TiB or more, including exactly 2199023255552 bytes, get 32G slabs; smaller
        // devices get 2G slabs.
        if (host.getDeviceSizeInBytes(device) >= TWO_TIB_IN_BYTES) {
            return "32G";
        } else {
            return "2G";
        }
    }

    private String generateVdoName(String name) {
        // Every character other than a letter, digit or underscore becomes an underscore, so "Main
        // BD-1" becomes "Main_BD_1".
        return name.replaceAll("\\W", "_");
    }

    /**
     * Wraps static utilities and shell commands in instance methods of a package-private class, so
     * a subclass can stand in for the real system.
     */
    static class Host {
        long getDeviceSizeInBytes(String device) throws IOException {
            return VdoConnector.getDeviceSizeInBytes(device);
        }

        void createFilesystem(String path) throws IOException {
            FilesystemUtil.createFilesystem(path);
        }

        void mount(String volume, String mountPath) throws IOException {
            FilesystemUtil.mountVdoWithDiscardOption(volume, mountPath);
        }

        void chown(String mountPath, String user, String group) {
            FileUtil.chownDir(mountPath, user, group);
        }

        void createDirectory(File directory) {
            FileUtil.createDirectory(directory);
        }

        boolean isVdoModulePresent() {
            try {
                CommandExecutor executor = new CommandExecutor();
                // A zero exit code from the module check means the module is present. An
                // IOException is logged and treated as absent, which makes init attempt an
                // install.
                return executor.exec(CommonCommands.checkIfModuleIsPresent("vdostats")).getReturnCode() == 0;
            } catch (IOException e) {
                LOGGER.error("Error while checking if VDO module is present");
            }
            return false;
        }

        void installVdoModule() {
            try {
                CommandExecutor executor = new CommandExecutor();
                boolean installed;
                // DNF is used when it is possible, otherwise YUM. A nonzero exit from either, or
                // an IOException, ends in the same CommandExecutorException.
                if (CommonCommands.isDnfPossible()) {
                    LOGGER.info("DNF Package Manager is possible");
                    installed = executor.exec(CommonCommands.installNewModule("vdo", PackageManagerType.DNF, true)).getReturnCode() == 0;
                } else {
                    installed = executor.exec(CommonCommands.installNewModule("vdo", PackageManagerType.YUM, false)).getReturnCode() == 0;
                }
                if (!installed) {
                    throw new CommandExecutorException("Error while installing VDO module. Probably system needs update and restart. After that try to reinitialize Backup Destination");
                }
                LOGGER.info("Installed VDO module into OS");
            } catch (IOException e) {
                throw new CommandExecutorException("Error while installing VDO module. Probably system needs update and restart. After that try to reinitialize Backup Destination");
            }
        }
    }
}
