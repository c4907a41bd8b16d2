/*
 * Detaches a volume from the proxy VM through the OpenStack compute API, then polls
 * /dev/disk/by-id until the local SCSI device is gone, asking the kernel to delete any device that
 * remains. detachDisk picks the volume either from the context's current attached disk or from the
 * server's attachment list. detach sends the API call and hands off to verifyScsiOperationSuccess,
 * which can also wait for an attachment. Local devices are matched on the first 16 characters of
 * the volume id. Any failure in detach is rethrown wrapped in DetachVolumeException.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.shared.detach;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.enums.DiskOperation;
import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutor;
import eu.jaldato.pelnovo.engine.exception.CmdExecException;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.shared.ExportContext;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.Attachment;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.OsVirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.OpenstackConnectorProvider;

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
import org.openstack4j.model.common.ActionResponse;

public class VolumeDetacher implements VolumeDetach {

    private static final Logger log = LogManager.getLogger(VolumeDetacher.class);

    private final OpenstackConnectorProvider openstackConnector;
    private final Task task;

    /**
     * Pause before the first poll and between later polls.
     */
    private static final long DEV_WAIT_PERIOD = TimeUnit.SECONDS.toMillis(30);
    /**
     * Deadline measured from after the first pause: at about 30 s per poll this allows roughly 21
     * checks before giving up.
     */
    private static final long DEV_OPERATION_TIMEOUT = TimeUnit.MINUTES.toMillis(10);
    private static final String DEV_DISKS_FOLDER = "/dev/disk/by-id";



    public VolumeDetacher(OpenstackConnectorProvider openstackConnector, Task task) {
        this.openstackConnector = openstackConnector;
        this.task = task;
    }

    @Override
    public void detachDisk(String diskExternalId, ExportContext exportDataContext) {
        // Without a current disk, the volume is detached only if the server lists it among its
        // attachments, and the allocated-resource record is left in place.
        if (exportDataContext.getCurrentAttachedDisk() == null) {
            this.getDiskAttachment(diskExternalId, exportDataContext.getCurrentProxyVmExternalId())
                    .ifPresent(attachmentId -> this.detach(attachmentId, exportDataContext.getCurrentProxyVmExternalId()));
        } else {
            // Detaches the context's current disk by its own uuid, not by diskExternalId; the
            // allocated-resource record for diskExternalId is removed only if the detach did not
            // throw.
            this.detach(exportDataContext.getCurrentAttachedDisk().getUuid(), exportDataContext.getCurrentProxyVmExternalId());
            Registry.repo().allocatedResource().deleteOrThrowException(diskExternalId);
        }
    }

    private void detach(String diskExternalId, String proxyVmExternalId) {
        try {
            log.info("Detaching volume {}", diskExternalId);
            // A fault in the response is only logged; the local device wait still runs.
            ActionResponse response = openstackConnector.server().detachVolume(proxyVmExternalId, diskExternalId);
            if (response.getFault() != null)
                log.error("Couldn't detach volume {} from instance {}. Fault: {}", diskExternalId, proxyVmExternalId, response.getFault());
            this.verifyScsiOperationSuccess(diskExternalId, DiskOperation.DETACH);
            log.info("Detached volume {}", diskExternalId);
        } catch (Exception ex) {
            // Checked failures from the wait, such as TimeoutException or IOException, leave here
            // as an unchecked exception.
            throw new DetachVolumeException(ex);
        }
    }

    /**
     * For DETACH this returns "" both when the device is gone and after a timeout; for ATTACH it
     * returns the by-id path or throws TimeoutException.
     */
    public String verifyScsiOperationSuccess(String diskUuid, DiskOperation diskOperation) throws InterruptedException, IOException, TimeoutException {
        boolean operationAttach = DiskOperation.ATTACH.equals(diskOperation);
        log.debug("Waiting for SCSI device {}: {}", operationAttach ? "attachment" : "detachment", diskUuid);
        String message = String.format("Timeout waiting for device [%s] %s", diskUuid,
                operationAttach ? "attachment" : "detachment - next device may be attached to the next slot");
        Thread.sleep(DEV_WAIT_PERIOD);
        long startTime = System.currentTimeMillis();
        while (true) {
            Optional<String> attachedDevice = getAttachedDisk(diskUuid);
            // In detach mode, each poll that still finds the device writes to its sysfs delete
            // file and then checks again after the next pause.
            if (!operationAttach) {
                if (attachedDevice.isEmpty())
                    return "";
                deleteScsiDevice(attachedDevice.get());
            } else if (attachedDevice.isPresent())
                return attachedDevice.get();
            if (System.currentTimeMillis() - startTime < DEV_OPERATION_TIMEOUT)
                Thread.sleep(DEV_WAIT_PERIOD);
            else
                break;
        }
        // Only attach timeouts throw; a detach timeout is just logged as a warning.
        if (DiskOperation.ATTACH.equals(diskOperation))
            throw new TimeoutException(message);
        log.warn(message);
        return "";
    }

    private static void deleteScsiDevice(String attachedDevice) throws IOException {
        // Takes the first "sd..." name in the resolved link target, e.g. a by-id link resolving to
        // /dev/sdb yields "sdb".
        String scsiDeviceRegex = "sd\\w+";
        // Follows the by-id symlink to the real device node; if the link has vanished, the
        // resulting IOException propagates.
        String linkTarget = Paths.get(attachedDevice).toRealPath().toString();
        log.debug("Deleting SCSI device: {} -> {}", attachedDevice, linkTarget);
        Matcher scsiDeviceMatcher = Pattern.compile(scsiDeviceRegex).matcher(linkTarget);
        String device = null;
        if (scsiDeviceMatcher.find())
            device = scsiDeviceMatcher.group();
        CommandExecutor commandExecutor = new CommandExecutor();
        // Writing 1 to /sys/block/<dev>/device/delete asks the Linux kernel to remove that SCSI
        // device.
        String scsiDeleteCommand = String.format("echo 1 | sudo /usr/bin/tee -a /sys/block/%s/device/delete", device);
        List<String> cmd = Arrays.asList("/bin/sh", "-c", scsiDeleteCommand);
        try {
            commandExecutor.exec(cmd, true);
        } catch (IOException | CmdExecException e) {
            log.error(String.format("Failed to delete SCSI device: %s -> %s", attachedDevice, linkTarget));
            // Logged with both the link and its target, then rethrown unchanged.
            throw e;
        }
    }

    private static Optional<String> getAttachedDisk(String diskId) throws IOException {
        String scsiDiskRegex = "/dev/disk/by-id/([a-z]*)-(\\d|[A-Z]|_)*(\\d|[a-z]|[-]?)+";
        String diskPartRegex = "^.*-part\\d*$";
        try {
            // diskId must have at least 16 characters or substring throws; a 36-character UUID is
            // matched on its first 16 characters, two hyphens included.
            return getDisks().stream().filter(disk ->
                    disk.matches(scsiDiskRegex) &&
                            !disk.matches(diskPartRegex) &&
                            disk.contains(diskId.substring(0, 16)) //Take only 1st 16 characters of diskUuid
            ).findFirst();
        } catch (NoSuchFileException e) {
            log.warn("File or directory not found", e);
            return Optional.empty();
        }
    }

    /**
     * Returns absolute path strings in an unordered set, so when several entries match, findFirst
     * in getAttachedDisk may pick any of them.
     */
    public static Set<String> getDisks() throws IOException {
        // try-with-resources closes the directory stream that Files.list keeps open.
        try (Stream<Path> fileStream = Files.list(Paths.get(DEV_DISKS_FOLDER))) {
            Set<String> disks = fileStream.map(Path::toString).collect(Collectors.toSet());
            log.debug("Attached disks: {}", disks);
            return disks;
        }
    }

    /**
     * Case-insensitive match; the id is returned as the server spells it and is then passed to
     * detach.
     */
    private Optional<String> getDiskAttachment(String diskUuid, String proxyVmExternalId) {
        return getOsExtendedVolumesAttachedForProxyVm(proxyVmExternalId).stream()
                .filter(attachment -> attachment.equalsIgnoreCase(diskUuid))
                .findFirst();
    }

    private List<String> getOsExtendedVolumesAttachedForProxyVm(String proxyVmExternalId) {
        OsVirtualMachine server = openstackConnector.server().get(proxyVmExternalId);
        // A missing server is reported with the project of the task's protected VM and ends in
        // ExternalAPIException.
        if (server == null) {
            VirtualMachine vm = Registry.repo().virtualMachine().get(task.getProtectedEntity().getGuid());
            String errorMessage = String.format("Proxy VM with id (%s) was not found. Project: %s", proxyVmExternalId, vm.getProjectName());
            log.error(errorMessage);
            throw new ExternalAPIException(errorMessage);
        }
        return server.getAttachments().stream()
                .map(Attachment::getVolumeExternalId).toList();
    }

}
