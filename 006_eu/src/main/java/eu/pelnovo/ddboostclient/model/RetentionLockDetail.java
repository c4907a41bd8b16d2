/*
 * Holds five nullable retention-lock values that Gson maps to and from the rl_-prefixed JSON keys
 * in the SerializedName annotations. Each value has a chaining method that returns this, a getter
 * and a void setter. equals, hashCode and toString all use the five fields in declared order.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Mtree retention lock information
 */
@ApiModel(description = "Mtree retention lock information")
public class RetentionLockDetail {
    /**
     * In equals below, rlStatus and rlMode are compared through the equality of
     * RetentionLockStatus20 and RetentionLockMode20.
     */
    @SerializedName("rl_status")
    private RetentionLockStatus20 rlStatus = null;

    @SerializedName("rl_mode")
    private RetentionLockMode20 rlMode = null;

    /**
     * rlMinPeriod and rlMaxPeriod are stored exactly as given; this class converts no units and
     * does not check that the minimum stays at or below the maximum.
     */
    @SerializedName("rl_min_period")
    private Long rlMinPeriod = null;

    @SerializedName("rl_max_period")
    private Long rlMaxPeriod = null;

    /**
     * Kept as a plain String; no UUID format is parsed or validated here.
     */
    @SerializedName("rl_uuid")
    private String rlUuid = null;

    /**
     * Returns this so several values can be set in one expression, e.g. new
     * RetentionLockDetail().rlMinPeriod(a).rlMaxPeriod(b).
     */
    public RetentionLockDetail rlStatus(RetentionLockStatus20 rlStatus) {
        this.rlStatus = rlStatus;
        return this;
    }

    /**
     * Get rlStatus
     *
     * @return rlStatus
     *
     */

    @ApiModelProperty("")
    public RetentionLockStatus20 getRlStatus() {
        return rlStatus;
    }

    public void setRlStatus(RetentionLockStatus20 rlStatus) {
        this.rlStatus = rlStatus;
    }

    public RetentionLockDetail rlMode(RetentionLockMode20 rlMode) {
        this.rlMode = rlMode;
        return this;
    }

    /**
     * Get rlMode
     *
     * @return rlMode
     *
     */

    @ApiModelProperty("")
    public RetentionLockMode20 getRlMode() {
        return rlMode;
    }

    public void setRlMode(RetentionLockMode20 rlMode) {
        this.rlMode = rlMode;
    }

    public RetentionLockDetail rlMinPeriod(Long rlMinPeriod) {
        this.rlMinPeriod = rlMinPeriod;
        return this;
    }

    /**
     * Get rlMinPeriod
     *
     * @return rlMinPeriod
     *
     */

    @ApiModelProperty("")
    public Long getRlMinPeriod() {
        return rlMinPeriod;
    }

    public void setRlMinPeriod(Long rlMinPeriod) {
        this.rlMinPeriod = rlMinPeriod;
    }

    public RetentionLockDetail rlMaxPeriod(Long rlMaxPeriod) {
        this.rlMaxPeriod = rlMaxPeriod;
        return this;
    }

    /**
     * Get rlMaxPeriod
     *
     * @return rlMaxPeriod
     *
     */

    @ApiModelProperty("")
    public Long getRlMaxPeriod() {
        return rlMaxPeriod;
    }

    public void setRlMaxPeriod(Long rlMaxPeriod) {
        this.rlMaxPeriod = rlMaxPeriod;
    }

    public RetentionLockDetail rlUuid(String rlUuid) {
        this.rlUuid = rlUuid;
        return this;
    }

    /**
     * Get rlUuid
     *
     * @return rlUuid
     *
     */

    @ApiModelProperty("")
    public String getRlUuid() {
        return rlUuid;
    }

    public void setRlUuid(String rlUuid) {
        this.rlUuid = rlUuid;
    }


    /**
     * Equal only for the identical runtime class with all five fields matching by Objects.equals,
     * where two nulls count as equal.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        RetentionLockDetail retentionLockDetail = (RetentionLockDetail) o;
        return Objects.equals(this.rlStatus, retentionLockDetail.rlStatus)
                && Objects.equals(this.rlMode, retentionLockDetail.rlMode)
                && Objects.equals(this.rlMinPeriod, retentionLockDetail.rlMinPeriod)
                && Objects.equals(this.rlMaxPeriod, retentionLockDetail.rlMaxPeriod)
                && Objects.equals(this.rlUuid, retentionLockDetail.rlUuid);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields as equals; changing a field while the object sits in a hash-based
        // collection changes its hash.
        return Objects.hash(rlStatus, rlMode, rlMinPeriod, rlMaxPeriod, rlUuid);
    }

    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("class RetentionLockDetail {\n");

        sb.append("    rlStatus: ").append(toIndentedString(rlStatus)).append("\n");
        sb.append("    rlMode: ").append(toIndentedString(rlMode)).append("\n");
        sb.append("    rlMinPeriod: ").append(toIndentedString(rlMinPeriod)).append("\n");
        sb.append("    rlMaxPeriod: ").append(toIndentedString(rlMaxPeriod)).append("\n");
        sb.append("    rlUuid: ").append(toIndentedString(rlUuid)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // A null field prints as the text null; otherwise each line break in the value's own
        // toString gains four spaces, so multi-line values indent under their label.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
