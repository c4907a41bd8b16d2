/*
 * Holds an Integer export chunk count and a String manager type as a mutable bean that Jackson
 * binds to the JSON keys of its @JsonProperty annotations, with both getters marked required in
 * their schema annotations. Values are set either through fluent methods returning this or through
 * void setters on the same fields. equals, hashCode and toString all derive from both fields.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * HvmHypervSettingsRequest
 */

public class HvmHypervSettingsRequest   {
  
  /**
   * Starts null; the required mark is schema metadata only, as nothing here rejects a null.
   */
  @JsonProperty("hypervExportChunksNumber")
  private Integer hypervExportChunksNumber = null;

  @JsonProperty("hypevisorManagerHypervType")
  private String hypevisorManagerHypervType = null;

  /**
   * Chains, e.g. new
   * HvmHypervSettingsRequest().hypervExportChunksNumber(3).hypevisorManagerHypervType(t) sets both
   * required fields in one expression.
   */
  public HvmHypervSettingsRequest hypervExportChunksNumber(Integer hypervExportChunksNumber) {
    this.hypervExportChunksNumber = hypervExportChunksNumber;
    return this;
  }

 /**
   * Get hypervExportChunksNumber
   * @return hypervExportChunksNumber
  **/
  @Schema(required = true, description = "")
  public Integer getHypervExportChunksNumber() {
    return hypervExportChunksNumber;
  }

  public void setHypervExportChunksNumber(Integer hypervExportChunksNumber) {
    this.hypervExportChunksNumber = hypervExportChunksNumber;
  }

  public HvmHypervSettingsRequest hypevisorManagerHypervType(String hypevisorManagerHypervType) {
    this.hypevisorManagerHypervType = hypevisorManagerHypervType;
    return this;
  }

 /**
   * Get hypevisorManagerHypervType
   * @return hypevisorManagerHypervType
  **/
  @Schema(required = true, description = "")
  public String getHypevisorManagerHypervType() {
    return hypevisorManagerHypervType;
  }

  /**
   * Stored unchecked, so null or an empty string is kept.
   */
  public void setHypevisorManagerHypervType(String hypevisorManagerHypervType) {
    this.hypevisorManagerHypervType = hypevisorManagerHypervType;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      // The exact-class check means a subclass instance never equals one of this class.
      return false;
    }
    HvmHypervSettingsRequest hvmHypervSettingsRequest = (HvmHypervSettingsRequest) o;
    return Objects.equals(this.hypervExportChunksNumber, hvmHypervSettingsRequest.hypervExportChunksNumber) &&
        Objects.equals(this.hypevisorManagerHypervType, hvmHypervSettingsRequest.hypevisorManagerHypervType);
  }

  @Override
  public int hashCode() {
    // Built from the same fields as equals, so equal requests hash alike.
    return Objects.hash(hypervExportChunksNumber, hypevisorManagerHypervType);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class HvmHypervSettingsRequest {\n");
    
    sb.append("    hypervExportChunksNumber: ").append(toIndentedString(hypervExportChunksNumber)).append("\n");
    sb.append("    hypevisorManagerHypervType: ").append(toIndentedString(hypevisorManagerHypervType)).append("\n");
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
    // Each embedded line break gains four spaces of indent so nested text stays aligned.
    return o.toString().replace("\n", "\n    ");
  }
  
}
