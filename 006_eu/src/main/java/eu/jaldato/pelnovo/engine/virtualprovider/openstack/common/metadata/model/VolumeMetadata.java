package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.metadata.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

import lombok.Getter;
import lombok.NoArgsConstructor;

/**
 * Read side of a volume metadata file (DISK_META_JSON): the Cinder volume as it was written at
 * export. Only the fields the restore uses are kept; the others are ignored.
 */
@Getter
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class VolumeMetadata {

    @JsonProperty("description")
    private String description;

    @JsonProperty("metadata")
    private Map<String, String> metadata;

    @JsonProperty("bootable")
    private Boolean bootable;

    @JsonProperty("volume_image_metadata")
    private Map<String, String> volumeImageMetadata;

    @JsonProperty("attachments")
    private List<Attachment> attachments;

    /**
     * The device path (e.g. /dev/vdb) under which the volume was attached to the given server.
     */
    public Optional<String> findDevicePath(String serverId) {
        if (attachments == null) {
            return Optional.empty();
        }
        return attachments.stream()
                .filter(Objects::nonNull)
                .filter(attachment -> Objects.equals(serverId, attachment.getServerId()))
                .map(Attachment::getDevice)
                .filter(Objects::nonNull)
                .findFirst();
    }

    @Getter
    @NoArgsConstructor
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Attachment {

        @JsonProperty("server_id")
        private String serverId;

        @JsonProperty("device")
        private String device;
    }
}
