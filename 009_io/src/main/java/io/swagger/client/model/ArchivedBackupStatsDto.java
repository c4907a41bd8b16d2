/*
 * Holds four backup counts and a totalData string as a mutable JSON data object that Jackson maps
 * through the @JsonProperty names. The counts are boxed Integers and every field starts null, so
 * an absent key stays null. Values arrive through chainable methods returning this or through bean
 * setters, and equals, hashCode and toString cover the same five fields.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * Nothing here checks that counts are non-negative or relates totalData to them; it keeps whatever
 * the sender supplied.
 */
public class ArchivedBackupStatsDto   {

    @JsonProperty("successful")
    private Integer successful = null;

    @JsonProperty("queued")
    private Integer queued = null;

    @JsonProperty("inProgress")
    private Integer inProgress = null;

    @JsonProperty("failed")
    private Integer failed = null;

    @JsonProperty("totalData")
    private String totalData = null;

    /**
     * Returns this so calls chain, for example new
     * ArchivedBackupStatsDto().successful(3).failed(1), which leaves the other fields null.
     */
    public ArchivedBackupStatsDto successful(Integer successful) {
        this.successful = successful;
        return this;
    }

    /**
     * Get successful
     * @return successful
     **/
    @Schema(description = "")
    public Integer getSuccessful() {
        return successful;
    }

    public void setSuccessful(Integer successful) {
        this.successful = successful;
    }

    public ArchivedBackupStatsDto queued(Integer queued) {
        this.queued = queued;
        return this;
    }

    /**
     * Get queued
     * @return queued
     **/
    @Schema(description = "")
    public Integer getQueued() {
        return queued;
    }

    public void setQueued(Integer queued) {
        this.queued = queued;
    }

    public ArchivedBackupStatsDto inProgress(Integer inProgress) {
        this.inProgress = inProgress;
        return this;
    }

    /**
     * Get inProgress
     * @return inProgress
     **/
    @Schema(description = "")
    public Integer getInProgress() {
        return inProgress;
    }

    public void setInProgress(Integer inProgress) {
        this.inProgress = inProgress;
    }

    public ArchivedBackupStatsDto failed(Integer failed) {
        this.failed = failed;
        return this;
    }

    /**
     * Get failed
     * @return failed
     **/
    @Schema(description = "")
    public Integer getFailed() {
        return failed;
    }

    public void setFailed(Integer failed) {
        this.failed = failed;
    }

    public ArchivedBackupStatsDto totalData(String totalData) {
        this.totalData = totalData;
        return this;
    }

    /**
     * Get totalData
     * @return totalData
     **/
    @Schema(description = "")
    public String getTotalData() {
        return totalData;
    }

    public void setTotalData(String totalData) {
        this.totalData = totalData;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Requires the exact same runtime class, so subclass instances never compare equal, and
        // rejects null before the cast.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ArchivedBackupStatsDto archivedBackupStatsDto = (ArchivedBackupStatsDto) o;
        return Objects.equals(this.successful, archivedBackupStatsDto.successful) &&
                Objects.equals(this.queued, archivedBackupStatsDto.queued) &&
                Objects.equals(this.inProgress, archivedBackupStatsDto.inProgress) &&
                Objects.equals(this.failed, archivedBackupStatsDto.failed) &&
                Objects.equals(this.totalData, archivedBackupStatsDto.totalData);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields equals compares, so equal objects always get equal hash
        // codes.
        return Objects.hash(successful, queued, inProgress, failed, totalData);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ArchivedBackupStatsDto {\n");

        sb.append("    successful: ").append(toIndentedString(successful)).append("\n");
        sb.append("    queued: ").append(toIndentedString(queued)).append("\n");
        sb.append("    inProgress: ").append(toIndentedString(inProgress)).append("\n");
        sb.append("    failed: ").append(toIndentedString(failed)).append("\n");
        sb.append("    totalData: ").append(toIndentedString(totalData)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // A null count prints as the word null rather than 0, so an unset value stays distinct
        // from zero in the output.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
