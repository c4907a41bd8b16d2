/*
 * Builds a Jackson-serialisable view of an openstack4j VolumeAttachment, wrapped under the root
 * name volumeAttachment and written with snake_case keys such as host_name and server_id. The
 * single-item factory copies each attachment value, passing only the id through ExternalId first.
 * The list factory maps every element through the single-item factory. Jackson creates instances
 * through the private no-arg constructor, while the builder relies on the private all-args one.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.volume;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.ExternalId;

import java.util.List;
import java.util.stream.Collectors;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

import org.apache.commons.collections4.CollectionUtils;
import org.openstack4j.model.storage.block.VolumeAttachment;

@JsonRootName("volumeAttachment")
@Builder(toBuilder = true)
@Getter
@NoArgsConstructor(access = AccessLevel.PRIVATE) // Required for Jackson
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class VolumeAttachmentResponse {

    public static VolumeAttachmentResponse of(VolumeAttachment volumeAttachment) {
        // Null maps to null; unlike the other fields, the id is not copied directly but goes
        // through ExternalId.of(...).value().
        return volumeAttachment == null ? null : VolumeAttachmentResponse.builder()
                .externalId(ExternalId.of(volumeAttachment.getId()).value())
                .device(volumeAttachment.getDevice())
                .hostname(volumeAttachment.getHostname())
                .serverExternalId(volumeAttachment.getServerId())
                .volumeExternalId(volumeAttachment.getVolumeId())
                .attachmentExternalId(volumeAttachment.getAttachmentId())
                .build();
    }

    public static List<VolumeAttachmentResponse> of(List<? extends VolumeAttachment> attachments) {
        // A null or empty input gives List.of(); otherwise any null element becomes a null entry
        // in the result, because the single-item factory returns null for it.
        return CollectionUtils.isEmpty(attachments) ? List.of() : attachments.stream().map(VolumeAttachmentResponse::of).collect(Collectors.toList());
    }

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
}
