package eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.common;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Getter;
import lombok.Setter;

/**
 * One entry of the message_list in the status of a v3 entity (set when its state is ERROR).
 */
@Getter
@Setter
public class StatusMessageV3 {
    @JsonProperty("message")
    private String message;

    @JsonProperty("reason")
    private String reason;
}
