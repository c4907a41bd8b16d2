/*
 * A Jackson-mapped data holder for one ingestion record with four nullable fields, each set either
 * by a chaining method that returns this or by a plain setter, and read through getters. equals,
 * hashCode and toString all cover the same four fields, so any new field must be added to all
 * three to keep them consistent. Fields start as null. The Schema annotations mark the snapshot id
 * and completion time as required, but nothing in the class enforces that.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class Ingestion {
        /**
         * The JSON key in the annotation, not the Java field name, decides serialization, so a
         * field can be renamed only if the annotation string stays the same.
         */
        @JsonProperty("externalSnapshotId")
        private String externalSnapshotId = null;

        /**
         * A boxed Long lets a missing value stay null instead of becoming 0.
         */
        @JsonProperty("ingestCompletedAt")
        private Long ingestCompletedAt = null;

        /**
         * A boxed Boolean has three states: true, false, and null for not supplied.
         * isSourceReleased can therefore return null, and unboxing that into a boolean throws
         * NullPointerException.
         */
        @JsonProperty("sourceReleased")
        private Boolean sourceReleased = null;

        @JsonProperty("completeCoverage")
        private Boolean completeCoverage = null;

    public Ingestion externalSnapshotId(String externalSnapshotId) {
        this.externalSnapshotId = externalSnapshotId;
        return this;
    }

    /**
     * Get externalSnapshotId
     * @return externalSnapshotId
     */
    @Schema(required = true, description = "")
    public String getExternalSnapshotId() {
        return externalSnapshotId;
    }

    public void setExternalSnapshotId(String externalSnapshotId) {
        this.externalSnapshotId = externalSnapshotId;
    }

    public Ingestion ingestCompletedAt(Long ingestCompletedAt) {
        this.ingestCompletedAt = ingestCompletedAt;
        return this;
    }

    /**
     * Get ingestCompletedAt
     * @return ingestCompletedAt
     */
    @Schema(required = true, description = "")
    public Long getIngestCompletedAt() {
        return ingestCompletedAt;
    }

    public void setIngestCompletedAt(Long ingestCompletedAt) {
        this.ingestCompletedAt = ingestCompletedAt;
    }

    public Ingestion sourceReleased(Boolean sourceReleased) {
        this.sourceReleased = sourceReleased;
        return this;
    }

    /**
     * Get sourceReleased
     * @return sourceReleased
     */
    @Schema(description = "")
    public Boolean isSourceReleased() {
        return sourceReleased;
    }

    public void setSourceReleased(Boolean sourceReleased) {
        this.sourceReleased = sourceReleased;
    }

    public Ingestion completeCoverage(Boolean completeCoverage) {
        this.completeCoverage = completeCoverage;
        return this;
    }

    /**
     * Get completeCoverage
     * @return completeCoverage
     */
    @Schema(description = "")
    public Boolean isCompleteCoverage() {
        return completeCoverage;
    }

    public void setCompleteCoverage(Boolean completeCoverage) {
        this.completeCoverage = completeCoverage;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means a subclass instance never equals
        // an Ingestion, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Ingestion ingestion = (Ingestion) o;
        // Objects.equals treats two nulls as equal, so two fresh objects with every field unset
        // compare equal.
        return Objects.equals(this.externalSnapshotId, ingestion.externalSnapshotId) &&
            Objects.equals(this.ingestCompletedAt, ingestion.ingestCompletedAt) &&
            Objects.equals(this.sourceReleased, ingestion.sourceReleased) &&
            Objects.equals(this.completeCoverage, ingestion.completeCoverage);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares. Changing a field after the object is
        // stored in a HashSet or used as a HashMap key changes its hash, and the lookup then
        // misses.
        return Objects.hash(externalSnapshotId, ingestCompletedAt, sourceReleased, completeCoverage);
    }


    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class Ingestion {\n");
        
        sb.append("    externalSnapshotId: ").append(toIndentedString(externalSnapshotId)).append("\n");
        sb.append("    ingestCompletedAt: ").append(toIndentedString(ingestCompletedAt)).append("\n");
        sb.append("    sourceReleased: ").append(toIndentedString(sourceReleased)).append("\n");
        sb.append("    completeCoverage: ").append(toIndentedString(completeCoverage)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        // For example, a value printing "a\nb" becomes "a\n    b", so continuation lines line up
        // at the four-space field indent.
        return o.toString().replace("\n", "\n    ");
    }

}
