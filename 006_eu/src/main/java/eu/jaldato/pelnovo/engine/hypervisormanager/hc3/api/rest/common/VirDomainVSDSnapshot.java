package eu.jaldato.pelnovo.engine.hypervisormanager.hc3.api.rest.common;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

/**
 * The snapshot of one virtual storage device inside a VM snapshot: the device (block device) uuid
 * and the serial number that changed-block reads are counted between.
 */
@Data
public class VirDomainVSDSnapshot {
    @JsonProperty("uuid")
    private String uuid;

    @JsonProperty("serialNumber")
    private long serialNumber;
}
