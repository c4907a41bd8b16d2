/*
 * Holds the body of an export task request as a mutable bean that Jackson maps to and from JSON,
 * with each field bound to the key named in its @JsonProperty annotation. Every field starts as
 * null and no method fills in a default, so callers see null for anything that neither the JSON
 * nor the caller supplied. Values come in through chained builder-style methods, which return
 * this, or through plain setters; both assign the same field, so they can be mixed in any order.
 * The two nested enums translate between fixed wire strings and constants, and equals, hashCode
 * and toString all cover the same fifteen fields.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ExportTaskRequest {

    /**
     * windowStart and windowEnd are stored independently: nothing in this class requires either to
     * be set or the start to come before the end.
     */
    @JsonProperty("windowStart")
    private OffsetDateTime windowStart = null;

    @JsonProperty("windowEnd")
    private OffsetDateTime windowEnd = null;

    /**
     * priority and retryCount use boxed Integer rather than int, so an absent value is null
     * instead of 0, and code that unboxes getPriority or getRetryCount must handle null first.
     */
    @JsonProperty("priority")
    private Integer priority = null;

    @JsonProperty("retryCount")
    private Integer retryCount = null;

    /**
     * Maps the wire strings for backupType to constants, and each constant's string is identical
     * to its own name.
     */
    public enum BackupTypeEnum {
        FULL("FULL"),

        INCREMENTAL("INCREMENTAL"),

        SYNTHETIC("SYNTHETIC"),

        SYNCHRONIZATION("SYNCHRONIZATION");

        private String value;

        BackupTypeEnum(String value) {
            this.value = value;
        }

        /**
         * Jackson writes this string instead of the constant name. The two coincide here, but if a
         * constant were renamed without changing its string, the JSON format would stay the same.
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
         * Jackson calls this when reading backupType. The match is exact and case-sensitive:
         * "FULL" gives FULL, while "full" or any unknown string gives null rather than throwing. A
         * null input also gives null, because value.equals(null) is false.
         */
        @JsonCreator
        public static BackupTypeEnum fromValue(String input) {
            for (BackupTypeEnum b : BackupTypeEnum.values()) {
                if (b.value.equals(input)) {
                    return b;
                }
            }
            return null;
        }
    }
    @JsonProperty("backupType")
    private BackupTypeEnum backupType = null;

    /**
     * protectedEntities and rules start as null rather than as empty lists, and the add...Item
     * methods create the list on first use.
     */
    @JsonProperty("protectedEntities")
    private List<NameAndGuid> protectedEntities = null;

    @JsonProperty("excludedEntities")
    private Boolean excludedEntities = null;

    @JsonProperty("backupPolicy")
    private String backupPolicy = null;

    /**
     * Wire strings for protectedEntityType. As in BackupTypeEnum, each string equals its constant
     * name, and fromValue below follows the same exact-match lookup.
     */
    public enum ProtectedEntityTypeEnum {
        VM("VM"),

        APP("APP"),

        STORAGE("STORAGE"),

        CLOUD_USER("CLOUD_USER"),

        CLOUD_SITE("CLOUD_SITE"),

        CLOUD_GROUP("CLOUD_GROUP"),

        CLOUD_TEAMS("CLOUD_TEAMS"),

        CLOUD("CLOUD"),

        OS_AGENT("OS_AGENT"),

        OS("OS");

        private String value;

        ProtectedEntityTypeEnum(String value) {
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
         * Scans all ten constants in order. Unmatched or null input returns null, so
         * protectedEntityType is left null after deserialization instead of failing the read.
         */
        @JsonCreator
        public static ProtectedEntityTypeEnum fromValue(String input) {
            for (ProtectedEntityTypeEnum b : ProtectedEntityTypeEnum.values()) {
                if (b.value.equals(input)) {
                    return b;
                }
            }
            return null;
        }
    }
    @JsonProperty("protectedEntityType")
    private ProtectedEntityTypeEnum protectedEntityType = null;

    @JsonProperty("rules")
    private List<NameAndGuid> rules = null;

    @JsonProperty("project")
    private NameAndGuid project = null;

    @JsonProperty("cloudTaskOptions")
    private CloudTaskOptions cloudTaskOptions = null;

    @JsonProperty("osTaskOptions")
    private OSTaskOptions osTaskOptions = null;

    @JsonProperty("async")
    private Boolean async = null;

    @JsonProperty("scanFileSystem")
    private Boolean scanFileSystem = null;

    /**
     * Fluent setter that assigns the value and returns this so calls can chain, for example new
     * ExportTaskRequest().windowStart(s).windowEnd(e).backupType(BackupTypeEnum.FULL).
     */
    public ExportTaskRequest windowStart(OffsetDateTime windowStart) {
        this.windowStart = windowStart;
        return this;
    }
    @Schema(description = "")

    public OffsetDateTime getWindowStart() {
        return windowStart;
    }
    public void setWindowStart(OffsetDateTime windowStart) {
        this.windowStart = windowStart;
    }
    public ExportTaskRequest windowEnd(OffsetDateTime windowEnd) {
        this.windowEnd = windowEnd;
        return this;
    }
    @Schema(description = "")

    public OffsetDateTime getWindowEnd() {
        return windowEnd;
    }
    public void setWindowEnd(OffsetDateTime windowEnd) {
        this.windowEnd = windowEnd;
    }
    public ExportTaskRequest priority(Integer priority) {
        this.priority = priority;
        return this;
    }
    @Schema(description = "")

    public Integer getPriority() {
        return priority;
    }
    public void setPriority(Integer priority) {
        this.priority = priority;
    }
    public ExportTaskRequest retryCount(Integer retryCount) {
        this.retryCount = retryCount;
        return this;
    }
    @Schema(description = "")

    public Integer getRetryCount() {
        return retryCount;
    }
    public void setRetryCount(Integer retryCount) {
        this.retryCount = retryCount;
    }
    public ExportTaskRequest backupType(BackupTypeEnum backupType) {
        this.backupType = backupType;
        return this;
    }
    /**
     * required=true only marks the property in the OpenAPI schema metadata. backupType(...) and
     * setBackupType still accept null, and nothing in this class rejects a request without it.
     */
    @Schema(required = true, description = "")

    public BackupTypeEnum getBackupType() {
        return backupType;
    }
    public void setBackupType(BackupTypeEnum backupType) {
        this.backupType = backupType;
    }
    /**
     * Stores the caller's list reference itself rather than a copy, so later changes to that list
     * appear in this request, and items added through addProtectedEntitiesItem appear in the
     * caller's list.
     */
    public ExportTaskRequest protectedEntities(List<NameAndGuid> protectedEntities) {
        this.protectedEntities = protectedEntities;
        return this;
    }
    /**
     * Creates an ArrayList only while the field is null, then appends. If a list was set earlier,
     * the item goes into that caller-supplied list, which must support add; for example, a list
     * from List.of would throw UnsupportedOperationException here.
     */
    public ExportTaskRequest addProtectedEntitiesItem(NameAndGuid protectedEntitiesItem) {
        if (this.protectedEntities == null) {
            this.protectedEntities = new ArrayList<NameAndGuid>();
        }
        this.protectedEntities.add(protectedEntitiesItem);
        return this;
    }
    @Schema(description = "")

    public List<NameAndGuid> getProtectedEntities() {
        return protectedEntities;
    }
    public void setProtectedEntities(List<NameAndGuid> protectedEntities) {
        this.protectedEntities = protectedEntities;
    }
    public ExportTaskRequest excludedEntities(Boolean excludedEntities) {
        this.excludedEntities = excludedEntities;
        return this;
    }
    /**
     * Named is... but returns the boxed Boolean, so it yields null when the value is unset, and a
     * condition such as if (req.isExcludedEntities()) then throws NullPointerException; the same
     * holds for isAsync and isScanFileSystem.
     */
    @Schema(description = "")

    public Boolean isExcludedEntities() {
        return excludedEntities;
    }
    public void setExcludedEntities(Boolean excludedEntities) {
        this.excludedEntities = excludedEntities;
    }
    public ExportTaskRequest backupPolicy(String backupPolicy) {
        this.backupPolicy = backupPolicy;
        return this;
    }
    @Schema(description = "")

    public String getBackupPolicy() {
        return backupPolicy;
    }
    public void setBackupPolicy(String backupPolicy) {
        this.backupPolicy = backupPolicy;
    }
    public ExportTaskRequest protectedEntityType(ProtectedEntityTypeEnum protectedEntityType) {
        this.protectedEntityType = protectedEntityType;
        return this;
    }
    @Schema(description = "")

    public ProtectedEntityTypeEnum getProtectedEntityType() {
        return protectedEntityType;
    }
    public void setProtectedEntityType(ProtectedEntityTypeEnum protectedEntityType) {
        this.protectedEntityType = protectedEntityType;
    }
    public ExportTaskRequest rules(List<NameAndGuid> rules) {
        this.rules = rules;
        return this;
    }
    /**
     * Uses the same lazy creation as addProtectedEntitiesItem: on a fresh request, two calls leave
     * rules as an ArrayList of size two.
     */
    public ExportTaskRequest addRulesItem(NameAndGuid rulesItem) {
        if (this.rules == null) {
            this.rules = new ArrayList<NameAndGuid>();
        }
        this.rules.add(rulesItem);
        return this;
    }
    @Schema(description = "")

    public List<NameAndGuid> getRules() {
        return rules;
    }
    public void setRules(List<NameAndGuid> rules) {
        this.rules = rules;
    }
    public ExportTaskRequest project(NameAndGuid project) {
        this.project = project;
        return this;
    }
    @Schema(description = "")

    public NameAndGuid getProject() {
        return project;
    }
    public void setProject(NameAndGuid project) {
        this.project = project;
    }
    public ExportTaskRequest cloudTaskOptions(CloudTaskOptions cloudTaskOptions) {
        this.cloudTaskOptions = cloudTaskOptions;
        return this;
    }
    @Schema(description = "")

    public CloudTaskOptions getCloudTaskOptions() {
        return cloudTaskOptions;
    }
    public void setCloudTaskOptions(CloudTaskOptions cloudTaskOptions) {
        this.cloudTaskOptions = cloudTaskOptions;
    }
    public ExportTaskRequest osTaskOptions(OSTaskOptions osTaskOptions) {
        this.osTaskOptions = osTaskOptions;
        return this;
    }
    @Schema(description = "")

    public OSTaskOptions getOsTaskOptions() {
        return osTaskOptions;
    }
    public void setOsTaskOptions(OSTaskOptions osTaskOptions) {
        this.osTaskOptions = osTaskOptions;
    }
    public ExportTaskRequest async(Boolean async) {
        this.async = async;
        return this;
    }
    @Schema(description = "")

    public Boolean isAsync() {
        return async;
    }
    public void setAsync(Boolean async) {
        this.async = async;
    }
    public ExportTaskRequest scanFileSystem(Boolean scanFileSystem) {
        this.scanFileSystem = scanFileSystem;
        return this;
    }
    @Schema(description = "")

    public Boolean isScanFileSystem() {
        return scanFileSystem;
    }
    public void setScanFileSystem(Boolean scanFileSystem) {
        this.scanFileSystem = scanFileSystem;
    }


    /**
     * Compares all fifteen fields with Objects.equals, which treats two nulls as equal. Because it
     * checks getClass, a subclass instance never equals an ExportTaskRequest. The lists compare
     * element by element, so the results for protectedEntities and rules depend on the element
     * type's equals.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ExportTaskRequest exportTaskRequest = (ExportTaskRequest) o;
        return Objects.equals(this.windowStart, exportTaskRequest.windowStart) &&
                Objects.equals(this.windowEnd, exportTaskRequest.windowEnd) &&
                Objects.equals(this.priority, exportTaskRequest.priority) &&
                Objects.equals(this.retryCount, exportTaskRequest.retryCount) &&
                Objects.equals(this.backupType, exportTaskRequest.backupType) &&
                Objects.equals(this.protectedEntities, exportTaskRequest.protectedEntities) &&
                Objects.equals(this.excludedEntities, exportTaskRequest.excludedEntities) &&
                Objects.equals(this.backupPolicy, exportTaskRequest.backupPolicy) &&
                Objects.equals(this.protectedEntityType, exportTaskRequest.protectedEntityType) &&
                Objects.equals(this.rules, exportTaskRequest.rules) &&
                Objects.equals(this.project, exportTaskRequest.project) &&
                Objects.equals(this.cloudTaskOptions, exportTaskRequest.cloudTaskOptions) &&
                Objects.equals(this.osTaskOptions, exportTaskRequest.osTaskOptions) &&
                Objects.equals(this.async, exportTaskRequest.async) &&
                Objects.equals(this.scanFileSystem, exportTaskRequest.scanFileSystem);
    }



    /**
     * Hashes exactly the fields that equals compares, so equal requests have equal hashes. Since
     * every field is mutable, changing one after the request is used as a HashMap key or HashSet
     * member makes it unfindable there.
     */
    @Override
    public int hashCode() {
        return Objects.hash(windowStart, windowEnd, priority, retryCount, backupType, protectedEntities, excludedEntities, backupPolicy, protectedEntityType, rules, project, cloudTaskOptions, osTaskOptions, async, scanFileSystem);
    }



    /**
     * Builds a multi-line debug string with one line per field in declaration order, passing each
     * value through toIndentedString so nested multi-line output stays aligned inside this block.
     */
    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class ExportTaskRequest {\n");

        sb.append("    windowStart: ").append(toIndentedString(windowStart)).append("\n");
        sb.append("    windowEnd: ").append(toIndentedString(windowEnd)).append("\n");
        sb.append("    priority: ").append(toIndentedString(priority)).append("\n");
        sb.append("    retryCount: ").append(toIndentedString(retryCount)).append("\n");
        sb.append("    backupType: ").append(toIndentedString(backupType)).append("\n");
        sb.append("    protectedEntities: ").append(toIndentedString(protectedEntities)).append("\n");
        sb.append("    excludedEntities: ").append(toIndentedString(excludedEntities)).append("\n");
        sb.append("    backupPolicy: ").append(toIndentedString(backupPolicy)).append("\n");
        sb.append("    protectedEntityType: ").append(toIndentedString(protectedEntityType)).append("\n");
        sb.append("    rules: ").append(toIndentedString(rules)).append("\n");
        sb.append("    project: ").append(toIndentedString(project)).append("\n");
        sb.append("    cloudTaskOptions: ").append(toIndentedString(cloudTaskOptions)).append("\n");
        sb.append("    osTaskOptions: ").append(toIndentedString(osTaskOptions)).append("\n");
        sb.append("    async: ").append(toIndentedString(async)).append("\n");
        sb.append("    scanFileSystem: ").append(toIndentedString(scanFileSystem)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // null is printed as the text null instead of causing a failure. For example, a nested
        // value printing "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n    }", which
        // places its inner lines one level deeper.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
