/*
 * Immutable record of one volume attachment with six identifier fields, filled by two factories
 * that both return null for null input: one copies a VolumeAttachmentResponse getter by getter,
 * the other reads an openstack4j VolumeAttachment.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.volume;

import org.openstack4j.model.storage.block.VolumeAttachment;

public record VolumeAttachmentRecord(String externalId, String device, String hostname, String serverExternalId, String volumeExternalId, String attachmentExternalId) {

    public static VolumeAttachmentRecord of(VolumeAttachmentResponse volumeAttachmentResponse) {
        return volumeAttachmentResponse == null ? null : new VolumeAttachmentRecord(
                volumeAttachmentResponse.getExternalId(), volumeAttachmentResponse.getDevice(),
                volumeAttachmentResponse.getHostname(), volumeAttachmentResponse.getServerExternalId(),
                volumeAttachmentResponse.getVolumeExternalId(), volumeAttachmentResponse.getAttachmentExternalId()
        );
    }

    /**
     * Maps getId to externalId, getServerId to serverExternalId, getVolumeId to volumeExternalId
     * and getAttachmentId to attachmentExternalId, keeping the record's positional order.
     */
    public static VolumeAttachmentRecord of(VolumeAttachment attachment) {
        return attachment == null ? null : new VolumeAttachmentRecord(
                attachment.getId(), attachment.getDevice(), attachment.getHostname(), attachment.getServerId(),
                attachment.getVolumeId(), attachment.getAttachmentId()
        );
    }
}
