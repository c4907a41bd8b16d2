/*
 * Holds the status of one task tag as bound by Jackson; Lombok @Data generates its accessors,
 * equals, hashCode and toString.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.hc3.api.rest.common;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

@Data
public class TaskTagStatus {

    @JsonProperty("taskTag")
    private String taskTag;
    @JsonProperty("progressPercent")
    private Integer progressPercent;
    @JsonProperty("state")
    private TaskState state;
    @JsonProperty("nodeUUIDs")
    private String[] nodeUUIDs;

}
