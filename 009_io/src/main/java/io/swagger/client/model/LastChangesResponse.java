package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.OffsetDateTime;
import java.util.Objects;

/**
 * LastChangesResponse
 */
public class LastChangesResponse {
  @JsonProperty("nodeConfigModificationTime")
  private OffsetDateTime nodeConfigModificationTime = null;

  public LastChangesResponse nodeConfigModificationTime(OffsetDateTime nodeConfigModificationTime) {
    this.nodeConfigModificationTime = nodeConfigModificationTime;
    return this;
  }

   /**
   * Get nodeConfigModificationTime
   * @return nodeConfigModificationTime
  **/
  @Schema(description = "")
  public OffsetDateTime getNodeConfigModificationTime() {
    return nodeConfigModificationTime;
  }

  public void setNodeConfigModificationTime(OffsetDateTime nodeConfigModificationTime) {
    this.nodeConfigModificationTime = nodeConfigModificationTime;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    LastChangesResponse lastChangesResponse = (LastChangesResponse) o;
    return Objects.equals(this.nodeConfigModificationTime, lastChangesResponse.nodeConfigModificationTime);
  }

  @Override
  public int hashCode() {
    return Objects.hash(nodeConfigModificationTime);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class LastChangesResponse {\n");
    
    sb.append("    nodeConfigModificationTime: ").append(toIndentedString(nodeConfigModificationTime)).append("\n");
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
