/*
 * Carries the parameters for changing an mtree: a tenant unit name, a quota configuration and a
 * retention-lock setting, each mapped to its snake_case JSON key. Every field starts null. Each
 * field is set either by a chaining method that returns this instance or by a plain setter.
 * Equality, hashing and toString cover all three fields, and the nested QuotaConfig and
 * RetentionLockSet objects take part through their own equals, hashCode and toString.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "Mtree modification parameters")
public class MtreeModify {
  @SerializedName("tenant_unit")
  private String tenantUnit = null;

  /**
   * Keeps a reference to the caller's QuotaConfig, not a copy, so changing that object after
   * passing it in also changes this request.
   */
  @SerializedName("quota_config")
  private QuotaConfig quotaConfig = null;

  /**
   * The RetentionLockSet travels under the JSON key retention in this class.
   */
  @SerializedName("retention")
  private RetentionLockSet retention = null;

  public MtreeModify tenantUnit(String tenantUnit) {
    this.tenantUnit = tenantUnit;
    return this;
  }

  @ApiModelProperty("\"none\" or tenant unit name")
  public String getTenantUnit() {
    return tenantUnit;
  }

  public void setTenantUnit(String tenantUnit) {
    this.tenantUnit = tenantUnit;
  }

  public MtreeModify quotaConfig(QuotaConfig quotaConfig) {
    this.quotaConfig = quotaConfig;
    return this;
  }

  @ApiModelProperty("Set the value as 0 for resetting the hard limit or soft limit.")
  public QuotaConfig getQuotaConfig() {
    return quotaConfig;
  }

  public void setQuotaConfig(QuotaConfig quotaConfig) {
    this.quotaConfig = quotaConfig;
  }

  public MtreeModify retention(RetentionLockSet retention) {
    this.retention = retention;
    return this;
  }

  @ApiModelProperty("")
  public RetentionLockSet getRetention() {
    return retention;
  }

  public void setRetention(RetentionLockSet retention) {
    this.retention = retention;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MtreeModify mtreeModify = (MtreeModify) o;
    // Nested settings match only when QuotaConfig.equals and RetentionLockSet.equals say so; those
    // classes decide what counts as the same.
    return Objects.equals(this.tenantUnit, mtreeModify.tenantUnit) &&
            Objects.equals(this.quotaConfig, mtreeModify.quotaConfig) &&
            Objects.equals(this.retention, mtreeModify.retention);
  }

  @Override
  public int hashCode() {
    // The order of the fields matters only for the hash value itself and matches the order used in
    // equals.
    return Objects.hash(tenantUnit, quotaConfig, retention);
  }


  @Override
  public String toString() {

    StringBuilder sb = new StringBuilder();
    sb.append("class MtreeModify {\n");

    sb.append("    tenantUnit: ").append(toIndentedString(tenantUnit)).append("\n");
    // A nested object prints through its own toString, and toIndentedString pushes its extra lines
    // four spaces right.
    sb.append("    quotaConfig: ").append(toIndentedString(quotaConfig)).append("\n");
    sb.append("    retention: ").append(toIndentedString(retention)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }

}
