/*
 * Carries a hard and a soft quota limit, each as a value plus a time frame, as a data object that
 * Jackson fills through its @JsonProperty keys. Fields are written by chaining methods that return
 * this or by void setters, and read by getters. No schema annotation marks a field required, so
 * any of the four may stay null. equals, hashCode and toString all use the same four fields.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * QuotaConfigDetails
 */

public class QuotaConfigDetails {
  /**
   * Limit values are Long while time frames are Integer. The class does not check that the soft
   * limit lies below the hard limit or that any number is positive.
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
   * Returns this so the limits can be set in one chain, e.g. new
   * QuotaConfigDetails().hardLimitValue(100L).hardLimitTimeFrame(1).
   */
  public QuotaConfigDetails hardLimitValue(Long hardLimitValue) {
    this.hardLimitValue = hardLimitValue;
    return this;
  }

  /**
   * Get hardLimitValue
   * @return hardLimitValue
  **/
  @Schema(description = "")
  public Long getHardLimitValue() {
    return hardLimitValue;
  }

  /**
   * Same field as the chaining method, but returns nothing, for bean-style access. Null is
   * accepted.
   */
  public void setHardLimitValue(Long hardLimitValue) {
    this.hardLimitValue = hardLimitValue;
  }

  public QuotaConfigDetails hardLimitTimeFrame(Integer hardLimitTimeFrame) {
    this.hardLimitTimeFrame = hardLimitTimeFrame;
    return this;
  }

  /**
   * Get hardLimitTimeFrame
   * @return hardLimitTimeFrame
  **/
  @Schema(description = "")
  public Integer getHardLimitTimeFrame() {
    return hardLimitTimeFrame;
  }

  public void setHardLimitTimeFrame(Integer hardLimitTimeFrame) {
    this.hardLimitTimeFrame = hardLimitTimeFrame;
  }

  public QuotaConfigDetails softLimitValue(Long softLimitValue) {
    this.softLimitValue = softLimitValue;
    return this;
  }

  /**
   * Get softLimitValue
   * @return softLimitValue
  **/
  @Schema(description = "")
  public Long getSoftLimitValue() {
    return softLimitValue;
  }

  public void setSoftLimitValue(Long softLimitValue) {
    this.softLimitValue = softLimitValue;
  }

  public QuotaConfigDetails softLimitTimeFrame(Integer softLimitTimeFrame) {
    this.softLimitTimeFrame = softLimitTimeFrame;
    return this;
  }

  /**
   * Get softLimitTimeFrame
   * @return softLimitTimeFrame
  **/
  @Schema(description = "")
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
    // Because of the getClass check, a QuotaConfigDetails never equals a QuotaConfigRequest, even
    // when all four fields match.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    QuotaConfigDetails quotaConfigDetails = (QuotaConfigDetails) o;
    // Compares field by field with null-safe equality, so two instances with every field null are
    // equal.
    return Objects.equals(this.hardLimitValue, quotaConfigDetails.hardLimitValue) &&
        Objects.equals(this.hardLimitTimeFrame, quotaConfigDetails.hardLimitTimeFrame) &&
        Objects.equals(this.softLimitValue, quotaConfigDetails.softLimitValue) &&
        Objects.equals(this.softLimitTimeFrame, quotaConfigDetails.softLimitTimeFrame);
  }

  @Override
  public int hashCode() {
    // Uses exactly the fields equals compares, so equal objects share a hash code.
    return Objects.hash(hardLimitValue, hardLimitTimeFrame, softLimitValue, softLimitTimeFrame);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class QuotaConfigDetails {\n");
    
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
    if (o == null) {
      return "null";
    }
    // Continuation lines get four leading spaces, e.g. "x\ny" becomes "x\n    y", so nested output
    // lines up under its field name.
    return o.toString().replace("\n", "\n    ");
  }
}
