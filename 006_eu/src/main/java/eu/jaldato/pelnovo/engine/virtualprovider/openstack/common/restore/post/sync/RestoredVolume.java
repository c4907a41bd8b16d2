/*
 * Snapshot of an openstack4j block-storage Volume. The static factory copies the volume's type
 * name, id, name, size, bootable flag and image reference into builder-set fields, converts its
 * attachments, and keeps the source volume for anything not copied.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.post.sync;

import org.openstack4j.model.storage.block.Volume;

import lombok.Builder;
import lombok.Getter;

@Getter
@Builder
class RestoredVolume {
    private String volumeTypeName;
    private String externalId;
    private String name;
    private String imgRef;
    private Integer size;
    private boolean bootable;
    private RestoredVolumeAttachments volumeAttachments;
    private Volume volume;

    /**
     * The volume's attachment list must be non-null, because RestoredVolumeAttachments.of iterates
     * it without a check.
     */
    public static RestoredVolume of(Volume openstackVolume) {
       return RestoredVolume.builder()
                .volumeTypeName(openstackVolume.getVolumeType())
                .name(openstackVolume.getName())
                .size(openstackVolume.getSize())
                .externalId(openstackVolume.getId())
                .bootable(openstackVolume.bootable())
                .volumeAttachments(RestoredVolumeAttachments.of(openstackVolume.getAttachments()))
                .imgRef(openstackVolume.getImageRef())
                .volume(openstackVolume)
                .build();
    }

}
