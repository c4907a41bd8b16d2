/*
 * Finds the disk entries the host shows under /dev/disk/by-id and waits for a disk, identified by
 * its UUID, to appear after an attach or vanish after a detach. Production lists that folder
 * through getDisks, narrows the entries in getAttachedDisk and polls them in
 * verifyScsiOperationSuccess, pausing through the registry's thread helper. On a detach, any entry
 * still present is removed by writing to the kernel's delete file for its SCSI device, and polling
 * continues until the entry is gone or time runs out. prod() hands out the real implementation
 * behind the interface.
 */
package eu.jaldato.pelnovo.engine.util;

import eu.jaldato.pelnovo.engine.api.enums.DiskOperation;
import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutor;
import eu.jaldato.pelnovo.engine.exception.CmdExecException;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import featuretoggle.FeatureToggleDefinitions;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public interface ScsiOperations {
    String verifyScsiOperationSuccess(String diskUuid, DiskOperation diskOperation) throws InterruptedException, IOException, TimeoutException;

    Set<String> getDisks() throws IOException;

    String getIscsiTargetPrefix();

    /**
     * Builds a new instance on each call.
     */
    static Production prod() {
        return new Production();
    }
    class Production implements ScsiOperations {
        private static final String ISCSI_TARGET_PREFIX = "iqn.2013-03.jaldato.eu:";
        private static final Logger log = LogManager.getLogger();
        /**
         * Pause before the first check and between checks.
         */
        private static final long DEV_WAIT_PERIOD = TimeUnit.SECONDS.toMillis(30);
        /**
         * Polling limit, measured from after the first pause.
         */
        private static final long DEV_OPERATION_TIMEOUT = TimeUnit.MINUTES.toMillis(10);
        private static final String DEV_DISKS_FOLDER = "/dev/disk/by-id";

        @Override
        public Set<String> getDisks() throws IOException {
            // The feature toggle picks the registry's file system or the default one, so the
            // listing can run against a replaceable file system.
            boolean nioEnabled = Registry.featureToggleClient().isEnabled(FeatureToggleDefinitions.NIO_MIGRATION);
            Path path = nioEnabled
                    ? Registry.fileSystem().getPath(DEV_DISKS_FOLDER)
                    : Paths.get(DEV_DISKS_FOLDER);
            // try-with-resources closes the directory stream. Each entry becomes its full path
            // string. A missing folder surfaces as NoSuchFileException, which getAttachedDisk
            // absorbs.
            try (Stream<Path> fileStream = Files.list(path)) {
                Set<String> disks = fileStream.map(Path::toString).collect(Collectors.toSet());
                log.debug("Attached disks: {}", disks);
                return disks;
            }
        }

        @Override
        public String getIscsiTargetPrefix() {
            return ISCSI_TARGET_PREFIX;
        }
        /**
         * Waits for succeed attach or detach operation and returns the attached disk path
         * @param diskUuid Disk
         * @param diskOperation Operation to wait for
         * @return Disk path under /dev/disk/by-id assigned for device via SCSI interface, or an empty string after detachment
         */
        @Override
        public String verifyScsiOperationSuccess(String diskUuid, DiskOperation diskOperation) throws InterruptedException, IOException, TimeoutException {
            boolean operationAttach = DiskOperation.ATTACH.equals(diskOperation);
            log.debug("Waiting for SCSI device {}: {}", operationAttach ? "attachment" : "detachment", diskUuid);
            String message = String.format("Timeout waiting for device [%s] %s", diskUuid, operationAttach ? "attachment" : "detachment - next device may be attached to the next slot");
            // With a 30 s pause and a 10 min limit, a wait can last about 10.5 minutes before it
            // gives up.
            Registry.thread().sleep(DEV_WAIT_PERIOD);
            long startTime = System.currentTimeMillis();

            while (true) {
                Optional<String> attachedDevice = getAttachedDisk(diskUuid);
                if (!operationAttach) {
                    if (attachedDevice.isEmpty()) return ""; // Device detached, return empty string
                    // The delete is issued on every poll that still sees the entry. A failure of
                    // the delete propagates and ends the wait.
                    deleteScsiDevice(attachedDevice.get()); // Try to delete device if it wasn't
                } else if (attachedDevice.isPresent()) return attachedDevice.get(); // Device attached, return its name
                if (System.currentTimeMillis() - startTime >= DEV_OPERATION_TIMEOUT) break; // Timeout reached, break waiting
                Registry.thread().sleep(DEV_WAIT_PERIOD);
            }
            // A timed-out attach throws. A timed-out detach only warns and returns an empty
            // string, as if the detach had succeeded.
            if (DiskOperation.ATTACH.equals(diskOperation)) {
                throw new TimeoutException(message);
            } else {
                log.warn(message);
                return ""; // Timeout when waiting for device detachment, return empty string
            }
        }
        private Optional<String> getAttachedDisk(String diskId) throws IOException {
            String scsiDiskRegex = "/dev/disk/by-id/([a-z]*)-(\\d|[A-Z]|_)*(\\d|[a-z]|[-]?)+";
            String diskPartRegex = "^.*-part\\d*$";
            try {
                // Keeps by-id entries that match the disk pattern, drops partition links such as
                // those ending in -part1, and matches on the first 16 characters of the UUID. The
                // first hit wins.
                return getDisks().stream()
                        .filter(disk -> disk.matches(scsiDiskRegex) && !disk.matches(diskPartRegex) && disk.contains(diskId.substring(0, 16)))
                        .findFirst();
            } catch(NoSuchFileException e){
                // A missing folder counts as no disk. A detach then reports success, while an
                // attach keeps polling.
                log.warn("File or directory not found", e);
            }
            return Optional.empty();
        }
        private void deleteScsiDevice(String attachedDevice) throws IOException {
            String scsiDeviceRegex = "sd\\w+";
            // Resolves the by-id symlink to the kernel node, and the first sd name is taken from
            // it. For example, /dev/sdb gives sdb.
            String linkTarget = Paths.get(attachedDevice).toRealPath().toString();
            log.debug("Deleting SCSI device: {} -> {}", attachedDevice, linkTarget);
            Matcher scsiDeviceMatcher = Pattern.compile(scsiDeviceRegex).matcher(linkTarget);
            String device = null;
            if (scsiDeviceMatcher.find()) {
                device = scsiDeviceMatcher.group();
            }
            CommandExecutor commandExecutor = new CommandExecutor();
            // Runs through /bin/sh with sudo tee so the write to the sysfs delete file gets
            // elevated rights.
            String scsiDeleteCommand = String.format("echo 1 | sudo /usr/bin/tee -a /sys/block/%s/device/delete", device);
            List<String> cmd = Arrays.asList("/bin/sh", "-c", scsiDeleteCommand);
            try {
                commandExecutor.exec(cmd, true);
            } catch (IOException | CmdExecException e) {
                log.error(String.format("Failed to delete SCSI device: %s -> %s", attachedDevice, linkTarget));
                throw e;
            }
        }
    }
}
