/*
 * Maps the status field of an HC3 ping reply and offers the constant status text Active.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.hc3.api.rest.responses;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Getter;

public class HC3PingResponse {

    public static final String ACTIVE = "Active";

    @JsonProperty("status")
    @Getter
    private String status;

}
