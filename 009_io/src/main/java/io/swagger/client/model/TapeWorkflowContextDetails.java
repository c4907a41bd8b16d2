package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * TapeWorkflowContextDetails
 */
public class TapeWorkflowContextDetails {
  @JsonProperty("tapeManager")
  private TapeManagerDetails tapeManager = null;

  public TapeWorkflowContextDetails tapeManager(TapeManagerDetails tapeManager) {
    this.tapeManager = tapeManager;
    return this;
  }

   /**
   * Get tapeManager
   * @return tapeManager
  **/
  @Schema(description = "")
  public TapeManagerDetails getTapeManager() {
    return tapeManager;
  }

  public void setTapeManager(TapeManagerDetails tapeManager) {
    this.tapeManager = tapeManager;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TapeWorkflowContextDetails tapeWorkflowContextDetails = (TapeWorkflowContextDetails) o;
    return Objects.equals(this.tapeManager, tapeWorkflowContextDetails.tapeManager);
  }

  @Override
  public int hashCode() {
    return Objects.hash(tapeManager);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TapeWorkflowContextDetails {\n");
    
    sb.append("    tapeManager: ").append(toIndentedString(tapeManager)).append("\n");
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
