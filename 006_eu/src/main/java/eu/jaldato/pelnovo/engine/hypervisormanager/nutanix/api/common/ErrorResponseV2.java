/*
 * Error body of the V2 API, with a message and an error_code, and toString joining them into one
 * line for logs.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.common;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

public class ErrorResponseV2 {

    private String message;

    @JsonProperty("error_code")
    private ErrorCodeV2 code;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ErrorCodeV2 getCode() {
        return code;
    }

    public void setCode(ErrorCodeV2 code) {
        this.code = code;
    }

    @JsonIgnore
    @Override
    public String toString() {
        // With a code set, the text reads "Not found, Nutanix error code: " followed by the code's
        // own toString; with a null code only the message remains, and a null message prints as
        // "null".
        return message + (code != null ? ", Nutanix error code: " + code : "");
    }
}
