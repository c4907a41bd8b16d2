/*
 * Holds an immutable description of an image and builds it from one of two sources. From a
 * V2ImageResponse, every field is copied, with status, formats, visibility and locations passed
 * through small helpers that tolerate null. From an ImageRecord, only identity, name, size,
 * timestamps and the disk and RAM minimums carry over. Both factories return null for null input,
 * and only the first factory calls the private helpers, after its null check.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.v2image;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.image.ImageRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.location.LocationRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.type.ContainerFormatType;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.type.DiskFormatType;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.type.ImageVisibilityType;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.type.V2ImageStatusType;

import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Components are passed by position in both factories, so their order must match every constructor
 * call; swapping two components of the same type, such as osDistro and osVersion, would still
 * compile.
 */
public record V2ImageRecord(
        String externalId,
        String name,
        Long size,
        V2ImageStatusType status,
        List<String> tags,
        ContainerFormatType containerFormat,
        DiskFormatType diskFormat,
        Date createdAt,
        Date updatedAt,
        Long minDisk,
        Long minRam,
        Boolean isProtected,
        String checksum,
        String owner,
        ImageVisibilityType visibility,
        List<LocationRecord> locations,
        String directUrl,
        String self,
        String file,
        String schema,
        String ramdiskExternalId,
        String osDistro,
        String osVersion,
        String kernelExternalId,
        String instanceUuid,
        String architecture,
        Long virtualSize
) {
    /**
     * Plain fields are copied as they are. A null status or format becomes UNRECOGNIZED, a null
     * visibility becomes UNKNOWN, and null locations become an empty list, so the record gets none
     * of these as null.
     */
    public static V2ImageRecord of(V2ImageResponse image) {
        return image ==null ? null : new V2ImageRecord(image.getExternalId(),
                image.getName(),
                image.getSize(),
                getV2ImageStatus(image),
                image.getTags(),
                getContainerFormat(image),
                getDiskFormat(image),
                image.getCreatedAt(),
                image.getUpdatedAt(),
                image.getMinDisk(),
                image.getMinRam(),
                image.getIsProtected(),
                image.getChecksum(),
                image.getOwner(),
                getImageVisibility(image),
                getLocations(image),
                image.getDirectUrl(),
                image.getSelf(),
                image.getFile(),
                image.getSchema(),
                image.getRamdiskExternalId(),
                image.getOsDistro(),
                image.getOsVersion(),
                image.getKernelExternalId(),
                image.getInstanceUuid(),
                image.getArchitecture(),
                image.getVirtualSize());
    }

    /**
     * Re-resolves the status by passing its constant name to fromString; the null check comes
     * first so name() is never called on null.
     */
    private static V2ImageStatusType getV2ImageStatus(V2ImageResponse image) {
        if (image.getStatus() == null) {
            return V2ImageStatusType.UNRECOGNIZED;
        }
        return V2ImageStatusType.fromString(image.getStatus().name());
    }

    /**
     * Same null-to-UNRECOGNIZED rule as for status, applied to the container format.
     */
    private static ContainerFormatType getContainerFormat(V2ImageResponse image) {
        if (image.getContainerFormat() == null) {
            return ContainerFormatType.UNRECOGNIZED;
        }
        return ContainerFormatType.fromString(image.getContainerFormat().name());
    }
    /**
     * Same rule again, for the disk format.
     */
    private static DiskFormatType getDiskFormat(V2ImageResponse image) {
        if (image.getDiskFormat() == null) {
            return DiskFormatType.UNRECOGNIZED;
        }
        return DiskFormatType.fromString(image.getDiskFormat().name());
    }

    /**
     * Null maps to UNKNOWN here, unlike the format and status helpers, which use UNRECOGNIZED.
     */
    private static ImageVisibilityType getImageVisibility(V2ImageResponse image) {
        if (image.getVisibility() == null) {
            return ImageVisibilityType.UNKNOWN;
        }
        return ImageVisibilityType.fromString(image.getVisibility().name());
    }

    /**
     * Converts each element with LocationRecord.of. Stream.toList yields an unmodifiable list and
     * the null case yields the immutable empty list, so the caller can never add to the result.
     */
    private static List<LocationRecord> getLocations(V2ImageResponse image) {
        if (image.getLocations() == null) {
            return Collections.emptyList();
        }
        return image.getLocations().stream()
                .map(LocationRecord::of)
                .toList();
    }

    /**
     * Only externalId, name, size, the two timestamps and the two minimums are filled; every other
     * component is null. minDisk and minRam are unboxed with longValue, so a non-null ImageRecord
     * must carry both or this throws NullPointerException. Example: passing the result on to
     * V2ImageResponse.of gives status and both formats UNRECOGNIZED, visibility UNKNOWN and an
     * empty locations list instead of nulls.
     */
    public static V2ImageRecord of(ImageRecord image) {
        return image ==null ? null : new V2ImageRecord(image.externalId(),
                image.name(),
                image.size(),
                null,
                null,
                null,
                null,
                image.created(),
                image.updated(),
                image.minDisk().longValue(),
                image.minRam().longValue(),
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null);
    }
}
