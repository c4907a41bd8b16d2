/*
 * Holds the "ports" array of a JSON response, which Jackson binds into a list and exposes through
 * a Lombok getter, skipping any other keys.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.Getter;

@Getter
@JsonIgnoreProperties(ignoreUnknown = true)
public class PortDetailsListResponseWrapper {

    /**
     * Stays null when the response has no "ports" key.
     */
    @JsonProperty("ports")
    private List<PortDetailsResponse> ports;

    /**
     * Jackson can use this private constructor to create the object before it fills the field.
     */
    private PortDetailsListResponseWrapper() {}

    private PortDetailsListResponseWrapper(List<PortDetailsResponse> ports) {
        this.ports = ports;
    }

}
