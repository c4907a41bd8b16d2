/*
 * Builds the disk inventory of OpenStack-based instances from their volume attachments and boot
 * images. For each such VM, getData looks up its record and calls toVmDisks. That method first
 * turns each attached Cinder volume into a disk record, then adds Glance images: one per distinct
 * image a volume was created from, plus the instance's own boot image. Cinder lookups that return
 * null are logged and skipped, and images the connector cannot find are dropped. The only shared
 * state is the connector and the Glance-download flag set by the factory, which decides whether
 * image-backed disks count as supported.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.byscope.infrastructure.fetcher.vmdisk;

import eu.jaldato.pelnovo.engine.api.enums.VirtualMachineDiskType;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackConnectorProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.Attachment;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.OsVirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.VirtualMachineDiskDetailsRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.VmDiskDetails;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.image.ImageRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.volume.VolumeTypeResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class VmDiskDataFetcherForDiskAttachment implements VmDiskFetcher {

    private static final Logger log = LogManager.getLogger(VmDiskDataFetcherForDiskAttachment.class);

    /**
     * Gives access to the volume-type, volume and image services; each VM's sync calls them
     * several times, and nothing here caches the replies.
     */
    private final OpenstackConnectorProvider connector;
    /**
     * Set once by the factory; when false, every Glance-derived disk is marked unsupported
     * whatever the disk type's own flag says.
     */
    private final Boolean isDownloadImageFromGlance;

    @Override
    public List<VmDiskDetails> getData(List<String> distinctVms, List<OsVirtualMachine> detailedVms, String hvmInternalId) {
        // distinctVms and hvmInternalId are not read; only VMs whose hypervisor type is
        // OpenStack-based contribute disks, in list order.
        return detailedVms.stream().filter(vm -> vm.getHvmType().isOpenstackBased())
                .flatMap(vm -> toVmSyncWrapper(vm, detailedVms).stream())
                .collect(Collectors.toList());
    }

    private List<VmDiskDetails> toVmSyncWrapper(OsVirtualMachine vm, List<OsVirtualMachine> detailedVms) {
        // Takes the first record with the same external id, so with duplicate ids every copy is
        // synced from the first record's attachments and image.
        Optional<OsVirtualMachine> virtualMachineRecord = detailedVms.stream().filter(vmRecord -> vmRecord.getExternalId().equals(vm.getExternalId()))
                .findFirst();
        log.debug("server ({}): {}", vm.getExternalId(), virtualMachineRecord);
        // An empty result throws, which ends the whole getData call rather than skipping one VM.
        if (virtualMachineRecord.isEmpty()) {
            throw new IllegalStateException("No server found for VM: " + vm.getExternalId());
        }
        return toVmDisks(vm.getExternalId(), virtualMachineRecord.get());
    }
    /**
     * Lists disks of an instance
     *
     * @param vmUuid is an id of instance
     */
    public List<VmDiskDetails> toVmDisks(String vmUuid, OsVirtualMachine osVm) {
        log.debug("Listing disks for instance {}", vmUuid);
        // Cinder disks come first in the returned list, followed by the Glance image disks.
        List<VmDiskDetails> cinderVolumes = fetchCinderVolumes(vmUuid, osVm);
        List<VmDiskDetails> imagesAsVolumes = fetchImages(osVm);
        List<VmDiskDetails> detailedDisks = Stream.concat(cinderVolumes.stream(), imagesAsVolumes.stream()).collect(Collectors.toList());
        log.debug("Disks: {}", mapToString(detailedDisks));
        return detailedDisks;
    }

    /**
     * Joins each disk's toString with commas and no spaces; an empty list gives an empty string.
     */
    public static String mapToString(List<VmDiskDetails> list) {
        return list.stream().map(disk -> disk.toString()).collect(Collectors.joining(","));
    }

    private List<VmDiskDetails> fetchCinderVolumes(String vmUuid, OsVirtualMachine server) {
        // Volume types are listed once per VM so each volume's type name can be resolved to an id
        // without a further call per volume.
        List<VolumeTypeResponse> volumeTypes = connector.volumeType().listResponses();
        // distinct() drops attachments that are equal under Attachment's equals, so equal
        // attachment records for one volume yield one disk.
        return server.getAttachments().stream().distinct()
                .map(attachment -> fetchVolumeFromCinder(attachment.getVolumeExternalId()))
                .filter(Objects::nonNull) // skip volumes not found in Cinder
                .map(volume -> cinderToVirtualMachineDisk(volume, vmUuid, volumeTypes))
                .collect(Collectors.toList());
    }

    private List<VmDiskDetails> fetchImages(OsVirtualMachine server) {
        ArrayList<VmDiskDetails> images = new ArrayList<>();
        images.addAll(fetchImagesFromVolume(server));
        // The instance's boot image is appended after the volume-derived images; the two sources
        // are combined without removing shared image ids.
        fetchImageFromInstance(server).ifPresent(images::add);
        return images;
    }

    private Optional<VmDiskDetails> fetchImageFromInstance(OsVirtualMachine server) {
        // Each step yields empty on null: no server, no image id, or an image the connector
        // returns as null.
        return Optional.ofNullable(server)
                .map(OsVirtualMachine::getImageExternalId)
                .map(id -> connector.image().get(id))
                .map(image -> glanceToVirtualMachineDisk(image, server.getExternalId()));
    }

    private List<VmDiskDetails> fetchImagesFromVolume(OsVirtualMachine server) {
        // Volume ids are gathered from every attachment without deduplication; repeats collapse
        // later when image references are made distinct.
        List<String> volumeExternalIds = server.getAttachments().stream()
                .map(Attachment::getVolumeExternalId)
                .collect(Collectors.toList());
        return getImagesFromVolumes(volumeExternalIds, server.getExternalId());
    }

    private VirtualMachineDiskDetailsRecord fetchVolumeFromCinder(String diskExternalId) {
        VirtualMachineDiskDetailsRecord remoteDisk = connector.volume().getDiskDetails(diskExternalId);
        // A null lookup is only logged here; the caller filters it out so one missing volume does
        // not fail the VM.
        if (remoteDisk == null) {
            log.warn("Compute disk ({}) not found in Cinder Storage", diskExternalId);
        }
        return remoteDisk;
    }

    private List<VmDiskDetails> getImagesFromVolumes(List<String> volumeIds, String vmExternalId) {
        // Keeps only volumes that exist and carry a non-blank imageRef.
        Predicate<VirtualMachineDiskDetailsRecord> isFromImage = (volume) -> Objects.nonNull(volume) && StringUtils.isNotBlank(volume.imageRef());
        // Each volume is fetched from Cinder again, apart from fetchCinderVolumes; two volumes
        // with the same imageRef produce one image disk because of distinct().
        return volumeIds.stream()
                .map(id -> connector.volume().getDiskDetails(id))
                .filter(isFromImage)
                .map(VirtualMachineDiskDetailsRecord::imageRef)
                .distinct()
                .map(imageRef -> connector.image().get(imageRef))
                .filter(Objects::nonNull)
                .map(image -> glanceToVirtualMachineDisk(image, vmExternalId))
                .toList();
    }

    private VmDiskDetails glanceToVirtualMachineDisk(ImageRecord image, String vmExternalId) {
        VmDiskDetails vmDisk = new VmDiskDetails();
        // Image size is copied as given, unlike Cinder sizes, which are converted from GiB.
        vmDisk.setSize(image.size());
        vmDisk.setPresent(Boolean.TRUE);
        vmDisk.setExternalId(image.externalId());
        vmDisk.setName(image.name());
        // Image disks are always bootable and always get the fixed path /dev/vda in both device
        // fields.
        vmDisk.setBootable(Boolean.TRUE);
        vmDisk.setDevicePath("/dev/vda");
        vmDisk.setFullDevicePath("/dev/vda");
        vmDisk.setVmExternalId(vmExternalId);
        vmDisk.setImage(Boolean.TRUE);
        vmDisk.setType(VirtualMachineDiskType.OPENSTACK_GLANCE);
        // Auto-unboxed; with download enabled, support follows OPENSTACK_GLANCE.isSupported(),
        // otherwise it is forced to false.
        if (isDownloadImageFromGlance) {
            vmDisk.setSupported(VirtualMachineDiskType.OPENSTACK_GLANCE.isSupported());
        } else {
            vmDisk.setSupported(Boolean.FALSE);
        }
        return vmDisk;
    }

    private VmDiskDetails cinderToVirtualMachineDisk(VirtualMachineDiskDetailsRecord volume, String vmExternalId, List<VolumeTypeResponse> volumeTypes) {
        // Resolved once and stored in both originalStorageExternalId and volumeTypeExternalId.
        String volumeTypeExternalId = getVolumeType(volume, volumeTypes);
        log.debug("Volume: {}", volume);
        VmDiskDetails vmDisk = new VmDiskDetails();
        // Cinder size is in GiB; the long literal makes the product long, so 20 becomes 20 × 1024³
        // = 21474836480 bytes without int overflow.
        vmDisk.setSize(volume.size() * 1024L * 1024L * 1024L);
        vmDisk.setPresent(Boolean.TRUE);
        vmDisk.setVmExternalId(vmExternalId);
        vmDisk.setExternalId(volume.getExternalId());
        // A blank or null name falls back to the volume's external id, so the disk always has a
        // name.
        vmDisk.setName(StringUtils.isBlank(volume.name()) ? volume.getExternalId() : volume.name());
        vmDisk.setBootable(volume.bootable());
        vmDisk.setOriginalStorageExternalId(volumeTypeExternalId);
        // An empty string when no attachment matches; the same value goes into both path fields.
        String devicePath = findAttachment(volume.attachments(), vmExternalId);
        vmDisk.setDevicePath(devicePath);
        vmDisk.setFullDevicePath(devicePath);
        vmDisk.setImage(Boolean.FALSE);
        // Keeps the volume's imageRef, the same reference getImagesFromVolumes uses to build the
        // matching Glance disk.
        vmDisk.setVolumeSourceExternalId(volume.imageRef());
        vmDisk.setVolumeTypeExternalId(volumeTypeExternalId);
        return setTypeAndSupport(vmDisk, VirtualMachineDiskType.OPENSTACK_CINDER);
    }

    private static String getVolumeType(VirtualMachineDiskDetailsRecord volume, List<VolumeTypeResponse> volumeTypes) {
        // Matches on type name; if several types share the name, findAny may return any of them.
        // Without a match the name itself is returned, so a type named "ssd" missing from the list
        // yields "ssd" as the id.
        return volumeTypes.stream()
                .filter(vt -> vt.getName().equals(volume.volumeTypeName()))
                .map(VolumeTypeResponse::getExternalId)
                .findAny()
                .orElse(volume.volumeTypeName());
    }

    private VmDiskDetails setTypeAndSupport(VmDiskDetails volume, VirtualMachineDiskType diskType) {
        volume.setType(diskType);
        // Support comes straight from the disk type, with no Glance download check.
        volume.setSupported(diskType.isSupported());
        return volume;
    }

    private String findAttachment(List<Attachment> volumeAttachments, String vmUuid) {
        // Accepts the first attachment whose externalId is this VM's id, or whose volumeExternalId
        // equals its own externalId; that attachment's device becomes the disk path.
        return volumeAttachments.stream().filter(remote ->
                        vmUuid.equals(remote.externalId()) || remote.volumeExternalId().equals(remote.externalId()))
                .findFirst()
                .map(Attachment::device)
                .orElse("");
    }

    /**
     * The only way to build an instance, since the constructor is private; the primitive boolean
     * keeps the flag non-null for the unboxing in glanceToVirtualMachineDisk.
     */
    public static VmDiskDataFetcherForDiskAttachment of(
            OpenstackConnectorProvider connector,
            boolean isDownloadImageFromGlance
    ) {
        return new VmDiskDataFetcherForDiskAttachment(connector, isDownloadImageFromGlance);
    }

    private VmDiskDataFetcherForDiskAttachment(OpenstackConnectorProvider connector, Boolean isDownloadImageFromGlance) {
        this.connector = connector;
        this.isDownloadImageFromGlance = isDownloadImageFromGlance;
    }

}
