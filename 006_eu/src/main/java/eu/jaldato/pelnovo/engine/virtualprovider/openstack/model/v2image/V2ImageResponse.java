/*
 * Gives an image its JSON shape, mapping each field to a snake_case property with Jackson and
 * leaving null fields out of output. Both constructors are private, so code outside the class gets
 * instances only through the builder or the two factories. The factories fill it from an
 * openstack4j Image or from a V2ImageRecord, and V2ImageRecord.of(V2ImageResponse) converts it
 * back to the record. Each factory sends enums through helpers that match by constant name and use
 * UNRECOGNIZED or UNKNOWN for null, and turns null locations into an empty list. So in objects
 * built by these factories, those fields are never null and are always written out.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.v2image;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.ExternalId;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.location.LocationResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.type.ContainerFormatType;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.type.DiskFormatType;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.type.ImageVisibilityType;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.type.V2ImageStatusType;

import java.util.Date;
import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

import org.openstack4j.model.image.v2.Image;

/**
 * toBuilder lets callers copy an instance and change some fields. The private no-args constructor
 * together with the annotated fields is what Jackson can use to deserialize.
 */
@Builder(toBuilder = true)
@Getter
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@AllArgsConstructor(access = AccessLevel.PRIVATE)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class V2ImageResponse {

    /**
     * The Java field name differs from the JSON property here, as for ramdisk_id and kernel_id;
     * renaming the field leaves the wire format alone, but editing the annotation changes it.
     */
    @JsonProperty("id")
    private String externalId;

    @JsonProperty("name")
    private String name;

    @JsonProperty("size")
    private Long size;

    @JsonProperty("status")
    private V2ImageStatusType status;

    @JsonProperty("tags")
    private List<String> tags;

    @JsonProperty("container_format")
    private ContainerFormatType containerFormat;

    @JsonProperty("disk_format")
    private DiskFormatType diskFormat;

    @JsonProperty("created_at")
    private Date createdAt;

    @JsonProperty("updated_at")
    private Date updatedAt;

    @JsonProperty("min_disk")
    private Long minDisk;

    @JsonProperty("min_ram")
    private Long minRam;

    /**
     * A field cannot be named protected, since that is a Java keyword. For this Boolean field
     * Lombok generates getIsProtected, which V2ImageRecord.of calls.
     */
    @JsonProperty("protected")
    private Boolean isProtected;

    @JsonProperty("checksum")
    private String checksum;

    @JsonProperty("owner")
    private String owner;

    @JsonProperty("visibility")
    private ImageVisibilityType visibility;

    /**
     * Holds LocationResponse elements while the record holds LocationRecord, so both directions
     * convert the list element by element.
     */
    @JsonProperty("locations")
    private List<LocationResponse> locations;

    @JsonProperty("direct_url")
    private String directUrl;

    @JsonProperty("self")
    private String self;

    @JsonProperty("file")
    private String file;

    @JsonProperty("schema")
    private String schema;

    @JsonProperty("ramdisk_id")
    private String ramdiskExternalId;

    @JsonProperty("os_distro")
    private String osDistro;

    @JsonProperty("os_version")
    private String osVersion;

    @JsonProperty("kernel_id")
    private String kernelExternalId;

    @JsonProperty("instance_uuid")
    private String instanceUuid;

    @JsonProperty("architecture")
    private String architecture;

    @JsonProperty("virtual_size")
    private Long virtualSize;


    /**
     * The id passes through ExternalId before it is stored, enum fields go through the name-based
     * helpers, and the rest are copied directly. The order of builder calls does not matter,
     * because each call only sets its own field.
     */
    public static V2ImageResponse of(Image image) {
        return image ==null ? null : builder()
                .externalId(ExternalId.of(image.getId()).value())
                .name(image.getName())
                .size(image.getSize())
                .status(getV2ImageStatusType(image))
                .tags(image.getTags())
                .containerFormat(getContainerFormat(image))
                .createdAt(image.getCreatedAt())
                .diskFormat(getDiskFormat(image))
                .updatedAt(image.getUpdatedAt())
                .minDisk(image.getMinDisk())
                .isProtected(image.getIsProtected())
                .minRam(image.getMinRam())
                .checksum(image.getChecksum())
                .owner(image.getOwner())
                .visibility(getVisibility(image))
                .locations(getLocations(image))
                .directUrl(image.getDirectUrl())
                .self(image.getSelf())
                .file(image.getFile())
                .schema(image.getSchema())
                .ramdiskExternalId(image.getRamdiskId())
                .osDistro(image.getOsDistro())
                .osVersion(image.getOsVersion())
                .kernelExternalId(image.getKernelId())
                .instanceUuid(image.getInstanceUuid())
                .architecture(image.getArchitecture())
                .virtualSize(image.getVirtualSize())
                .build();
    }
    /**
     * Inverse of V2ImageRecord.of(V2ImageResponse). Enum components are resolved again by name,
     * which also turns the nulls left by V2ImageRecord.of(ImageRecord) into UNRECOGNIZED or
     * UNKNOWN.
     */
    public static V2ImageResponse of(V2ImageRecord image) {
        return image ==null ? null : builder()
                .externalId(image.externalId())
                .name(image.name())
                .size(image.size())
                .status(getV2ImageStatusType(image))
                .tags(image.tags())
                .containerFormat(getContainerFormat(image))
                .createdAt(image.createdAt())
                .diskFormat(getDiskFormat(image))
                .updatedAt(image.updatedAt())
                .minDisk(image.minDisk())
                .isProtected(image.isProtected())
                .minRam(image.minRam())
                .checksum(image.checksum())
                .owner(image.owner())
                .visibility(getVisibility(image))
                .locations(getLocations(image))
                .directUrl(image.directUrl())
                .self(image.self())
                .file(image.file())
                .schema(image.schema())
                .ramdiskExternalId(image.ramdiskExternalId())
                .osDistro(image.osDistro())
                .osVersion(image.osVersion())
                .kernelExternalId(image.kernelExternalId())
                .instanceUuid(image.instanceUuid())
                .architecture(image.architecture())
                .virtualSize(image.virtualSize())
                .build();
    }

    /**
     * A null list becomes an immutable empty list. Under NON_NULL that means the output carries an
     * empty locations array instead of leaving the property out.
     */
    private static List<LocationResponse> getLocations(Image image) {
        if (image.getLocations() == null) {
            return List.of();
        }
        return image.getLocations().stream()
                .map(LocationResponse::of)
                .toList();
    }


    /**
     * Does the same conversion from LocationRecord elements for the record-based factory.
     */
    private static List<LocationResponse> getLocations(V2ImageRecord image) {
        if (image.locations() == null) {
            return List.of();
        }
        return image.locations().stream()
                .map(LocationResponse::of)
                .toList();
    }

    /**
     * Bridges the library's visibility enum to ImageVisibilityType by constant name. Null becomes
     * UNKNOWN, so name() is never called on null.
     */
    private static ImageVisibilityType getVisibility(Image image) {
        if (image.getVisibility() == null) {
            return ImageVisibilityType.UNKNOWN;
        }
        return ImageVisibilityType.fromString(image.getVisibility().name());
    }

    /**
     * The value is already an ImageVisibilityType but still goes through fromString by name, with
     * null again becoming UNKNOWN.
     */
    private static ImageVisibilityType getVisibility(V2ImageRecord image) {
        if (image.visibility() == null) {
            return ImageVisibilityType.UNKNOWN;
        }
        return ImageVisibilityType.fromString(image.visibility().name());
    }

    /**
     * Converts the library's disk format enum by constant name, with null becoming UNRECOGNIZED.
     */
    private static DiskFormatType getDiskFormat(Image image) {
        if (image.getDiskFormat() == null) {
            return DiskFormatType.UNRECOGNIZED;
        }
        return DiskFormatType.fromString(image.getDiskFormat().name());
    }

    private static DiskFormatType getDiskFormat(V2ImageRecord image) {
        if (image.diskFormat() == null) {
            return DiskFormatType.UNRECOGNIZED;
        }
        return DiskFormatType.fromString(image.diskFormat().name());
    }

    /**
     * Converts the library's container format enum by name; null becomes UNRECOGNIZED.
     */
    private static ContainerFormatType getContainerFormat(Image image) {
        if (image.getContainerFormat() == null) {
            return ContainerFormatType.UNRECOGNIZED;
        }
        return ContainerFormatType.fromString(image.getContainerFormat().name());
    }

    private static ContainerFormatType getContainerFormat(V2ImageRecord image) {
        if (image.containerFormat() == null) {
            return ContainerFormatType.UNRECOGNIZED;
        }
        return ContainerFormatType.fromString(image.containerFormat().name());
    }

    /**
     * Converts the library's status enum by name. Null becomes UNRECOGNIZED, so objects built by
     * the factories always have a status to serialize.
     */
    private static V2ImageStatusType getV2ImageStatusType(Image image) {
        if (image.getStatus() == null) {
            return V2ImageStatusType.UNRECOGNIZED;
        }
        return V2ImageStatusType.fromString(image.getStatus().name());
    }
    private static V2ImageStatusType getV2ImageStatusType(V2ImageRecord image) {
        if (image.status() == null) {
            return V2ImageStatusType.UNRECOGNIZED;
        }
        return V2ImageStatusType.fromString(image.status().name());
    }
}
