package eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.api;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;

/**
 * The VRM's error body: an error code and its description.
 */
@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
public class VrmErrorResponse {
    private String errorCode;
    private String errorDes;
}
