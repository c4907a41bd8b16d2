package eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.task;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Getter;
import lombok.Setter;

/**
 * The meta_request of a v2.0 task: the operation that was asked for.
 */
@Getter
@Setter
public class MetaRequestV2 {
    @JsonProperty("method_name")
    private String methodName;
}
