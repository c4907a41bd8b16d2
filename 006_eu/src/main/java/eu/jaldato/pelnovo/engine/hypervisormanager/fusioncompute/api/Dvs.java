package eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.api;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;

/**
 * A distributed virtual switch as the VRM lists it; its urn ends with the switch id.
 */
@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
public class Dvs {
    private String urn;
    private String uri;
    private String name;
}
