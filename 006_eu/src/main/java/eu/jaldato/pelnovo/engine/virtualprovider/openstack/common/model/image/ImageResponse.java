/*
 * Converts an OpenStack4j compute image into a JSON-ready image model with Lombok getters and a
 * builder. Most fields are copied directly, with three exceptions: the id goes through ExternalId,
 * the status is normalised by getStatus, and the links by getLinks. A null image yields null.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.image;

import static lombok.AccessLevel.PRIVATE;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.ExternalId;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.link.LinkResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.type.ImageStatusType;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

import org.openstack4j.model.compute.Image;

@Getter
@Builder(toBuilder = true)
@AllArgsConstructor(access = PRIVATE)
@NoArgsConstructor(access = PRIVATE)
@JsonRootName("image")
public class ImageResponse {

    @JsonProperty("id")
    private String externalId;

    @JsonProperty("name")
    private String name;

    @JsonProperty("OS-EXT-IMG-SIZE:size")
    private Long size;

    @JsonProperty("minDisk")
    private Integer minDisk;

    @JsonProperty("minRam")
    private Integer minRam;

    @JsonProperty("progress")
    private Integer progress;

    @JsonProperty("status")
    private ImageStatusType status;

    @JsonProperty("created")
    private Date created;

    @JsonProperty("updated")
    private Date updated;

    @JsonProperty("links")
    private List<LinkResponse> links;

    @JsonProperty("metadata")
    private Map<String, Object> metadata;

    @JsonProperty("snapshot")
    private Boolean snapshot;

    public static ImageResponse of(Image image) {
        return image == null ? null : ImageResponse.builder()
                .externalId(ExternalId.of(image.getId()).value())
                .name(image.getName())
                .size(image.getSize())
                .minDisk(image.getMinDisk())
                .minRam(image.getMinRam())
                .progress(image.getProgress())
                .status(getStatus(image))
                .created(image.getCreated())
                .updated(image.getUpdated())
                .links(getLinks(image))
                .metadata(image.getMetaData())
                .snapshot(image.isSnapshot())
                .build();
    }

    /**
     * Returns an empty list rather than null when the image has no links, so callers can iterate
     * without a null check; Stream.toList yields an unmodifiable list.
     */
    private static List<LinkResponse> getLinks(Image image) {
        if (image.getLinks() == null) {
            return Collections.emptyList();
        }
        return image.getLinks().stream().map(LinkResponse::of).toList();
    }

    /**
     * A null status becomes UNKNOWN instead of reaching fromString; otherwise the name of the
     * OpenStack4j status constant is passed on, so the two enums are linked only by their names.
     */
    private static ImageStatusType getStatus(Image image) {
        if (image.getStatus() == null) {
            return ImageStatusType.UNKNOWN;
        }
        return ImageStatusType.fromString(image.getStatus().name());
    }
}
