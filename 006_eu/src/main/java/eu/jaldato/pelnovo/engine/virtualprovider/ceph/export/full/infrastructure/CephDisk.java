package eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.full.infrastructure;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

/**
 * The size of an image as "rbd info --format json" prints it, in bytes.
 */
@Data
public class CephDisk {

    @JsonProperty("size")
    private long size;
}
