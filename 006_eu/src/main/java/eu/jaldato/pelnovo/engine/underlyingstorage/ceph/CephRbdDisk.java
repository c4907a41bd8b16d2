package eu.jaldato.pelnovo.engine.underlyingstorage.ceph;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

/**
 * An image as "rbd info --format json" prints it; size is in bytes.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class CephRbdDisk {

    @JsonProperty("name")
    private String name;

    @JsonProperty("size")
    private long size;
}
