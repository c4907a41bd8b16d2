/*
 * Maps the JSON description of one task into a Jackson-bound bean: its identity, request and
 * response metadata, timestamps, affected entities, progress and subtask list. Each annotated
 * field is read from the snake_case key named in its @JsonProperty. Every accessor simply reads or
 * writes its field, with no checks or conversion.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.task;

import com.fasterxml.jackson.annotation.JsonProperty;

import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.common.EntityV2;

import java.util.List;

public class TaskResponseV2 {

    /**
     * Unannotated, so it is bound to the JSON key uuid.
     */
    private String uuid;
    @JsonProperty("meta_request")
    private MetaRequestV2 metaRequest;
    @JsonProperty("meta_response")
    private MetaResponseV2 metaResponse;
    /**
     * Timestamps are primitive long counts whose key names end in usecs. An absent key leaves 0,
     * so a zero value cannot be told apart from a missing one.
     */
    @JsonProperty("create_time_usecs")
    private long createTimeUsecs;
    @JsonProperty("start_time_usecs")
    private long startTimeUsecs;
    @JsonProperty("complete_time_usecs")
    private long completeTimeUsecs;
    @JsonProperty("last_updated_time_usecs")
    private long lastUpdatedTimeUsecs;
    /**
     * Entities the task reports on; null if the key is absent, since no default list is created.
     */
    @JsonProperty("entity_list")
    private List<EntityV2> entityList;
    @JsonProperty("operation_type")
    private String operationType;
    @JsonProperty("message")
    private String message;
    /**
     * Primitive int, so a reply without this key reads as 0 percent.
     */
    @JsonProperty("percentage_complete")
    private int percentageComplete;
    /**
     * Kept as the raw string from the reply; no set of allowed values is enforced here.
     */
    @JsonProperty("progress_status")
    private String progressStatus;
    /**
     * UUID strings of child tasks; callers walking them must handle a null list when the key is
     * missing.
     */
    @JsonProperty("subtask_uuid_list")
    private List<String> subtaskUuidList;
    /**
     * Read from cluster_uuid; null when the reply omits it.
     */
    @JsonProperty("cluster_uuid")
    private String clusterUuid;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public MetaRequestV2 getMetaRequest() {
        return metaRequest;
    }

    public void setMetaRequest(MetaRequestV2 metaRequest) {
        this.metaRequest = metaRequest;
    }

    public MetaResponseV2 getMetaResponse() {
        return metaResponse;
    }

    public void setMetaResponse(MetaResponseV2 metaResponse) {
        this.metaResponse = metaResponse;
    }

    public long getCreateTimeUsecs() {
        return createTimeUsecs;
    }

    public void setCreateTimeUsecs(long createTimeUsecs) {
        this.createTimeUsecs = createTimeUsecs;
    }

    public long getStartTimeUsecs() {
        return startTimeUsecs;
    }

    public void setStartTimeUsecs(long startTimeUsecs) {
        this.startTimeUsecs = startTimeUsecs;
    }

    public long getCompleteTimeUsecs() {
        return completeTimeUsecs;
    }

    public void setCompleteTimeUsecs(long completeTimeUsecs) {
        this.completeTimeUsecs = completeTimeUsecs;
    }

    public long getLastUpdatedTimeUsecs() {
        return lastUpdatedTimeUsecs;
    }

    public void setLastUpdatedTimeUsecs(long lastUpdatedTimeUsecs) {
        this.lastUpdatedTimeUsecs = lastUpdatedTimeUsecs;
    }

    public List<EntityV2> getEntityList() {
        return entityList;
    }

    public void setEntityList(List<EntityV2> entityList) {
        this.entityList = entityList;
    }

    public String getOperationType() {
        return operationType;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getPercentageComplete() {
        return percentageComplete;
    }

    public void setPercentageComplete(int percentageComplete) {
        this.percentageComplete = percentageComplete;
    }

    public String getProgressStatus() {
        return progressStatus;
    }

    public void setProgressStatus(String progressStatus) {
        this.progressStatus = progressStatus;
    }

    public List<String> getSubtaskUuidList() {
        return subtaskUuidList;
    }

    public void setSubtaskUuidList(List<String> subtaskUuidList) {
        this.subtaskUuidList = subtaskUuidList;
    }

    public String getClusterUuid() {
        return clusterUuid;
    }

    public void setClusterUuid(String clusterUuid) {
        this.clusterUuid = clusterUuid;
    }
}
