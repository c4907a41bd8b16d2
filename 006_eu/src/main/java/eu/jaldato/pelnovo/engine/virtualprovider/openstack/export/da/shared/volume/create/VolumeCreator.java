/*
 * Creates an OpenStack volume from the snapshot in an export context, waits until it is usable and
 * records it in that context. The create request carries a generated name, the snapshot's size and
 * id and, when readable, the source volume's type. waitUntilIsAvailable then polls
 * handleVolumeAfterCreation every five seconds. Whether the wait succeeds or throws, the volume is
 * re-read and added to the context before returning or rethrowing.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.shared.volume.create;

import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.exception.OpenStackDiskAttachmentException;
import eu.jaldato.pelnovo.engine.util.TimeoutUtil;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.shared.ExportContext;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.snapshot.VolumeSnapshotRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.type.VolumeStatusType;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.volume.VolumeRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.volume.VolumeResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.OpenstackConnectorProvider;

import java.util.Optional;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.function.Predicate;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.openstack4j.api.Builders;
import org.openstack4j.model.storage.block.Volume;
import org.openstack4j.model.storage.block.builder.VolumeBuilder;

public class VolumeCreator implements VolumeCreate {
  private static final Logger log = LogManager.getLogger(VolumeCreator.class);
  private static final String RESOURCE_TYPE = "VOLUME";
  private static final long WAIT_PERIOD_MILLIS = TimeUnit.SECONDS.toMillis(5);
  /**
   * Poll budget computed by TimeoutUtil from 5 and the 5 000 ms period; it bounds
   * waitUntilIsAvailable and sets the minutes in its timeout message.
   */
  private static final long MAX_RETRIES = TimeoutUtil.countRetries(5, WAIT_PERIOD_MILLIS);
  private final OpenstackConnectorProvider openstackConnector;

  @Override
  public ExportContext createVolumeFromSnapshot(ExportContext exportContext)
      throws InterruptedException, TimeoutException {
    log.info("Creating volume from snapshot {}",
        exportContext.getCurrentVolumeSnapshotRecord().externalId());
    VolumeResponse volumeFromSnapshot =
        openstackConnector.volume().create(
            getVolumeFromSnapshot(exportContext.getCurrentVolumeSnapshotRecord()));
    log.info(
        "Waiting until create volume from snapshot | snap id: {} | volume name: {} | volume id: {}",
        volumeFromSnapshot.getSnapshotExternalId(), volumeFromSnapshot.getName(),
        volumeFromSnapshot.getExternalId());
    // Used only for the duration log; elapsed time is truncated to whole seconds, so 12 900 ms
    // logs as 12.
    final long startVolumeCreationMillis = System.currentTimeMillis();
    // Catching Exception still compiles with only the declared checked exceptions because the
    // rethrown variable is effectively final. The volume already exists, so it is added to the
    // context before rethrowing; if that lookup fails, its exception propagates instead.
    try {
      waitUntilIsAvailable(volumeFromSnapshot.getExternalId(), this::handleVolumeAfterCreation);
    } catch (Exception exception) {
      final VolumeRecord osVolume = openstackConnector.volume()
          .get(volumeFromSnapshot.getExternalId());
      exportContext.addVolume(osVolume);
      throw exception;
    }
    final long volumeCreationDuration =
        TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - startVolumeCreationMillis);
    // Re-read after the wait so the context and log get the status reached, not the one from
    // create.
    final VolumeRecord osVolume = openstackConnector.volume()
        .get(volumeFromSnapshot.getExternalId());
    log.info(
        "Creation of volume from snapshot took {} sec | volume id: {} | volume status: {} ",
        volumeCreationDuration, volumeFromSnapshot.getExternalId(),
        osVolume.status()
    );
    exportContext.addVolume(osVolume);

    return exportContext;
  }

  private Volume getVolumeFromSnapshot(VolumeSnapshotRecord volumeSnapshot) {
    // The new volume is named "pelnoVo-snap-<snapshot id>" and sized from the snapshot.
    VolumeBuilder volumeBuilder = Builders.volume().name(createVolumeNameFromSnapshot(volumeSnapshot))
        .size(volumeSnapshot.size())
        .snapshot(volumeSnapshot.externalId());
    // The type is set only when the source volume could be read and has a non-null type.
    fetchVolumeType(volumeSnapshot).ifPresent(volumeBuilder::volumeType);
    return volumeBuilder.build();
  }

  private Optional<String> fetchVolumeType(VolumeSnapshotRecord volumeSnapshot) {
    String volumeId = volumeSnapshot.volumeExternalId();
    if (volumeId.isBlank()) {
      return Optional.empty();
    }
    VolumeRecord volume;
    try {
      // Any failure reading the source volume is logged and ignored, so creation proceeds without
      // a type.
      volume = openstackConnector.volume().get(volumeId);
    } catch (Exception exception) {
      log.warn("Cannot get volume with id: {}", volumeId);
      return Optional.empty();
    }
    log.info("Using volume type {} for volume creation by snapshot", volume.volumeType());
    return Optional.ofNullable(volume.volumeType());
  }

  private String createVolumeNameFromSnapshot(VolumeSnapshotRecord volumeSnapshot) {
    return String.format("pelnoVo-snap-%s", volumeSnapshot.externalId());
  }

  private void waitUntilIsAvailable(String resourceId, Predicate<String> condition)
      throws InterruptedException, TimeoutException {
    // Runs up to MAX_RETRIES + 1 checks, sleeping after each failed one: with MAX_RETRIES = 2 it
    // checks, sleeps, checks, sleeps, checks, sleeps, then throws.
    for (int retryCount = 0; retryCount <= MAX_RETRIES; retryCount++) {
      if (condition.test(resourceId)) {
        break;
      }
      Thread.sleep(WAIT_PERIOD_MILLIS);
      if (retryCount == MAX_RETRIES) {
        // Reports MAX_RETRIES periods truncated to whole minutes, so 2 × 5 000 ms shows as 0.
        long minutes = TimeUnit.MILLISECONDS.toMinutes(MAX_RETRIES * WAIT_PERIOD_MILLIS);
        throw new TimeoutException(
            String.format(
                "Timed out (minutes: %s) waiting for resource %s. This may be due to performance issues on your Openstack environment.",
                minutes, resourceId)
        );
      }
    }
  }

  private boolean handleVolumeAfterCreation(String volumeId) {
    // AVAILABLE ends the wait; ERROR throws an unchecked exception that leaves the loop and
    // reaches createVolumeFromSnapshot's catch; any other status keeps polling.
    switch (getStatus(volumeId)) {
      case ERROR:
        Optional<String> msg = getVolumeErrorMessage(volumeId);
        if (msg.isPresent()) {
          throw new OpenStackDiskAttachmentException(
              String.format("Creation of volume (%s) failed. %s", volumeId, msg.get())
          );
        } else {
          throw new OpenStackDiskAttachmentException("Creation of volume failed " + volumeId);
        }
      case AVAILABLE:
        log.info("Volume with available status");
        return true;
      default:
        return false;
    }
  }

  private VolumeStatusType getStatus(String volumeId) {
    return openstackConnector.volume().get(volumeId).status();
  }

  /**
   * Scans all volume messages for the first with resource type VOLUME and this volume's uuid,
   * formatted "<createdAt> - <userMessage>"; any failure yields empty, so the plain failure text
   * is used.
   */
  private Optional<String> getVolumeErrorMessage(String volumeId) {
    try {
      return openstackConnector.volume().messages().getMessages()
          .stream()
          .filter(
              msg -> RESOURCE_TYPE.equals(msg.getResourceType())
                  && volumeId.equals(msg.getResourceUuid()))
          .findFirst()
          .map(
              openstackMessage -> String.format("%s - %s",
                  openstackMessage.getCreatedAt(), openstackMessage.getUserMessage()));
    } catch (Exception e) {
      log.error("Error retrieving volume messages for volume {}: {}", volumeId,
          e.getMessage());
      return Optional.empty();
    }
  }

  public VolumeCreator(OpenstackConnectorProvider openstackConnector) {
    this.openstackConnector = openstackConnector;
  }
}
