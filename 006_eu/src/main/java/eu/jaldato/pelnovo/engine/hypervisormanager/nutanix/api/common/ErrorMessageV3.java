package eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.common;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Map;

import lombok.Getter;
import lombok.Setter;

/**
 * One entry of the message_list of a v3 error answer.
 */
@Getter
@Setter
public class ErrorMessageV3 {
    @JsonProperty("message")
    private String message;

    @JsonProperty("reason")
    private String reason;

    @JsonProperty("details")
    private Map<String, Object> details;

    @Override
    public String toString() {
        return reason != null ? reason + ": " + message : message;
    }
}
