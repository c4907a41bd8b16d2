package eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.task;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Getter;
import lombok.Setter;

/**
 * The meta_response of a v2.0 task: its error and the details of it when it failed.
 */
@Getter
@Setter
public class MetaResponseV2 {
    @JsonProperty("error")
    private String error;

    @JsonProperty("error_detail")
    private String errorDetail;
}
