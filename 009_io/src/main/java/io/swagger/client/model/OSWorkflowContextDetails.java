package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * OSWorkflowContextDetails
 */
public class OSWorkflowContextDetails {
  @JsonProperty("osAgent")
  private OSAgentDetails osAgent = null;

  public OSWorkflowContextDetails osAgent(OSAgentDetails osAgent) {
    this.osAgent = osAgent;
    return this;
  }

   /**
   * Get osAgent
   * @return osAgent
  **/
  @Schema(description = "")
  public OSAgentDetails getOsAgent() {
    return osAgent;
  }

  public void setOsAgent(OSAgentDetails osAgent) {
    this.osAgent = osAgent;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    OSWorkflowContextDetails oSWorkflowContextDetails = (OSWorkflowContextDetails) o;
    return Objects.equals(this.osAgent, oSWorkflowContextDetails.osAgent);
  }

  @Override
  public int hashCode() {
    return Objects.hash(osAgent);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class OSWorkflowContextDetails {\n");
    
    sb.append("    osAgent: ").append(toIndentedString(osAgent)).append("\n");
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
