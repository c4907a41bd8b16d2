package eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.availablestorage.infrastructure;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

/**
 * One pool of "ceph df --format json": its name, id and stats (which may be missing).
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class CephPool {

    @JsonProperty("name")
    private String name;

    @JsonProperty("id")
    private long id;

    @JsonProperty("stats")
    private CephPoolStats stats;
}
