/*
 * Holds a request body with a single optional workflow step, which Jackson reads and writes as a
 * JSON object with a "currentStep" string. The nested enum pairs each constant with its JSON
 * string: getValue is used when writing and fromValue when reading. Equality, hashing and the text
 * form depend only on that one field, and a null step is allowed throughout.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class WorkflowExecutionStateRequest {

  /**
   * Each constant's string is identical to its Java name, so the JSON text and the enum name match
   * exactly.
   */
  public enum CurrentStepEnum {QUEUED("QUEUED"),CONNECTIVITY_TEST("CONNECTIVITY_TEST"),SNAPSHOT("SNAPSHOT"),SNAPSHOT_REVERSION("SNAPSHOT_REVERSION"),DELETE("DELETE"),EXPORT("EXPORT"),SYNC_DATA("SYNC_DATA"),SYNC_BACKUP_DESTINATIONS("SYNC_BACKUP_DESTINATIONS"),SYNC_CLUSTER("SYNC_CLUSTER"),SYNC_HV("SYNC_HV"),SYNC_HV_VERSION("SYNC_HV_VERSION"),SYNC_HV_STORAGES("SYNC_HV_STORAGES"),SYNC_VM("SYNC_VM"),SYNC_VM_DISKS("SYNC_VM_DISKS"),SYNC_STORAGES("SYNC_STORAGES"),SYNC_DATACENTERS("SYNC_DATACENTERS"),SYNC_STORAGE_POOLS("SYNC_STORAGE_POOLS"),SYNC_STORAGE_VOLUMES("SYNC_STORAGE_VOLUMES"),SYNC_PROJECTS("SYNC_PROJECTS"),SYNC_NETWORKS("SYNC_NETWORKS"),SYNC_NETWORK_INTERFACE_CARDS("SYNC_NETWORK_INTERFACE_CARDS"),SYNC_VM_FLAVORS("SYNC_VM_FLAVORS"),SYNC_DOMAIN_PRIVATE_ENTITIES("SYNC_DOMAIN_PRIVATE_ENTITIES"),SYNC_ACCESS_KEYS("SYNC_ACCESS_KEYS"),SYNC_CLOUD_USERS("SYNC_CLOUD_USERS"),SYNC_CLOUD_TEAMS("SYNC_CLOUD_TEAMS"),SYNC_CLOUD_SITES("SYNC_CLOUD_SITES"),SYNC_TAPE_LIBRARIES("SYNC_TAPE_LIBRARIES"),SYNC_TAPE_DRIVES("SYNC_TAPE_DRIVES"),SYNC_TAPES("SYNC_TAPES"),INIT_BACKUP_DESTINATION("INIT_BACKUP_DESTINATION"),EJECT_TAPE("EJECT_TAPE"),IMPORT_TAPE("IMPORT_TAPE"),SYNC_AUTHENTICATION_DOMAINS("SYNC_AUTHENTICATION_DOMAINS"),SYNC_SECURITY_GROUPS("SYNC_SECURITY_GROUPS"),STORE("STORE"),RESTORE("RESTORE"),IMPORT("IMPORT"),MOUNT("MOUNT"),CLEANUP("CLEANUP"),FINISHING("FINISHING"),UNMOUNT("UNMOUNT"),UPLOAD("UPLOAD"),UNKNOWN("UNKNOWN"),CANCELLED("CANCELLED"),PARTIALLY_FINISHED("PARTIALLY_FINISHED"),FINISHED("FINISHED"),FINISHED_WITH_WARNINGS("FINISHED_WITH_WARNINGS"),RUNNING("RUNNING"),CANCELLED_WHEN_QUEUED("CANCELLED_WHEN_QUEUED"),LIVE_MIGRATION("LIVE_MIGRATION"),FAILED("FAILED");

    private String value;

    CurrentStepEnum(String value) {
      this.value = value;
    }

    @JsonValue
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    @JsonCreator
    public static CurrentStepEnum fromValue(String input) {
      // Linear scan over all constants with a case-sensitive exact match, so "snapshot" matches
      // nothing.
      for (CurrentStepEnum b : CurrentStepEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      // Unmatched input, including null since equals(null) is false, yields null rather than an
      // exception, so callers must handle a null step after reading.
      return null;
    }
  }
  /**
   * Null until set; null stands for no step and is what unknown strings turn into.
   */
  @JsonProperty("currentStep")
  private CurrentStepEnum currentStep = null;

  /**
   * Fluent form of the setter that returns this for chaining, e.g. new
   * WorkflowExecutionStateRequest().currentStep(CurrentStepEnum.RUNNING).
   */
  public WorkflowExecutionStateRequest currentStep(CurrentStepEnum currentStep) {
    this.currentStep = currentStep;
    return this;
  }

   /**
   * Get currentStep
   * @return currentStep
  **/
  @Schema(description = "")
  public CurrentStepEnum getCurrentStep() {
    return currentStep;
  }

  public void setCurrentStep(CurrentStepEnum currentStep) {
    this.currentStep = currentStep;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means an instance of a subclass never equals
    // an instance of this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WorkflowExecutionStateRequest workflowExecutionStateRequest = (WorkflowExecutionStateRequest) o;
    // Objects.equals counts two null steps as equal, and enum constants compare by identity.
    return Objects.equals(this.currentStep, workflowExecutionStateRequest.currentStep);
  }

  @Override
  public int hashCode() {
    // Hashes the same single field that equals compares, so equal objects get equal hashes.
    return Objects.hash(currentStep);
  }


  @Override
  public String toString() {
    
    StringBuilder sb = new StringBuilder();
    sb.append("class WorkflowExecutionStateRequest {\n");
    
    // With step RUNNING the full result is "class WorkflowExecutionStateRequest {\n
    // currentStep: RUNNING\n}".
    sb.append("    currentStep: ").append(toIndentedString(currentStep)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the word null instead of failing on toString.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
  
}
