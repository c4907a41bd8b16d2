package eu.jaldato.pelnovo.engine.hypervisormanager.hc3.api.rest.common;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

/**
 * A VM snapshot: the VM's configuration as it was (domain) and a snapshot of each of its storage
 * devices.
 */
@Data
public class VirDomainSnapshot {
    @JsonProperty("uuid")
    private String uuid;

    @JsonProperty("domainUUID")
    private String domainUUID;

    @JsonProperty("domain")
    private VirDomain domain;

    @JsonProperty("label")
    private String label;

    @JsonProperty("type")
    private VirDomainSnapshotType type;

    @JsonProperty("timestamp")
    private Long timestamp;

    @JsonProperty("deviceSnapshots")
    private VirDomainVSDSnapshot[] deviceSnapshots;
}
