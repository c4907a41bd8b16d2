/*
 * Wraps an openstack4j Volume. It copies the type name, id, name, image reference, size, bootable
 * flag and attachments into a builder-made object. It also keeps the original volume, which
 * fetchVirtualMachineDisks hands to the disk mapper.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.fetcher.infrastructure;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

import org.openstack4j.model.storage.block.Volume;

@Getter
@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE)
public class FetcherVolume {
    private String volumeTypeName;
    private String externalId;
    private String name;
    private String imgRef;
    private Integer size;
    private boolean bootable;
    private FetcherVolumeAttachments volumeAttachments;
    /**
     * The raw source volume is kept as well as the copied fields.
     */
    private Volume volume;

    /**
     * The volume's attachment list must not be null, because FetcherVolumeAttachments.of iterates
     * it.
     */
    public static FetcherVolume of(Volume openstackVolume) {
        return FetcherVolume.builder()
                .volumeTypeName(openstackVolume.getVolumeType())
                .name(openstackVolume.getName())
                .size(openstackVolume.getSize())
                .externalId(openstackVolume.getId())
                .bootable(openstackVolume.bootable())
                .volumeAttachments(FetcherVolumeAttachments.of(openstackVolume.getAttachments()))
                .imgRef(openstackVolume.getImageRef())
                .volume(openstackVolume)
                .build();

    }
}
