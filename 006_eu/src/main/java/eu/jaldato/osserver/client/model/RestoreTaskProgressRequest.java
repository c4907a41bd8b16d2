/*
 * Carries a restore progress report as five boxed Long counters that Jackson maps to the JSON keys
 * of the same names. Files and directories are each split into successful and failed counts, and
 * one more field holds a successful size value. Each field is set through a fluent method
 * returning this or through a void setter. The class only stores what it is given: it adds nothing
 * up, checks no sign or range and leaves unset counters null. equals and hashCode cover all five
 * fields, and toString prints them one per line in declaration order.
 */
package eu.jaldato.osserver.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class RestoreTaskProgressRequest {
    /**
     * Long rather than long lets an unset counter stay null instead of 0, so equals and toString
     * can tell the two apart.
     */
    @JsonProperty("successfulFilesDelta")
    private Long successfulFilesDelta = null;

    @JsonProperty("failedFilesDelta")
    private Long failedFilesDelta = null;

    @JsonProperty("successfulDirectoriesDelta")
    private Long successfulDirectoriesDelta = null;

    @JsonProperty("failedDirectoriesDelta")
    private Long failedDirectoriesDelta = null;

    @JsonProperty("successfulSizeDelta")
    private Long successfulSizeDelta = null;

    /**
     * Replaces any earlier value instead of adding to it, so calling it with 3 and then 2 leaves
     * 2. It returns this so calls can be chained, e.g. new
     * RestoreTaskProgressRequest().successfulFilesDelta(3L).failedFilesDelta(0L).
     */
    public RestoreTaskProgressRequest successfulFilesDelta(Long successfulFilesDelta) {
        this.successfulFilesDelta = successfulFilesDelta;
        return this;
    }

    /**
     * Get successfulFilesDelta
     * @return successfulFilesDelta
     **/
    @Schema(description = "")
    public Long getSuccessfulFilesDelta() {
        return successfulFilesDelta;
    }

    public void setSuccessfulFilesDelta(Long successfulFilesDelta) {
        this.successfulFilesDelta = successfulFilesDelta;
    }

    public RestoreTaskProgressRequest failedFilesDelta(Long failedFilesDelta) {
        this.failedFilesDelta = failedFilesDelta;
        return this;
    }

    /**
     * Get failedFilesDelta
     * @return failedFilesDelta
     **/
    @Schema(description = "")
    public Long getFailedFilesDelta() {
        return failedFilesDelta;
    }

    public void setFailedFilesDelta(Long failedFilesDelta) {
        this.failedFilesDelta = failedFilesDelta;
    }

    public RestoreTaskProgressRequest successfulDirectoriesDelta(Long successfulDirectoriesDelta) {
        this.successfulDirectoriesDelta = successfulDirectoriesDelta;
        return this;
    }

    /**
     * Get successfulDirectoriesDelta
     * @return successfulDirectoriesDelta
     **/
    @Schema(description = "")
    public Long getSuccessfulDirectoriesDelta() {
        return successfulDirectoriesDelta;
    }

    public void setSuccessfulDirectoriesDelta(Long successfulDirectoriesDelta) {
        this.successfulDirectoriesDelta = successfulDirectoriesDelta;
    }

    public RestoreTaskProgressRequest failedDirectoriesDelta(Long failedDirectoriesDelta) {
        this.failedDirectoriesDelta = failedDirectoriesDelta;
        return this;
    }

    /**
     * Get failedDirectoriesDelta
     * @return failedDirectoriesDelta
     **/
    @Schema(description = "")
    public Long getFailedDirectoriesDelta() {
        return failedDirectoriesDelta;
    }

    public void setFailedDirectoriesDelta(Long failedDirectoriesDelta) {
        this.failedDirectoriesDelta = failedDirectoriesDelta;
    }

    /**
     * Stores the value as given, with no unit conversion and no sign check, so negative values
     * pass through.
     */
    public RestoreTaskProgressRequest successfulSizeDelta(Long successfulSizeDelta) {
        this.successfulSizeDelta = successfulSizeDelta;
        return this;
    }

    /**
     * Get successfulSizeDelta
     * @return successfulSizeDelta
     **/
    @Schema(description = "")
    public Long getSuccessfulSizeDelta() {
        return successfulSizeDelta;
    }

    public void setSuccessfulSizeDelta(Long successfulSizeDelta) {
        this.successfulSizeDelta = successfulSizeDelta;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // A null argument, or one of a different runtime class, returns false before the cast
        // below, so the cast never throws.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        RestoreTaskProgressRequest restoreTaskProgressRequest = (RestoreTaskProgressRequest) o;
        return Objects.equals(this.successfulFilesDelta, restoreTaskProgressRequest.successfulFilesDelta) &&
                Objects.equals(this.failedFilesDelta, restoreTaskProgressRequest.failedFilesDelta) &&
                Objects.equals(this.successfulDirectoriesDelta, restoreTaskProgressRequest.successfulDirectoriesDelta) &&
                Objects.equals(this.failedDirectoriesDelta, restoreTaskProgressRequest.failedDirectoriesDelta) &&
                Objects.equals(this.successfulSizeDelta, restoreTaskProgressRequest.successfulSizeDelta);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so equal requests share a hash code
        // and can serve as HashMap keys as long as their fields are not changed afterwards.
        return Objects.hash(successfulFilesDelta, failedFilesDelta, successfulDirectoriesDelta, failedDirectoriesDelta, successfulSizeDelta);
    }

    @Override
    public String toString() {
        // Builds a multi-line dump. For example, with only successfulFilesDelta set to 5, the
        // first field line reads "    successfulFilesDelta: 5" and the other four read null.
        StringBuilder sb = new StringBuilder();
        sb.append("class RestoreTaskProgressRequest {\n");

        sb.append("    successfulFilesDelta: ").append(toIndentedString(successfulFilesDelta)).append("\n");
        sb.append("    failedFilesDelta: ").append(toIndentedString(failedFilesDelta)).append("\n");
        sb.append("    successfulDirectoriesDelta: ").append(toIndentedString(successfulDirectoriesDelta)).append("\n");
        sb.append("    failedDirectoriesDelta: ").append(toIndentedString(failedDirectoriesDelta)).append("\n");
        sb.append("    successfulSizeDelta: ").append(toIndentedString(successfulSizeDelta)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // Null yields the text null instead of calling toString on a null reference.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
