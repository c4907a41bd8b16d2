package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * HvHypervSettingsRequest
 */
public class HvHypervSettingsRequest {
  @JsonProperty("hypervExportChunksNumber")
  private Integer hypervExportChunksNumber = null;

  public HvHypervSettingsRequest hypervExportChunksNumber(Integer hypervExportChunksNumber) {
    this.hypervExportChunksNumber = hypervExportChunksNumber;
    return this;
  }

   /**
   * Get hypervExportChunksNumber
   * @return hypervExportChunksNumber
  **/
  @Schema(description = "")
  public Integer getHypervExportChunksNumber() {
    return hypervExportChunksNumber;
  }

  public void setHypervExportChunksNumber(Integer hypervExportChunksNumber) {
    this.hypervExportChunksNumber = hypervExportChunksNumber;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    HvHypervSettingsRequest hvHypervSettingsRequest = (HvHypervSettingsRequest) o;
    return Objects.equals(this.hypervExportChunksNumber, hvHypervSettingsRequest.hypervExportChunksNumber);
  }

  @Override
  public int hashCode() {
    return Objects.hash(hypervExportChunksNumber);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class HvHypervSettingsRequest {\n");
    
    sb.append("    hypervExportChunksNumber: ").append(toIndentedString(hypervExportChunksNumber)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }

}
