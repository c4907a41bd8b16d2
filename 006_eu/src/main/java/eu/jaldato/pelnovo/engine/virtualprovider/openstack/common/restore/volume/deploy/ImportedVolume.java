/*
 * Describes one volume or image being restored, built with Lombok's builder and read through
 * generated getters. Three factories fill it from different sources: a restore path with an
 * optional disk reference looked up in the VM disk repository, a created Cinder volume with its
 * import file, or a Glance image. Only the Glance factory sets isImage, and isNovaVolumeImage
 * relies on that to pick out the Glance case.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.volume.deploy;

import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackVirtualMachineDiskRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachineDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.vmDiskType.VMDiskType;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.ImportFile;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.image.RequestedImage;
import lombok.Builder;
import lombok.Getter;

@Getter
@Builder
public class ImportedVolume {
    private String vmDiskName;
    private String vmDiskGuid;
    private String volumeExternalId;
    private String imageRef;
    private String hwDiskBus;
    private String fullDevicePath;
    /**
     * Set true only by createGlance; the other factories leave it false.
     */
    private boolean isImage;
    private VMDiskType vmDiskType;
    private boolean bootable;
    private String currentPath;
    /**
     * Boxed so it can stay null, and the repository-based factory never sets it.
     */
    private Long size;

    /**
     * Builds a volume for the given restore path, filled from the referenced VM disk when one is found.
     */
    public static ImportedVolume of(String restorePath, NameAndGuid diskReference, OpenstackVirtualMachineDiskRepository virtualMachineDiskRepository){
        OpenstackVirtualMachineDisk vmDisk = null;
        // With a null reference there is no lookup, and the volume carries only the restore path.
        if(diskReference != null) vmDisk = virtualMachineDiskRepository.get(diskReference.getGuid());
        ImportedVolumeBuilder volume = ImportedVolume.builder()
                                                .currentPath(restorePath)
                                                .vmDiskName(diskReference != null ? diskReference.getName() : null)
                                                .vmDiskGuid(diskReference != null ? diskReference.getGuid() : null)
                                                .hwDiskBus(null);
        // If no disk is found, the external id, image reference, device path and type stay null,
        // and bootable stays false.
        if(vmDisk != null)
            volume
                    .volumeExternalId(vmDisk.getUuid())
                    .bootable(vmDisk.isBootable())
                    .imageRef(vmDisk.getVolumeSource())
                    .fullDevicePath(vmDisk.getDevicePath())
                    .vmDiskType(VMDiskType.valueOf(vmDisk.getType().toString()));
        return volume.build();
    }

    /**
     * Always typed as Cinder. Identity, bus, device path, bootability, size and path come from the
     * import file, while the external id and image reference come from the created volume.
     */
    public static ImportedVolume of(CreatedVolume volume, ImportFile importFile) {
        return ImportedVolume.builder()
                .volumeExternalId(volume.getExternalId())
                .vmDiskType(VMDiskType.OPENSTACK_CINDER)
                .vmDiskName(importFile.getTargetName())
                .vmDiskGuid(importFile.getSourceDiskGuid())
                .hwDiskBus(importFile.getSourceHwDiskBus())
                .fullDevicePath(importFile.getSourceDevicePath())
                .bootable(importFile.isBootable())
                .imageRef(volume.getImageRef())
                .size(importFile.getSize())
                .currentPath(importFile.getCurrentFilePath()).build();
    }

    /**
     * Glance images have no VM disk GUID and are marked bootable at /dev/vda, so isNovaVolumeImage
     * returns true for every volume this factory builds.
     */
    public static ImportedVolume createGlance(RequestedImage glanceImage) {
        return ImportedVolume.builder()
                              .imageRef(glanceImage.getExternalId())
                              .vmDiskType(VMDiskType.OPENSTACK_GLANCE)
                              .vmDiskGuid(null)
                              .fullDevicePath("/dev/vda")
                              .size(glanceImage.getSize())
                              .isImage(true)
                              .bootable(true)
                              .build();
    }

    public boolean isNovaVolumeImage(){
        // All three conditions are needed; for example, a volume from of(volume, importFile) has
        // isImage false and returns false even when bootable.
        return bootable && isImage && vmDiskGuid == null;
    }
}
