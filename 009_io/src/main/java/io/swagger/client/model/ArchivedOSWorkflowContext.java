/*
 * Carries the name and GUID of an OS agent as a value object that Jackson binds through the
 * JsonProperty keys on its two fields. Values arrive through chained fluent calls or through bean
 * setters. The equals, hashCode and toString methods all draw on both fields. Fields default to
 * null, and no input is checked.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class ArchivedOSWorkflowContext {
  
  @JsonProperty("osAgentName")
  private String osAgentName = null;

  @JsonProperty("osAgentGuid")
  private String osAgentGuid = null;

  /**
   * Returns this instance after storing the name, so a GUID call can follow in the same
   * expression.
   */
  public ArchivedOSWorkflowContext osAgentName(String osAgentName) {
    this.osAgentName = osAgentName;
    return this;
  }

  /**
   * Get osAgentName
   * @return osAgentName
  **/
@Schema(description = "")
  public String getOsAgentName() {
    return osAgentName;
  }

  public void setOsAgentName(String osAgentName) {
    this.osAgentName = osAgentName;
  }

  public ArchivedOSWorkflowContext osAgentGuid(String osAgentGuid) {
    this.osAgentGuid = osAgentGuid;
    return this;
  }

  /**
   * Get osAgentGuid
   * @return osAgentGuid
  **/
@Schema(description = "")
  public String getOsAgentGuid() {
    return osAgentGuid;
  }

  public void setOsAgentGuid(String osAgentGuid) {
    this.osAgentGuid = osAgentGuid;
  }


  /**
   * Two instances match only when their classes are exactly the same and both fields match, with
   * null equal to null; a subclass instance never matches.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ArchivedOSWorkflowContext archivedOSWorkflowContext = (ArchivedOSWorkflowContext) o;
    return Objects.equals(this.osAgentName, archivedOSWorkflowContext.osAgentName) &&
        Objects.equals(this.osAgentGuid, archivedOSWorkflowContext.osAgentGuid);
  }

  @Override
  public int hashCode() {
    // Kept in step with equals; two instances with both fields null each hash to 961.
    return Objects.hash(osAgentName, osAgentGuid);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class ArchivedOSWorkflowContext {\n");
    
    sb.append("    osAgentName: ").append(toIndentedString(osAgentName)).append("\n");
    sb.append("    osAgentGuid: ").append(toIndentedString(osAgentGuid)).append("\n");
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
    // A multi-line value such as "x\ny" comes back as "x\n    y", which keeps nested output
    // indented inside the braces of toString.
    return o.toString().replace("\n", "\n    ");
  }

}
