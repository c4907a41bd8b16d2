/*
 * Holds five nullable integer counts of systems grouped by capacity state, which Gson reads and
 * writes under the JSON keys given by @SerializedName and which Swagger annotations describe. Each
 * count can be set through a fluent method that returns the same instance, so calls chain, or
 * through a plain void setter, and each getter returns the stored value as is. equals, hashCode
 * and toString all read the same five fields in the same order. No value is checked or given a
 * default other than null.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * The doubled backslashes put a literal backslash followed by n into the description string, not a
 * line break, and only the Swagger annotation reads this text.
 */
@ApiModel(description = "Object holds the count of:\\n" +
        "of systems which reached full capacity\\n" +
        "of systems crossed a critical threshold\\n" +
        "of systems crossed warning threshold\\n" +
        "of the systems which don't have any capacity alerts\\n" +
        "of systems with compression factor less than a specified value (by default 5)")
public class CapacitySummary {
    /**
     * Boxed Integer rather than int, so a count missing from the payload stays null instead of
     * reading as zero.
     */
    @SerializedName("systemsReachedFullThresholdCount")
    private Integer systemsReachedFullThresholdCount = null;

    @SerializedName("systemsReachedCriticalThresholdCount")
    private Integer systemsReachedCriticalThresholdCount = null;

    @SerializedName("systemsReachedWarningThresholdCount")
    private Integer systemsReachedWarningThresholdCount = null;

    @SerializedName("systemsUnderWarningThresholdCount")
    private Integer systemsUnderWarningThresholdCount = null;

    @SerializedName("systemsLowCompressionFactorCount")
    private Integer systemsLowCompressionFactorCount = null;

    /**
     * Assigns and returns this, so new
     * CapacitySummary().systemsReachedFullThresholdCount(2).systemsReachedCriticalThresholdCount(1)
     * yields an instance with two counts set and the other three still null.
     */
    public CapacitySummary systemsReachedFullThresholdCount(Integer systemsReachedFullThresholdCount) {
        this.systemsReachedFullThresholdCount = systemsReachedFullThresholdCount;
        return this;
    }

    /**
     * @return systemsReachedFullThresholdCount
     **/
    @ApiModelProperty(value = "")
    public Integer getSystemsReachedFullThresholdCount() {
        return systemsReachedFullThresholdCount;
    }

    /**
     * Same assignment as the fluent form but returns nothing; null is accepted and clears the
     * count.
     */
    public void setSystemsReachedFullThresholdCount(Integer systemsReachedFullThresholdCount) {
        this.systemsReachedFullThresholdCount = systemsReachedFullThresholdCount;
    }

    public CapacitySummary systemsReachedCriticalThresholdCount(Integer systemsReachedCriticalThresholdCount) {
        this.systemsReachedCriticalThresholdCount = systemsReachedCriticalThresholdCount;
        return this;
    }

    /**
     * @return systemsReachedCriticalThresholdCount
     **/
    @ApiModelProperty(value = "")
    public Integer getSystemsReachedCriticalThresholdCount() {
        return systemsReachedCriticalThresholdCount;
    }

    public void setSystemsReachedCriticalThresholdCount(Integer systemsReachedCriticalThresholdCount) {
        this.systemsReachedCriticalThresholdCount = systemsReachedCriticalThresholdCount;
    }

    public CapacitySummary systemsReachedWarningThresholdCount(Integer systemsReachedWarningThresholdCount) {
        this.systemsReachedWarningThresholdCount = systemsReachedWarningThresholdCount;
        return this;
    }

    /**
     * @return systemsReachedWarningThresholdCount
     **/
    @ApiModelProperty(value = "")
    public Integer getSystemsReachedWarningThresholdCount() {
        return systemsReachedWarningThresholdCount;
    }

    public void setSystemsReachedWarningThresholdCount(Integer systemsReachedWarningThresholdCount) {
        this.systemsReachedWarningThresholdCount = systemsReachedWarningThresholdCount;
    }

    public CapacitySummary systemsUnderWarningThresholdCount(Integer systemsUnderWarningThresholdCount) {
        this.systemsUnderWarningThresholdCount = systemsUnderWarningThresholdCount;
        return this;
    }

    /**
     * @return systemsUnderWarningThresholdCount
     **/
    @ApiModelProperty(value = "")
    public Integer getSystemsUnderWarningThresholdCount() {
        return systemsUnderWarningThresholdCount;
    }

    public void setSystemsUnderWarningThresholdCount(Integer systemsUnderWarningThresholdCount) {
        this.systemsUnderWarningThresholdCount = systemsUnderWarningThresholdCount;
    }

    public CapacitySummary systemsLowCompressionFactorCount(Integer systemsLowCompressionFactorCount) {
        this.systemsLowCompressionFactorCount = systemsLowCompressionFactorCount;
        return this;
    }

    /**
     * @return systemsLowCompressionFactorCount
     **/
    @ApiModelProperty(value = "")
    public Integer getSystemsLowCompressionFactorCount() {
        return systemsLowCompressionFactorCount;
    }

    public void setSystemsLowCompressionFactorCount(Integer systemsLowCompressionFactorCount) {
        this.systemsLowCompressionFactorCount = systemsLowCompressionFactorCount;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        // Identity shortcut: an instance always equals itself without comparing any fields.
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means an instance of a subclass never
        // equals a plain CapacitySummary, even with identical counts.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CapacitySummary capacitySummary = (CapacitySummary) o;
        // Objects.equals treats two nulls as equal, so instances whose counts are all unset
        // compare equal.
        return Objects.equals(this.systemsReachedFullThresholdCount, capacitySummary.systemsReachedFullThresholdCount) &&
                Objects.equals(this.systemsReachedCriticalThresholdCount, capacitySummary.systemsReachedCriticalThresholdCount) &&
                Objects.equals(this.systemsReachedWarningThresholdCount, capacitySummary.systemsReachedWarningThresholdCount) &&
                Objects.equals(this.systemsUnderWarningThresholdCount, capacitySummary.systemsUnderWarningThresholdCount) &&
                Objects.equals(this.systemsLowCompressionFactorCount, capacitySummary.systemsLowCompressionFactorCount);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so equal instances hash alike; with
        // every count null the result is 31^5 = 28629151, because Arrays.hashCode starts at 1 and
        // adds 0 for each null.
        return Objects.hash(systemsReachedFullThresholdCount, systemsReachedCriticalThresholdCount, systemsReachedWarningThresholdCount, systemsUnderWarningThresholdCount, systemsLowCompressionFactorCount);
    }


    @Override
    public String toString() {
        // Builds a header line, one line per field indented four spaces, and a closing brace.
        StringBuilder sb = new StringBuilder();
        sb.append("class CapacitySummary {\n");
        
        sb.append("    systemsReachedFullThresholdCount: ").append(toIndentedString(systemsReachedFullThresholdCount)).append("\n");
        sb.append("    systemsReachedCriticalThresholdCount: ").append(toIndentedString(systemsReachedCriticalThresholdCount)).append("\n");
        sb.append("    systemsReachedWarningThresholdCount: ").append(toIndentedString(systemsReachedWarningThresholdCount)).append("\n");
        sb.append("    systemsUnderWarningThresholdCount: ").append(toIndentedString(systemsUnderWarningThresholdCount)).append("\n");
        sb.append("    systemsLowCompressionFactorCount: ").append(toIndentedString(systemsLowCompressionFactorCount)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // An unset field prints as the text null instead of throwing a NullPointerException on
        // toString.
        if (o == null) {
            return "null";
        }
        // Each line break in the value's text becomes a line break plus four spaces, so "a\nb"
        // turns into "a\n    b" and nested multi-line output lines up under its field; an
        // Integer's text has no line breaks and passes through unchanged.
        return o.toString().replace("\n", "\n    ");
    }

}
