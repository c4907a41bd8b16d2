/*
 * Snapshot block device creation options: two nullable flags, one for regenerating the disk ID and
 * one for read-only.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.hc3.api.rest.common;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

@Data
public class VirDomainSnapshotBlockDeviceCreateOptions {
    @JsonProperty("regenerateDiskID")
    private Boolean regenerateDiskID;

    @JsonProperty("readOnly")
    private Boolean readOnly;
}
