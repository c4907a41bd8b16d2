/*
 * Restores backed-up disks into OpenStack as new block-storage volumes, one at a time, by
 * attaching each volume to this node's proxy VM and copying the data onto it. For each disk file,
 * importVolumes creates an empty volume and waits for it to become available, sets its boot flags,
 * attaches it, copies the data to the attached device, detaches it and waits for it to be
 * available again. Attach and detach are checked through SCSI verification and device-presence
 * polling, and the attached disk is recorded in the allocated-resource repository. Any failure
 * stops the whole import with a RuntimeException, after detaching the current volume if it was
 * attached.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.volume.deploy;

import eu.jaldato.pelnovo.engine.api.dto.NameGuidAndType;
import eu.jaldato.pelnovo.engine.api.enums.DiskOperation;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.legacy.MessagesApi;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.legacy.OpenStackMessagesApi;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackConnectorProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.OpenstackCommandExecutor;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.files.FileProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.files.OpenstackDataTransfer;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackAllocatedResourceRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackNodeRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.task.observer.TaskObserver;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.OpenstackAttachedDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.action.ActionResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.exception.OpenStackDiskAttachmentException;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.server.ServerResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.timeout.VolumeAvailableTimeoutPolicy;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.type.VolumeStatusType;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.resourcewaiter.ResourceWaiter;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.ImportContext;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.ImportFile;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.core.exception.OpenstackImportException;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.volume.deploy.infrastructure.VolumeDeploy;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.util.ByteSizeConverter;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.util.ToStringUtil;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import featuretoggle.FeatureToggleDefinitions;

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

@SuppressWarnings("unchecked")
public class VolumeDeployFacade implements VolumeDeploy {

  private static final Logger log = LogManager.getLogger(VolumeDeployFacade.class);
  /**
   * Pause between status polls while a new volume is being created: 5 s, so 5000 ms.
   */
  private static final long WAIT_PERIOD_MILLIS =
      TimeUnit.SECONDS.toMillis(5);
  /**
   * Poll budget for creation: 5 h = 18,000,000 ms divided by 5000 ms gives 3600 retries.
   */
  private static final long MAX_RETRIES = TimeUnit.HOURS.toMillis(5) / WAIT_PERIOD_MILLIS;

  private final TaskObserver taskObserver;
  private final OpenstackAllocatedResourceRepository allocatedResourceRepository;
  private final OpenstackNodeRepository nodeRepository;
  private final OpenstackConnectorProvider openstackConnector;
  private final MessagesApi errorMessage;
  private final CopyDataIfRequired dataTransfer;
  private final ScsiOperations scsiOperator;
  private final DevicePresenceValidator deviceValidator;
  private final ToggleClient toggleClient;
  private final ResourceWaiter resourceWaiter;

  /**
   * Builds the facade with default time settings; apart from where the TimeSettings come from, it
   * matches the overload below. The SCSI operator and the device validator share the same time
   * settings and command executor.
   */
  public static VolumeDeployFacade of(
      TaskObserver taskObserver,
      OpenstackConnectorProvider openstackConnector,
      OpenstackAllocatedResourceRepository allocatedResourceRepository,
      OpenstackNodeRepository nodeRepository,
      OpenstackDataTransfer dataTransfer,
      FileProvider filelist,
      ToggleClient toggleClient,
      OpenstackCommandExecutor commandExecutor,
      ResourceWaiter resourceWaiter) {
    final TimeSettings timeSettings = TimeSettings.defaultTime();
    return new VolumeDeployFacade(
        taskObserver,
        allocatedResourceRepository,
        nodeRepository,
        openstackConnector,
        new OpenStackMessagesApi(openstackConnector),
        new CopyDataIfRequired(dataTransfer),
        ScsiOperator.of(filelist, timeSettings, commandExecutor),
        new DevicePresenceValidator(commandExecutor, timeSettings),
        toggleClient,
        resourceWaiter);
  }

  /**
   * Same wiring as the overload above, but the caller supplies the TimeSettings used for SCSI
   * verification and device-presence waits.
   */
  public static VolumeDeployFacade of(
      TaskObserver taskObserver,
      OpenstackConnectorProvider openstackConnector,
      OpenstackAllocatedResourceRepository allocatedResourceRepository,
      OpenstackNodeRepository nodeRepository,
      OpenstackDataTransfer dataTransfer,
      FileProvider filelist,
      TimeSettings timeSettings,
      ToggleClient toggleClient,
      OpenstackCommandExecutor commandExecutor,
      ResourceWaiter resourceWaiter) {
    return new VolumeDeployFacade(
        taskObserver,
        allocatedResourceRepository,
        nodeRepository,
        openstackConnector,
        new OpenStackMessagesApi(openstackConnector),
        new CopyDataIfRequired(dataTransfer),
        ScsiOperator.of(filelist, timeSettings, commandExecutor),
        new DevicePresenceValidator(commandExecutor, timeSettings),
        toggleClient,
        resourceWaiter);
  }

  @Override
  public ImportContext importVolumes(ImportContext importContext) {
    ArrayList<ImportedVolume> importedVolumes = new ArrayList<>();
    // Only files marked as disks become volumes; other import files are ignored here.
    List<ImportFile> importFiles = importContext.getImportFiles().stream().filter(ImportFile::isDisk).toList();
    // One-based counter, used only for progress logging; it advances only after a volume has fully
    // succeeded.
    int volumeNumber = 1;
    for (ImportFile importFileForVolume : importFiles) {
      // Cancellation checkpoint; the observer is consulted again before the attach and before the
      // copy.
      taskObserver.check();
      log.info("Start importing {} of {} volumes", volumeNumber, importFiles.size());

      OpenstackAttachedDisk attach = null;
      // The proxy VM is the instance that receives each volume while its data is copied.
      String proxyVmUuid = nodeRepository.getSelfInfo().getProxyVmUuid();
      try {
        CreatedVolume volume = createEmptyCinderVolume(importFileForVolume, importContext);
        // Bootable status is set explicitly after creation, even though the create request already
        // carries the same flag.
        openstackConnector.volume().updateBootableStatus(volume.getExternalId(), importFileForVolume.isBootable());
        // UEFI disks get two metadata keys, the firmware type and the q35 machine type, written as
        // two separate updates.
        if (importFileForVolume.isUefi()) {
          openstackConnector
              .volume()
              .updateMetadata(volume.getExternalId(), Map.of("hw_firmware_type", "uefi"));
          log.debug("Updating hw_machine_type to q35");
          openstackConnector
              .volume()
              .updateMetadata(volume.getExternalId(), Map.of("hw_machine_type", "q35"));
        }

        taskObserver.check();
        attach =
            attachVolume(volume.getExternalId(), importContext.getVmNameGuidAndType(), proxyVmUuid);
        taskObserver.check();
        // Data is written to the partition reported by the SCSI verification during attach.
        dataTransfer.copyDataIfRequired(
            importFileForVolume.getVmDiskInfo(),
            importFileForVolume.getCurrentFilePath(),
            importFileForVolume.getBackupFileFormat(),
            attach.partition());
        // The volume is read back only for the success log; the list below records the volume
        // returned at creation.
        CreatedVolume createVolume =
            CreatedVolume.of(openstackConnector.volume().get(volume.getExternalId()), importFileForVolume);

        log.info(
            "Volume successfully uploaded! Created: {} [ID: {}]",
            createVolume.getName(),
            createVolume.getExternalId());
        importedVolumes.add(ImportedVolume.of(volume, importFileForVolume));

        volumeNumber += 1;
      } catch (Exception e) {
        // Every checked or unchecked failure aborts the remaining volumes. If the detach in the
        // finally block also throws, its exception replaces this one.
        throw new RuntimeException(e);
      } finally {
        // The volume is detached on both success and failure, but only once attachVolume has
        // returned.
        if (attach != null) {
          detachVolumeDisk(proxyVmUuid, attach.uuid());
        }
      }
      // This line runs only when the try block completed, so attach is non-null here. The volume
      // must leave the detaching state before the next volume is processed.
      waitUntilVolumeIsAvailable(attach.uuid());
    }
    return importContext.addImportedVolumes(importedVolumes);
  }

  /**
   * Attaches the volume to the proxy VM and returns its list index, its ID and the device
   * partition. On any failure it detaches whatever became attached and rethrows.
   */
  private OpenstackAttachedDisk attachVolume(
      String diskExternalId, NameGuidAndType protectedEntity, String proxyVmUuid)
      throws InterruptedException, TimeoutException, IOException {
    AttachedVolume attachedVolume = null;
    // Placeholder with index 0 and no partition, so the cleanup below still has the disk ID if a
    // failure happens before the real record is built.
    OpenstackAttachedDisk attachedDisk = new OpenstackAttachedDisk(0, diskExternalId, "");
    try {
      try {
        log.info("Attaching volume {} to Proxy VM", diskExternalId);
        attachedVolume =
            AttachedVolume.of(openstackConnector.volume().attach(proxyVmUuid, diskExternalId, "/dev/vda").getVolumeId());
        String partition =
            scsiOperator.verifyScsiOperationSuccess(diskExternalId, DiskOperation.ATTACH);
        int index = fetchIndex(proxyVmUuid, attachedVolume);
        attachedDisk = new OpenstackAttachedDisk(index, attachedVolume.getVolumeExternalId(), partition);
      } catch (Exception e) {
        log.error(e);
        throw e;
      } finally {
        // The disk is recorded as allocated to the protected entity whether or not the attach
        // succeeded, so a partially attached volume is still tracked.
        allocatedResourceRepository.createOrUpdate(diskExternalId, protectedEntity);
      }
      // Runs outside the inner try, so a device that never appears is still handled by the outer
      // cleanup.
      checkIfDeviceIsPresent(attachedDisk);
    } catch (Exception e) {
      log.error(e);

      // A null attachedVolume means the attach call itself did not return. The proxy VM's volume
      // list decides whether the volume got attached anyway.
      if (attachedVolume == null) {
        getDiskAttachment(proxyVmUuid, diskExternalId)
            .ifPresent(volumeUuid -> detachVolumeDisk(proxyVmUuid, volumeUuid));
      } else {
        // Here the attach response arrived, so the volume is detached by ID without SCSI
        // verification.
        detachVolume(attachedDisk.uuid(), proxyVmUuid);
      }
      throw e;
    }
    log.debug("Disk {} attached on {}", diskExternalId, attachedDisk.partition());
    return attachedDisk;
  }

  private void checkIfDeviceIsPresent(OpenstackAttachedDisk aDisk) {
    deviceValidator.waitForDevicePresence(aDisk.partition());
  }

  /**
   * Requests the detach and then waits for the SCSI layer to confirm it. A fault in the response
   * is only logged, but a verification failure is wrapped in a RuntimeException.
   */
  private void detachVolumeDisk(String proxyVmUuid, String diskUuid) {
    try{
      log.info("Detaching volume {}", diskUuid);
        ActionResponse response = openstackConnector.volume().detach(proxyVmUuid, diskUuid);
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
   * Polls through the resource waiter until the status string maps to AVAILABLE. The waiting
   * limits come from VolumeAvailableTimeoutPolicy.
   */
  private void waitUntilVolumeIsAvailable(String volumeId) {
    log.debug("Waiting for volume {} to become AVAILABLE after detach", volumeId);
      try {
          resourceWaiter.waitForStatus(volumeId, (id) ->
                          VolumeStatusType.AVAILABLE == VolumeStatusType.fromString(getStatus(id))
                  , new VolumeAvailableTimeoutPolicy());
      } catch (Exception ex) {
          throw new RuntimeException(ex);
      }
  }

  /**
   * Returns the position of the volume in the proxy VM's attached-volume list, matching IDs
   * case-insensitively. It returns 0 when the volume is not listed. The server is queried again to
   * compute the index.
   */
  private int fetchIndex(String proxyVmUuid, AttachedVolume volumeAttachment) {
    return getOsExtendedVolumes(proxyVmUuid).stream()
        .filter(
            volume -> volume.equalsIgnoreCase(volumeAttachment.getVolumeExternalId()))
        .mapToInt(volume -> getOsExtendedVolumes(proxyVmUuid).indexOf(volume))
        .findFirst()
        .orElse(0);
  }

  /**
   * Finds the ID of the disk among the proxy VM's attached volumes, matching case-insensitively.
   * It returns empty when the list is null or empty, or when there is no match.
   */
  private Optional<String> getDiskAttachment(String proxyVmUuid, String diskUuid) {
    List<String> osVolumes = getOsExtendedVolumes(proxyVmUuid);
    if (osVolumes == null || osVolumes.isEmpty()) {
      log.debug("No os extended volumes found for Proxy VM {}.", proxyVmUuid);
      return Optional.empty();
    }

    return osVolumes.stream()
        .filter(attachment -> attachment.equalsIgnoreCase(diskUuid))
        .findFirst();
  }

  /**
   * Plain detach used during attach cleanup. Its response is ignored and no SCSI verification
   * follows.
   */
  private void detachVolume(String volumeExternalId, String proxyVmUuid) {
    openstackConnector.volume().detach(proxyVmUuid, volumeExternalId);
  }

  /**
   * Builds and submits the create request, then blocks until the volume is available or in error.
   */
  private CreatedVolume createEmptyCinderVolume(ImportFile importFile, ImportContext importContext) {
    // With the toggle on, the connector is re-pointed at the target project before the request is
    // sent.
    if (toggleClient.isEnabled(FeatureToggleDefinitions.OPENSTACK_REFRESH_TOKEN)) {
      openstackConnector.refreshToTargetProject();
    }
    VolumeBuilder volumeBuilder =
        Builders.volume()
            .size(ByteSizeConverter.toGibibytesRoundedUp(importFile.getSize()))
            .bootable(importFile.isBootable());
    // Caller metadata is attached only for instant restore, and only when the map is non-null and
    // non-empty.
    if (importContext.isInstantRestore()) {
      Map<String, String> metadata = importContext.getMetadata();
      if (metadata != null && !metadata.isEmpty()) {
        volumeBuilder.metadata(metadata);
      }
    }

    volumeBuilder.name(importFile.getTargetName());
    volumeBuilder.volumeType(importFile.getTargetVolumeTypeExternalId());
    volumeBuilder.zone(importFile.getTargetZoneName());

    Volume volumeMetadata = volumeBuilder.build();

    log.info("Create cinder volume - metadata: {}", ToStringUtil.formatToJson(volumeMetadata));

    CreatedVolume volume =
        CreatedVolume.of(
            openstackConnector.volume().create(volumeMetadata), importFile);
    if (volume == null) {
      throw new OpenstackImportException("Volume creation failed.");
    }
    log.info("Creating volume {} [{}]", volume.getName(), volume.getExternalId());

      // The volume must be available before the caller updates its flags and attaches it.
      waitUntilVolumeIsCreated(volume.getVolumeExternalId());

    return volume;
  }

    private void waitUntilVolumeIsCreated(String volumeId) {
        try {
            // Inclusive bounds give up to 3601 status checks and 3600 sleeps, about 5 hours. After
            // the last failed check the timeout reports 3600 × 5000 ms = 300 minutes.
            for (int retryCount = 0; retryCount <= MAX_RETRIES; retryCount++) {
                if (handleVolumeAfterCreation(volumeId)) {
                    break;
                }
                if (retryCount >= MAX_RETRIES) {
                    long minutes = TimeUnit.MILLISECONDS.toMinutes(MAX_RETRIES * WAIT_PERIOD_MILLIS);
                    throw new TimeoutException(String.format("Timed out (minutes: %s) waiting for volume %s. " +
                            "This may be due " +
                            "to " +
                            "performance " +
                            "issues on " +
                            "your OpenStack environment.", minutes, volumeId));
                }

                Thread.sleep(WAIT_PERIOD_MILLIS);
            }
        }  catch (Exception exception) {
            // A volume error, a timeout and an interrupt all reach the caller as a
            // RuntimeException.
            throw new RuntimeException(exception);
        }
    }
    /**
     * Returns true once the status reads AVAILABLE, regardless of letter case, and false for any
     * other non-error status. It throws when the status is ERROR, including Cinder's error message
     * when one exists.
     */
    private boolean handleVolumeAfterCreation(String volumeId)
            throws OpenStackDiskAttachmentException {
        String status = getStatus(volumeId);
        // A null status stays null after upper-casing, and a switch on a null String throws
        // NullPointerException.
        switch (StringUtils.toRootUpperCase(status)) {
            case "ERROR" -> {
                Optional<String> msg = errorMessage.getVolumeErrorMessage(volumeId);
                if (msg.isPresent()) {
                    throw new OpenStackDiskAttachmentException(
                            String.format("Creation of volume (%s) failed. %s", volumeId, msg.get()));
                } else {
                    throw new OpenStackDiskAttachmentException(
                            "Creation of volume failed: " + volumeId);
                }
            }
            case "AVAILABLE" -> {
                log.info("Volume {} is available", volumeId);
                return true;
            }
            default -> log.info("Volume {} is in status: {}", volumeId, status);
        }
        return false;
    }

  /**
   * Reads the proxy VM and returns the IDs of its attached volumes. It throws ExternalAPIException
   * when the server lookup returns null.
   */
  private List<String> getOsExtendedVolumes(String proxyVmUuid) {

    ServerResponse server = openstackConnector
        .server()
        .getResponse(proxyVmUuid);
    if (server == null) {
      String errorMessage = String.format("Proxy VM with id (%s) was not found. Project: %s", proxyVmUuid, "");
      log.error(errorMessage);
      throw new ExternalAPIException(errorMessage);
    }
    return server.getOsExtendedVolumesAttached();
  }

  /**
   * Status string straight from the volume API, used by both the creation loop and the
   * availability wait.
   */
  private String getStatus(String volumeId) {
    return openstackConnector.volume().getStatus(volumeId);
  }

  private VolumeDeployFacade(
      TaskObserver taskObserver,
      OpenstackAllocatedResourceRepository allocatedResourceRepository,
      OpenstackNodeRepository nodeRepository,
      OpenstackConnectorProvider openstackConnector,
      MessagesApi errorMessage,
      CopyDataIfRequired dataTransfer,
      ScsiOperations scsiOperator,
      DevicePresenceValidator deviceValidator,
      ToggleClient toggleClient,
      ResourceWaiter resourceWaiter) {

    this.taskObserver = taskObserver;
    this.allocatedResourceRepository = allocatedResourceRepository;
    this.nodeRepository = nodeRepository;
    this.openstackConnector = openstackConnector;
    this.errorMessage = errorMessage;
    this.dataTransfer = dataTransfer;
    this.scsiOperator = scsiOperator;
    this.deviceValidator = deviceValidator;
    this.toggleClient = toggleClient;
    this.resourceWaiter = resourceWaiter;
  }
}
