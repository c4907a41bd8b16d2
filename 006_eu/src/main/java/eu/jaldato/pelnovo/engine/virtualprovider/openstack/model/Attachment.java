/*
 * Immutable volume attachment holding the attachment id, the volume id and the device name. It is
 * built from an openstack4j block-storage attachment, a compute attachment or a bare volume id.
 * The two getters unwrap the ExternalId values to plain strings.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.model;

import lombok.Builder;

import org.openstack4j.model.storage.block.VolumeAttachment;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.ExternalId;

@Builder
public record Attachment(ExternalId externalId, ExternalId volumeExternalId, String device) {

    public static Attachment of(VolumeAttachment volumeAttachment) {
        return new Attachment(ExternalId.of(volumeAttachment.getId()), ExternalId.of(volumeAttachment.getVolumeId()), volumeAttachment.getDevice());
    }

    /**
     * Only the volume id is set here; externalId and device stay null, so calling getExternalId on
     * such an instance throws NullPointerException.
     */
    public static Attachment of(String volumeAttachment) {
        return new Attachment(null, ExternalId.of(volumeAttachment), null);
    }

    public static Attachment createForTest(String volumeAttachment) {
        return new Attachment(null, ExternalId.createForTest(volumeAttachment), null);
    }

    public static Attachment of(org.openstack4j.model.compute.VolumeAttachment attachment) {
        // A null compute attachment gives null rather than an exception, so callers must check the
        // result.
        if (attachment == null) {
            return null;
        }
        return new Attachment(ExternalId.of(attachment.getId()), ExternalId.of(attachment.getVolumeId()),
                attachment.getDevice());
    }

    public String getExternalId() {
        return externalId.value();
    }

    public String getVolumeExternalId() {
        return volumeExternalId.value();
    }

    @Override
    public String toString() {
        return String.format("Attachment[externalId=%s, volumeExternalId=%s, device=%s]",
                externalId, volumeExternalId, device);
    }
}
