package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.json.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Getter;
import lombok.Setter;

/**
 * A VM backup: its id, phase and checkpoints. The body may nest it under "backup".
 */
@Getter
@Setter
public class OvirtBackupResponse {
    @JsonProperty("backup")
    @Setter(onMethod_ = {@JsonProperty("backup")})
    private OvirtBackupResponse backup;
    private String id;
    private String phase;
    @JsonProperty("from_checkpoint_id")
    @Setter(onMethod_ = {@JsonProperty("from_checkpoint_id")})
    private String fromCheckpointId;
    @JsonProperty("to_checkpoint_id")
    @Setter(onMethod_ = {@JsonProperty("to_checkpoint_id")})
    private String toCheckpointId;
}
