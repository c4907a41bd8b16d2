/*
 * Builds the disk list of OpenStack-family VMs by asking the connector for Cinder volumes and
 * Glance images. getData keeps VMs whose manager type is OpenStack, Virtuozzo or Platform9, and
 * for each one toVmDisks joins two sources. First come the volumes from the VM's attachments, then
 * the Glance images, both from volumes created from an image and from the image the instance
 * itself refers to. Each disk becomes a VmDiskDetails through one of two converters, which differ
 * in size units, device path and how support is decided. The connector and the Glance flag are
 * fixed at construction through of.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventorybyscope.infrastructure.fetcher.vmdisk;

import eu.jaldato.pelnovo.engine.api.enums.HypervisorManagerType;
import eu.jaldato.pelnovo.engine.api.enums.VirtualMachineDiskType;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.Attachment;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.OsVirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.VirtualMachineDiskDetailsRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.VmDiskDetails;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.image.ImageRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.volume.VolumeTypeResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.OpenstackConnectorProvider;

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

import static java.util.stream.Collectors.toList;

public class VmDiskDataFetcherForDiskAttachment implements VmDiskFetcher {

    private static final Logger log = LogManager.getLogger(VmDiskDataFetcherForDiskAttachment.class);

    private final OpenstackConnectorProvider connector;
    /**
     * Decides whether Glance image disks may be marked supported. Because of takes a primitive
     * boolean, the field is never null when it is unboxed in the check.
     */
    private final Boolean isDownloadImageFromGlance;

    @Override
    public List<VmDiskDetails> getData(List<String> vmDiskExternalIds, List<OsVirtualMachine> detailedVms, String hvmInternalId) {
        // Result order follows VM order, with each VM's disks kept together.
        return detailedVms.stream()
                .filter(vm -> List.of(HypervisorManagerType.OPENSTACK, HypervisorManagerType.VIRTUOZZO, HypervisorManagerType.PLATFORM9).contains(vm.getHvmType()))
                .flatMap(vm -> toVmSyncWrapper(vm, detailedVms).stream())
                .collect(toList());
    }

    private List<VmDiskDetails> toVmSyncWrapper(OsVirtualMachine vm, List<OsVirtualMachine> detailedVms) {
        // Looks the VM up again by external id in the same list. Since the VM came from that list,
        // this finds it or an earlier entry sharing its id, so the exception fires only when no
        // entry matches.
        var virtualMachineRecord = detailedVms.stream().filter(vmRecord -> vmRecord.getExternalId().equals(vm.getExternalId())).findFirst();
        log.debug("server ({}): {}", vm.getExternalId(), virtualMachineRecord);
        if (virtualMachineRecord.isEmpty()) {
            throw new IllegalStateException("No server found for VM: " + vm.getExternalId());
        }
        return toVmDisks(vm.getExternalId(), virtualMachineRecord.get());
    }

    public List<VmDiskDetails> toVmDisks(String vmUuid, OsVirtualMachine osVm) {
        log.debug("Listing disks for instance {}", vmUuid);
        var cinderVolumes = fetchCinderVolumes(vmUuid, osVm);
        var imagesAsVolumes = fetchImages(osVm);
        // Cinder volumes come first, then image disks; for example, two attached volumes and a
        // boot image give three entries in that order.
        var detailedDisks = Stream.concat(cinderVolumes.stream(), imagesAsVolumes.stream()).collect(toList());
        log.debug("Disks: {}", mapToString(detailedDisks));
        return detailedDisks;
    }

    public static String mapToString(List<VmDiskDetails> list) {
        return list.stream().map(disk -> disk.toString()).collect(Collectors.joining(","));
    }

    private List<VmDiskDetails> fetchCinderVolumes(String vmUuid, OsVirtualMachine server) {
        // Volume types are listed once per VM and shared by every volume conversion below.
        var volumeTypes = connector.volumeTypeList();
        // distinct relies on Attachment equality to drop repeated attachments. Volumes the
        // connector cannot find come back null, are warned about in fetchVolumeFromCinder and are
        // then filtered out.
        return server.getAttachments().stream()
                .distinct()
                .map(attachment -> fetchVolumeFromCinder(attachment.getVolumeExternalId()))
                .filter(Objects::nonNull)
                .map(volume -> cinderToVirtualMachineDisk(volume, vmUuid, volumeTypes))
                .collect(toList());
    }

    private List<VmDiskDetails> fetchImages(OsVirtualMachine server) {
        var images = new ArrayList<VmDiskDetails>();
        // Image disks from volumes precede the instance's own image. A fresh ArrayList is used
        // because the list from Stream.toList is unmodifiable.
        images.addAll(fetchImagesFromVolume(server));
        fetchImageFromInstance(server).ifPresent(images::add);
        return images;
    }

    private Optional<VmDiskDetails> fetchImageFromInstance(OsVirtualMachine server) {
        // Empty when the VM has no image id or the connector returns no image, so only then does
        // the instance add no image disk here.
        return Optional.ofNullable(server)
                .map(OsVirtualMachine::getImageExternalId)
                .map(id -> connector.image().get(id))
                .map(image -> glanceToVirtualMachineDisk(image, server.getExternalId()));
    }

    private List<VmDiskDetails> fetchImagesFromVolume(OsVirtualMachine server) {
        var volumeExternalIds = server.getAttachments().stream().map(Attachment::getVolumeExternalId)
                .collect(toList());
        return getImagesFromVolumes(volumeExternalIds, server.getExternalId());
    }

    private VirtualMachineDiskDetailsRecord fetchVolumeFromCinder(String diskExternalId) {
        var remoteDisk = connector.getVmDiskDetails(diskExternalId);

        if (remoteDisk == null) {
            log.warn("Compute disk ({}) not found in Cinder Storage", diskExternalId);
        }
        return remoteDisk;
    }

    private List<VmDiskDetails> getImagesFromVolumes(List<String> volumeIds, String vmExternalId) {
        // A volume counts as image-based only when it exists and has a non-blank image reference.
        Predicate<VirtualMachineDiskDetailsRecord> isFromImage = volume ->
                Objects.nonNull(volume) && StringUtils.isNotBlank(volume.imageRef());

        // Each volume is fetched from the connector again here, separately from
        // fetchCinderVolumes. distinct on the image reference means two volumes created from one
        // image give a single image disk.
        return volumeIds.stream()
                .map(connector::getVmDiskDetails)
                .filter(isFromImage)
                .map(VirtualMachineDiskDetailsRecord::imageRef)
                .distinct()
                .map(imageRef -> connector.image().get(imageRef))
                .filter(Objects::nonNull)
                .map(image -> glanceToVirtualMachineDisk(image, vmExternalId))
                .toList();
    }

    private VmDiskDetails glanceToVirtualMachineDisk(ImageRecord image, String vmExternalId) {
        var vmDisk = new VmDiskDetails();
        // The image size is stored as given, with no unit conversion, unlike Cinder sizes.
        vmDisk.setSize(image.size());
        vmDisk.setPresent(true);
        vmDisk.setExternalId(image.externalId());
        vmDisk.setName(image.name());
        vmDisk.setBootable(true);
        // Image disks are always reported as bootable at /dev/vda.
        vmDisk.setDevicePath("/dev/vda");
        vmDisk.setFullDevicePath("/dev/vda");
        vmDisk.setVmExternalId(vmExternalId);
        vmDisk.setImage(true);
        vmDisk.setType(VirtualMachineDiskType.OPENSTACK_GLANCE);
        // With the flag off, every Glance disk is unsupported; with it on, support follows
        // OPENSTACK_GLANCE.
        if (isDownloadImageFromGlance) {
            vmDisk.setSupported(VirtualMachineDiskType.OPENSTACK_GLANCE.isSupported());
        } else {
            vmDisk.setSupported(false);
        }
        return vmDisk;
    }

    private VmDiskDetails cinderToVirtualMachineDisk(VirtualMachineDiskDetailsRecord volume, String vmExternalId, List<VolumeTypeResponse> volumeTypes) {
        var volumeTypeExternalId = getVolumeType(volume, volumeTypes);

        log.debug("Volume: {}", volume);
        VmDiskDetails vmDisk = new VmDiskDetails();
        // Multiplying by 1024L makes the product a long, so large sizes do not wrap: 20 GiB gives
        // 21474836480 bytes.
        vmDisk.setSize(volume.size() * 1024L * 1024L * 1024L); // GiB -> B
        vmDisk.setPresent(true);
        vmDisk.setVmExternalId(vmExternalId);
        vmDisk.setExternalId(volume.getExternalId());
        // A blank volume name falls back to the volume's external id.
        vmDisk.setName(StringUtils.isBlank(volume.name()) ? volume.getExternalId() : volume.name());
        vmDisk.setBootable(volume.bootable());
        vmDisk.setOriginalStorageExternalId(volumeTypeExternalId);
        // Empty string when no attachment matches or the matched one has no device.
        String devicePath = findAttachment(volume.attachments(), vmExternalId);
        vmDisk.setDevicePath(devicePath);
        vmDisk.setFullDevicePath(devicePath);
        vmDisk.setImage(false);
        vmDisk.setVolumeSourceExternalId(volume.imageRef());
        vmDisk.setVolumeTypeExternalId(volumeTypeExternalId);
        return setTypeAndSupport(vmDisk, VirtualMachineDiskType.OPENSTACK_CINDER);
    }

    private static String getVolumeType(VirtualMachineDiskDetailsRecord volume, List<VolumeTypeResponse> volumeTypes) {
        // Maps the volume type name to that type's external id. When no type has that name, the
        // name itself is kept: a volume of type ssd with no matching entry stores ssd. A null type
        // name matches nothing and yields null.
        return volumeTypes.stream().filter(vt -> vt.getName().equals(volume.volumeTypeName()))
                .map(VolumeTypeResponse::getExternalId).findAny().orElse(volume.volumeTypeName());
    }

    private VmDiskDetails setTypeAndSupport(VmDiskDetails volume, VirtualMachineDiskType openstackEphemeral) {
        volume.setType(openstackEphemeral);
        // Support comes only from the disk type, whereas Glance disks also depend on the flag.
        volume.setSupported(openstackEphemeral.isSupported());
        return volume;
    }

    private String findAttachment(List<Attachment> volumeAttachments, String vmUuid) {
        return volumeAttachments
                .stream()
                .filter(remote -> vmUuid.equals(remote.externalId()) || remote.volumeExternalId().equals(remote.externalId()))
                .findFirst()
                .map(Attachment::device)
                .orElse("");
    }

    /**
     * The only way to build an instance, since the constructor is private.
     */
    public static VmDiskDataFetcherForDiskAttachment of(OpenstackConnectorProvider connector, boolean isDownloadImageFromGlance) {
        return new VmDiskDataFetcherForDiskAttachment(connector, isDownloadImageFromGlance);
    }

    private VmDiskDataFetcherForDiskAttachment(OpenstackConnectorProvider connector, Boolean isDownloadImageFromGlance) {
        this.connector = connector;
        this.isDownloadImageFromGlance = isDownloadImageFromGlance;
    }
}
