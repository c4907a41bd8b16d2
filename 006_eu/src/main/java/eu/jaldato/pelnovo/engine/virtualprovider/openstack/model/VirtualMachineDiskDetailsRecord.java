/*
 * Flattens an openstack4j block-storage Volume into a record, wrapping its id as ExternalId and
 * converting each of its attachments with Attachment.of.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.model;

import java.util.List;

import lombok.Builder;

import org.openstack4j.model.storage.block.Volume;
import org.openstack4j.model.storage.block.VolumeAttachment;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.ExternalId;

@Builder(toBuilder = true)
public record VirtualMachineDiskDetailsRecord(String name, ExternalId externalId, int size, String imageRef, String volumeTypeName, boolean bootable,
                                              List<Attachment> attachments, String tenantId, String host, String zone) {

    /**
     * A null volume yields null rather than a record, so callers must check the result.
     */
    public static VirtualMachineDiskDetailsRecord of(Volume osVolume) {
        if (osVolume == null) return null;

        return new VirtualMachineDiskDetailsRecord(osVolume.getName(), ExternalId.of(osVolume.getId()), osVolume.getSize(), osVolume.getImageRef(),
                osVolume.getVolumeType(), osVolume.bootable(), mapAttachments(osVolume.getAttachments()), osVolume.getTenantId(), osVolume.host(),
                osVolume.getZone());
    }

    /**
     * A null attachment list becomes an empty list; otherwise each VolumeAttachment is converted
     * by Attachment.of.
     */
    private static List<Attachment> mapAttachments(List<? extends VolumeAttachment> attachments) {
        if (attachments == null) return List.of();

        return attachments.stream()
                .map(Attachment::of)
                .toList();
    }

    /**
     * Unwraps the ExternalId to its string; throws NullPointerException if externalId is null,
     * which the builder permits.
     */
    public String getExternalId() {
        return externalId.value();
    }
}
