package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * StagingSpace
 */
public class StagingSpace {
  @JsonProperty("totalSpace")
  private Long totalSpace = null;

  @JsonProperty("usedSpace")
  private Long usedSpace = null;

  public StagingSpace totalSpace(Long totalSpace) {
    this.totalSpace = totalSpace;
    return this;
  }

   /**
   * Get totalSpace
   * @return totalSpace
  **/
  @Schema(description = "")
  public Long getTotalSpace() {
    return totalSpace;
  }

  public void setTotalSpace(Long totalSpace) {
    this.totalSpace = totalSpace;
  }

  public StagingSpace usedSpace(Long usedSpace) {
    this.usedSpace = usedSpace;
    return this;
  }

   /**
   * Get usedSpace
   * @return usedSpace
  **/
  @Schema(description = "")
  public Long getUsedSpace() {
    return usedSpace;
  }

  public void setUsedSpace(Long usedSpace) {
    this.usedSpace = usedSpace;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    StagingSpace stagingSpace = (StagingSpace) o;
    return Objects.equals(this.totalSpace, stagingSpace.totalSpace) &&
        Objects.equals(this.usedSpace, stagingSpace.usedSpace);
  }

  @Override
  public int hashCode() {
    return Objects.hash(totalSpace, usedSpace);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class StagingSpace {\n");
    
    sb.append("    totalSpace: ").append(toIndentedString(totalSpace)).append("\n");
    sb.append("    usedSpace: ").append(toIndentedString(usedSpace)).append("\n");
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
