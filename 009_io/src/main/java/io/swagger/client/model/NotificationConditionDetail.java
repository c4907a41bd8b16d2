/*
 * Models one notification condition as JSON: a trigger kind plus optional thresholds, node state,
 * task type and state, quota limit type, maxAttempts and maxDays, all null until set. Each nested
 * enum maps its constants to and from wire strings through getValue, marked @JsonValue, and
 * fromValue, marked @JsonCreator, so Jackson writes and reads plain strings rather than objects. A
 * field can be filled with a fluent method that returns this for chaining or with a plain setter;
 * both write the same field. equals, hashCode and toString all cover the same nine fields, so a
 * new field must be added to all three.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * Represents a condition that triggers notification on particular event.
 */
public class NotificationConditionDetail {
    /**
     * 指示引发通知的事件类型的 notification trigger 类型
     */
    public enum NotificationTriggerEnum {

        /**
         * Each constant's wire string matches its own name. fromValue returns the first constant
         * whose string matches, so every string must stay unique for a lookup to be unambiguous.
         */
        BACKUP_DESTINATION_NO_SPACE_ON_PHYSICAL_DEVICE_BY_VDO("BACKUP_DESTINATION_NO_SPACE_ON_PHYSICAL_DEVICE_BY_VDO"),

        BACKUP_DESTINATION_FREE_SPACE_IS_BELOW_THRESHOLD("BACKUP_DESTINATION_FREE_SPACE_IS_BELOW_THRESHOLD"),

        NODE_STATE_CHANGED("NODE_STATE_CHANGED"),

        NODE_FREE_SPACE_ON_STAGING_IS_BELOW_THRESHOLD("NODE_FREE_SPACE_ON_STAGING_IS_BELOW_THRESHOLD"),

        TASK_STATE_CHANGED("TASK_STATE_CHANGED"),

        QUOTA_LIMIT_EXCEEDED("QUOTA_LIMIT_EXCEEDED"),

        SNAPSHOT_HAS_NOT_BEEN_REMOVED("SNAPSHOT_HAS_NOT_BEEN_REMOVED");

        /**
         * Holds the wire string. It is set once by the constructor and only read afterwards.
         */
        private String value;

        NotificationTriggerEnum(String value) {
            this.value = value;
        }

        @JsonValue
        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        /**
         * Scans values() in declaration order and compares strings exactly, case included.
         * "task_state_changed" finds no match and returns null, as does a null input, because
         * value.equals(null) is false. The method does not throw on unknown input.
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
     * The trigger kind. It stays null until it is set or read from JSON under the key
     * "notificationTrigger".
     */
    @JsonProperty("notificationTrigger")
    private NotificationTriggerEnum notificationTrigger = null;

    /**
     * Boxed Integer, so an absent threshold stays null and can be told apart from an explicit 0.
     * No range is checked here.
     */
    @JsonProperty("lowFreeSpaceThreshold")
    private Integer lowFreeSpaceThreshold = null;

    /**
     * 表示节点可能所处的状态的 节点状态 类型。
     */
    public enum NodeStateEnum {

        /**
         * The node state constants use the same string mapping as the other nested enums. RUNNING
         * here is a different type from TaskStateEnum.RUNNING, so the two never compare equal.
         */
        RUNNING("RUNNING"),

        QUEUED_STOP("QUEUED_STOP"),

        STOPPING("STOPPING"),

        STOPPED("STOPPED"),

        UNKNOWN("UNKNOWN");

        private String value;

        NodeStateEnum(String value) {
            this.value = value;
        }

        @JsonValue
        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        /**
         * Same exact-match lookup as the trigger enum: an unknown or null input gives null.
         */
        @JsonCreator
        public static NodeStateEnum fromValue(String input) {
            for (NodeStateEnum b : NodeStateEnum.values()) {
                if (b.value.equals(input)) {
                    return b;
                }
            }
            return null;
        }
    }

    /**
     * Stays null unless it is set, for example when a condition does not concern node state.
     */
    @JsonProperty("nodeState")
    private NodeStateEnum nodeState = null;

    @JsonProperty("lowFreeSpaceOnStagingThreshold")
    private Integer lowFreeSpaceOnStagingThreshold = null;

    /**
     * 表示 task 类型的类型
     */
    public enum TaskTypeEnum {

        /**
         * The task type constants follow the same pattern. Their order only affects values() and
         * therefore the scan order in fromValue, not the wire format.
         */
        CONNECTIVITY_TEST("CONNECTIVITY_TEST"),

        INVENTORY_SYNC("INVENTORY_SYNC"),

        SCOPED_INVENTORY_SYNC("SCOPED_INVENTORY_SYNC"),

        TAPE_MANAGER_INVENTORY_SYNC("TAPE_MANAGER_INVENTORY_SYNC"),

        BACKUP_DESTINATION_INIT("BACKUP_DESTINATION_INIT"),

        BACKUP_DESTINATION_SYNC("BACKUP_DESTINATION_SYNC"),

        EXPORT("EXPORT"),

        STORE("STORE"),

        RESTORE("RESTORE"),

        BACKUP_CLEANUP("BACKUP_CLEANUP"),

        STAGING_CLEANUP("STAGING_CLEANUP"),

        SNAPSHOT_CLEANUP("SNAPSHOT_CLEANUP"),

        IMPORT("IMPORT"),

        MOUNT("MOUNT"),

        UNMOUNT("UNMOUNT"),

        LIVE_MIGRATION("LIVE_MIGRATION"),

        DELETE("DELETE"),

        SNAPSHOT("SNAPSHOT"),

        SNAPSHOT_REVERSION("SNAPSHOT_REVERSION"),

        UPLOAD("UPLOAD"),

        EJECT_TAPE("EJECT_TAPE"),

        IMPORT_TAPE("IMPORT_TAPE");

        private String value;

        TaskTypeEnum(String value) {
            this.value = value;
        }

        @JsonValue
        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        @JsonCreator
        public static TaskTypeEnum fromValue(String input) {
            // Linear scan over all task types; an unmatched string ends the loop and falls through
            // to null.
            for (TaskTypeEnum b : TaskTypeEnum.values()) {
                if (b.value.equals(input)) {
                    return b;
                }
            }
            return null;
        }
    }

    @JsonProperty("taskType")
    private TaskTypeEnum taskType = null;

    /**
     * 表示 task 状态的类型
     */
    public enum TaskStateEnum {

        /**
         * The task state constants share the string mapping used by the other enums.
         */
        QUEUED("QUEUED"),

        RUNNING("RUNNING"),

        FINISHED("FINISHED"),

        FAILED("FAILED"),

        CANCELLED("CANCELLED");

        private String value;

        TaskStateEnum(String value) {
            this.value = value;
        }

        @JsonValue
        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        @JsonCreator
        public static TaskStateEnum fromValue(String input) {
            // Case-sensitive match; "Failed" would not find FAILED and yields null.
            for (TaskStateEnum b : TaskStateEnum.values()) {
                if (b.value.equals(input)) {
                    return b;
                }
            }
            return null;
        }
    }

    @JsonProperty("taskState")
    private TaskStateEnum taskState = null;

    /**
     * 表示配额限制类型的 quotaLimitType
     */
    public enum QuotaLimitTypeEnum {

        /**
         * Two quota limit kinds, each serialized as its own name.
         */
        SOFT("SOFT"),

        HARD("HARD");

        private String value;

        QuotaLimitTypeEnum(String value) {
            this.value = value;
        }

        @JsonValue
        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        @JsonCreator
        public static QuotaLimitTypeEnum fromValue(String input) {
            // Returns null for anything other than "SOFT" or "HARD", including null.
            for (QuotaLimitTypeEnum b : QuotaLimitTypeEnum.values()) {
                if (b.value.equals(input)) {
                    return b;
                }
            }
            return null;
        }
    }

    @JsonProperty("quotaLimitType")
    private QuotaLimitTypeEnum quotaLimitType = null;

    /**
     * Boxed counts with no range check. Negative values or zero are stored as given, and null
     * means not set.
     */
    @JsonProperty("maxAttempts")
    private Integer maxAttempts = null;

    @JsonProperty("maxDays")
    private Integer maxDays = null;

    /**
     * Fluent form of setNotificationTrigger that returns this, so calls chain: new
     * NotificationConditionDetail().notificationTrigger(NotificationTriggerEnum.QUOTA_LIMIT_EXCEEDED).quotaLimitType(QuotaLimitTypeEnum.HARD).
     */
    public NotificationConditionDetail notificationTrigger(NotificationTriggerEnum notificationTrigger) {
        this.notificationTrigger = notificationTrigger;
        return this;
    }

    /**
     * 指示引发通知的事件类型的 notification trigger 类型
     *
     * @return notificationTrigger
     **/
    @Schema(description = "")
    public NotificationTriggerEnum getNotificationTrigger() {
        return notificationTrigger;
    }

    /**
     * Writes the same field as the fluent method above but returns nothing.
     */
    public void setNotificationTrigger(NotificationTriggerEnum notificationTrigger) {
        this.notificationTrigger = notificationTrigger;
    }

    /**
     * Fluent setter. Passing null clears the threshold.
     */
    public NotificationConditionDetail lowFreeSpaceThreshold(Integer lowFreeSpaceThreshold) {
        this.lowFreeSpaceThreshold = lowFreeSpaceThreshold;
        return this;
    }

    /**
     * 表示低可用空间阈值的数字。
     *
     * @return lowFreeSpaceThreshold
     **/
    @Schema(description = "")
    public Integer getLowFreeSpaceThreshold() {
        return lowFreeSpaceThreshold;
    }

    public void setLowFreeSpaceThreshold(Integer lowFreeSpaceThreshold) {
        this.lowFreeSpaceThreshold = lowFreeSpaceThreshold;
    }

    public NotificationConditionDetail nodeState(NodeStateEnum nodeState) {
        this.nodeState = nodeState;
        return this;
    }

    /**
     * 表示节点可能所处的状态的 节点状态 类型。
     *
     * @return nodeState
     **/
    @Schema(description = "")
    public NodeStateEnum getNodeState() {
        return nodeState;
    }

    public void setNodeState(NodeStateEnum nodeState) {
        this.nodeState = nodeState;
    }

    /**
     * Fluent setter for the staging threshold. It is kept apart from lowFreeSpaceThreshold, and
     * neither one checks the other.
     */
    public NotificationConditionDetail lowFreeSpaceOnStagingThreshold(Integer lowFreeSpaceOnStagingThreshold) {
        this.lowFreeSpaceOnStagingThreshold = lowFreeSpaceOnStagingThreshold;
        return this;
    }

    /**
     * 表示 staging 上低可用空间阈值的数字。
     *
     * @return lowFreeSpaceOnStagingThreshold
     **/
    @Schema(description = "")
    public Integer getLowFreeSpaceOnStagingThreshold() {
        return lowFreeSpaceOnStagingThreshold;
    }

    public void setLowFreeSpaceOnStagingThreshold(Integer lowFreeSpaceOnStagingThreshold) {
        this.lowFreeSpaceOnStagingThreshold = lowFreeSpaceOnStagingThreshold;
    }

    public NotificationConditionDetail taskType(TaskTypeEnum taskType) {
        this.taskType = taskType;
        return this;
    }

    /**
     * 表示 task 类型的类型
     *
     * @return taskType
     **/
    @Schema(description = "")
    public TaskTypeEnum getTaskType() {
        return taskType;
    }

    public void setTaskType(TaskTypeEnum taskType) {
        this.taskType = taskType;
    }

    public NotificationConditionDetail taskState(TaskStateEnum taskState) {
        this.taskState = taskState;
        return this;
    }

    /**
     * 表示 task 状态的类型
     *
     * @return taskState
     **/
    @Schema(description = "")
    public TaskStateEnum getTaskState() {
        return taskState;
    }

    public void setTaskState(TaskStateEnum taskState) {
        this.taskState = taskState;
    }

    public NotificationConditionDetail quotaLimitType(QuotaLimitTypeEnum quotaLimitType) {
        this.quotaLimitType = quotaLimitType;
        return this;
    }

    /**
     * 表示配额限制类型的 quotaLimitType
     *
     * @return quotaLimitType
     **/
    @Schema(description = "")
    public QuotaLimitTypeEnum getQuotaLimitType() {
        return quotaLimitType;
    }

    public void setQuotaLimitType(QuotaLimitTypeEnum quotaLimitType) {
        this.quotaLimitType = quotaLimitType;
    }

    /**
     * Fluent setter. The object is mutated in place and the same instance is returned.
     */
    public NotificationConditionDetail maxAttempts(Integer maxAttempts) {
        this.maxAttempts = maxAttempts;
        return this;
    }

    /**
     * Get maxAttempts
     *
     * @return maxAttempts
     **/
    @Schema(description = "")
    public Integer getMaxAttempts() {
        return maxAttempts;
    }

    public void setMaxAttempts(Integer maxAttempts) {
        this.maxAttempts = maxAttempts;
    }

    public NotificationConditionDetail maxDays(Integer maxDays) {
        this.maxDays = maxDays;
        return this;
    }

    /**
     * Get maxDays
     *
     * @return maxDays
     **/
    @Schema(description = "")
    public Integer getMaxDays() {
        return maxDays;
    }

    public void setMaxDays(Integer maxDays) {
        this.maxDays = maxDays;
    }


    @Override
    public boolean equals(Object o) {
        // The identity check returns early before any field comparison.
        if (this == o) {
            return true;
        }
        // getClass is used instead of instanceof, so an instance of a subclass never equals an
        // instance of this class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        NotificationConditionDetail notificationConditionDetail = (NotificationConditionDetail) o;
        // Objects.equals treats two nulls as equal, so two newly constructed instances with every
        // field null compare equal. Enum fields compare by identity.
        return Objects.equals(this.notificationTrigger, notificationConditionDetail.notificationTrigger) &&
                Objects.equals(this.lowFreeSpaceThreshold, notificationConditionDetail.lowFreeSpaceThreshold) &&
                Objects.equals(this.nodeState, notificationConditionDetail.nodeState) &&
                Objects.equals(this.lowFreeSpaceOnStagingThreshold, notificationConditionDetail.lowFreeSpaceOnStagingThreshold) &&
                Objects.equals(this.taskType, notificationConditionDetail.taskType) &&
                Objects.equals(this.taskState, notificationConditionDetail.taskState) &&
                Objects.equals(this.quotaLimitType, notificationConditionDetail.quotaLimitType) &&
                Objects.equals(this.maxAttempts, notificationConditionDetail.maxAttempts) &&
                Objects.equals(this.maxDays, notificationConditionDetail.maxDays);
    }

    @Override
    public int hashCode() {
        // Hashes the same nine fields that equals compares, so equal instances always get equal
        // hash codes.
        return Objects.hash(notificationTrigger, lowFreeSpaceThreshold, nodeState, lowFreeSpaceOnStagingThreshold, taskType, taskState, quotaLimitType, maxAttempts, maxDays);
    }

    @Override
    public String toString() {
        // Builds one line per field under a class header. Multi-line field values are indented by
        // toIndentedString.
        StringBuilder sb = new StringBuilder();
        sb.append("class NotificationConditionDetail {\n");

        sb.append("    notificationTrigger: ").append(toIndentedString(notificationTrigger)).append("\n");
        sb.append("    lowFreeSpaceThreshold: ").append(toIndentedString(lowFreeSpaceThreshold)).append("\n");
        sb.append("    nodeState: ").append(toIndentedString(nodeState)).append("\n");
        sb.append("    lowFreeSpaceOnStagingThreshold: ").append(toIndentedString(lowFreeSpaceOnStagingThreshold)).append("\n");
        sb.append("    taskType: ").append(toIndentedString(taskType)).append("\n");
        sb.append("    taskState: ").append(toIndentedString(taskState)).append("\n");
        sb.append("    quotaLimitType: ").append(toIndentedString(quotaLimitType)).append("\n");
        sb.append("    maxAttempts: ").append(toIndentedString(maxAttempts)).append("\n");
        sb.append("    maxDays: ").append(toIndentedString(maxDays)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Returns "null" for a null field. Otherwise it replaces each newline with a newline plus four
     * spaces, so "a\nb" becomes "a\n    b" and nested output stays aligned under its label.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
