/*
 * Reads the single task_uuid key of a JSON reply into one string field through Jackson.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.task;

import com.fasterxml.jackson.annotation.JsonProperty;

public class TaskUuidResponseV2 {
    @JsonProperty("task_uuid")
    private String taskUuid;

    public String getTaskUuid() {
        return taskUuid;
    }

    public void setTaskUuid(String taskUuid) {
        this.taskUuid = taskUuid;
    }

}
