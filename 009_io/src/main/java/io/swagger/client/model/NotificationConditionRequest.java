/*
 * Models the request body that creates a notification condition: a trigger kind plus up to five
 * nested condition objects, one for each area a trigger can concern. The trigger enum copies the
 * one in NotificationConditionDetail but is a separate type; moving a value between the two
 * classes goes through getValue and fromValue. Nothing in this class ties the nested object that
 * is set to the trigger chosen, and nothing enforces the required flag on the trigger. equals,
 * hashCode and toString cover the same six fields and hand the nested objects to their own equals,
 * hashCode and toString.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * Represents a notification condition request body.
 */
public class NotificationConditionRequest {
    /**
     * 指示引发通知的事件类型的 notification trigger 类型
     */
    public enum NotificationTriggerEnum {

        /**
         * Same constants and wire strings as NotificationConditionDetail.NotificationTriggerEnum.
         * A constant added to one enum and not the other leaves that string unreadable in the
         * class that lacks it.
         */
        BACKUP_DESTINATION_NO_SPACE_ON_PHYSICAL_DEVICE_BY_VDO("BACKUP_DESTINATION_NO_SPACE_ON_PHYSICAL_DEVICE_BY_VDO"),

        BACKUP_DESTINATION_FREE_SPACE_IS_BELOW_THRESHOLD("BACKUP_DESTINATION_FREE_SPACE_IS_BELOW_THRESHOLD"),

        NODE_STATE_CHANGED("NODE_STATE_CHANGED"),

        NODE_FREE_SPACE_ON_STAGING_IS_BELOW_THRESHOLD("NODE_FREE_SPACE_ON_STAGING_IS_BELOW_THRESHOLD"),

        TASK_STATE_CHANGED("TASK_STATE_CHANGED"),

        QUOTA_LIMIT_EXCEEDED("QUOTA_LIMIT_EXCEEDED"),

        SNAPSHOT_HAS_NOT_BEEN_REMOVED("SNAPSHOT_HAS_NOT_BEEN_REMOVED");

        /**
         * The wire string, assigned only by the constructor.
         */
        private String value;

        NotificationTriggerEnum(String value) {
            this.value = value;
        }

        /**
         * Jackson writes this string in place of the enum object.
         */
        @JsonValue
        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        /**
         * Exact, case-sensitive scan over values(). An unknown string or null returns null rather
         * than throwing.
         */
        @JsonCreator
        public static NotificationTriggerEnum fromValue(String input) {
            for (NotificationTriggerEnum b : NotificationTriggerEnum.values()) {
                if (b.value.equals(input)) {
                    return b;
                }
            }
            return null;
        }
    }

    /**
     * The trigger kind. It is the only field whose schema is marked required, but it starts as
     * null like the others.
     */
    @JsonProperty("notificationTrigger")
    private NotificationTriggerEnum notificationTrigger = null;

    /**
     * Each nested condition starts as null and is set only when the caller supplies it. The object
     * is held by reference, not copied.
     */
    @JsonProperty("backupDestinationConditionRequest")
    private BackupDestinationConditionRequest backupDestinationConditionRequest = null;

    @JsonProperty("nodeConditionRequest")
    private NodeConditionRequest nodeConditionRequest = null;

    @JsonProperty("taskConditionRequest")
    private TaskConditionRequest taskConditionRequest = null;

    @JsonProperty("snapshotRemovalConditionRequest")
    private SnapshotRemovalConditionRequest snapshotRemovalConditionRequest = null;

    @JsonProperty("quotaLimitConditionRequest")
    private QuotaLimitConditionRequest quotaLimitConditionRequest = null;

    /**
     * Fluent setter that returns this so that the nested conditions can be chained after it.
     */
    public NotificationConditionRequest notificationTrigger(NotificationTriggerEnum notificationTrigger) {
        this.notificationTrigger = notificationTrigger;
        return this;
    }

    /**
     * 指示引发通知的事件类型的 notification trigger 类型
     *
     * @return notificationTrigger
     **/
    @Schema(required = true, description = "")
    public NotificationTriggerEnum getNotificationTrigger() {
        // The required flag in @Schema only documents the field; this getter can still return
        // null.
        return notificationTrigger;
    }

    public void setNotificationTrigger(NotificationTriggerEnum notificationTrigger) {
        this.notificationTrigger = notificationTrigger;
    }

    /**
     * Stores the given reference, so later changes to that object are seen through this request.
     */
    public NotificationConditionRequest backupDestinationConditionRequest(BackupDestinationConditionRequest backupDestinationConditionRequest) {
        this.backupDestinationConditionRequest = backupDestinationConditionRequest;
        return this;
    }

    /**
     * Get backupDestinationConditionRequest
     *
     * @return backupDestinationConditionRequest
     **/
    @Schema(description = "")
    public BackupDestinationConditionRequest getBackupDestinationConditionRequest() {
        return backupDestinationConditionRequest;
    }

    public void setBackupDestinationConditionRequest(BackupDestinationConditionRequest backupDestinationConditionRequest) {
        this.backupDestinationConditionRequest = backupDestinationConditionRequest;
    }

    /**
     * Fluent setter. Passing null clears the nested node condition.
     */
    public NotificationConditionRequest nodeConditionRequest(NodeConditionRequest nodeConditionRequest) {
        this.nodeConditionRequest = nodeConditionRequest;
        return this;
    }

    /**
     * Get nodeConditionRequest
     *
     * @return nodeConditionRequest
     **/
    @Schema(description = "")
    public NodeConditionRequest getNodeConditionRequest() {
        return nodeConditionRequest;
    }

    public void setNodeConditionRequest(NodeConditionRequest nodeConditionRequest) {
        this.nodeConditionRequest = nodeConditionRequest;
    }

    public NotificationConditionRequest taskConditionRequest(TaskConditionRequest taskConditionRequest) {
        this.taskConditionRequest = taskConditionRequest;
        return this;
    }

    /**
     * Get taskConditionRequest
     *
     * @return taskConditionRequest
     **/
    @Schema(description = "")
    public TaskConditionRequest getTaskConditionRequest() {
        return taskConditionRequest;
    }

    public void setTaskConditionRequest(TaskConditionRequest taskConditionRequest) {
        this.taskConditionRequest = taskConditionRequest;
    }

    /**
     * Fluent setter for the snapshot-removal condition, following the same pattern as the other
     * nested objects.
     */
    public NotificationConditionRequest snapshotRemovalConditionRequest(SnapshotRemovalConditionRequest snapshotRemovalConditionRequest) {
        this.snapshotRemovalConditionRequest = snapshotRemovalConditionRequest;
        return this;
    }

    /**
     * Get snapshotRemovalConditionRequest
     *
     * @return snapshotRemovalConditionRequest
     **/
    @Schema(description = "")
    public SnapshotRemovalConditionRequest getSnapshotRemovalConditionRequest() {
        return snapshotRemovalConditionRequest;
    }

    public void setSnapshotRemovalConditionRequest(SnapshotRemovalConditionRequest snapshotRemovalConditionRequest) {
        this.snapshotRemovalConditionRequest = snapshotRemovalConditionRequest;
    }

    public NotificationConditionRequest quotaLimitConditionRequest(QuotaLimitConditionRequest quotaLimitConditionRequest) {
        this.quotaLimitConditionRequest = quotaLimitConditionRequest;
        return this;
    }

    /**
     * Get quotaLimitConditionRequest
     *
     * @return quotaLimitConditionRequest
     **/
    @Schema(description = "")
    public QuotaLimitConditionRequest getQuotaLimitConditionRequest() {
        return quotaLimitConditionRequest;
    }

    public void setQuotaLimitConditionRequest(QuotaLimitConditionRequest quotaLimitConditionRequest) {
        this.quotaLimitConditionRequest = quotaLimitConditionRequest;
    }


    /**
     * Compares field by field after identity and exact-class checks. Subclass instances never
     * compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        NotificationConditionRequest notificationConditionRequest = (NotificationConditionRequest) o;
        // Nested objects are compared with their own equals through Objects.equals, and two null
        // fields count as equal.
        return Objects.equals(this.notificationTrigger, notificationConditionRequest.notificationTrigger) &&
                Objects.equals(this.backupDestinationConditionRequest, notificationConditionRequest.backupDestinationConditionRequest) &&
                Objects.equals(this.nodeConditionRequest, notificationConditionRequest.nodeConditionRequest) &&
                Objects.equals(this.taskConditionRequest, notificationConditionRequest.taskConditionRequest) &&
                Objects.equals(this.snapshotRemovalConditionRequest, notificationConditionRequest.snapshotRemovalConditionRequest) &&
                Objects.equals(this.quotaLimitConditionRequest, notificationConditionRequest.quotaLimitConditionRequest);
    }

    @Override
    public int hashCode() {
        // Uses the same six fields as equals and calls hashCode on the nested objects.
        return Objects.hash(notificationTrigger, backupDestinationConditionRequest, nodeConditionRequest, taskConditionRequest, snapshotRemovalConditionRequest, quotaLimitConditionRequest);
    }

    /**
     * Each field's text, including a nested object's own multi-line toString, is indented by
     * toIndentedString.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class NotificationConditionRequest {\n");

        sb.append("    notificationTrigger: ").append(toIndentedString(notificationTrigger)).append("\n");
        sb.append("    backupDestinationConditionRequest: ").append(toIndentedString(backupDestinationConditionRequest)).append("\n");
        sb.append("    nodeConditionRequest: ").append(toIndentedString(nodeConditionRequest)).append("\n");
        sb.append("    taskConditionRequest: ").append(toIndentedString(taskConditionRequest)).append("\n");
        sb.append("    snapshotRemovalConditionRequest: ").append(toIndentedString(snapshotRemovalConditionRequest)).append("\n");
        sb.append("    quotaLimitConditionRequest: ").append(toIndentedString(quotaLimitConditionRequest)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Prints "null" for an absent field. Otherwise it indents every line after the first by four
     * spaces, so a nested object's lines sit under its label.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
