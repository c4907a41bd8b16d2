/*
 * Waits until a disk, matched by its UUID, appears in or disappears from /dev/disk/by-id, polling
 * the directory listing through the file provider with the shared time settings. For an attach, it
 * confirms or returns the matching by-id path and throws TimeoutException if none shows up in
 * time. For a detach, it forces removal on every poll by writing to the SCSI device's sysfs delete
 * file through a sudo shell command, and on timeout it only logs a warning. Instances come from
 * the static factory.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.volume.deploy;

import eu.jaldato.pelnovo.engine.api.enums.DiskOperation;
import eu.jaldato.pelnovo.engine.exception.CmdExecException;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.OpenstackCommandExecutor;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.files.FileProvider;

import java.io.IOException;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.TimeoutException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Provides methods to verify if a SCSI device is detached or attached.
 */
class ScsiOperator implements ScsiOperations {

    private static final Logger log = LogManager.getLogger();
    /**
     * Directory of by-id entries that getAttachedDisk scans.
     */
    private final static String DISKS_FOLDER = "/dev/disk/by-id";

    private FileProvider fileProvider;
    private TimeSettings timeSettings;
    private OpenstackCommandExecutor commandExecutor;

    public static ScsiOperator of(FileProvider filelist, TimeSettings timeSettings, OpenstackCommandExecutor commandExecutor) {
        return new ScsiOperator(filelist, timeSettings, commandExecutor);
    }

    /**
     * Returns the attached by-id path for an attach, or an empty string once a detach completes or
     * times out.
     */
    @Override
    public String verifyScsiOperationSuccess(String diskUuid, DiskOperation diskOperation) throws InterruptedException, IOException, TimeoutException {
        boolean operationAttach = DiskOperation.ATTACH.equals(diskOperation);

        log.debug("Waiting for SCSI device {}: {}", operationAttach ? "attachment" : "detachment", diskUuid);
        String message = String.format("Timeout waiting for device [%s] %s", diskUuid, operationAttach ? "attachment" : "detachment - next device may be attached to the next slot");
        // One period passes before the first check, so even a disk already in its target state is
        // reported only after that wait.
        Thread.sleep(timeSettings.getWaitPeriod());
        long startTime = System.currentTimeMillis();
        while (true) {
            Optional<String> attachedDevice = getAttachedDisk(diskUuid);

            if (!operationAttach) {
                if (attachedDevice.isEmpty())
                    return "";
                // delete the SCSI device to force detachment
                deleteScsiDevice(attachedDevice.get());
            } else if (attachedDevice.isPresent())
                return attachedDevice.get();

            // The deadline is checked after each poll. With a 5000 ms timeout and a 2000 ms
            // period, polls run at about 0, 2000, 4000 and 6000 ms after startTime before the loop
            // gives up.
            if (System.currentTimeMillis() - startTime < timeSettings.getOperationTimeout())
                Thread.sleep(timeSettings.getWaitPeriod());
            else
                break;
        }
        // Only an attach fails hard; a detach that outlasts the timeout is logged and treated as
        // finished.
        if (DiskOperation.ATTACH.equals(diskOperation))
            throw new TimeoutException(message);
        else {
            log.warn(message);
            return "";
        }
    }

    /**
     * Same polling and forced deletion as verifyScsiOperationSuccess, but it reports no device
     * path.
     */
    @Override
    public void verifyScsiOperation(String diskUuid, DiskOperation diskOperation) throws InterruptedException, IOException, TimeoutException {
        boolean operationAttach = DiskOperation.ATTACH.equals(diskOperation);

        log.debug("Waiting for SCSI device {}: {}", operationAttach ? "attachment" : "detachment", diskUuid);
        String message = String.format("Timeout waiting for device [%s] %s", diskUuid, operationAttach ? "attachment" : "detachment - next device may be attached to the next slot");
        Thread.sleep(timeSettings.getWaitPeriod());
        long startTime = System.currentTimeMillis();
        while (true) {
            Optional<String> attachedDevice = getAttachedDisk(diskUuid);

            if (!operationAttach) {
                if (attachedDevice.isEmpty())
                    return;
                // delete the SCSI device to force detachment
                deleteScsiDevice(attachedDevice.get());
            } else if (attachedDevice.isPresent())
                return;

            if (System.currentTimeMillis() - startTime < timeSettings.getOperationTimeout())
                Thread.sleep(timeSettings.getWaitPeriod());
            else
                break;
        }
        if (DiskOperation.ATTACH.equals(diskOperation))
            throw new TimeoutException(message);
        else {
            log.warn(message);
            return;
        }
    }

    private Optional<String> getAttachedDisk(String diskId) throws IOException {
        // An entry belongs to the disk when it matches the by-id naming pattern, is not a
        // partition link ending in -partN, and contains the first 16 characters of the UUID.
        final String scsiDiskRegex = "/dev/disk/by-id/([a-z]*)-(\\d|[A-Z]|_)*(\\d|[a-z]|[-]?)+";
        final String diskPartRegex = "^.*-part\\d*$";
        try {
            // diskId needs at least 16 characters, or substring throws
            // StringIndexOutOfBoundsException. Because getDisks returns a Set, the choice among
            // several matching entries is not in a fixed order.
            return  getDisks().stream()
                                    .filter(disk -> disk.matches(scsiDiskRegex) && !disk.matches(diskPartRegex) && disk.contains(diskId.substring(0,16)))
                                    .findFirst();
        } catch (NoSuchFileException e) {
            log.warn("File or directory not found", e);
            return Optional.empty();
        }
    }

    private void deleteScsiDevice(String attachedDevice) throws IOException {
        final String scsiDeviceRegex = "sd\\w+";
        // Resolves the by-id entry to its real device path, from which the kernel disk name is
        // taken.
        String linkTarget = fileProvider.resolveRealPath(attachedDevice);
        log.debug("Deleting SCSI device: {} -> {}", attachedDevice, linkTarget);

        Matcher scsiDeviceMatcher = Pattern.compile(scsiDeviceRegex).matcher(linkTarget);
        String device = null;
        // find takes the first sd-prefixed run, for example sdb from /dev/sdb.
        if (scsiDeviceMatcher.find())
            device = scsiDeviceMatcher.group();

        // Writing 1 to a block device's sysfs delete file asks the kernel to remove the SCSI
        // device. The shell supplies the pipe, and tee runs under sudo to write the sysfs file.
        String scsiDeleteCommand = String.format("echo 1 | sudo /usr/bin/tee -a /sys/block/%s/device/delete", device);
        List<String> cmd = Arrays.asList(
                new String[]{
                        "/bin/sh", "-c", scsiDeleteCommand
                }
        );
        try {
            commandExecutor.exec(cmd, true);
        } catch (IOException | CmdExecException e) {
            log.error(String.format("Failed to delete SCSI device: %s -> %s", attachedDevice, linkTarget));
            // The failure is rethrown, so the surrounding wait aborts instead of polling again.
            throw e;
        }
    }

    private Set<String> getDisks() throws IOException {
        // try-with-resources closes the listing stream once its entries are collected.
        try (Stream<Path> fileStream = fileProvider.list(Paths.get(DISKS_FOLDER))) {
            // The regex in getAttachedDisk matches full paths beginning with /dev/disk/by-id, so
            // entries must keep that prefix.
            Set<String> disks = fileStream.map(Path::toString).collect(Collectors.toSet());
            log.debug("Attached disks: {}", disks);
            return disks;
        }
    }

    /**
     * Private, so instances are created only through of.
     */
    private ScsiOperator(FileProvider fileProvider, TimeSettings timeSettings, OpenstackCommandExecutor commandExecutor) {
        this.fileProvider = fileProvider;
        this.timeSettings = timeSettings;
        this.commandExecutor = commandExecutor;
    }
}
