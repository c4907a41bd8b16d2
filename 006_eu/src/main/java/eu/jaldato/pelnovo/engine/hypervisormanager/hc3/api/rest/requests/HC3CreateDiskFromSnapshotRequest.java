/*
 * Holds the JSON body for creating a disk from a snapshot. Jackson maps each field to the key in
 * its annotation, and Lombok's @Data adds accessors, equals, hashCode and toString.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.hc3.api.rest.requests;

import com.fasterxml.jackson.annotation.JsonProperty;

import eu.jaldato.pelnovo.engine.hypervisormanager.hc3.api.rest.common.VirDomainBlockDevice;
import eu.jaldato.pelnovo.engine.hypervisormanager.hc3.api.rest.common.VirDomainSnapshotBlockDeviceCreateOptions;
import lombok.Data;

@Data
public class  HC3CreateDiskFromSnapshotRequest {
    @JsonProperty("options")
    private VirDomainSnapshotBlockDeviceCreateOptions options;
    /**
     * Kept as a plain string; nothing here checks its format or whether it is set.
     */
    @JsonProperty("snapUUID")
    private String snapUUID;
    @JsonProperty("template")
    private VirDomainBlockDevice template;
}
