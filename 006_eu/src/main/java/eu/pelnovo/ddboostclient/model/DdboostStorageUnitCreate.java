/*
 * Holds the parameters for creating a DDBoost storage unit: its name, its user, an optional tenant
 * unit, quota and stream limit settings, and a size to report. Each value is mapped to a JSON key
 * by its SerializedName annotation. Every field can be filled through a fluent method that returns
 * this or through a plain setter, and both simply store the value. Equality, hashing and toString
 * all read the same six fields, so two requests built with equal values act as the same key in
 * maps and sets while they stay unchanged.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * DDBoost Storage Unit creation parameters
 */
@ApiModel(description = "DDBoost Storage Unit creation parameters")
public class DdboostStorageUnitCreate {
  /**
   * Both name and user are flagged required only in the Swagger metadata; no code here checks
   * them, so a request built without them keeps null in both.
   */
  @SerializedName("name")
  private String name = null;

  @SerializedName("user")
  private String user = null;

  @SerializedName("tenant_unit")
  private String tenantUnit = null;

  @SerializedName("quota_config")
  private QuotaConfig quotaConfig = null;

  /**
   * A boxed Long, so an unset value stays null and can be told apart from an explicit 0.
   */
  @SerializedName("report_physical_size")
  private Long reportPhysicalSize = null;

  @SerializedName("stream_limit_config")
  private StreamLimitConfig streamLimitConfig = null;

  /**
   * Chaining example: new DdboostStorageUnitCreate().name(n).user(u) returns the same instance
   * each time and leaves the other four fields null.
   */
  public DdboostStorageUnitCreate name(String name) {
    this.name = name;
    return this;
  }

  /**
   * Get name
   *
   * @return name
   **/
  @ApiModelProperty(required = true, value = "")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public DdboostStorageUnitCreate user(String user) {
    this.user = user;
    return this;
  }

  /**
   * Get user
   *
   * @return user
   **/
  @ApiModelProperty(required = true, value = "Data Access user name")
  public String getUser() {
    return user;
  }

  public void setUser(String user) {
    this.user = user;
  }

  public DdboostStorageUnitCreate tenantUnit(String tenantUnit) {
    this.tenantUnit = tenantUnit;
    return this;
  }

  /**
   * Get tenantUnit
   *
   * @return tenantUnit
   **/
  @ApiModelProperty(value = "")
  public String getTenantUnit() {
    return tenantUnit;
  }

  public void setTenantUnit(String tenantUnit) {
    this.tenantUnit = tenantUnit;
  }

  public DdboostStorageUnitCreate quotaConfig(QuotaConfig quotaConfig) {
    this.quotaConfig = quotaConfig;
    return this;
  }

  /**
   * Get quotaConfig
   *
   * @return quotaConfig
   **/
  @ApiModelProperty(value = "")
  public QuotaConfig getQuotaConfig() {
    return quotaConfig;
  }

  public void setQuotaConfig(QuotaConfig quotaConfig) {
    this.quotaConfig = quotaConfig;
  }

  /**
   * Stores the value as given; no range check is made, so zero or negative numbers are kept
   * unchanged.
   */
  public DdboostStorageUnitCreate reportPhysicalSize(Long reportPhysicalSize) {
    this.reportPhysicalSize = reportPhysicalSize;
    return this;
  }

  /**
   * Physical size to be reported to the DDBoost applications by the DD System
   *
   * @return reportPhysicalSize
   **/
  @ApiModelProperty(value = "Physical size to be reported to the DDBoost applications by the DD System")
  public Long getReportPhysicalSize() {
    return reportPhysicalSize;
  }

  public void setReportPhysicalSize(Long reportPhysicalSize) {
    this.reportPhysicalSize = reportPhysicalSize;
  }

  public DdboostStorageUnitCreate streamLimitConfig(
      StreamLimitConfig streamLimitConfig) {
    this.streamLimitConfig = streamLimitConfig;
    return this;
  }

  /**
   * Get streamLimitConfig
   *
   * @return streamLimitConfig
   **/
  @ApiModelProperty(value = "")
  public StreamLimitConfig getStreamLimitConfig() {
    return streamLimitConfig;
  }

  public void setStreamLimitConfig(StreamLimitConfig streamLimitConfig) {
    this.streamLimitConfig = streamLimitConfig;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // The cast cannot fail here because the getClass check above has already matched the exact
    // class.
    DdboostStorageUnitCreate ddboostStorageUnitCreate = (DdboostStorageUnitCreate) o;
    // Compares field by field with null-aware Objects.equals and stops at the first difference;
    // two Long values of 5 match by value, not by identity.
    return Objects.equals(this.name, ddboostStorageUnitCreate.name)
        && Objects.equals(this.user, ddboostStorageUnitCreate.user)
        && Objects.equals(this.tenantUnit, ddboostStorageUnitCreate.tenantUnit)
        && Objects.equals(this.quotaConfig, ddboostStorageUnitCreate.quotaConfig)
        && Objects.equals(
        this.reportPhysicalSize,
        ddboostStorageUnitCreate.reportPhysicalSize)
        && Objects.equals(
        this.streamLimitConfig,
        ddboostStorageUnitCreate.streamLimitConfig);
  }

  @Override
  public int hashCode() {
    // Objects.hash builds the code from all six fields that equals uses, so changing any of them,
    // for example reportPhysicalSize, can change the hash of an object already stored in a hash
    // set.
    return Objects.hash(
        name,
        user,
        tenantUnit,
        quotaConfig,
        reportPhysicalSize,
        streamLimitConfig);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DdboostStorageUnitCreate {\n");

    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    user: ").append(toIndentedString(user)).append("\n");
    sb.append("    tenantUnit: ").append(toIndentedString(tenantUnit)).append("\n");
    sb.append("    quotaConfig: ").append(toIndentedString(quotaConfig)).append("\n");
    sb
        .append("    reportPhysicalSize: ")
        .append(toIndentedString(this.reportPhysicalSize))
        .append("\n");
    sb
        .append("    streamLimitConfig: ")
        .append(toIndentedString(this.streamLimitConfig))
        .append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first
   * line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Shifts every line after the first of a nested value's text four spaces to the right; a
    // single-line value such as a name passes through unchanged, and null prints as null.
    return o.toString().replace("\n", "\n    ");
  }
}
