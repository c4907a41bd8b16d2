/*
 * Immutable value holding an OpenStack image in the engine's own shape. It is built either from an
 * openstack4j Glance v2 Image through the static factory, or through a Lombok builder on the
 * canonical constructor. The factory fills only the fields the v2 model supplies, and leaves
 * progress, links, metadata and snapshot null for callers that build records by hand.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.image;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.link.LinkRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.type.ImageStatusType;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.openstack4j.model.image.v2.Image;

public record ImageRecord(String externalId,
                          String name,
                          Long size,
                          Integer minDisk,
                          Integer minRam,
                          Integer progress,
                          ImageStatusType status,
                          Date created,
                          Date updated,
                          List<LinkRecord> links,
                          Map<String, Object> metadata,
                          Boolean snapshot,
                          String diskFormat) {

    /**
     * Returns null for a null image. minDisk and minRam are narrowed with intValue(), and a
     * missing value stays null. A missing status becomes UNRECOGNIZED instead of null; any other
     * status goes through ImageStatusType.fromString using its toString text. The disk format is
     * stored as the enum constant's name, so it is a plain string here.
     */
    public static ImageRecord of(Image image){
        return image == null ? null : new ImageRecord(
            image.getId(),
            image.getName(),
            image.getSize(),
            image.getMinDisk() == null ? null : image.getMinDisk().intValue(),
            image.getMinRam() == null ? null : image.getMinRam().intValue(),
            null,
            image.getStatus() == null ? ImageStatusType.UNRECOGNIZED : ImageStatusType.fromString(image.getStatus().toString()),
            image.getCreatedAt(),
            image.getUpdatedAt(),
            null,
            null,
            null,
            image.getDiskFormat() == null ? null : image.getDiskFormat().name()
        );
    }

    @lombok.Builder
    public ImageRecord(String externalId,
                       String name,
                       Long size,
                       Integer minDisk,
                       Integer minRam,
                       Integer progress,
                       ImageStatusType status,
                       Date created,
                       Date updated,
                       List<LinkRecord> links,
                       Map<String, Object> metadata,
                       Boolean snapshot,
                       String diskFormat) {
        this.externalId = externalId;
        this.name = name;
        this.size = size;
        this.minDisk = minDisk;
        this.minRam = minRam;
        this.progress = progress;
        this.status = status;
        this.created = created;
        this.updated = updated;
        this.links = links;
        this.metadata = metadata;
        this.snapshot = snapshot;
        this.diskFormat = diskFormat;
    }
}
