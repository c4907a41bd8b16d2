/*
 * Holds one row of backup counts keyed by a protected-entity type: numbers of failed, in-progress,
 * successful and queued items, plus two Long totals. Jackson binds each field through its property
 * name, and the nested enum converts the type between wire strings and constants. Every property
 * can be set fluently, through a setter or by JSON, and read back through a getter. equals and
 * hashCode cover all seven fields, and toString prints them one per line.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * Fields start null, so an absent JSON property reads back as null instead of 0.
 */
public class InsightBackupInLast24hRecord {

    /**
     * Gets or Sets protectedEntityType
     */
    public enum ProtectedEntityTypeEnum {
        /**
         * Each constant's wire string equals its name; fromValue depends on these strings, not on
         * the constant names.
         */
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

        /**
         * Serialisation writes this string through the JsonValue annotation.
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
         * Linear, case-sensitive match over all ten constants; "VM" gives VM, while "vm", an
         * unknown string or null gives null.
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

    /**
     * Null both when the property was never set and when fromValue found no matching string.
     */
    @JsonProperty("protectedEntityType")
    private ProtectedEntityTypeEnum protectedEntityType = null;

    /**
     * The four Integer counts are stored with no check that they are non-negative or that they add
     * up to any total.
     */
    @JsonProperty("failed")
    private Integer failed = null;

    @JsonProperty("inProgress")
    private Integer inProgress = null;

    @JsonProperty("successful")
    private Integer successful = null;

    @JsonProperty("queued")
    private Integer queued = null;

    /**
     * Long rather than Integer, so these two values can go past Integer.MAX_VALUE.
     */
    @JsonProperty("totalData")
    private Long totalData = null;

    @JsonProperty("effectiveBackupObjectCount")
    private Long effectiveBackupObjectCount = null;

    /**
     * Returns this, so a record can be built in one chain, e.g.
     * .protectedEntityType(ProtectedEntityTypeEnum.VM).failed(2).successful(5).
     */
    public InsightBackupInLast24hRecord protectedEntityType(ProtectedEntityTypeEnum protectedEntityType) {
        this.protectedEntityType = protectedEntityType;
        return this;
    }

    /**
     * Get protectedEntityType
     *
     * @return protectedEntityType
     **/
    @Schema(description = "")
    public ProtectedEntityTypeEnum getProtectedEntityType() {
        return protectedEntityType;
    }

    public void setProtectedEntityType(ProtectedEntityTypeEnum protectedEntityType) {
        this.protectedEntityType = protectedEntityType;
    }

    public InsightBackupInLast24hRecord failed(Integer failed) {
        this.failed = failed;
        return this;
    }

    /**
     * Get failed
     *
     * @return failed
     **/
    @Schema(description = "")
    public Integer getFailed() {
        return failed;
    }

    public void setFailed(Integer failed) {
        this.failed = failed;
    }

    public InsightBackupInLast24hRecord inProgress(Integer inProgress) {
        this.inProgress = inProgress;
        return this;
    }

    /**
     * Get inProgress
     *
     * @return inProgress
     **/
    @Schema(description = "")
    public Integer getInProgress() {
        return inProgress;
    }

    public void setInProgress(Integer inProgress) {
        this.inProgress = inProgress;
    }

    public InsightBackupInLast24hRecord successful(Integer successful) {
        this.successful = successful;
        return this;
    }

    /**
     * Get successful
     *
     * @return successful
     **/
    @Schema(description = "")
    public Integer getSuccessful() {
        return successful;
    }

    public void setSuccessful(Integer successful) {
        this.successful = successful;
    }

    public InsightBackupInLast24hRecord queued(Integer queued) {
        this.queued = queued;
        return this;
    }

    /**
     * Get queued
     *
     * @return queued
     **/
    @Schema(description = "")
    public Integer getQueued() {
        return queued;
    }

    public void setQueued(Integer queued) {
        this.queued = queued;
    }

    public InsightBackupInLast24hRecord totalData(Long totalData) {
        this.totalData = totalData;
        return this;
    }

    /**
     * Get totalData
     *
     * @return totalData
     **/
    @Schema(description = "")
    public Long getTotalData() {
        return totalData;
    }

    public void setTotalData(Long totalData) {
        this.totalData = totalData;
    }

    public InsightBackupInLast24hRecord effectiveBackupObjectCount(Long effectiveBackupObjectCount) {
        this.effectiveBackupObjectCount = effectiveBackupObjectCount;
        return this;
    }

    /**
     * Get effectiveBackupObjectCount
     *
     * @return effectiveBackupObjectCount
     **/
    @Schema(description = "")
    public Long getEffectiveBackupObjectCount() {
        return effectiveBackupObjectCount;
    }

    public void setEffectiveBackupObjectCount(Long effectiveBackupObjectCount) {
        this.effectiveBackupObjectCount = effectiveBackupObjectCount;
    }

    /**
     * Equal only for the same exact class with all seven fields pairwise equal under null-safe
     * Objects.equals; enum constants compare by identity.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        InsightBackupInLast24hRecord insightBackupInLast24hRecord = (InsightBackupInLast24hRecord) o;
        return Objects.equals(this.protectedEntityType, insightBackupInLast24hRecord.protectedEntityType) &&
                Objects.equals(this.failed, insightBackupInLast24hRecord.failed) &&
                Objects.equals(this.inProgress, insightBackupInLast24hRecord.inProgress) &&
                Objects.equals(this.successful, insightBackupInLast24hRecord.successful) &&
                Objects.equals(this.queued, insightBackupInLast24hRecord.queued) &&
                Objects.equals(this.totalData, insightBackupInLast24hRecord.totalData) &&
                Objects.equals(this.effectiveBackupObjectCount, insightBackupInLast24hRecord.effectiveBackupObjectCount);
    }

    /**
     * Uses the same seven fields as equals, so two equal records hash alike; both lists must
     * change together.
     */
    @Override
    public int hashCode() {
        return Objects.hash(protectedEntityType, failed, inProgress, successful, queued, totalData, effectiveBackupObjectCount);
    }

    /**
     * One line per field in declaration order, wrapped in a "class InsightBackupInLast24hRecord {
     * ... }" block.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class InsightBackupInLast24hRecord {\n");

        sb.append("    protectedEntityType: ").append(toIndentedString(protectedEntityType)).append("\n");
        sb.append("    failed: ").append(toIndentedString(failed)).append("\n");
        sb.append("    inProgress: ").append(toIndentedString(inProgress)).append("\n");
        sb.append("    successful: ").append(toIndentedString(successful)).append("\n");
        sb.append("    queued: ").append(toIndentedString(queued)).append("\n");
        sb.append("    totalData: ").append(toIndentedString(totalData)).append("\n");
        sb.append("    effectiveBackupObjectCount: ").append(toIndentedString(effectiveBackupObjectCount)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // Null fields show up as the text null.
        if (o == null) {
            return "null";
        }
        // An enum prints its wire string through its own toString, and numbers print as digits, so
        // for these fields the line-break replacement has nothing to change.
        return o.toString().replace("\n", "\n    ");
    }
}
