/*
 * Links an attachment id to the volume it attaches and its device name. It can be built from
 * openstack4j block-storage or compute attachments, or from a bare volume id, with plain-string
 * getters for both ids.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model;

import lombok.Builder;
import org.openstack4j.model.storage.block.VolumeAttachment;

@Builder
public record Attachment(ExternalId externalId, ExternalId volumeExternalId, String device) {
    public static Attachment of(VolumeAttachment volumeAttachment) {
        return new Attachment(ExternalId.of(volumeAttachment.getId()), ExternalId.of(volumeAttachment.getVolumeId()), volumeAttachment.getDevice());
    }

    /**
     * Sets only the volume id; the attachment id and device stay null, so getExternalId cannot be
     * used on the result.
     */
    public static Attachment of(String volumeAttachment) {
        return new Attachment(null, ExternalId.of(volumeAttachment), null);
    }

    public static Attachment createForTest(String volumeAttachment) {
        return new Attachment(null, ExternalId.createForTest(volumeAttachment), null);
    }

    /**
     * The compute overload returns null for a null input, while the block-storage overload has no
     * such check.
     */
    public static Attachment of(org.openstack4j.model.compute.VolumeAttachment attachment) {
        if (attachment == null) {
            return null;
        }
        return new Attachment(ExternalId.of(attachment.getId()), ExternalId.of(attachment.getVolumeId()), attachment.getDevice());
    }

    /**
     * Unwraps the ExternalId to its string value.
     */
    public String getExternalId() {
        return externalId.value();
    }

    public String getVolumeExternalId() {
        return volumeExternalId.value();
    }
}
