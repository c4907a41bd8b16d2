/*
 * Carries the parameters for changing an mtree: tenant unit name, quota configuration,
 * retention-lock setting and a retention-lock period limit, each mapped to a snake_case JSON key.
 * All four fields start null and can be set by chaining methods that return this instance or by
 * plain setters. equals, hashCode and toString cover all four fields and delegate to the nested
 * objects for their parts.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "Mtree modification parameters V2.0")
public class MtreeModify20 {
  @SerializedName("tenant_unit")
  private String tenantUnit = null;

  @SerializedName("quota_config")
  private QuotaConfig quotaConfig = null;

  /**
   * The same RetentionLockSet type that MtreeModify sends under the key retention is sent here
   * under retention_lock. A JSON body built for one class therefore does not fill this field in
   * the other.
   */
  @SerializedName("retention_lock")
  private RetentionLockSet retentionLock = null;

  /**
   * Stays null unless set. Both equals and hashCode include it, so two requests that differ only
   * in this limit are not equal.
   */
  @SerializedName("retention_lock_period_limit")
  private RetentionLockPeriodLimit retentionLockPeriodLimit = null;

  /**
   * Chaining form of setTenantUnit: it stores the name and returns this, e.g. new
   * MtreeModify20().tenantUnit("none").quotaConfig(q).
   */
  public MtreeModify20 tenantUnit(String tenantUnit) {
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

  public MtreeModify20 quotaConfig(QuotaConfig quotaConfig) {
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

  public MtreeModify20 retentionLock(RetentionLockSet retentionLock) {
    this.retentionLock = retentionLock;
    return this;
  }

  @ApiModelProperty("")
  public RetentionLockSet getRetentionLock() {
    return retentionLock;
  }

  public void setRetentionLock(RetentionLockSet retentionLock) {
    this.retentionLock = retentionLock;
  }

  /**
   * Stores the caller's object itself, so later changes the caller makes to it show up in this
   * request as well.
   */
  public MtreeModify20 retentionLockPeriodLimit(RetentionLockPeriodLimit retentionLockPeriodLimit) {
    this.retentionLockPeriodLimit = retentionLockPeriodLimit;
    return this;
  }

  @ApiModelProperty("")
  public RetentionLockPeriodLimit getRetentionLockPeriodLimit() {
    return retentionLockPeriodLimit;
  }

  public void setRetentionLockPeriodLimit(RetentionLockPeriodLimit retentionLockPeriodLimit) {
    this.retentionLockPeriodLimit = retentionLockPeriodLimit;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MtreeModify20 mtreeModify20 = (MtreeModify20) o;
    // Compares all four fields with Objects.equals, so a null field matches only another null
    // field.
    return Objects.equals(this.tenantUnit, mtreeModify20.tenantUnit) &&
            Objects.equals(this.quotaConfig, mtreeModify20.quotaConfig) &&
            Objects.equals(this.retentionLock, mtreeModify20.retentionLock) &&
            Objects.equals(this.retentionLockPeriodLimit, mtreeModify20.retentionLockPeriodLimit);
  }

  @Override
  public int hashCode() {
    // Built from the same four fields as equals, which keeps equal requests hashing alike.
    return Objects.hash(tenantUnit, quotaConfig, retentionLock, retentionLockPeriodLimit);
  }


  @Override
  public String toString() {

    StringBuilder sb = new StringBuilder();
    sb.append("class MtreeModify20 {\n");

    sb.append("    tenantUnit: ").append(toIndentedString(tenantUnit)).append("\n");
    sb.append("    quotaConfig: ").append(toIndentedString(quotaConfig)).append("\n");
    // Nested values print through their own toString, with continuation lines indented by
    // toIndentedString.
    sb.append("    retentionLock: ").append(toIndentedString(retentionLock)).append("\n");
    sb.append("    retentionLockPeriodLimit: ").append(toIndentedString(retentionLockPeriodLimit)).append("\n");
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
