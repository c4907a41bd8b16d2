/*
 * Carries the hard and soft quota limits for a request, each as a value and a time frame, as a
 * data object that Jackson maps through its @JsonProperty keys. It has the same four fields as
 * QuotaConfigDetails, but its schema annotations mark every one required. The setters and chaining
 * methods still accept null, so this class does not itself enforce that. equals, hashCode and
 * toString all cover the four fields.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * QuotaConfigRequest
 */

public class QuotaConfigRequest {
  /**
   * Starts null, so a request built without setting this field still holds null despite the
   * required flag on its getter.
   */
  @JsonProperty("hardLimitValue")
  private Long hardLimitValue = null;

  @JsonProperty("hardLimitTimeFrame")
  private Integer hardLimitTimeFrame = null;

  @JsonProperty("softLimitValue")
  private Long softLimitValue = null;

  @JsonProperty("softLimitTimeFrame")
  private Integer softLimitTimeFrame = null;

  /**
   * Stores the value and returns this so all four limits can be set in one chain, e.g. new
   * QuotaConfigRequest().hardLimitValue(100L).hardLimitTimeFrame(1).softLimitValue(80L).softLimitTimeFrame(1).
   */
  public QuotaConfigRequest hardLimitValue(Long hardLimitValue) {
    this.hardLimitValue = hardLimitValue;
    return this;
  }

  /**
   * Get hardLimitValue
   * @return hardLimitValue
  **/
  @Schema(required = true, description = "")
  public Long getHardLimitValue() {
    return hardLimitValue;
  }

  /**
   * Writes the same field as the chaining method, with no null or range check.
   */
  public void setHardLimitValue(Long hardLimitValue) {
    this.hardLimitValue = hardLimitValue;
  }

  public QuotaConfigRequest hardLimitTimeFrame(Integer hardLimitTimeFrame) {
    this.hardLimitTimeFrame = hardLimitTimeFrame;
    return this;
  }

  /**
   * Get hardLimitTimeFrame
   * @return hardLimitTimeFrame
  **/
  @Schema(required = true, description = "")
  public Integer getHardLimitTimeFrame() {
    return hardLimitTimeFrame;
  }

  public void setHardLimitTimeFrame(Integer hardLimitTimeFrame) {
    this.hardLimitTimeFrame = hardLimitTimeFrame;
  }

  public QuotaConfigRequest softLimitValue(Long softLimitValue) {
    this.softLimitValue = softLimitValue;
    return this;
  }

  /**
   * Get softLimitValue
   * @return softLimitValue
  **/
  @Schema(required = true, description = "")
  public Long getSoftLimitValue() {
    return softLimitValue;
  }

  public void setSoftLimitValue(Long softLimitValue) {
    this.softLimitValue = softLimitValue;
  }

  public QuotaConfigRequest softLimitTimeFrame(Integer softLimitTimeFrame) {
    this.softLimitTimeFrame = softLimitTimeFrame;
    return this;
  }

  /**
   * Get softLimitTimeFrame
   * @return softLimitTimeFrame
  **/
  @Schema(required = true, description = "")
  public Integer getSoftLimitTimeFrame() {
    return softLimitTimeFrame;
  }

  public void setSoftLimitTimeFrame(Integer softLimitTimeFrame) {
    this.softLimitTimeFrame = softLimitTimeFrame;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // getClass equality keeps a QuotaConfigRequest from ever equalling a QuotaConfigDetails or a
    // subclass instance, even when the fields are the same.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    QuotaConfigRequest quotaConfigRequest = (QuotaConfigRequest) o;
    // Null-safe per field: two instances with matching nulls in the same fields compare equal.
    return Objects.equals(this.hardLimitValue, quotaConfigRequest.hardLimitValue) &&
        Objects.equals(this.hardLimitTimeFrame, quotaConfigRequest.hardLimitTimeFrame) &&
        Objects.equals(this.softLimitValue, quotaConfigRequest.softLimitValue) &&
        Objects.equals(this.softLimitTimeFrame, quotaConfigRequest.softLimitTimeFrame);
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields that equals compares, keeping equal objects at equal hash codes.
    return Objects.hash(hardLimitValue, hardLimitTimeFrame, softLimitValue, softLimitTimeFrame);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class QuotaConfigRequest {\n");
    
    sb.append("    hardLimitValue: ").append(toIndentedString(hardLimitValue)).append("\n");
    sb.append("    hardLimitTimeFrame: ").append(toIndentedString(hardLimitTimeFrame)).append("\n");
    sb.append("    softLimitValue: ").append(toIndentedString(softLimitValue)).append("\n");
    sb.append("    softLimitTimeFrame: ").append(toIndentedString(softLimitTimeFrame)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Unset fields print as the text "null" rather than throwing.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after each newline, so "x\ny" becomes "x\n    y" and nested text stays
    // aligned in the block.
    return o.toString().replace("\n", "\n    ");
  }
}
