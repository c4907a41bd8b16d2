/*
 * Imports the disk files of a restore into OpenStack block-storage volumes, one disk at a time.
 * For each disk, importVolumes creates an empty volume and polls its status until it is available.
 * It then sets the boot and UEFI flags, attaches the volume to the proxy VM, copies the backup
 * data onto the partition that appears there, and detaches it again. Attachment goes through
 * attachVolume, which records allocated resources and rolls back a partial attachment when a step
 * fails. The first failure ends the loop, and volumes finished before it are not added to the
 * context.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.volume.deploy;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.dto.NameGuidAndType;
import eu.jaldato.pelnovo.engine.api.enums.DiskOperation;
import eu.jaldato.pelnovo.engine.cmdexecutor.ICommandExecutor;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.api.MessagesApi;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.api.OpenStackMessagesApi;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.exception.OpenStackDiskAttachmentException;
import eu.jaldato.pelnovo.engine.proxyvm.AttachedDisk;
import eu.jaldato.pelnovo.engine.util.NumberUtil;
import eu.jaldato.pelnovo.engine.util.TimeoutUtil;
import eu.jaldato.pelnovo.engine.util.ToStringUtil;
import eu.jaldato.pelnovo.engine.util.transfer.FileChannelTransfer;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.action.ActionResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.ImportContext;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.ImportFile;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.ImporterApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.core.exception.OpenstackImportException;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.volume.deploy.configuration.VolumeFeatureToggleProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.volume.deploy.infrastructure.DiskOpenstackClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.volume.deploy.infrastructure.ImportVolumeClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.volume.deploy.infrastructure.VolumeDeploy;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.files.FileProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.OpenstackConnectorProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.task.observer.TaskObserver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.openstack4j.api.Builders;
import org.openstack4j.model.storage.block.Volume;
import org.openstack4j.model.storage.block.builder.VolumeBuilder;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.volume.deploy.AttachedVolume;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.volume.deploy.CopyDataIfRequired;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.volume.deploy.CreatedVolume;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.volume.deploy.DevicePresenceValidator;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.volume.deploy.ImportedVolume;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.volume.deploy.ScsiOperations;

public class VolumeDeployFacade implements VolumeDeploy {

    private static final Logger log = LogManager.getLogger(VolumeDeployFacade.class);
    /**
     * Volume-creation polling uses its own fixed 5-second interval, separate from the TimeSettings
     * given to the SCSI operator and the device validator.
     */
    private static final long WAIT_PERIOD_MILLIS = TimeUnit.SECONDS.toMillis(5);
    /**
     * Number of sleeps waitUntilVolumeIsCreated allows; the timeout message multiplies it by the
     * interval to report minutes.
     */
    private static final long MAX_RETRIES = TimeoutUtil.countRetries(5, WAIT_PERIOD_MILLIS);

    private TaskObserver taskObserver;
    private ImportVolumeClient client;
    private ImporterApiClient importerApiClient;
    private OpenstackConnectorProvider openstackConnector;
    private MessagesApi errorMessage;
    private CopyDataIfRequired dataTransfer;
    private ScsiOperations scsiOperator;
    private DevicePresenceValidator deviceValidator;
    private VolumeFeatureToggleProvider featureToggleProvider;

    /**
     * Wires the default collaborators: TimeSettings.defaultTime() (15 s wait, 8 min timeout) is
     * shared by the SCSI operator and the device validator, and feature toggles come from
     * DefaultFeatureToggleProvider.
     */
    public static VolumeDeployFacade of(TaskObserver taskObserver, OpenstackConnectorProvider openstackConnector, Task task,
                                        ImporterApiClient importerApiClient, FileChannelTransfer fileChannelTransfer, FileProvider fileList,
                                        ICommandExecutor commandExecutor) {
        TimeSettings timeSettings = TimeSettings.defaultTime();
        return new VolumeDeployFacade(taskObserver, new DiskOpenstackClient(openstackConnector), importerApiClient, openstackConnector,
                new OpenStackMessagesApi(openstackConnector, task),
                new CopyDataIfRequired(fileChannelTransfer), ScsiOperator.of(fileList, timeSettings, commandExecutor),
                new DevicePresenceValidator(commandExecutor, timeSettings),
                DefaultFeatureToggleProvider.of());
    }

    /**
     * Same wiring as the other factory, but the caller supplies the time settings and the feature
     * toggles.
     */
    public static VolumeDeployFacade of(TaskObserver taskObserver, OpenstackConnectorProvider openstackConnector, Task task,
                                        ImporterApiClient importerApiClient, FileChannelTransfer fileChannelTransfer, FileProvider fileList,
                                        TimeSettings timeSettings, ICommandExecutor commandExecutor, VolumeFeatureToggleProvider volumeFeatureToggleProvider) {
        return new VolumeDeployFacade(taskObserver, new DiskOpenstackClient(openstackConnector), importerApiClient, openstackConnector,
                new OpenStackMessagesApi(openstackConnector, task),
                new CopyDataIfRequired(fileChannelTransfer), ScsiOperator.of(fileList, timeSettings, commandExecutor),
                new DevicePresenceValidator(commandExecutor, timeSettings),
                volumeFeatureToggleProvider);
    }

    /**
     * Only files flagged as disks are imported; other files in the context are skipped.
     * taskObserver.check() runs before creation, before attach and before the copy. Any exception,
     * checked or not, is wrapped in a RuntimeException and ends the loop, after the finally block
     * detaches the current volume if it was attached. Imported volumes reach the context in one
     * call after the loop, so none are added when a later volume fails.
     */
    @Override
    public ImportContext importVolumes(ImportContext importContext) {
        ArrayList<ImportedVolume> importedVolumes = new ArrayList<>();
        List<ImportFile> importFiles = importContext.getImportFiles().stream().filter(ImportFile::isDisk).toList();
        // Used only in the progress log; it advances after a volume succeeds.
        int volumeNumber = 1;
        for (ImportFile importFileForVolume : importFiles) {
            taskObserver.check();
            log.info("Start importing {} of {} volumes", volumeNumber, importFiles.size());
            AttachedDisk attach = null;
            // Read for each volume; the same id serves the attach and the detach in finally.
            String proxyVmUuid = importerApiClient.getProxyVmExternalId();
            try {
                CreatedVolume volume = createEmptyCinderVolume(importFileForVolume, importContext);
                client.updateBootableStatus(volume.getExternalId(), importFileForVolume.isBootable());
                // A UEFI disk gets two metadata updates on its volume: firmware type uefi and
                // machine type q35.
                if(importFileForVolume.isUefi()) {
                    openstackConnector.volumeUpdateMetadata(volume.getExternalId(), Map.of("hw_firmware_type", "uefi"));
                    log.debug("Updating hw_machine_type to q35");
                    openstackConnector.volumeUpdateMetadata(volume.getExternalId(), Map.of("hw_machine_type", "q35"));
                }
                taskObserver.check();
                attach = attachVolume(volume.getExternalId(), importContext.getVmNameGuidAndType(), proxyVmUuid);
                taskObserver.check();
                dataTransfer.copyDataIfRequired(importFileForVolume.getVmDiskInfo(), importFileForVolume.getCurrentFilePath(),
                        importFileForVolume.getBackupFileFormat(), attach.getPartition());
                // Fetches the volume again only to log its current name and id; the ImportedVolume
                // is built from the volume returned at creation.
                CreatedVolume createVolume = CreatedVolume.of(openstackConnector.volume().get(volume.getExternalId()), importFileForVolume);
                log.info("Volume successfully uploaded! Created: {} [ID: {}]", createVolume.getName(), createVolume.getExternalId());
                importedVolumes.add(ImportedVolume.of(volume, importFileForVolume));
                volumeNumber++;
            } catch (Exception e) {
                throw new RuntimeException(e);
            } finally {
                // attach stays null when creation or attachment threw, and in that case
                // attachVolume has already run its own rollback.
                if (attach != null)
                    detachVolumeDisk(proxyVmUuid, attach.getUuid());
            }
        }
        return importContext.addImportedVolumes(importedVolumes);
    }

    /**
     * The inner finally records the disk as allocated for the protected entity whether or not the
     * attach worked. After the inner block, the device must also show up at the reported
     * partition. On any failure the outer catch rolls back. If the attach call never returned, it
     * searches the proxy VM's attached-volume list for the disk and detaches it through
     * detachVolumeDisk. Otherwise it detaches by the AttachedDisk uuid, without the SCSI check.
     * The original exception is then rethrown.
     */
    private AttachedDisk attachVolume(String diskExternalId, NameGuidAndType protectedEntity, String proxyVmUuid) throws InterruptedException, TimeoutException, IOException {
        AttachedVolume attachedVolume = null;
        // Placeholder that rollback sees if SCSI verification or the index lookup throws: index 0,
        // the disk id and an empty partition.
        AttachedDisk attachedDisk = new AttachedDisk(0, diskExternalId, "");
        try {
            try {
                log.info("Attaching volume {} to Proxy VM", diskExternalId);
                attachedVolume = AttachedVolume.of(openstackConnector.volume().attach(proxyVmUuid, diskExternalId, "/dev/vda").getVolumeId());
                String partition = scsiOperator.verifyScsiOperationSuccess(diskExternalId, DiskOperation.ATTACH);
                // Position of this volume among the proxy VM's attached volumes, for example 1
                // when it is second in the list.
                int index = fetchIndex(proxyVmUuid, attachedVolume);
                attachedDisk = new AttachedDisk(index, attachedVolume.getVolumeExternalId(), partition);
            } catch (Exception e) {
                log.error(e);
                throw e;
            } finally {
                importerApiClient.createOrUpdateAllocatedResources(diskExternalId, protectedEntity);
            }
            // A device that never shows up is rolled back below like a failed attach.
            checkIfDeviceIsPresent(attachedDisk);
        } catch (Exception e) {
            log.error(e);
            // Roll back a partial attachment before rethrowing
            if (attachedVolume == null) {
                getDiskAttachment(proxyVmUuid, diskExternalId)
                        .ifPresent(volumeUuid -> detachVolumeDisk(proxyVmUuid, volumeUuid));
            } else {
                detachVolume(attachedDisk.getUuid(), proxyVmUuid);
            }
            throw e;
        }
        log.debug("Disk {} attached on {}", diskExternalId, attachedDisk.getPartition());
        return attachedDisk;
    }

    /**
     * Hands the wait for the partition to deviceValidator, which was built with the shared
     * TimeSettings.
     */
    private void checkIfDeviceIsPresent(AttachedDisk aDisk) {
        deviceValidator.waitForDevicePresence(aDisk.getPartition());
    }

    /**
     * Full detach, used on the normal path and for rollback when the attach result is unknown. A
     * fault in the response is only logged, and the SCSI detach check still runs. Any exception
     * from the request or the check becomes a RuntimeException.
     */
    private void detachVolumeDisk(String proxyVmUuid, String diskUuid) {
        try {
            log.info("Detaching volume {}", diskUuid);
            ActionResponse response = client.detachDisk(proxyVmUuid, diskUuid);
            if (response.getFault() != null) {
                log.error("Couldn't detach volume {} from instance {}. Fault: {}", diskUuid, proxyVmUuid, response.getFault());
            }
            scsiOperator.verifyScsiOperation(diskUuid, DiskOperation.DETACH);
            log.info("Detached volume {}", diskUuid);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Matches ids ignoring case and returns the list position of the first match, or 0 when the
     * volume is not listed. For example, the list [v1, v2, v3] and volume v2 give 1. The list is
     * requested from the client a second time to find the position.
     */
    private int fetchIndex(String proxyVmUuid, AttachedVolume volumeAttachment) {
        return client.getOsExtendedVolumes(proxyVmUuid).stream()
                .filter(s -> s.equalsIgnoreCase(volumeAttachment.getVolumeExternalId()))
                .mapToInt(s -> client.getOsExtendedVolumes(proxyVmUuid).indexOf(s))
                .findFirst().orElse(0);
    }

    /**
     * Returns the id as spelled in the proxy VM's list, matched ignoring case. The result is empty
     * when the list is null, empty or has no match.
     */
    private Optional<String> getDiskAttachment(String proxyVmUuid, String diskUuid) {
        List<String> osVolumes = client.getOsExtendedVolumes(proxyVmUuid);
        if (osVolumes == null || osVolumes.isEmpty()) {
            log.debug("No os extended volumes found for Proxy VM {}.", proxyVmUuid);
            return Optional.empty();
        }

        return osVolumes.stream()
                .filter(volumeAttachment -> volumeAttachment.equalsIgnoreCase(diskUuid))
                .findFirst();
    }

    /**
     * Rollback detach: sends the request and drops the response, without the SCSI check that
     * detachVolumeDisk does.
     */
    private void detachVolume(String volumeExternalId, String proxyVmUuid) {
        client.detachDisk(proxyVmUuid, volumeExternalId);
    }

    /**
     * Builds and submits the volume request, then waits until OpenStack reports the volume
     * available. When the refresh-token toggle is on, the connector is refreshed to the target
     * project before the request.
     */
    private CreatedVolume createEmptyCinderVolume(ImportFile diskInfo, ImportContext importContext) {
        if (featureToggleProvider.isRefreshTokenEnabled()) {
            openstackConnector.refreshToTargetProject();
        }
        // Size is the disk size passed through NumberUtil.toGibibytesRoundedUp; the bootable flag
        // mirrors the import file.
        VolumeBuilder volumeBuilder = Builders.volume()
                .size(NumberUtil.toGibibytesRoundedUp(diskInfo.getSize()))
                .bootable(diskInfo.isBootable());
        // Context metadata is put on the volume only for an instant restore, and only when it is
        // non-empty.
        if(importContext.isInstantRestore()) {
            Map<String, String> metadata = importContext.getMetadata();
            if(metadata != null && !metadata.isEmpty()) {
                volumeBuilder.metadata(metadata);
            }
        }
        volumeBuilder.name(diskInfo.getTargetName());
        volumeBuilder.volumeType(diskInfo.getTargetVolumeTypeExternalId());
        volumeBuilder.zone(diskInfo.getTargetZoneName());
        Volume volumeMetadata = volumeBuilder.build();
        log.info("Create cinder volume - metadata: {}", ToStringUtil.formatToJson(volumeMetadata));
        final CreatedVolume volume = CreatedVolume.of(openstackConnector.volume().create(volumeMetadata), diskInfo);
        // Stops here if CreatedVolume.of gives null for the create response.
        if (volume == null) {
            throw new OpenstackImportException("Volume creation failed.");
        }
        log.info("Creating volume {} [{}]", volume.getName(), volume.getExternalId());
        // A volume error or a timeout while polling surfaces from here as a RuntimeException.
        waitUntilVolumeIsCreated(volume.getVolumeExternalId());
        return volume;
    }

    /**
     * Checks the status up to MAX_RETRIES + 1 times, sleeping 5 seconds between checks and not
     * after the last one. For example, the statuses creating, creating, available give two sleeps,
     * about 10 seconds, and then a return. Every exception, including an interrupted sleep, is
     * wrapped in a RuntimeException.
     */
    private void waitUntilVolumeIsCreated(String volumeId) {
        try {
            for (int retryCount = 0; retryCount <= MAX_RETRIES; retryCount++) {
                if (handleVolumeAfterCreation(volumeId)) {
                    return;
                }

                // Tested after the status check, so the last round fails at once instead of
                // sleeping one more time.
                if (retryCount >= MAX_RETRIES) {
                    long minutes = TimeUnit.MILLISECONDS.toMinutes(MAX_RETRIES * WAIT_PERIOD_MILLIS);
                    throw new TimeoutException(String.format(
                            "Timed out (minutes: %s) waiting for volume %s. This may be due to performance issues on your OpenStack environment.",
                            minutes, volumeId));
                }
                Thread.sleep(WAIT_PERIOD_MILLIS);
            }
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * The status is upper-cased before comparing, so any letter case of error or available
     * matches. Error throws, using the OpenStack error message when one is found. Available ends
     * the polling, and any other status, such as creating, means poll again. A null status makes
     * the switch throw NullPointerException, which the caller wraps.
     */
    private boolean handleVolumeAfterCreation(String volumeId) throws OpenStackDiskAttachmentException {
        String status = getStatus(volumeId);
        switch (StringUtils.toRootUpperCase(status)) {
            case "ERROR":
                Optional<String> msg = errorMessage.getVolumeErrorMessage(volumeId);
                if (msg.isPresent()) {
                    throw new OpenStackDiskAttachmentException(String.format("Creation of volume (%s) failed. %s", volumeId, msg.get()));
                }
                throw new OpenStackDiskAttachmentException("Creation of volume failed: " + volumeId);
            case "AVAILABLE":
                log.info("Volume {} is available", volumeId);
                return true;
            default:
                log.info("Volume {} is in status: {}", volumeId, status);
                return false;
        }
    }

    private String getStatus(String volumeId) {
        return client.getVolumeStatus(volumeId);
    }

    /**
     * Private, so instances come only from the two of factories, which pick every collaborator.
     */
    private VolumeDeployFacade(TaskObserver taskObserver, ImportVolumeClient client, ImporterApiClient importerApiClient,
                               OpenstackConnectorProvider openstackConnector, MessagesApi errorMessage, CopyDataIfRequired dataTransfer,
                               ScsiOperations scsiOperator, DevicePresenceValidator deviceValidator, VolumeFeatureToggleProvider featureToggleProvider) {
        this.taskObserver = taskObserver;
        this.client = client;
        this.importerApiClient = importerApiClient;
        this.openstackConnector = openstackConnector;
        this.errorMessage = errorMessage;
        this.dataTransfer = dataTransfer;
        this.scsiOperator = scsiOperator;
        this.deviceValidator = deviceValidator;
        this.featureToggleProvider = featureToggleProvider;
    }
}
