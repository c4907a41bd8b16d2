/*
 * JSON model of a compute image, read under the image root name, with size taken from the
 * OS-EXT-IMG-SIZE:size extension key. Two factories build it through the builder: one from an
 * openstack4j compute Image, and one from an ImageRecord, so a record can be turned back into the
 * response shape. Both pass the id through ExternalId, turn null links into an empty list, and map
 * a null status to UNKNOWN.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.image;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.ExternalId;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.link.LinkResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.type.ImageStatusType;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

import org.openstack4j.model.compute.Image;

@Getter
@Builder(toBuilder = true)
@AllArgsConstructor(access = AccessLevel.PRIVATE)
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@JsonRootName(value = "image")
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
     * Rebuilds the response from a record, sending its status through the same fromString lookup
     * as the compute path.
     */
    public static ImageResponse of(ImageRecord image) {
        return image == null ? null : ImageResponse.builder()
                .externalId(ExternalId.of(image.externalId()).value())
                .name(image.name())
                .size(image.size())
                .minDisk(image.minDisk())
                .minRam(image.minRam())
                .progress(image.progress())
                .status(getStatus(image))
                .created(image.created())
                .updated(image.updated())
                .links(getLinks(image))
                .metadata(image.metadata())
                .snapshot(image.snapshot())
                .build();
    }

    /**
     * Each compute link is converted by LinkResponse.of, and null links become an empty list.
     */
    private static List<LinkResponse> getLinks(Image image) {
        if (image.getLinks() == null) {
            return Collections.emptyList();
        }
        return image.getLinks().stream()
                .map(LinkResponse::of)
                .toList();
    }

    /**
     * Same null-to-empty rule for the record's links, which are LinkRecords converted back by the
     * matching LinkResponse.of overload.
     */
    private static List<LinkResponse> getLinks(ImageRecord imageRecord) {
        if (imageRecord.links() == null) {
            return Collections.emptyList();
        }
        return imageRecord.links().stream()
                .map(LinkResponse::of)
                .toList();
    }

    /**
     * A missing status yields UNKNOWN. Otherwise the compute status constant's name, for example
     * ACTIVE, is handed to fromString, and ImageStatusType decides how unmatched names are
     * handled.
     */
    private static ImageStatusType getStatus(Image image) {
        if (image.getStatus() == null) {
            return ImageStatusType.UNKNOWN;
        }
        return ImageStatusType.fromString(image.getStatus().name());
    }

    /**
     * The record path re-parses its own ImageStatusType by name through fromString, so both
     * sources share one lookup; null again maps to UNKNOWN.
     */
    private static ImageStatusType getStatus(ImageRecord image) {
        if (image.status() == null) {
            return ImageStatusType.UNKNOWN;
        }
        return ImageStatusType.fromString(image.status().name());
    }
}
