package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * UpdateAllocatedResourceRequest
 */
public class UpdateAllocatedResourceRequest {
  @JsonProperty("removalAttempts")
  private Integer removalAttempts = null;

  public UpdateAllocatedResourceRequest removalAttempts(Integer removalAttempts) {
    this.removalAttempts = removalAttempts;
    return this;
  }

   /**
   * Get removalAttempts
   * @return removalAttempts
  **/
  @Schema(description = "")
  public Integer getRemovalAttempts() {
    return removalAttempts;
  }

  public void setRemovalAttempts(Integer removalAttempts) {
    this.removalAttempts = removalAttempts;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UpdateAllocatedResourceRequest updateAllocatedResourceRequest = (UpdateAllocatedResourceRequest) o;
    return Objects.equals(this.removalAttempts, updateAllocatedResourceRequest.removalAttempts);
  }

  @Override
  public int hashCode() {
    return Objects.hash(removalAttempts);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class UpdateAllocatedResourceRequest {\n");
    
    sb.append("    removalAttempts: ").append(toIndentedString(removalAttempts)).append("\n");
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
