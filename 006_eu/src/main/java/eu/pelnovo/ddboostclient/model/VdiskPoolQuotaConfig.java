/*
 * Wraps one QuotaConfig under the JSON key quota_config; this is the type that VdiskPoolModify20
 * holds for its quota sub-request. equals, hashCode and toString all reduce to that single field.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Quota configuration parameters for a vdisk pool.
 */
@ApiModel(description = "Parameter to rename vdisk pool")
public class VdiskPoolQuotaConfig {
    @SerializedName("quota_config")
    private QuotaConfig quotaConfig = null;

    /**
     * Chained setter that returns this. The limits described on the getter are not checked here,
     * so any values pass through unchanged to the JSON.
     */
    public VdiskPoolQuotaConfig quotaConfig(QuotaConfig quotaConfig) {
        this.quotaConfig = quotaConfig;
        return this;
    }

    /**
     * Get quotaConfig.
     *
     * @return quotaConfig
     **/
    @ApiModelProperty(value = "Hard_limit, soft_limit should be greater than or equal to 1 MiB = 1,048,576."
            + "For modification, if hard_limit is 0 it will reset hard_limit and if soft_limit is 0 it will reset "
            + "soft_limit.")
    public QuotaConfig getQuotaConfig() {
        return quotaConfig;
    }

    public void setQuotaConfig(QuotaConfig quotaConfig) {
        this.quotaConfig = quotaConfig;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        VdiskPoolQuotaConfig vdiskPoolQuotaConfig = (VdiskPoolQuotaConfig) o;
        // Equality rests only on the wrapped QuotaConfig, so two wrappers whose configs are both
        // null are equal.
        return Objects.equals(quotaConfig, vdiskPoolQuotaConfig.quotaConfig);
    }

    @Override
    public int hashCode() {
        // Hashes the one field equals compares, keeping the two consistent.
        return Objects.hash(quotaConfig);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class VdiskPoolQuotaConfig {\n");
        sb.append("    quotaConfig: ").append(toIndentedString(quotaConfig)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
