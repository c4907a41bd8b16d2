/*
 * Builds the disk list of one synced VM from OpenStack data. Cinder volumes attached to the VM's
 * server become volume disks, and Glance images referenced by those volumes or by the server
 * itself become image disks. Callers pass prefetched lists of servers, volume types, hypervisor
 * storages, volumes and images. A volume or image missing from those lists is fetched from the
 * connector one at a time. The refreshSession flag is shared across all calls on one instance, so
 * the connector session is refreshed at most once per instance, before its first direct fetch.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.newinventory.volume;

import com.google.common.collect.ImmutableMap;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackHypervisorStorage;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.VirtualMachineDiskType;
import eu.jaldato.pelnovo.engine.task.sync.model.VirtualMachineSyncWrapper;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackConnectorProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.Attachment;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.OsVirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.VmDto;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.image.ImageRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.volume.VolumeAttachmentRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.volume.VolumeRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.volumetype.VolumeTypeRecord;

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
    private final boolean isOpenstackDownloadImageFromGlance;
    /**
     * Set after the first session refresh and never reset, so later direct fetches by this
     * instance reuse that session.
     */
    private boolean refreshSession = false;

    VmDiskAggregator(OpenstackConnectorProvider openstackConnector, boolean isOpenstackDownloadImageFromGlance) {
        this.openstackConnector = openstackConnector;
        this.isOpenstackDownloadImageFromGlance = isOpenstackDownloadImageFromGlance;
    }

    public VirtualMachineSyncWrapper toVmSyncWrapper(VmDto vm,
                                                     List<OsVirtualMachine> openstackVms,
                                                     List<VolumeTypeRecord> volumeTypes,
                                                     List<OpenstackHypervisorStorage> hypervisorStorages,
                                                     List<VolumeRecord> volumes,
                                                     List<ImageRecord> images) {
        Optional<OsVirtualMachine> server = openstackVms.stream()
                .filter(osVm -> osVm.getExternalId().equals(vm.getExternalId()))
                .findFirst();
        // server.get() throws NoSuchElementException when no server matches the VM's external id,
        // so openstackVms must contain the VM's server.
        Map<String, VirtualMachineDisk> uuidDiskToDiskMap = toUuidAndDisk(vm, server.get(), volumeTypes, hypervisorStorages, volumes, images);
        // Volume disks come before image disks in this list, following the insertion order of the
        // ImmutableMap.
        List<VirtualMachineDisk> disks = new ArrayList<>(uuidDiskToDiskMap.values());
        return new VirtualMachineSyncWrapper(vm, disks);
    }

    /**
     * Returns disks keyed by external id, with volume ids from Cinder and image ids from Glance.
     */
    public Map<String, VirtualMachineDisk> toUuidAndDisk(VmDto vmdto,
                                                         OsVirtualMachine server,
                                                         List<VolumeTypeRecord> volumeTypes,
                                                         List<OpenstackHypervisorStorage> hypervisorStorages,
                                                         List<VolumeRecord> volumes,
                                                         List<ImageRecord> imagesList) {
        // A null server yields no volumes. Each attachment's volume id is resolved against the
        // prefetched list or fetched directly, and ids found nowhere are dropped. A volume
        // attached twice still appears twice at this point.
        List<VolumeRecord> vmVolumes = Optional.ofNullable(server)
                .map(osVm -> osVm.getAttachments().stream()
                        .map(Attachment::getVolumeExternalId)
                        .toList())
                .orElse(Collections.emptyList()).stream()
                .map(volumeExternalId -> fetchVolumeFromCinder(volumeExternalId, volumes))
                .filter(Objects::nonNull)
                .toList();

        // build() rejects duplicate keys with IllegalArgumentException, so a volume id and an
        // image id must never be equal.
        ImmutableMap<String, VirtualMachineDisk> uuidToVmDisk = ImmutableMap.<String, VirtualMachineDisk>builder()
                .putAll(fetchCinderVolumes(vmdto, volumeTypes, hypervisorStorages, vmVolumes))
                .putAll(fetchImages(server, vmdto, vmVolumes, imagesList))
                .build();

        return uuidToVmDisk;
    }

    private Map<String, VirtualMachineDisk> fetchCinderVolumes(VmDto vmdto, List<VolumeTypeRecord> volumeTypes, List<OpenstackHypervisorStorage> hypervisorStorages, List<VolumeRecord> vmVolumes) {
        // distinct() relies on VolumeRecord equality to drop a volume attached twice; otherwise
        // toMap would throw on the repeated uuid.
        return vmVolumes.stream()
                .distinct()
                .map(volume -> cinderToVirtualMachineDisk(volume, vmdto, volumeTypes, hypervisorStorages))
                .collect(Collectors.toMap(VirtualMachineDisk::getUuid, Function.identity()));
    }

    private Map<String, VirtualMachineDisk> fetchImagesFromVolume(VmDto vmDto, List<VolumeRecord> vmVolumes, List<ImageRecord> imagesList) {

        // Maps each image id already turned into a disk to the volume that first referenced it, so
        // an image shared by two volumes yields a single disk.
        HashMap<String, VolumeRecord> fetchedImagesSet = new HashMap<>();

        return vmVolumes.stream()
                .map(volume -> getImagesFromVolumes(volume, vmDto, imagesList, fetchedImagesSet))
                .filter(Objects::nonNull)
                .collect(Collectors.toMap(VirtualMachineDisk::getUuid, Function.identity()));
    }

    private Map<String, VirtualMachineDisk> fetchImages(OsVirtualMachine server, VmDto vmDto, List<VolumeRecord> vmVolumes, List<ImageRecord> imagesList) {
        // Image disks derived from volumes take precedence. The server's own image is added only
        // when its id is not already present.
        Map<String, VirtualMachineDisk> images = new HashMap<>(fetchImagesFromVolume(vmDto, vmVolumes, imagesList));
        fetchImageFromInstance(server, vmDto)
                .ifPresent(image -> images.putIfAbsent(image.getUuid(), image));

        return images;
    }

    /**
     * Looks the id up in the prefetched list first. Only on a miss is the session refreshed and
     * the volume fetched from Cinder, and null is returned if Cinder also lacks it.
     */
    private VolumeRecord fetchVolumeFromCinder(String diskExternalId, List<VolumeRecord> volumes) {
        Optional<VolumeRecord> remoteDiskFromList = volumes.stream()
                .filter(volume -> volume.externalId().equals(diskExternalId))
                .findFirst();
        if (remoteDiskFromList.isPresent()) {
            return remoteDiskFromList.get();
        }
        // fallback, try to fetch directly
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

    /**
     * Example: three misses in one instance trigger a single refresh, at the first miss. Because
     * fetchImageFromInstance also calls this, the refresh has happened by the end of the first
     * toUuidAndDisk call.
     */
    private void refreshSession() {
        if (!refreshSession) {
            openstackConnector.refreshSession();
            refreshSession = true;
        }
    }

    private VirtualMachineDisk getImagesFromVolumes(VolumeRecord volume, VmDto vmDto, List<ImageRecord> imagesList, Map<String, VolumeRecord> fetchedImagesSet) {
        // A volume with a blank image reference, i.e. one not created from an image, adds no image
        // disk.
        if (StringUtils.isBlank(volume.imageRef())) {
            return null;
        }
        Optional<ImageRecord> optionalImage = imagesList.stream()
                .filter(imageRecord -> imageRecord.externalId().equals(volume.imageRef()))
                .findFirst();
        // This duplicate check runs after the list lookup but before its result is used. A second
        // volume with the same image therefore gets null whether or not the image is in the list.
        if (fetchedImagesSet.containsKey(volume.imageRef())) {
            log.info("Image ({}) for volume {} already fetched for volume {}. This image is attached for both of the volumes"
                    , volume.imageRef(), volume.externalId(), fetchedImagesSet.get(volume.imageRef()).externalId());
            return null;
        }
        if (optionalImage.isPresent()) {
            VirtualMachineDisk glanceVmDisk = glanceToVirtualMachineDisk(optionalImage.get(), vmDto);
            // An image is recorded only once a disk has been built for it. When Glance also lacks
            // it, nothing is recorded, and a later volume with the same reference tries again.
            fetchedImagesSet.put(volume.imageRef(), volume);
            return glanceVmDisk;
        }
        log.debug("Image ({}) not found in image list", volume.imageRef());
        // fallback, try to fetch directly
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
     * Image disks are always present, bootable and placed at /dev/vda. Their size is taken from
     * the image record unchanged, unlike Cinder sizes, which are multiplied up to bytes.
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
        // When image download from Glance is disabled, image disks are marked unsupported;
        // otherwise they take the support flag of the Glance disk type.
        if(isOpenstackDownloadImageFromGlance){
            vmDisk.setSupported(VirtualMachineDiskType.OPENSTACK_GLANCE.isSupported());
        } else {
            vmDisk.setSupported(false);
        }
        return vmDisk;
    }

    private Optional<VirtualMachineDisk> fetchImageFromInstance(OsVirtualMachine osVirtualMachine, VmDto vmDto) {
        // Runs even when the server is null. A server without an image id, or an id for which the
        // connector returns null, gives an empty Optional.
        refreshSession();
        return Optional.ofNullable(osVirtualMachine)
                .map(OsVirtualMachine::getImageExternalId)
                .map(id -> openstackConnector.image().get(id))
                .map(image -> glanceToVirtualMachineDisk(image, vmDto));
    }

    private VirtualMachineDisk cinderToVirtualMachineDisk(VolumeRecord disk,
                                                          VmDto vmdto,
                                                          List<VolumeTypeRecord> volumeTypes,
                                                          List<OpenstackHypervisorStorage> hypervisorStorages) {
        String volumeType = getVolumeType(disk, volumeTypes);
        log.debug("Volume: {}", disk);
        VirtualMachineDisk vmDisk = new VirtualMachineDisk();
        // The VM reference here is built from the internal id and the name, whereas image disks
        // use the DTO's own NameAndGuid.
        vmDisk.setVirtualMachine(new NameAndGuid(vmdto.getInternalId(), vmdto.getName()));
        // The volume size is taken in GiB and converted to bytes. The long literals keep the
        // product 64-bit, so 20 becomes 20 × 1024 × 1024 × 1024 = 21,474,836,480.
        vmDisk.setSize(disk.size().intValue() * 1024L * 1024L * 1024L);
        vmDisk.setPresent(true);
        vmDisk.setUuid(disk.externalId());
        // A blank volume name falls back to the external id, so every volume disk has a name.
        vmDisk.setName(StringUtils.isBlank(disk.name()) ? disk.externalId() : disk.name());
        vmDisk.setBootable(disk.bootable());
        // Stays null when no hypervisor storage's uuid equals the resolved volume type.
        vmDisk.setOriginalStorage(getOriginalStorage(hypervisorStorages, volumeType));
        // Without a matching attachment, the device path is an empty string, not null.
        String devicePath = findAttachment(disk.attachments(), vmdto.getExternalId());
        vmDisk.setDevicePath(devicePath);
        vmDisk.setFullDevicePath(devicePath);
        vmDisk.setImage(false);
        vmDisk.setVolumeSource(disk.imageRef());
        vmDisk.setVolumeType(volumeType);
        return setTypeAndSupport(vmDisk);
    }

    private NameAndGuid getOriginalStorage(List<OpenstackHypervisorStorage> hypervisorStorages, String volumeType) {
        // Storages are matched by uuid against the value from getVolumeType, which is a type id
        // or, when no type matched, the raw type name.
        Optional<OpenstackHypervisorStorage> storage = hypervisorStorages.stream()
                .filter(hs -> hs.getUuid().equals(volumeType)).findFirst();
        if (storage.isEmpty()) {
            log.warn("Storage for volume type '{}' not found in HypervisorStorages", volumeType);
            return null;
        }
        return new NameAndGuid(storage.get().getGuid(), storage.get().getName());
    }

    private VirtualMachineDisk setTypeAndSupport(VirtualMachineDisk disk) {
        disk.setType(VirtualMachineDiskType.OPENSTACK_CINDER);
        disk.setSupported(VirtualMachineDiskType.OPENSTACK_CINDER.isSupported());
        return disk;
    }

    private String findAttachment(List<VolumeAttachmentRecord> volumeAttachments, String vmUuid) {
        // An attachment matches when its external id equals the VM's external id, or when its
        // volume id equals its own external id. The first match in list order supplies the device.
        return volumeAttachments.stream()
                .filter(remote -> vmUuid.equals(remote.externalId()) || remote.volumeExternalId().equals(remote.externalId()))
                .findFirst()
                .map(VolumeAttachmentRecord::device)
                .orElse("");
    }

    private String getVolumeType(VolumeRecord disk, List<VolumeTypeRecord> volumeTypes) {
        // Maps the volume's type name to that type's external id; with no match the volume's type
        // name is returned.
        return volumeTypes.stream()
                .filter(vt -> vt.name().equals(disk.volumeType()))
                .map(VolumeTypeRecord::externalId)
                .findAny()
                .orElse(disk.volumeType());
    }
}
