/*
 * Holds one archived backup record as a mutable JSON data object that Jackson fills and writes
 * through the @JsonProperty names on its fields, with the nested StatusEnum translating the status
 * text to and from constants. Every field starts null and stays null when the JSON lacks its key,
 * so callers must treat each value as optional. Values reach the fields either through chainable
 * methods that return the same instance or through bean setters, and getters hand them back
 * unchanged. equals, hashCode and toString each walk the same thirty-two fields, so adding or
 * removing a field means editing all three, or two records that print differently could still
 * compare equal.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * Instances keep no rules between fields: nothing checks that a GUID matches its name field or
 * that numeric values are non-negative, so any combination Jackson or a caller supplies is kept as
 * given.
 */
public class ArchivedBackupInfo   {

    /**
     * Each JSON key in these annotations must match the wire name exactly; renaming the Java field
     * alone leaves the JSON unchanged, but changing the annotation text changes which key is read
     * and written.
     */
    @JsonProperty("backupGuid")
    private String backupGuid = null;

    @JsonProperty("groupId")
    private String groupId = null;

    @JsonProperty("protectedEntity")
    private String protectedEntity = null;

    @JsonProperty("protectedEntityGuid")
    private String protectedEntityGuid = null;

    @JsonProperty("protectedEntityType")
    private String protectedEntityType = null;

    /**
     * The only field typed as another model object; its equality, hash and printed form come from
     * NameGuidAndType's own equals, hashCode and toString, while originEntityString below is a
     * separate plain string that nothing here keeps in step with it.
     */
    @JsonProperty("originEntity")
    private NameGuidAndType originEntity = null;

    @JsonProperty("originEntityString")
    private String originEntityString = null;

    /**
     * Gets or Sets status
     */
    public enum StatusEnum {
        /**
         * Each constant carries the exact text used on the wire; getValue writes it and fromValue
         * matches it, so renaming a constant leaves the JSON alone but changing its string alters
         * what is read and written.
         */
        QUEUED("QUEUED"),
        INPROGRESS("INPROGRESS"),
        SUCCESS("SUCCESS"),
        FAILED("FAILED"),
        SUCCESS_REMOVED("SUCCESS_REMOVED"),
        PARTIAL_SUCCESS("PARTIAL_SUCCESS");

        /**
         * Set once per constant by the constructor and never reassigned afterwards.
         */
        private String value;

        StatusEnum(String value) {
            this.value = value;
        }

        /**
         * Marked as the JSON value so Jackson writes the bare string, for example
         * "PARTIAL_SUCCESS", instead of an object.
         */
        @JsonValue
        public String getValue() {
            return value;
        }

        /**
         * Prints the wire text, which for these constants equals the constant name, so the status
         * line in the outer toString shows for example FAILED.
         */
        @Override
        public String toString() {
            return String.valueOf(value);
        }

        /**
         * Jackson calls this for each incoming status string. Matching is exact and
         * case-sensitive: "SUCCESS" gives SUCCESS, while "success", an unknown status or a null
         * input fall through the loop and return null instead of throwing, leaving the record's
         * status null.
         */
        @JsonCreator
        public static StatusEnum fromValue(String text) {
            for (StatusEnum b : StatusEnum.values()) {
                // String.valueOf keeps the comparison from dereferencing a null value; equals with
                // a null text is false, so a null input never matches any constant.
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            // Reached for any text no constant matches; returning null here rather than throwing
            // lets a record with an unrecognised status still be read.
            return null;
        }
    }

    /**
     * Null either when the key is absent or when fromValue met text it does not know, and the two
     * cases cannot be told apart afterwards.
     */
    @JsonProperty("status")
    private StatusEnum status = null;

    /**
     * The numeric fields are boxed, so null marks an absent value; unboxing one into a primitive
     * long throws NullPointerException, so check for null before arithmetic.
     */
    @JsonProperty("size")
    private Long size = null;

    @JsonProperty("type")
    private String type = null;

    @JsonProperty("snapshotTime")
    private Long snapshotTime = null;

    @JsonProperty("statusInfo")
    private String statusInfo = null;

    @JsonProperty("hypervisor")
    private String hypervisor = null;

    @JsonProperty("hypervisorGuid")
    private String hypervisorGuid = null;

    @JsonProperty("hvManager")
    private String hvManager = null;

    @JsonProperty("hvManagerGuid")
    private String hvManagerGuid = null;

    @JsonProperty("dataCenter")
    private String dataCenter = null;

    @JsonProperty("cluster")
    private String cluster = null;

    @JsonProperty("storageProvider")
    private String storageProvider = null;

    @JsonProperty("storageProviderGuid")
    private String storageProviderGuid = null;

    @JsonProperty("storagePool")
    private String storagePool = null;

    @JsonProperty("policy")
    private String policy = null;

    @JsonProperty("policyGuid")
    private String policyGuid = null;

    @JsonProperty("sourceProject")
    private String sourceProject = null;

    /**
     * taskDurationTime, totalTime and duration are stored separately from the text fields
     * totalTimeLabel and durationLabel; nothing here derives one from the other, so setting a
     * number leaves its label unchanged.
     */
    @JsonProperty("taskDurationTime")
    private Long taskDurationTime = null;

    @JsonProperty("totalTime")
    private Long totalTime = null;

    @JsonProperty("duration")
    private Long duration = null;

    @JsonProperty("totalTimeLabel")
    private String totalTimeLabel = null;

    @JsonProperty("durationLabel")
    private String durationLabel = null;

    /**
     * attemptsCount is the only Integer field; the same null check before unboxing applies, here
     * into int.
     */
    @JsonProperty("attemptsCount")
    private Integer attemptsCount = null;

    @JsonProperty("backupDestinationName")
    private String backupDestinationName = null;

    @JsonProperty("backupDestinationGuid")
    private String backupDestinationGuid = null;

    /**
     * Fluent setters store the argument and return this, so calls chain, for example new
     * ArchivedBackupInfo().backupGuid("g").size(10L); a null argument is stored as given.
     */
    public ArchivedBackupInfo backupGuid(String backupGuid) {
        this.backupGuid = backupGuid;
        return this;
    }

    /**
     * Get backupGuid
     * @return backupGuid
     **/
    @Schema(description = "")
    public String getBackupGuid() {
        return backupGuid;
    }

    /**
     * Plain bean setter with the same effect as the fluent form but no return value.
     */
    public void setBackupGuid(String backupGuid) {
        this.backupGuid = backupGuid;
    }

    public ArchivedBackupInfo groupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    /**
     * Get groupId
     * @return groupId
     **/
    @Schema(description = "")
    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public ArchivedBackupInfo protectedEntity(String protectedEntity) {
        this.protectedEntity = protectedEntity;
        return this;
    }

    /**
     * Get protectedEntity
     * @return protectedEntity
     **/
    @Schema(description = "")
    public String getProtectedEntity() {
        return protectedEntity;
    }

    public void setProtectedEntity(String protectedEntity) {
        this.protectedEntity = protectedEntity;
    }

    public ArchivedBackupInfo protectedEntityGuid(String protectedEntityGuid) {
        this.protectedEntityGuid = protectedEntityGuid;
        return this;
    }

    /**
     * Get protectedEntityGuid
     * @return protectedEntityGuid
     **/
    @Schema(description = "")
    public String getProtectedEntityGuid() {
        return protectedEntityGuid;
    }

    public void setProtectedEntityGuid(String protectedEntityGuid) {
        this.protectedEntityGuid = protectedEntityGuid;
    }

    public ArchivedBackupInfo protectedEntityType(String protectedEntityType) {
        this.protectedEntityType = protectedEntityType;
        return this;
    }

    /**
     * Get protectedEntityType
     * @return protectedEntityType
     **/
    @Schema(description = "")
    public String getProtectedEntityType() {
        return protectedEntityType;
    }

    public void setProtectedEntityType(String protectedEntityType) {
        this.protectedEntityType = protectedEntityType;
    }

    public ArchivedBackupInfo originEntity(NameGuidAndType originEntity) {
        this.originEntity = originEntity;
        return this;
    }

    /**
     * Get originEntity
     * @return originEntity
     **/
    @Schema(description = "")
    public NameGuidAndType getOriginEntity() {
        return originEntity;
    }

    public void setOriginEntity(NameGuidAndType originEntity) {
        this.originEntity = originEntity;
    }

    public ArchivedBackupInfo originEntityString(String originEntityString) {
        this.originEntityString = originEntityString;
        return this;
    }

    /**
     * Get originEntityString
     * @return originEntityString
     **/
    @Schema(description = "")
    public String getOriginEntityString() {
        return originEntityString;
    }

    public void setOriginEntityString(String originEntityString) {
        this.originEntityString = originEntityString;
    }

    /**
     * Accepts any constant or null; nothing checks it against statusInfo or the other fields.
     */
    public ArchivedBackupInfo status(StatusEnum status) {
        this.status = status;
        return this;
    }

    /**
     * Get status
     * @return status
     **/
    @Schema(description = "")
    public StatusEnum getStatus() {
        return status;
    }

    public void setStatus(StatusEnum status) {
        this.status = status;
    }

    public ArchivedBackupInfo size(Long size) {
        this.size = size;
        return this;
    }

    /**
     * Get size
     * @return size
     **/
    @Schema(description = "")
    public Long getSize() {
        return size;
    }

    public void setSize(Long size) {
        this.size = size;
    }

    public ArchivedBackupInfo type(String type) {
        this.type = type;
        return this;
    }

    /**
     * Get type
     * @return type
     **/
    @Schema(description = "")
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public ArchivedBackupInfo snapshotTime(Long snapshotTime) {
        this.snapshotTime = snapshotTime;
        return this;
    }

    /**
     * Get snapshotTime
     * @return snapshotTime
     **/
    @Schema(description = "")
    public Long getSnapshotTime() {
        return snapshotTime;
    }

    public void setSnapshotTime(Long snapshotTime) {
        this.snapshotTime = snapshotTime;
    }

    public ArchivedBackupInfo statusInfo(String statusInfo) {
        this.statusInfo = statusInfo;
        return this;
    }

    /**
     * Get statusInfo
     * @return statusInfo
     **/
    @Schema(description = "")
    public String getStatusInfo() {
        return statusInfo;
    }

    public void setStatusInfo(String statusInfo) {
        this.statusInfo = statusInfo;
    }

    public ArchivedBackupInfo hypervisor(String hypervisor) {
        this.hypervisor = hypervisor;
        return this;
    }

    /**
     * Get hypervisor
     * @return hypervisor
     **/
    @Schema(description = "")
    public String getHypervisor() {
        return hypervisor;
    }

    public void setHypervisor(String hypervisor) {
        this.hypervisor = hypervisor;
    }

    public ArchivedBackupInfo hypervisorGuid(String hypervisorGuid) {
        this.hypervisorGuid = hypervisorGuid;
        return this;
    }

    /**
     * Get hypervisorGuid
     * @return hypervisorGuid
     **/
    @Schema(description = "")
    public String getHypervisorGuid() {
        return hypervisorGuid;
    }

    public void setHypervisorGuid(String hypervisorGuid) {
        this.hypervisorGuid = hypervisorGuid;
    }

    public ArchivedBackupInfo hvManager(String hvManager) {
        this.hvManager = hvManager;
        return this;
    }

    /**
     * Get hvManager
     * @return hvManager
     **/
    @Schema(description = "")
    public String getHvManager() {
        return hvManager;
    }

    public void setHvManager(String hvManager) {
        this.hvManager = hvManager;
    }

    public ArchivedBackupInfo hvManagerGuid(String hvManagerGuid) {
        this.hvManagerGuid = hvManagerGuid;
        return this;
    }

    /**
     * Get hvManagerGuid
     * @return hvManagerGuid
     **/
    @Schema(description = "")
    public String getHvManagerGuid() {
        return hvManagerGuid;
    }

    public void setHvManagerGuid(String hvManagerGuid) {
        this.hvManagerGuid = hvManagerGuid;
    }

    public ArchivedBackupInfo dataCenter(String dataCenter) {
        this.dataCenter = dataCenter;
        return this;
    }

    /**
     * Get dataCenter
     * @return dataCenter
     **/
    @Schema(description = "")
    public String getDataCenter() {
        return dataCenter;
    }

    public void setDataCenter(String dataCenter) {
        this.dataCenter = dataCenter;
    }

    public ArchivedBackupInfo cluster(String cluster) {
        this.cluster = cluster;
        return this;
    }

    /**
     * Get cluster
     * @return cluster
     **/
    @Schema(description = "")
    public String getCluster() {
        return cluster;
    }

    public void setCluster(String cluster) {
        this.cluster = cluster;
    }

    public ArchivedBackupInfo storageProvider(String storageProvider) {
        this.storageProvider = storageProvider;
        return this;
    }

    /**
     * Get storageProvider
     * @return storageProvider
     **/
    @Schema(description = "")
    public String getStorageProvider() {
        return storageProvider;
    }

    public void setStorageProvider(String storageProvider) {
        this.storageProvider = storageProvider;
    }

    public ArchivedBackupInfo storageProviderGuid(String storageProviderGuid) {
        this.storageProviderGuid = storageProviderGuid;
        return this;
    }

    /**
     * Get storageProviderGuid
     * @return storageProviderGuid
     **/
    @Schema(description = "")
    public String getStorageProviderGuid() {
        return storageProviderGuid;
    }

    public void setStorageProviderGuid(String storageProviderGuid) {
        this.storageProviderGuid = storageProviderGuid;
    }

    public ArchivedBackupInfo storagePool(String storagePool) {
        this.storagePool = storagePool;
        return this;
    }

    /**
     * Get storagePool
     * @return storagePool
     **/
    @Schema(description = "")
    public String getStoragePool() {
        return storagePool;
    }

    public void setStoragePool(String storagePool) {
        this.storagePool = storagePool;
    }

    public ArchivedBackupInfo policy(String policy) {
        this.policy = policy;
        return this;
    }

    /**
     * Get policy
     * @return policy
     **/
    @Schema(description = "")
    public String getPolicy() {
        return policy;
    }

    public void setPolicy(String policy) {
        this.policy = policy;
    }

    public ArchivedBackupInfo policyGuid(String policyGuid) {
        this.policyGuid = policyGuid;
        return this;
    }

    /**
     * Get policyGuid
     * @return policyGuid
     **/
    @Schema(description = "")
    public String getPolicyGuid() {
        return policyGuid;
    }

    public void setPolicyGuid(String policyGuid) {
        this.policyGuid = policyGuid;
    }

    public ArchivedBackupInfo sourceProject(String sourceProject) {
        this.sourceProject = sourceProject;
        return this;
    }

    /**
     * Get sourceProject
     * @return sourceProject
     **/
    @Schema(description = "")
    public String getSourceProject() {
        return sourceProject;
    }

    public void setSourceProject(String sourceProject) {
        this.sourceProject = sourceProject;
    }

    public ArchivedBackupInfo taskDurationTime(Long taskDurationTime) {
        this.taskDurationTime = taskDurationTime;
        return this;
    }

    /**
     * Get taskDurationTime
     * @return taskDurationTime
     **/
    @Schema(description = "")
    public Long getTaskDurationTime() {
        return taskDurationTime;
    }

    public void setTaskDurationTime(Long taskDurationTime) {
        this.taskDurationTime = taskDurationTime;
    }

    public ArchivedBackupInfo totalTime(Long totalTime) {
        this.totalTime = totalTime;
        return this;
    }

    /**
     * Get totalTime
     * @return totalTime
     **/
    @Schema(description = "")
    public Long getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(Long totalTime) {
        this.totalTime = totalTime;
    }

    public ArchivedBackupInfo duration(Long duration) {
        this.duration = duration;
        return this;
    }

    /**
     * Get duration
     * @return duration
     **/
    @Schema(description = "")
    public Long getDuration() {
        return duration;
    }

    public void setDuration(Long duration) {
        this.duration = duration;
    }

    public ArchivedBackupInfo totalTimeLabel(String totalTimeLabel) {
        this.totalTimeLabel = totalTimeLabel;
        return this;
    }

    /**
     * Get totalTimeLabel
     * @return totalTimeLabel
     **/
    @Schema(description = "")
    public String getTotalTimeLabel() {
        return totalTimeLabel;
    }

    public void setTotalTimeLabel(String totalTimeLabel) {
        this.totalTimeLabel = totalTimeLabel;
    }

    public ArchivedBackupInfo durationLabel(String durationLabel) {
        this.durationLabel = durationLabel;
        return this;
    }

    /**
     * Get durationLabel
     * @return durationLabel
     **/
    @Schema(description = "")
    public String getDurationLabel() {
        return durationLabel;
    }

    public void setDurationLabel(String durationLabel) {
        this.durationLabel = durationLabel;
    }

    public ArchivedBackupInfo attemptsCount(Integer attemptsCount) {
        this.attemptsCount = attemptsCount;
        return this;
    }

    /**
     * Get attemptsCount
     * @return attemptsCount
     **/
    @Schema(description = "")
    public Integer getAttemptsCount() {
        return attemptsCount;
    }

    public void setAttemptsCount(Integer attemptsCount) {
        this.attemptsCount = attemptsCount;
    }

    public ArchivedBackupInfo backupDestinationName(String backupDestinationName) {
        this.backupDestinationName = backupDestinationName;
        return this;
    }

    /**
     * Get backupDestinationName
     * @return backupDestinationName
     **/
    @Schema(description = "")
    public String getBackupDestinationName() {
        return backupDestinationName;
    }

    public void setBackupDestinationName(String backupDestinationName) {
        this.backupDestinationName = backupDestinationName;
    }

    public ArchivedBackupInfo backupDestinationGuid(String backupDestinationGuid) {
        this.backupDestinationGuid = backupDestinationGuid;
        return this;
    }

    /**
     * Get backupDestinationGuid
     * @return backupDestinationGuid
     **/
    @Schema(description = "")
    public String getBackupDestinationGuid() {
        return backupDestinationGuid;
    }

    public void setBackupDestinationGuid(String backupDestinationGuid) {
        this.backupDestinationGuid = backupDestinationGuid;
    }


    /**
     * Two records are equal only when they have the same runtime class and all thirty-two fields
     * are pairwise equal, nulls included, so a subclass instance never equals a plain
     * ArchivedBackupInfo.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        // Identity shortcut skips the field comparisons when both references point to the same
        // object.
        if (this == o) {
            return true;
        }
        // getClass rather than instanceof keeps equality symmetric across subclasses, and the null
        // test runs before the cast below.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ArchivedBackupInfo archivedBackupInfo = (ArchivedBackupInfo) o;
        // Objects.equals treats two nulls as equal and a null against a value as unequal; the
        // chain stops at the first mismatching field.
        return Objects.equals(this.backupGuid, archivedBackupInfo.backupGuid) &&
                Objects.equals(this.groupId, archivedBackupInfo.groupId) &&
                Objects.equals(this.protectedEntity, archivedBackupInfo.protectedEntity) &&
                Objects.equals(this.protectedEntityGuid, archivedBackupInfo.protectedEntityGuid) &&
                Objects.equals(this.protectedEntityType, archivedBackupInfo.protectedEntityType) &&
                Objects.equals(this.originEntity, archivedBackupInfo.originEntity) &&
                Objects.equals(this.originEntityString, archivedBackupInfo.originEntityString) &&
                Objects.equals(this.status, archivedBackupInfo.status) &&
                Objects.equals(this.size, archivedBackupInfo.size) &&
                Objects.equals(this.type, archivedBackupInfo.type) &&
                Objects.equals(this.snapshotTime, archivedBackupInfo.snapshotTime) &&
                Objects.equals(this.statusInfo, archivedBackupInfo.statusInfo) &&
                Objects.equals(this.hypervisor, archivedBackupInfo.hypervisor) &&
                Objects.equals(this.hypervisorGuid, archivedBackupInfo.hypervisorGuid) &&
                Objects.equals(this.hvManager, archivedBackupInfo.hvManager) &&
                Objects.equals(this.hvManagerGuid, archivedBackupInfo.hvManagerGuid) &&
                Objects.equals(this.dataCenter, archivedBackupInfo.dataCenter) &&
                Objects.equals(this.cluster, archivedBackupInfo.cluster) &&
                Objects.equals(this.storageProvider, archivedBackupInfo.storageProvider) &&
                Objects.equals(this.storageProviderGuid, archivedBackupInfo.storageProviderGuid) &&
                Objects.equals(this.storagePool, archivedBackupInfo.storagePool) &&
                Objects.equals(this.policy, archivedBackupInfo.policy) &&
                Objects.equals(this.policyGuid, archivedBackupInfo.policyGuid) &&
                Objects.equals(this.sourceProject, archivedBackupInfo.sourceProject) &&
                Objects.equals(this.taskDurationTime, archivedBackupInfo.taskDurationTime) &&
                Objects.equals(this.totalTime, archivedBackupInfo.totalTime) &&
                Objects.equals(this.duration, archivedBackupInfo.duration) &&
                Objects.equals(this.totalTimeLabel, archivedBackupInfo.totalTimeLabel) &&
                Objects.equals(this.durationLabel, archivedBackupInfo.durationLabel) &&
                Objects.equals(this.attemptsCount, archivedBackupInfo.attemptsCount) &&
                Objects.equals(this.backupDestinationName, archivedBackupInfo.backupDestinationName) &&
                Objects.equals(this.backupDestinationGuid, archivedBackupInfo.backupDestinationGuid);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal records share a hash code as HashMap
        // and HashSet require; leaving a field out of one list but not the other breaks that.
        return Objects.hash(backupGuid, groupId, protectedEntity, protectedEntityGuid, protectedEntityType, originEntity, originEntityString, status, size, type, snapshotTime, statusInfo, hypervisor, hypervisorGuid, hvManager, hvManagerGuid, dataCenter, cluster, storageProvider, storageProviderGuid, storagePool, policy, policyGuid, sourceProject, taskDurationTime, totalTime, duration, totalTimeLabel, durationLabel, attemptsCount, backupDestinationName, backupDestinationGuid);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Builds a multi-line text with one "name: value" line per field, each indented four
        // spaces, closed by a brace.
        sb.append("class ArchivedBackupInfo {\n");

        sb.append("    backupGuid: ").append(toIndentedString(backupGuid)).append("\n");
        sb.append("    groupId: ").append(toIndentedString(groupId)).append("\n");
        sb.append("    protectedEntity: ").append(toIndentedString(protectedEntity)).append("\n");
        sb.append("    protectedEntityGuid: ").append(toIndentedString(protectedEntityGuid)).append("\n");
        sb.append("    protectedEntityType: ").append(toIndentedString(protectedEntityType)).append("\n");
        // The nested object's multi-line text goes through toIndentedString so its inner lines
        // shift right and stay under this field.
        sb.append("    originEntity: ").append(toIndentedString(originEntity)).append("\n");
        sb.append("    originEntityString: ").append(toIndentedString(originEntityString)).append("\n");
        sb.append("    status: ").append(toIndentedString(status)).append("\n");
        sb.append("    size: ").append(toIndentedString(size)).append("\n");
        sb.append("    type: ").append(toIndentedString(type)).append("\n");
        sb.append("    snapshotTime: ").append(toIndentedString(snapshotTime)).append("\n");
        sb.append("    statusInfo: ").append(toIndentedString(statusInfo)).append("\n");
        sb.append("    hypervisor: ").append(toIndentedString(hypervisor)).append("\n");
        sb.append("    hypervisorGuid: ").append(toIndentedString(hypervisorGuid)).append("\n");
        sb.append("    hvManager: ").append(toIndentedString(hvManager)).append("\n");
        sb.append("    hvManagerGuid: ").append(toIndentedString(hvManagerGuid)).append("\n");
        sb.append("    dataCenter: ").append(toIndentedString(dataCenter)).append("\n");
        sb.append("    cluster: ").append(toIndentedString(cluster)).append("\n");
        sb.append("    storageProvider: ").append(toIndentedString(storageProvider)).append("\n");
        sb.append("    storageProviderGuid: ").append(toIndentedString(storageProviderGuid)).append("\n");
        sb.append("    storagePool: ").append(toIndentedString(storagePool)).append("\n");
        sb.append("    policy: ").append(toIndentedString(policy)).append("\n");
        sb.append("    policyGuid: ").append(toIndentedString(policyGuid)).append("\n");
        sb.append("    sourceProject: ").append(toIndentedString(sourceProject)).append("\n");
        sb.append("    taskDurationTime: ").append(toIndentedString(taskDurationTime)).append("\n");
        sb.append("    totalTime: ").append(toIndentedString(totalTime)).append("\n");
        sb.append("    duration: ").append(toIndentedString(duration)).append("\n");
        sb.append("    totalTimeLabel: ").append(toIndentedString(totalTimeLabel)).append("\n");
        sb.append("    durationLabel: ").append(toIndentedString(durationLabel)).append("\n");
        sb.append("    attemptsCount: ").append(toIndentedString(attemptsCount)).append("\n");
        sb.append("    backupDestinationName: ").append(toIndentedString(backupDestinationName)).append("\n");
        sb.append("    backupDestinationGuid: ").append(toIndentedString(backupDestinationGuid)).append("\n");
        // No newline follows the closing brace, so a caller that nests this text controls what
        // comes after it.
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // Unset fields print the literal word null, so the output lists every field even when it
        // is absent.
        if (o == null) {
            return "null";
        }
        // Inserts four spaces after each newline and leaves the first line untouched; "class A {\n
        // x: 1\n}" becomes "class A {\n        x: 1\n    }", placing the nested block one level
        // deeper.
        return o.toString().replace("\n", "\n    ");
    }
}
