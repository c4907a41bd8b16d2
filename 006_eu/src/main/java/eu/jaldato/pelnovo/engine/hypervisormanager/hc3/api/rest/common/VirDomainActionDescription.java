/*
 * Pairs a virtual domain UUID with the action to apply to it, bound by Jackson.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.hc3.api.rest.common;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

@Data
public class VirDomainActionDescription {

    @JsonProperty("virDomainUUID") private String virDomainUUID;
    @JsonProperty("actionType") private VirDomainActionType actionType;

}
