package eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.common;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Getter;
import lombok.Setter;

/**
 * One error of a v4 error answer (data.error).
 */
@Getter
@Setter
public class ErrorV4 {
    @JsonProperty("message")
    private String message;

    @JsonProperty("severity")
    private String severity;

    @JsonProperty("code")
    private String code;

    @JsonProperty("locale")
    private String locale;

    @Override
    public String toString() {
        return code != null ? message + " (" + code + ")" : message;
    }
}
