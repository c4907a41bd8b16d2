/*
 * Carries one request body with four optional fields: the kind and GUID of a protected entity, one
 * DeleteTaskDataProtectorSessionDTO under successfullyDeleted, and a sendNext flag. Fields start
 * null. Callers fill them with fluent methods that return this or with plain setters, and Jackson
 * maps each field to the JSON key named in its @JsonProperty. equals and hashCode use all four
 * fields, so two requests match only when each field is equal or both are null.
 */
package eu.jaldato.cloudserver.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * DeleteTaskDataProtectorRequest
 */

public class DeleteTaskDataProtectorRequest {
  @JsonProperty("protectedEntityType")
  private ProtectedEntityType protectedEntityType = null;

  @JsonProperty("protectedEntityGuid")
  private String protectedEntityGuid = null;

  /**
   * Holds a single session object, unlike DeleteTaskRequest, whose field of the same JSON name is
   * a list.
   */
  @JsonProperty("successfullyDeleted")
  private DeleteTaskDataProtectorSessionDTO successfullyDeleted = null;

  /**
   * Boxed Boolean, so there are three states: true, false and null for not set.
   */
  @JsonProperty("sendNext")
  private Boolean sendNext = null;

  public DeleteTaskDataProtectorRequest protectedEntityType(ProtectedEntityType protectedEntityType) {
    this.protectedEntityType = protectedEntityType;
    return this;
  }

   /**
   * Get protectedEntityType
   * @return protectedEntityType
  **/
  @Schema(description = "")
  public ProtectedEntityType getProtectedEntityType() {
    return protectedEntityType;
  }

  public void setProtectedEntityType(ProtectedEntityType protectedEntityType) {
    this.protectedEntityType = protectedEntityType;
  }

  public DeleteTaskDataProtectorRequest protectedEntityGuid(String protectedEntityGuid) {
    this.protectedEntityGuid = protectedEntityGuid;
    return this;
  }

   /**
   * Get protectedEntityGuid
   * @return protectedEntityGuid
  **/
  @Schema(description = "")
  public String getProtectedEntityGuid() {
    return protectedEntityGuid;
  }

  public void setProtectedEntityGuid(String protectedEntityGuid) {
    this.protectedEntityGuid = protectedEntityGuid;
  }

  public DeleteTaskDataProtectorRequest successfullyDeleted(DeleteTaskDataProtectorSessionDTO successfullyDeleted) {
    this.successfullyDeleted = successfullyDeleted;
    return this;
  }

   /**
   * Get successfullyDeleted
   * @return successfullyDeleted
  **/
  @Schema(description = "")
  public DeleteTaskDataProtectorSessionDTO getSuccessfullyDeleted() {
    return successfullyDeleted;
  }

  public void setSuccessfullyDeleted(DeleteTaskDataProtectorSessionDTO successfullyDeleted) {
    this.successfullyDeleted = successfullyDeleted;
  }

  public DeleteTaskDataProtectorRequest sendNext(Boolean sendNext) {
    this.sendNext = sendNext;
    return this;
  }

   /**
   * Get sendNext
   * @return sendNext
  **/
  @Schema(description = "")
  public Boolean isSendNext() {
    // Returns the boxed value as stored; unboxing it into a boolean when it is null throws
    // NullPointerException.
    return sendNext;
  }

  public void setSendNext(Boolean sendNext) {
    this.sendNext = sendNext;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DeleteTaskDataProtectorRequest deleteTaskDataProtectorRequest = (DeleteTaskDataProtectorRequest) o;
    return Objects.equals(this.protectedEntityType, deleteTaskDataProtectorRequest.protectedEntityType) &&
        Objects.equals(this.protectedEntityGuid, deleteTaskDataProtectorRequest.protectedEntityGuid) &&
        Objects.equals(this.successfullyDeleted, deleteTaskDataProtectorRequest.successfullyDeleted) &&
        Objects.equals(this.sendNext, deleteTaskDataProtectorRequest.sendNext);
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields that equals compares, so equal requests land in the same hash
    // bucket; changing one method without the other breaks HashMap and HashSet lookups.
    return Objects.hash(protectedEntityType, protectedEntityGuid, successfullyDeleted, sendNext);
  }


  @Override
  public String toString() {

    StringBuilder sb = new StringBuilder();
    sb.append("class DeleteTaskDataProtectorRequest {\n");
    
    sb.append("    protectedEntityType: ").append(toIndentedString(protectedEntityType)).append("\n");
    sb.append("    protectedEntityGuid: ").append(toIndentedString(protectedEntityGuid)).append("\n");
    // The nested session's own toString output is indented by toIndentedString, so its lines sit
    // one level deeper than this object's.
    sb.append("    successfullyDeleted: ").append(toIndentedString(successfullyDeleted)).append("\n");
    sb.append("    sendNext: ").append(toIndentedString(sendNext)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Null prints as the word null instead of throwing; for any other value, each newline is
    // followed by four spaces.
    return o.toString().replace("\n", "\n    ");
  }
}
