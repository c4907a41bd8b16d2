/*
 * Holds a task state report made of a state type, an optional list of error codes and a timestamp,
 * mapped to JSON keys by the @JsonProperty names. Callers fill it through plain setters or through
 * fluent methods that set a field and return this same instance for chaining. Equality, hashing
 * and the text dump all cover the same three fields.
 */
package eu.jaldato.osserver.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TaskStateRequest   {
  
  @JsonProperty("type")
  private TaskStateType type = null;

  @JsonProperty("errorCodes")
  private List<TaskStateErrorCodeDTO> errorCodes = null;

  @JsonProperty("agentDbTimestamp")
  private Long agentDbTimestamp = null;

  public TaskStateRequest type(TaskStateType type) {
    this.type = type;
    return this;
  }

   /**
   * Get type
   * @return type
  **/
  @Schema(description = "")
  public TaskStateType getType() {
    return type;
  }

  public void setType(TaskStateType type) {
    this.type = type;
  }

  /**
   * Stores the caller's list reference as is, so later changes to that list show up here too.
   */
  public TaskStateRequest errorCodes(List<TaskStateErrorCodeDTO> errorCodes) {
    this.errorCodes = errorCodes;
    return this;
  }

  public TaskStateRequest addErrorCodesItem(TaskStateErrorCodeDTO errorCodesItem) {
    // Creates an ArrayList on first use; if the stored list came from errorCodes or setErrorCodes
    // and is unmodifiable, the add below throws UnsupportedOperationException.
    if (this.errorCodes == null) {
      this.errorCodes = new ArrayList<>();
    }
    this.errorCodes.add(errorCodesItem);
    return this;
  }

   /**
   * Get errorCodes
   * @return errorCodes
  **/
  @Schema(description = "")
  public List<TaskStateErrorCodeDTO> getErrorCodes() {
    return errorCodes;
  }

  public void setErrorCodes(List<TaskStateErrorCodeDTO> errorCodes) {
    this.errorCodes = errorCodes;
  }

  public TaskStateRequest agentDbTimestamp(Long agentDbTimestamp) {
    this.agentDbTimestamp = agentDbTimestamp;
    return this;
  }

   /**
   * Get agentDbTimestamp
   * @return agentDbTimestamp
  **/
  @Schema(description = "")
  public Long getAgentDbTimestamp() {
    return agentDbTimestamp;
  }

  public void setAgentDbTimestamp(Long agentDbTimestamp) {
    this.agentDbTimestamp = agentDbTimestamp;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Compares exact classes, so an instance of a subclass is never equal to this one.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TaskStateRequest taskStateRequest = (TaskStateRequest) o;
    // Lists compare element by element in order, and two null fields count as equal.
    return Objects.equals(this.type, taskStateRequest.type) &&
        Objects.equals(this.errorCodes, taskStateRequest.errorCodes) &&
        Objects.equals(this.agentDbTimestamp, taskStateRequest.agentDbTimestamp);
  }

  @Override
  public int hashCode() {
    return Objects.hash(type, errorCodes, agentDbTimestamp);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TaskStateRequest {\n");
    
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    errorCodes: ").append(toIndentedString(errorCodes)).append("\n");
    sb.append("    agentDbTimestamp: ").append(toIndentedString(agentDbTimestamp)).append("\n");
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
