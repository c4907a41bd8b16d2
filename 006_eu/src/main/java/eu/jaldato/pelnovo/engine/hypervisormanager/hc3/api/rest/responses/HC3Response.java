/*
 * Maps the taskTag and createdUUID fields returned by HC3 REST calls, exposed read-only through
 * generated getters.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.hc3.api.rest.responses;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Getter;

public class HC3Response {

    @Getter
    @JsonProperty("taskTag")
    private String taskTag;

    @Getter
    @JsonProperty("createdUUID")
    private String createdUUID;
}
