/*
 * Holds four node-level settings that Jackson maps to and from the JSON keys named in each
 * @JsonProperty, and every field starts as null until it is set. Each value can be filled either
 * through a fluent method that returns this, so calls can be chained, or through a plain setter,
 * and each getter returns the stored reference unchanged. equals, hashCode and toString all read
 * the same four fields, so a field added here must be added to all three to keep equal objects
 * hashing alike.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.OffsetDateTime;
import java.util.Objects;

/**
 * GlobalSettingsForNodeResponseDto
 */

public class GlobalSettingsForNodeResponseDto {
    /**
     * A boxed Long lets an absent value stay null, which keeps it distinct from an explicit zero.
     */
    @JsonProperty("nodeStatusUpdateInterval")
    private Long nodeStatusUpdateInterval = null;

    @JsonProperty("removedBackupRetention")
    private Long removedBackupRetention = null;

    @JsonProperty("removedSnapshotRetention")
    private Long removedSnapshotRetention = null;

    /**
     * Kept with its offset, so two values for the same instant but with different offsets are
     * unequal under equals.
     */
    @JsonProperty("modificationTime")
    private OffsetDateTime modificationTime = null;

    /**
     * Assigns the value and returns this, so for example new
     * GlobalSettingsForNodeResponseDto().nodeStatusUpdateInterval(30L).removedBackupRetention(7L)
     * builds one object in a single expression.
     */
    public GlobalSettingsForNodeResponseDto nodeStatusUpdateInterval(Long nodeStatusUpdateInterval) {
        this.nodeStatusUpdateInterval = nodeStatusUpdateInterval;
        return this;
    }

    /**
     * Get nodeStatusUpdateInterval
     *
     * @return nodeStatusUpdateInterval
     */
    @Schema(description = "")
    public Long getNodeStatusUpdateInterval() {
        return nodeStatusUpdateInterval;
    }

    public void setNodeStatusUpdateInterval(Long nodeStatusUpdateInterval) {
        this.nodeStatusUpdateInterval = nodeStatusUpdateInterval;
    }

    public GlobalSettingsForNodeResponseDto removedBackupRetention(Long removedBackupRetention) {
        this.removedBackupRetention = removedBackupRetention;
        return this;
    }

    /**
     * Get removedBackupRetention
     *
     * @return removedBackupRetention
     */
    @Schema(description = "")
    public Long getRemovedBackupRetention() {
        return removedBackupRetention;
    }

    public void setRemovedBackupRetention(Long removedBackupRetention) {
        this.removedBackupRetention = removedBackupRetention;
    }

    public GlobalSettingsForNodeResponseDto removedSnapshotRetention(Long removedSnapshotRetention) {
        this.removedSnapshotRetention = removedSnapshotRetention;
        return this;
    }

    /**
     * Get removedSnapshotRetention
     *
     * @return removedSnapshotRetention
     */
    @Schema(description = "")
    public Long getRemovedSnapshotRetention() {
        return removedSnapshotRetention;
    }

    public void setRemovedSnapshotRetention(Long removedSnapshotRetention) {
        this.removedSnapshotRetention = removedSnapshotRetention;
    }

    public GlobalSettingsForNodeResponseDto modificationTime(OffsetDateTime modificationTime) {
        this.modificationTime = modificationTime;
        return this;
    }

    /**
     * Get modificationTime
     *
     * @return modificationTime
     */
    @Schema(description = "")
    public OffsetDateTime getModificationTime() {
        return modificationTime;
    }

    public void setModificationTime(OffsetDateTime modificationTime) {
        this.modificationTime = modificationTime;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing exact classes instead of using instanceof means a subclass instance never
        // equals a plain one, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GlobalSettingsForNodeResponseDto globalSettingsForNodeResponseDto = (GlobalSettingsForNodeResponseDto) o;
        // Objects.equals treats two nulls as equal, so two newly built objects with nothing set
        // compare equal.
        return Objects.equals(this.nodeStatusUpdateInterval, globalSettingsForNodeResponseDto.nodeStatusUpdateInterval) &&
                Objects.equals(this.removedBackupRetention, globalSettingsForNodeResponseDto.removedBackupRetention) &&
                Objects.equals(this.removedSnapshotRetention, globalSettingsForNodeResponseDto.removedSnapshotRetention) &&
                Objects.equals(this.modificationTime, globalSettingsForNodeResponseDto.modificationTime);
    }

    @Override
    public int hashCode() {
        // Objects.hash accepts null elements, so unset fields still hash, and it covers the same
        // fields as equals so that equal objects give equal hashes.
        return Objects.hash(nodeStatusUpdateInterval, removedBackupRetention, removedSnapshotRetention, modificationTime);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class GlobalSettingsForNodeResponseDto {\n");

        // Each field goes on its own line, and toIndentedString keeps a multi-line value aligned
        // under its label.
        sb.append("    nodeStatusUpdateInterval: ").append(toIndentedString(nodeStatusUpdateInterval)).append("\n");
        sb.append("    removedBackupRetention: ").append(toIndentedString(removedBackupRetention)).append("\n");
        sb.append("    removedSnapshotRetention: ").append(toIndentedString(removedSnapshotRetention)).append("\n");
        sb.append("    modificationTime: ").append(toIndentedString(modificationTime)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Indents every line after the first by four spaces; for example the text "a\nb" becomes
        // "a\n    b", so nested output stays inside this object's braces.
        return o.toString().replace("\n", "\n    ");
    }

}
