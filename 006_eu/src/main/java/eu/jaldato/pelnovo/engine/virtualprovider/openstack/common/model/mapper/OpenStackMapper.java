/*
 * Stateless static helpers that turn openstack4j objects into the engine's
 * OpenstackVirtualMachineDisk and related values. Glance images become a single fixed boot disk.
 * Cinder volumes are matched against restored volume types, then against a storage map keyed by
 * the resolved type, and then against the volume's attachments to find its device path for one
 * server. Both disk mappers leave the disk's type and supported flag set together, and cinder
 * mapping does this through setTypeAndSupport.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.mapper;

import com.google.gson.Gson;

import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.AccessKeyType;
import eu.jaldato.pelnovo.engine.api.enums.VirtualMachineDiskType;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachineDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.OpenstackSettings;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.post.sync.RestoredVolumeType;

import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.openstack4j.model.compute.Flavor;
import org.openstack4j.model.image.v2.Image;
import org.openstack4j.model.storage.block.Volume;
import org.openstack4j.model.storage.block.VolumeAttachment;

public final class OpenStackMapper {

    /**
     * Throws so that even reflective instantiation fails.
     */
    private OpenStackMapper() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }

    /**
     * An image-backed server boots from its image, so the disk is always bootable, flagged as an
     * image, and placed at /dev/vda for both device paths. Its size is the image size as Glance
     * reports it.
     */
    public static OpenstackVirtualMachineDisk glanceToVirtualMachineDisk(Image image, NameAndGuid vmNG, OpenstackSettings openStackSettings) {
        OpenstackVirtualMachineDisk vmDisk = new OpenstackVirtualMachineDisk();
        vmDisk.setVirtualMachine(vmNG);
        vmDisk.setSize(image.getSize());
        vmDisk.setPresent(true);
        vmDisk.setUuid(image.getId());
        vmDisk.setName(image.getName());
        vmDisk.setBootable(true);
        vmDisk.setDevicePath("/dev/vda");
        vmDisk.setFullDevicePath("/dev/vda");
        vmDisk.setImage(true);
        vmDisk.setType(VirtualMachineDiskType.OPENSTACK_GLANCE);
        // Both conditions must hold. If downloading from Glance is switched off in the settings,
        // the disk is unsupported whatever the OPENSTACK_GLANCE type itself allows.
        if (openStackSettings.isDownloadImageFromGlance() ) {
            vmDisk.setSupported(VirtualMachineDiskType.OPENSTACK_GLANCE.isSupported());
        } else {
            vmDisk.setSupported(false);
        }
        return vmDisk;
    }

    /**
     * Multiplying by 1024L first promotes the size to long, so large volumes do not overflow int.
     * For example, 20 GiB becomes 20 * 1073741824 = 21474836480 bytes.
     */
    public static OpenstackVirtualMachineDisk cinderToVirtualMachineDisk(Volume disk,
                                                                         NameAndGuid vmNG,
                                                                         String vmUuid,
                                                                         List<RestoredVolumeType> volumeTypes,
                                                                         Map<String, NameAndGuid> storageUuidtoLocalGuidMap) {

        String volumeType = getVolumeType(disk, volumeTypes);

        OpenstackVirtualMachineDisk vmDisk = new OpenstackVirtualMachineDisk();
        vmDisk.setVirtualMachine(vmNG);
        // Cinder reports the volume size in GiB
        vmDisk.setSize(disk.getSize() * 1024L * 1024 * 1024);
        vmDisk.setPresent(true);
        vmDisk.setUuid(disk.getId());
        // Volumes with a null, empty or whitespace-only name are named by their id, so the disk
        // name is never blank.
        vmDisk.setName(StringUtils.isBlank(disk.getName()) ? disk.getId() : disk.getName());
        vmDisk.setBootable(disk.bootable());
        // The map is keyed by the resolved type, which is either an external id or the raw type
        // name. A key that is not present gives a null original storage.
        vmDisk.setOriginalStorage(storageUuidtoLocalGuidMap.get(volumeType));
        // If the volume is not attached to vmUuid, both device paths become the empty string.
        String devicePath = findAttachment(disk.getAttachments(), vmUuid);
        vmDisk.setDevicePath(devicePath);
        vmDisk.setFullDevicePath(devicePath);
        vmDisk.setImage(false);
        vmDisk.setVolumeSource(disk.getImageRef());
        vmDisk.setVolumeType(volumeType);

        return setTypeAndSupport(vmDisk, VirtualMachineDiskType.OPENSTACK_CINDER);
    }

    /**
     * When a restored volume type's name equals the volume's type name, its external id is used.
     * With several such types, findAny may return any one of them. If nothing matches, including
     * when the volume has no type, the volume's own type string is returned unchanged.
     */
    private static String getVolumeType(Volume disk, List<RestoredVolumeType> volumeTypes) {
        return volumeTypes.stream()
                .filter(vt -> vt.getName().equals(disk.getVolumeType()))
                .map(RestoredVolumeType::getExternalId)
                .findAny()
                .orElse(disk.getVolumeType());
    }

    /**
     * Accepts any disk type despite the parameter name. It sets the type and copies that type's
     * own isSupported flag, then returns the same instance so callers can chain or return it.
     */
    public static OpenstackVirtualMachineDisk setTypeAndSupport(OpenstackVirtualMachineDisk disk, VirtualMachineDiskType openstackEphemeral) {
        disk.setType(openstackEphemeral);
        disk.setSupported(openstackEphemeral.isSupported());
        return disk;
    }

    /**
     * Takes the first attachment whose server id equals vmUuid. An attachment without a device
     * also yields the empty string, because Optional.map turns a null device into an empty
     * Optional.
     */
    private static String findAttachment(List<? extends VolumeAttachment> volumeAttachments, String vmUuid) {
        return volumeAttachments.stream()
                .filter(remote -> vmUuid.equals(remote.getServerId()))
                .findFirst()
                .map(VolumeAttachment::getDevice)
                .orElse("");
    }

    /**
     * Gson serialises the flavor's fields by reflection, so the JSON shape follows the runtime
     * class of the flavor object. A new Gson instance is created on each call.
     */
    public static String toVmFlavorConfiguration(Flavor flavor) {
        Gson gson = new Gson();
        return gson.toJson(flavor);
    }

    /**
     * Only a PEM certificate header at the very start counts as X509. Any other text, including
     * leading whitespace before the header, is treated as SSH, and publicKey must be non-null.
     */
    public static AccessKeyType fetchAccessKeyType(String publicKey) {
        if (publicKey.startsWith("-----BEGIN CERTIFICATE-----")) {
            return AccessKeyType.X509_CERTIFICATE;
        }
        return AccessKeyType.SSH;
    }
}
