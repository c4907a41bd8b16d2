/*
 * Converts an openstack4j block-storage Volume into an immutable record of disk details. It copies
 * the volume's name, id, size, image, volume type, boot flag, tenant, host and zone, and maps each
 * VolumeAttachment through Attachment.of. The Lombok builder with toBuilder lets callers copy a
 * record with some fields changed.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model;

import java.util.List;

import lombok.Builder;
import org.openstack4j.model.storage.block.Volume;
import org.openstack4j.model.storage.block.VolumeAttachment;

@Builder(toBuilder = true)
public record VirtualMachineDiskDetailsRecord(
        String name,
        ExternalId externalId,
        int size,
        String imageRef,
        String volumeTypeName,
        boolean bootable,
        List<Attachment> attachments,
        String tenantId,
        String host,
        String zone
) {

    /**
     * Returns null for a null volume, so callers must null-check the result.
     */
    public static VirtualMachineDiskDetailsRecord of(final Volume osVolume){
        if(osVolume == null)
            return null;
        return new VirtualMachineDiskDetailsRecord(
                osVolume.getName(),
                ExternalId.of(osVolume.getId()),
                osVolume.getSize(),
                osVolume.getImageRef(),
                osVolume.getVolumeType(),
                osVolume.bootable(),
                mapAttachments(osVolume.getAttachments()),
                osVolume.getTenantId(),
                osVolume.host(),
                osVolume.getZone()
        );
    }

    private static List<Attachment> mapAttachments(List<? extends VolumeAttachment> attachments){
        // A volume with no attachment list yields an empty list rather than null, and
        // Stream.toList also returns an unmodifiable list.
        if(attachments == null)
            return List.of();
        return attachments.stream().map(Attachment::of).toList();
    }

    public String getExternalId() {
        return externalId.value();
    }
}
