/*
 * Holds the JSON body for creating a snapshot of a domain. Each field is written under its
 * annotated key, and @Data supplies the accessors.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.hc3.api.rest.requests;

import com.fasterxml.jackson.annotation.JsonProperty;

import eu.jaldato.pelnovo.engine.hypervisormanager.hc3.api.rest.common.VirDomainSnapshotType;
import lombok.Data;

@Data
public class HC3CreateSnapshotRequest {
    @JsonProperty("domainUUID")
    private String domainUUID;
    @JsonProperty("label")
    private String label;
    @JsonProperty("type")
    private VirDomainSnapshotType type;
    /**
     * The timestamp and count fields use boxed Integer, so each can stay null when unset instead
     * of becoming zero. Whether nulls are written depends on the mapper settings.
     */
    @JsonProperty("automatedTriggerTimestamp")
    private Integer automatedTriggerTimestamp;
    @JsonProperty("localRetainUntilTimestamp")
    private Integer localRetainUntilTimestamp;
    @JsonProperty("remoteRetainUntilTimestamp")
    private Integer remoteRetainUntilTimestamp;
    @JsonProperty("blockCountDiffFromSerialNumber")
    private Integer blockCountDiffFromSerialNumber;
}
