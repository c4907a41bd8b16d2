/*
 * Record that copies the six values of an openstack4j VolumeAttachment; the factory maps null to
 * null and otherwise copies each getter result unchanged.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.volume;

import org.openstack4j.model.storage.block.VolumeAttachment;

public record VolumeAttachmentRecord(String externalId, String device, String hostname, String serverExternalId, String volumeExternalId, String attachmentExternalId) {
    public static VolumeAttachmentRecord of(VolumeAttachment attachment) {
        // Argument order must match the component order: getId fills externalId, getServerId fills
        // serverExternalId and getAttachmentId fills attachmentExternalId.
        return attachment == null ? null : new VolumeAttachmentRecord(
                attachment.getId(), attachment.getDevice(), attachment.getHostname(), attachment.getServerId(), attachment.getVolumeId(), attachment.getAttachmentId()
        );
    }
}
