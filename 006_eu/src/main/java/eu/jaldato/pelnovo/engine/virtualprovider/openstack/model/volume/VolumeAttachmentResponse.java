/*
 * Jackson-bound form of a volume attachment, read from or written to JSON wrapped in a
 * volumeAttachment root with snake_case keys such as host_name and server_id. Instances come from
 * the builder, from toBuilder copies or from Jackson through the private constructors. Three
 * factories convert from an openstack4j VolumeAttachment, from a VolumeAttachmentRecord, or from a
 * list of attachments, and VolumeAttachmentRecord holds the mirror conversion back.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.volume;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.ExternalId;

import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

import org.apache.commons.collections4.CollectionUtils;
import org.openstack4j.model.storage.block.VolumeAttachment;

@Builder(toBuilder = true)
@Getter
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@AllArgsConstructor(access = AccessLevel.PRIVATE)
@JsonRootName("volumeAttachment")
public class VolumeAttachmentResponse {

    @JsonProperty("id")
    private String externalId;
    @JsonProperty("device")
    private String device;
    @JsonProperty("host_name")
    private String hostname;
    @JsonProperty("server_id")
    private String serverExternalId;
    @JsonProperty("volume_id")
    private String volumeExternalId;
    @JsonProperty("attachment_id")
    private String attachmentExternalId;

    /**
     * The attachment id passes through ExternalId.of(...).value() here, whereas the record
     * overload copies externalId unchanged; null input gives null.
     */
    public static VolumeAttachmentResponse of(VolumeAttachment volumeAttachment) {
        return volumeAttachment == null ? null : builder()
                .externalId(ExternalId.of(volumeAttachment.getId()).value())
                .device(volumeAttachment.getDevice())
                .hostname(volumeAttachment.getHostname())
                .serverExternalId(volumeAttachment.getServerId())
                .volumeExternalId(volumeAttachment.getVolumeId())
                .attachmentExternalId(volumeAttachment.getAttachmentId())
                .build();
    }

    public static VolumeAttachmentResponse of(VolumeAttachmentRecord volumeAttachment) {
        return volumeAttachment == null ? null : builder()
                .externalId(volumeAttachment.externalId())
                .device(volumeAttachment.device())
                .hostname(volumeAttachment.hostname())
                .serverExternalId(volumeAttachment.serverExternalId())
                .volumeExternalId(volumeAttachment.volumeExternalId())
                .attachmentExternalId(volumeAttachment.attachmentExternalId())
                .build();
    }

    /**
     * A null or empty list returns an immutable empty list; otherwise each element is mapped in
     * order by the single-attachment overload, so a null element becomes a null entry, and the
     * result is unmodifiable.
     */
    public static List<VolumeAttachmentResponse> of(List<? extends VolumeAttachment> attachments) {
        if (CollectionUtils.isEmpty(attachments)) {
            return List.of();
        }

        return attachments.stream().map(attachment -> of(attachment)).toList();
    }
}
