/*
 * Maps the error field of an HC3 REST error body and shows that message in toString.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.hc3.api.rest.responses;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Getter;

public class HC3ErrorResponse {

    @JsonProperty("error")
    @Getter
    private String error;

    @Override
    public String toString() {
        return "HC3ErrorResponse{error='" + error + "'}";
    }
}
