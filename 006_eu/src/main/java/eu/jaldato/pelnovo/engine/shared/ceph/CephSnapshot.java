package eu.jaldato.pelnovo.engine.shared.ceph;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

/**
 * One snapshot of an RBD image as "rbd snap ls --format json" lists it.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class CephSnapshot {

    @JsonProperty("id")
    private Integer id;

    @JsonProperty("name")
    private String name;

    @JsonProperty("size")
    private Long size;

    @JsonProperty("protected")
    private Boolean secured;

    @JsonProperty("timestamp")
    private String timestamp;
}
