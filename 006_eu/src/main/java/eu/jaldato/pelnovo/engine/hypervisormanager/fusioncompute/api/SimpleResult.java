package eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.api;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;

/**
 * The VRM's answer to an asynchronous request: its result and the task it started.
 */
@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
public class SimpleResult {
    private String taskUrn;
    private String taskUri;
    private String result;
}
