package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.json.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;

import java.util.List;

/**
 * Starts a VM backup of the given disks; with a checkpoint id only the changes since that
 * checkpoint are backed up.
 */
@Getter
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class OvirtBackupRequest {
    private final Disks disks;
    @JsonProperty("from_checkpoint_id")
    private final String fromCheckpointId;
    private final OvirtIdReference vm;

    /**
     * A null disk list leaves the disks out.
     */
    public static OvirtBackupRequest of(List<OvirtIdReference> disks, String fromCheckpointId, OvirtIdReference vm) {
        return new OvirtBackupRequest(disks == null ? null : Disks.of(disks), fromCheckpointId, vm);
    }

    @Getter
    @AllArgsConstructor(staticName = "of")
    public static class Disks {
        @JsonProperty("disk")
        private final List<OvirtIdReference> disks;
    }
}
