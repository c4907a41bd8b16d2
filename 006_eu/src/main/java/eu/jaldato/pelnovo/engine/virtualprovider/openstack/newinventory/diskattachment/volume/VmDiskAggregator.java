/*
 * Builds the disk list for one OpenStack VM by joining its server record with prefetched Cinder
 * volumes, volume types, hypervisor storages and Glance images. toVmSyncWrapper finds the server
 * whose external id matches the VM's. toUuidAndDisk then resolves each attached volume id against
 * the volume list, falling back to a direct Cinder lookup. It turns those volumes into Cinder
 * disks, and their source images plus the server's boot image into Glance disks, all keyed by
 * UUID. The refreshSession flag is shared across all calls on one instance, so one aggregator
 * refreshes the connector session at most once, however many VMs pass through it.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.newinventory.diskattachment.volume;

import com.google.common.collect.ImmutableMap;

import eu.jaldato.pelnovo.engine.api.domain.HypervisorStorage;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.VirtualMachineDiskType;
import eu.jaldato.pelnovo.engine.task.sync.model.VirtualMachineSyncWrapper;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.Attachment;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.OsVirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.VmDto;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.image.ImageRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.volume.VolumeAttachmentRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.volume.VolumeRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.volumetype.VolumeTypeRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.OpenstackConnectorProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

class VmDiskAggregator {

  private static final Logger log = LogManager.getLogger(VmDiskAggregator.class);

  private final OpenstackConnectorProvider openstackConnector;
  /**
   * When false, every Glance disk is marked unsupported regardless of the disk type's own support
   * flag.
   */
  private final boolean isOpenstackDownloadImageFromGlance;

  /**
   * Set once the connector session has been refreshed; it is never reset, which is why the refresh
   * happens only once per instance.
   */
  private boolean refreshSession = false;

  VmDiskAggregator(OpenstackConnectorProvider openstackConnector, boolean isOpenstackDownloadImageFromGlance) {
    this.openstackConnector = openstackConnector;
    this.isOpenstackDownloadImageFromGlance = isOpenstackDownloadImageFromGlance;
  }

  public VirtualMachineSyncWrapper toVmSyncWrapper(VmDto vm,
                                                   List<OsVirtualMachine> openstackVms, List<VolumeTypeRecord> volumeTypes,
                                                   List<HypervisorStorage> hypervisorStorages, List<VolumeRecord> volumes, List<ImageRecord> images) {
    // Matches on external id; the first server with that id is taken.
    Optional<OsVirtualMachine> server = openstackVms.stream()
                                                    .filter(osVm -> osVm.getExternalId().equals(vm.getExternalId()))
                                                    .findFirst();
    Map<String, VirtualMachineDisk> uuidDiskToDiskMap = toUuidAndDisk(vm, server.get(), volumeTypes, hypervisorStorages, volumes, images);
    List<VirtualMachineDisk> disks = new ArrayList<>(uuidDiskToDiskMap.values());
    return new VirtualMachineSyncWrapper(vm, disks);
  }

  public Map<String, VirtualMachineDisk> toUuidAndDisk(VmDto vmdto, OsVirtualMachine server,
                                                        List<VolumeTypeRecord> volumeTypes,
                                                        List<HypervisorStorage> hypervisorStorages, List<VolumeRecord> volumes,
                                                        List<ImageRecord> imagesList) {
    // Resolves each attachment's volume id to a VolumeRecord, checking the prefetched list before
    // Cinder. Ids found in neither are dropped. A null server gives no volumes, and this
    // resolution runs before fetchImages, so any session refresh it triggers happens first.
    List<VolumeRecord> vmVolumes = Optional.ofNullable(server)
                                           .map(osVm ->
                                                   osVm.getAttachments()
                                                       .stream()
                                                       .map(Attachment::getVolumeExternalId)
                                                       .toList()
                                           )
                                           .orElse(Collections.emptyList())
                                           .stream()
                                           .map(volumeExternalId -> fetchVolumeFromCinder(volumeExternalId, volumes))
                                           .filter(Objects::nonNull)
                                           .toList();

    // Guava's builder rejects duplicate keys at build(), so a Cinder volume UUID equal to an image
    // UUID would throw here instead of one entry replacing the other.
    ImmutableMap<String, VirtualMachineDisk> uuidToVmDisk = ImmutableMap.<String, VirtualMachineDisk>builder()
                                                                        .putAll(fetchCinderVolumes(vmdto, volumeTypes, hypervisorStorages, vmVolumes))
                                                                        .putAll(fetchImages(server, vmdto, vmVolumes, imagesList))
                                                                        .build();

    return uuidToVmDisk;
  }

  private Map<String, VirtualMachineDisk> fetchCinderVolumes(VmDto vmdto, List<VolumeTypeRecord> volumeTypes,
                                                             List<HypervisorStorage> hypervisorStorages, List<VolumeRecord> vmVolumes) {
    // distinct() drops repeated attachments of the same volume, which would otherwise give
    // Collectors.toMap a duplicate UUID key and make it throw.
    return  vmVolumes
        .stream()
        .distinct()
        .map(volume -> cinderToVirtualMachineDisk(volume, vmdto, volumeTypes, hypervisorStorages))
        .collect(Collectors.toMap(VirtualMachineDisk::getUuid, Function.identity()));
  }

  private Map<String, VirtualMachineDisk> fetchImagesFromVolume(VmDto vmDto,
                                                                List<VolumeRecord> vmVolumes,
                                                                List<ImageRecord> imagesList) {
    // Records which volume first claimed each image id, so a second volume built from the same
    // image adds no second disk.
    HashMap<String, VolumeRecord> fetchedImagesSet = new HashMap<>();

    return vmVolumes
        .stream()
        .map(volume -> getImagesFromVolumes(volume, vmDto, imagesList, fetchedImagesSet))
        .filter(Objects::nonNull)
        .collect(Collectors.toMap(VirtualMachineDisk::getUuid, Function.identity()));
  }

  private Map<String, VirtualMachineDisk> fetchImages(OsVirtualMachine server,
                                                      VmDto vmDto,
                                                      List<VolumeRecord> vmVolumes,
                                                      List<ImageRecord> imagesList) {
    Map<String, VirtualMachineDisk> images = new HashMap<>(fetchImagesFromVolume(vmDto, vmVolumes, imagesList));
    // putIfAbsent keeps the disk already built from a volume's image when the server's boot image
    // has the same id.
    fetchImageFromInstance(server, vmDto).ifPresent(image -> images.putIfAbsent(image.getUuid(), image));
    return images;
  }

  /**
   * Takes the first record in volumes whose external id equals diskExternalId. Only on a miss does
   * it refresh the session and ask Cinder directly, returning null if Cinder also has no such
   * volume.
   */
  private VolumeRecord fetchVolumeFromCinder(String diskExternalId, List<VolumeRecord> volumes) {
    Optional<VolumeRecord> remoteDiskFromList = volumes.stream()
                                                       .filter(volume -> volume.externalId().equals(diskExternalId))
                                                       .findFirst();

    if (remoteDiskFromList.isPresent()) {
      return remoteDiskFromList.get();
    }
    log.debug("Compute disk ({}) not found in volume list", diskExternalId);
    refreshSession();

    VolumeRecord remoteDisk = openstackConnector.volume().get(diskExternalId);
    if (remoteDisk == null) {
      log.warn("Compute disk ({}) not found in Cinder Storage", diskExternalId);
      return null;
    }

    log.debug("Compute disk ({}) found in Cinder Storage", diskExternalId);
    return remoteDisk;
  }

  // Refreshes the connector session at most once per aggregator instance.
  private void refreshSession() {
    if (!refreshSession) {
      openstackConnector.refreshSession();
      refreshSession = true;
    }
  }

  /**
   * Returns null for a volume with a blank imageRef, for an image id another volume has already
   * claimed, and for an image found neither in imagesList nor in Glance. Otherwise it returns the
   * Glance disk and records the claim.
   */
  private VirtualMachineDisk getImagesFromVolumes(VolumeRecord volume,
                                                       VmDto vmDto,
                                                       List<ImageRecord> imagesList,
                                                       Map<String, VolumeRecord> fetchedImagesSet) {
    if (StringUtils.isBlank(volume.imageRef())) {
      return null;
    }

    Optional<ImageRecord> optionalImage = imagesList.stream()
                                                    .filter(imageRecord -> imageRecord.externalId()
                                                                                      .equals(volume.imageRef()))
                                                    .findFirst();

    // The duplicate check follows the list search, so the search also runs for an image id that is
    // then skipped.
    if (fetchedImagesSet.containsKey(volume.imageRef())) {
      log.info("Image ({}) for volume {} already fetched for volume {}. This image is attached for both of the volumes",
              volume.imageRef(), volume.externalId(), fetchedImagesSet.get(volume.imageRef()).externalId());
      return null;
    }

    if (optionalImage.isPresent()) {
      VirtualMachineDisk glanceVmDisk = glanceToVirtualMachineDisk(optionalImage.get(), vmDto);
      fetchedImagesSet.put(volume.imageRef(), volume);
      return glanceVmDisk;
    }

    log.debug("Image ({}) not found in image list", volume.imageRef());
    // A miss in the prefetched image list refreshes the session, at most once per instance, before
    // querying Glance directly.
    refreshSession();

    ImageRecord image = openstackConnector.image().get(volume.imageRef());
    if (image == null) {
      log.warn("Image ({}) not found in Glance Storage for volume {}", volume.imageRef(), volume.externalId());
      return null;
    }

    log.debug("Image ({}) found in Glance Storage", volume.imageRef());
    fetchedImagesSet.put(volume.imageRef(), volume);
    return glanceToVirtualMachineDisk(image, vmDto);
  }

  /**
   * Every Glance disk is reported as a bootable image at /dev/vda, sized from the image record and
   * keyed by the image's external id.
   */
  public VirtualMachineDisk glanceToVirtualMachineDisk(ImageRecord imageRecord, VmDto vmDto) {
    VirtualMachineDisk vmDisk = new VirtualMachineDisk();
    vmDisk.setVirtualMachine(vmDto.getNameAndGuid());
    vmDisk.setSize(imageRecord.size());
    vmDisk.setPresent(true);
    vmDisk.setUuid(imageRecord.externalId());
    vmDisk.setName(imageRecord.name());
    vmDisk.setBootable(true);
    vmDisk.setDevicePath("/dev/vda");
    vmDisk.setFullDevicePath("/dev/vda");
    vmDisk.setImage(true);
    vmDisk.setType(VirtualMachineDiskType.OPENSTACK_GLANCE);

    if (isOpenstackDownloadImageFromGlance) {
      vmDisk.setSupported(VirtualMachineDiskType.OPENSTACK_GLANCE.isSupported());
    } else {
      vmDisk.setSupported(false);
    }

    return vmDisk;
  }

  /**
   * Calls refreshSession unconditionally, even when the server is null or has no image. After that
   * call the session flag is set for the rest of this instance's life.
   */
  private Optional<VirtualMachineDisk> fetchImageFromInstance(OsVirtualMachine osVirtualMachine, VmDto vmDto) {
    refreshSession();

    // A null server, a null image id or a null Glance result leaves the Optional empty.
    return Optional.ofNullable(osVirtualMachine)
                   .map(OsVirtualMachine::getImageExternalId)
                   .map(id -> openstackConnector.image().get(id))
                   .map(image -> glanceToVirtualMachineDisk(image, vmDto));
  }

  /**
   * Builds one Cinder disk for the given VM. The storage is resolved through the volume type's
   * external id, and the device path comes from the volume's attachment records.
   */
  private VirtualMachineDisk cinderToVirtualMachineDisk(VolumeRecord disk, VmDto vmdto,
                                                        List<VolumeTypeRecord> volumeTypes, List<HypervisorStorage> hypervisorStorages) {
    String volumeType = getVolumeType(disk, volumeTypes);
    log.debug("Volume: {}", disk);
    VirtualMachineDisk vmDisk = new VirtualMachineDisk();
    // Unlike Glance disks, the VM reference here is rebuilt from the VM's internal id and name.
    vmDisk.setVirtualMachine(new NameAndGuid(vmdto.getInternalId(), vmdto.getName()));
    // Treats size as a count of 1024-cubed units and converts it to bytes in long arithmetic: 10
    // gives 10 * 1073741824 = 10737418240.
    vmDisk.setSize(disk.size().intValue() * 1024L * 1024L * 1024L);
    vmDisk.setPresent(true);
    vmDisk.setUuid(disk.externalId());
    // A volume with a blank name is shown under its external id.
    vmDisk.setName(StringUtils.isBlank(disk.name()) ? disk.externalId() : disk.name());
    vmDisk.setBootable(disk.bootable());
    // The lookup key is the resolved volume type, so it matches a HypervisorStorage whose UUID
    // equals the type's external id, or the raw type name when no type matched.
    vmDisk.setOriginalStorage(getOriginalStorage(hypervisorStorages, volumeType));
    String devicePath = findAttachment(disk.attachments(), vmdto.getExternalId());
    vmDisk.setDevicePath(devicePath);
    vmDisk.setFullDevicePath(devicePath);
    vmDisk.setImage(false);
    vmDisk.setVolumeSource(disk.imageRef());
    vmDisk.setVolumeType(volumeType);

    return setTypeAndSupport(vmDisk);
  }

  /**
   * Returns null after logging a warning when no storage matches, leaving the disk without an
   * original storage.
   */
  private NameAndGuid getOriginalStorage(List<HypervisorStorage> hypervisorStorages, String volumeType) {
    Optional<HypervisorStorage> storage = hypervisorStorages.stream()
        .filter(hs -> hs.getUuid()
            .equals(volumeType))
        .findFirst();
    if (storage.isEmpty()) {
      log.warn("Storage for volume type '{}' not found in HypervisorStorages", volumeType);
      return null;
    }
    return new NameAndGuid(storage.get()
        .getGuid(), storage.get()
        .getName());
  }

  private VirtualMachineDisk setTypeAndSupport(VirtualMachineDisk disk) {
    disk.setType(VirtualMachineDiskType.OPENSTACK_CINDER);
    disk.setSupported(VirtualMachineDiskType.OPENSTACK_CINDER.isSupported());
    return disk;
  }

  /**
   * Takes the device of the first attachment whose external id equals the VM's external id, or
   * whose volume external id equals its own external id. Returns "" when none qualifies.
   */
  private String findAttachment(List<VolumeAttachmentRecord> volumeAttachments, String vmUuid) {
    return volumeAttachments.stream()
                            .filter(remote -> vmUuid.equals(remote.externalId()) ||
                                    remote.volumeExternalId()
                                          .equals(remote.externalId()))
                            .findFirst()
                            .map(VolumeAttachmentRecord::device)
                            .orElse("");
  }

  /**
   * Maps the volume's type name to the type's external id. When no type matches, the volume's type
   * name is returned instead.
   */
  private String getVolumeType(VolumeRecord disk, List<VolumeTypeRecord> volumeTypes) {
    // With no matching type, the raw name falls through to getOriginalStorage as the lookup key.
    return volumeTypes.stream()
                      .filter(vt -> vt.name()
                                      .equals(disk.volumeType()))
                      .map(VolumeTypeRecord::externalId)
                      .findAny()
                      .orElse(disk.volumeType());
  }
}
