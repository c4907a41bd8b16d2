/*
 * Reports a task's progress status, message and cluster UUID under snake_case keys, and leaves out
 * null fields when written.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@JsonInclude(JsonInclude.Include.NON_NULL)
public class TaskInfo {
    @JsonProperty("progress_status")
    private String progressStatus;
    /**
     * This is a boxed Integer, so an absent percentage stays null and is dropped on output.
     */
    @JsonProperty("percentage_complete")
    private Integer percentageComplete;
    @JsonProperty("message")
    private String message;
    @JsonProperty("cluster_uuid")
    private String clusterUuid;
}
