package eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.api;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;

/**
 * The VRM's answer to a form login; the CSRF token may instead come as a response header.
 */
@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
public class FormLoginResponse {
    private String csrfToken;
}
