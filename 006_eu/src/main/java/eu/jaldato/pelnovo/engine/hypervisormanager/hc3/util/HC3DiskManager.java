/*
 * Performs HC3 disk operations: update, delete, create empty and create from a snapshot. Each one
 * goes through the REST API and then blocks until the HC3 task it started has ended. Every call
 * runs under a retry policy and holds the shared HC3RestApi lock for both the request and the
 * whole wait. As a result, other code using that lock is held back until the task completes, fails
 * or times out. Static helpers classify disks by type so that callers can skip unsupported ones.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.hc3.util;

import dev.failsafe.Failsafe;
import dev.failsafe.RetryPolicy;
import dev.failsafe.function.CheckedSupplier;

import eu.jaldato.pelnovo.engine.hypervisormanager.hc3.api.rest.HC3RestApi;
import eu.jaldato.pelnovo.engine.hypervisormanager.hc3.api.rest.common.VirDomainBlockDevice;
import eu.jaldato.pelnovo.engine.hypervisormanager.hc3.api.rest.common.VirDomainBlockDeviceType;
import eu.jaldato.pelnovo.engine.hypervisormanager.hc3.api.rest.common.VirDomainSnapshotBlockDeviceCreateOptions;
import eu.jaldato.pelnovo.engine.hypervisormanager.hc3.api.rest.requests.HC3CreateDiskFromSnapshotRequest;
import eu.jaldato.pelnovo.engine.hypervisormanager.hc3.api.rest.responses.HC3Response;
import eu.jaldato.pelnovo.engine.hypervisormanager.hc3.exception.HC3HvmException;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

public class HC3DiskManager {
  private final HC3RestApi api;
  private final HC3ProgressManager progressManager;

  public HC3DiskManager(HC3RestApi api, HC3ProgressManager progressManager) {
    this.api = api;
    this.progressManager = progressManager;
  }

  /**
   * Matches the device's type string against the enum constant names exactly; any unknown or
   * differently cased value becomes OTHER and is therefore treated as unsupported.
   */
  private static VirDomainBlockDeviceType getDeviceType(VirDomainBlockDevice vmDisk) {
    return Arrays.stream(VirDomainBlockDeviceType.values())
        .filter(type -> type.name().equals(vmDisk.getType()))
        .findFirst()
        .orElse(VirDomainBlockDeviceType.OTHER);
  }

  /**
   * Only IDE, SCSI and VirtIO disks count as supported; OTHER and any other enum type return
   * false.
   */
  public static boolean isDiskSupported(VirDomainBlockDevice vmDisk) {
    VirDomainBlockDeviceType deviceType = getDeviceType(vmDisk);
    return List.of(
            VirDomainBlockDeviceType.IDE_DISK,
            VirDomainBlockDeviceType.SCSI_DISK,
            VirDomainBlockDeviceType.VIRTIO_DISK)
        .contains(deviceType);
  }

  public static boolean isDiskNotSupported(VirDomainBlockDevice vmDisk) {
    return !isDiskSupported(vmDisk);
  }

  /**
   * Disks are updated one at a time, each waiting for its task, so a failure stops the loop and
   * leaves the remaining disks unchanged.
   */
  public void updateDisks(List<VirDomainBlockDevice> disks) {
    for (VirDomainBlockDevice disk : disks) {
      updateDisk(disk);
    }
  }

  public void updateDisk(VirDomainBlockDevice disk) {
    String operation = "Updating VM disk (" + disk.getUuid() + ")";

    // The retry repeats both the update request and the wait, so a retried attempt sends the
    // update again.
    Failsafe.with(HC3Util.getRetryPolicy(operation))
        .run(
            () -> {
              synchronized (HC3RestApi.getLOCK()) {
                HC3Response response = api.updateDisk(disk.getUuid(), disk);
                progressManager.waitForOperationToEnd(operation, response.getTaskTag());
              }
            });
  }

  public void deleteDisk(String diskUuid) {
    String operation = "Removing attached disk (" + diskUuid + ")";

    // As with updates, each retry issues the delete again rather than only waiting on the first
    // task.
    Failsafe.with(HC3Util.getRetryPolicy(operation))
        .run(
            () -> {
              synchronized (HC3RestApi.getLOCK()) {
                HC3Response response = api.deleteDisk(diskUuid);
                progressManager.waitForOperationToEnd(operation, response.getTaskTag());
              }
            });
  }

  public String createEmptyDisk(String vmUuid, VirDomainBlockDevice disk) {
    // The request is copied from an existing block device, so the new disk follows its settings,
    // placed on the given VM.
    VirDomainBlockDevice request = HC3Util.createDiskRequestFromBlockDevice(vmUuid, disk);
    return createAndWait(
        "Creating empty disk",
        createdUuid -> "Creating empty disk (" + createdUuid + ")",
        () -> api.createDisk(request));
  }

  public String createEmptyDisk(String vmUuid, long diskSize) {
    // Zero or negative sizes are rejected before any API call, so this error is never retried.
    if (diskSize <= 0) {
      throw new HC3HvmException("Could not create new empty disk because it has non positive capacity");
    }
    VirDomainBlockDevice request = new VirDomainBlockDevice();
    request.setVirDomainUUID(vmUuid);
    request.setCapacity(diskSize);
    // Disks created from a bare size are always VirtIO, a type isDiskSupported accepts.
    request.setType(VirDomainBlockDeviceType.VIRTIO_DISK.name());
    return createAndWait(
        "Creating empty disk",
        createdUuid -> String.format("Creating empty disk (%s)", createdUuid),
        () -> api.createDisk(request));
  }

  public String createDiskFromSnapshot(
      String snap, String diskUuid, String vmUuid, VirDomainBlockDevice disk) {
    VirDomainBlockDevice template = HC3Util.createDiskRequestFromBlockDevice(vmUuid, disk);
    VirDomainSnapshotBlockDeviceCreateOptions options =
        new VirDomainSnapshotBlockDeviceCreateOptions();
    // Keeps the source disk's ID instead of generating a new one, and carries over its read-only
    // flag.
    options.setRegenerateDiskID(false);
    options.setReadOnly(disk.getReadOnly());

    HC3CreateDiskFromSnapshotRequest request = new HC3CreateDiskFromSnapshotRequest();
    request.setSnapUUID(snap);
    request.setOptions(options);
    request.setTemplate(template);

    String operation =
        "Creating disk from snapshot (" + snap + ") and disk (" + diskUuid + ")";

    // The wait label ignores the created UUID and reuses the operation text, which already names
    // the snapshot and source disk.
    return createAndWait(operation, createdUuid -> operation, () -> api.createDiskFromSnapshot(diskUuid, request));
  }

  public String createDiskFromSnapshot(
      String vmUuid, String snapUuid, String diskUuid, long diskSize) {
    if (diskSize <= 0) {
      throw new HC3HvmException("Could not create disk from snapshot because it has non positive capacity");
    }

    // Unlike the other overload, the options are left at their defaults and the template is built
    // from scratch as a VirtIO disk of the given capacity.
    HC3CreateDiskFromSnapshotRequest request = new HC3CreateDiskFromSnapshotRequest();
    request.setSnapUUID(snapUuid);
    VirDomainSnapshotBlockDeviceCreateOptions options = new VirDomainSnapshotBlockDeviceCreateOptions();
    request.setOptions(options);

    VirDomainBlockDevice template = new VirDomainBlockDevice();
    template.setVirDomainUUID(vmUuid);
    template.setType(VirDomainBlockDeviceType.VIRTIO_DISK.name());
    template.setCapacity(diskSize);
    request.setTemplate(template);

    String operation = String.format("Attaching disk (%s) from snapshot (%s)", diskUuid, snapUuid);

    return createAndWait(operation, createdUuid -> operation, () -> api.createDiskFromSnapshot(diskUuid, request));
  }

  /**
   * Sends the create request and waits for its task, both under the HC3 lock, retrying with the
   * policy named by operation. The create response is kept, so a retry only waits again instead of
   * creating another disk. The wait is labelled from the created UUID.
   */
  private String createAndWait(
      String operation, Function<String, String> waitLabel, CheckedSupplier<HC3Response> create) {
    // A one-element array serves as a mutable holder because the retried lambda can capture only
    // effectively final locals; if create.get throws, the slot stays null and the next attempt
    // sends the create again.
    HC3Response[] created = new HC3Response[1];

    return Failsafe.with(HC3Util.getRetryPolicy(operation))
        .get(
            () -> {
              synchronized (HC3RestApi.getLOCK()) {
                if (created[0] == null) {
                  created[0] = create.get();
                }
                HC3Response response = created[0];
                progressManager.waitForOperationToEnd(
                    waitLabel.apply(response.getCreatedUUID()), response.getTaskTag());
                return response.getCreatedUUID();
              }
            });
  }

  /**
   * Delegates to the progress manager without taking the API lock, since it only watches the local
   * file.
   */
  public void waitForDisk(String diskUuid, File disk) {
    progressManager.waitForDisk(diskUuid, disk);
  }
}
