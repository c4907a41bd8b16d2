/*
 * Immutable image snapshot built either from the deserialized image response or from an
 * openstack4j image v2 Image. The response path copies every field and converts its links to link
 * records. The v2 path fills only id, name, size, the disk and RAM minimums, status and
 * timestamps, and leaves progress, links, metadata and snapshot null.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.image;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.link.LinkRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.type.ImageStatusType;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import lombok.Builder;

import org.openstack4j.model.image.v2.Image;

@Builder
public record ImageRecord(String externalId, String name, Long size, Integer minDisk, Integer minRam, Integer progress,
                          ImageStatusType status, Date created, Date updated, List<LinkRecord> links,
                          Map<String, Object> metadata, Boolean snapshot) {
    public static ImageRecord of(ImageResponse imageResponse) {
        return imageResponse == null ? null :
                new ImageRecord(
                        imageResponse.getExternalId(),
                        imageResponse.getName(),
                        imageResponse.getSize(),
                        imageResponse.getMinDisk(),
                        imageResponse.getMinRam(),
                        imageResponse.getProgress(),
                        imageResponse.getStatus(),
                        imageResponse.getCreated(),
                        imageResponse.getUpdated(),
                        getLinks(imageResponse),
                        imageResponse.getMetadata(),
                        imageResponse.getSnapshot()
                );
    }

    private static List<LinkRecord> getLinks(ImageResponse imageResponse) {
        // Missing links become an empty list, so on this path the record never holds null links.
        if (imageResponse.getLinks() == null) {
            return Collections.emptyList();
        }
        return imageResponse.getLinks().stream()
                .map(LinkRecord::of)
                .toList();
    }

    public static ImageRecord of(Image image) {
        return image == null ? null :
                new ImageRecord(
                        image.getId(),
                        image.getName(),
                        image.getSize(),
                        image.getMinDisk().intValue(),
                        image.getMinRam().intValue(),
                        null,
                        ImageStatusType.valueOf(image.getStatus().toString()),
                        image.getCreatedAt(),
                        image.getUpdatedAt(),
                        null,
                        null,
                        null
                );
    }
}
