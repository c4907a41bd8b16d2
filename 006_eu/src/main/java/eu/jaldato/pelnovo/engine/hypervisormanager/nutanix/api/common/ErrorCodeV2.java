package eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.common;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Getter;
import lombok.Setter;

/**
 * The error_code object of a v2.0 error answer.
 */
@Getter
@Setter
public class ErrorCodeV2 {
    @JsonProperty("code")
    private Integer code;

    @JsonProperty("help_url")
    private String helpUrl;

    @Override
    public String toString() {
        return helpUrl != null ? code + " (" + helpUrl + ")" : String.valueOf(code);
    }
}
