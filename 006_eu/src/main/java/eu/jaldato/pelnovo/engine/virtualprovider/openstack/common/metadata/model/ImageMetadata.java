package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.metadata.model;

import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

import org.openstack4j.model.image.v2.ContainerFormat;
import org.openstack4j.model.image.v2.DiskFormat;
import org.openstack4j.model.image.v2.Image;

/**
 * An image's settings as written to its metadata file at export (the Glance v2 image), used to
 * create the image again on restore. Properties Glance sets itself are not read back; any other
 * property goes to additionalProperties.
 */
@Getter
@Builder
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties({"id", "status", "created_at", "updated_at", "checksum", "owner", "size", "virtual_size",
        "locations", "direct_url", "self", "file", "schema", "os_hash_algo", "stores"})
public class ImageMetadata {

    @JsonProperty("name")
    private String name;

    @JsonProperty("container_format")
    private ContainerFormat containerFormat;

    @JsonProperty("disk_format")
    private DiskFormat diskFormat;

    @JsonProperty("visibility")
    private Image.ImageVisibility visibility;

    @JsonProperty("architecture")
    private String architecture;

    @JsonProperty("protected")
    private Boolean isProtected;

    @JsonProperty("kernel_id")
    private String kernelId;

    @JsonProperty("ramdisk_id")
    private String ramdiskId;

    @JsonProperty("min_disk")
    private Long minDisk;

    @JsonProperty("min_ram")
    private Long minRam;

    @JsonProperty("os_distro")
    private String osDistro;

    @JsonProperty("os_version")
    private String osVersion;

    @JsonProperty("os_hash_value")
    private String osHashValue;

    @JsonProperty("tags")
    private List<String> tags;

    private Map<String, String> additionalProperties;

    @JsonAnySetter
    public void addAdditionalProperty(String key, Object value) {
        if (value == null) {
            return;
        }
        if (additionalProperties == null) {
            additionalProperties = new HashMap<>();
        }
        additionalProperties.put(key, String.valueOf(value));
    }
}
