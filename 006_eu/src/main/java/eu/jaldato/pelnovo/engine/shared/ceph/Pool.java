package eu.jaldato.pelnovo.engine.shared.ceph;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

/**
 * One pool of "ceph df --format json"; stats may be missing.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class Pool {

    @JsonProperty("name")
    private String name;

    @JsonProperty("id")
    private long id;

    @JsonProperty("stats")
    private PoolStats stats;
}
