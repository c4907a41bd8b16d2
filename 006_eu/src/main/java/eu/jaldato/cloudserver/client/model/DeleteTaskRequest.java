/*
 * Carries a request of four optional fields: the type and GUID of a protected entity, a list of
 * DeleteTaskProtectedObjectWithVersionDTO entries under successfullyDeleted, and a sendNext flag.
 * The list can be replaced whole, with successfullyDeleted or setSuccessfullyDeleted. It can also
 * be built one entry at a time with addSuccessfullyDeletedItem, which creates it on first use. The
 * other fields are set with chaining methods or setters, and equals, hashCode and toString cover
 * all four fields.
 */
package eu.jaldato.cloudserver.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * DeleteTaskRequest
 */

public class DeleteTaskRequest {
  @JsonProperty("protectedEntityType")
  private ProtectedEntityType protectedEntityType = null;

  @JsonProperty("protectedEntityGuid")
  private String protectedEntityGuid = null;

  /**
   * Starts null, not empty, so a request with no entries added keeps a null list until
   * addSuccessfullyDeletedItem or a setter fills it.
   */
  @JsonProperty("successfullyDeleted")
  private List<DeleteTaskProtectedObjectWithVersionDTO> successfullyDeleted = null;

  @JsonProperty("sendNext")
  private Boolean sendNext = null;

  public DeleteTaskRequest protectedEntityType(ProtectedEntityType protectedEntityType) {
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

  public DeleteTaskRequest protectedEntityGuid(String protectedEntityGuid) {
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

  /**
   * Keeps the caller's list object itself, so later changes to that list show up in this request,
   * and a later addSuccessfullyDeletedItem adds to that same list; if that list is unmodifiable,
   * the add throws UnsupportedOperationException.
   */
  public DeleteTaskRequest successfullyDeleted(List<DeleteTaskProtectedObjectWithVersionDTO> successfullyDeleted) {
    this.successfullyDeleted = successfullyDeleted;
    return this;
  }

  public DeleteTaskRequest addSuccessfullyDeletedItem(DeleteTaskProtectedObjectWithVersionDTO successfullyDeletedItem) {
    // Creates an ArrayList on the first add; for example, two calls on a new request leave a list
    // of size 2 in insertion order.
    if (this.successfullyDeleted == null) {
      this.successfullyDeleted = new ArrayList<>();
    }
    // Duplicates and null items are appended as given; ArrayList checks neither.
    this.successfullyDeleted.add(successfullyDeletedItem);
    return this;
  }

   /**
   * Get successfullyDeleted
   * @return successfullyDeleted
  **/
  @Schema(description = "")
  public List<DeleteTaskProtectedObjectWithVersionDTO> getSuccessfullyDeleted() {
    return successfullyDeleted;
  }

  public void setSuccessfullyDeleted(List<DeleteTaskProtectedObjectWithVersionDTO> successfullyDeleted) {
    this.successfullyDeleted = successfullyDeleted;
  }

  public DeleteTaskRequest sendNext(Boolean sendNext) {
    this.sendNext = sendNext;
    return this;
  }

   /**
   * Get sendNext
   * @return sendNext
  **/
  @Schema(description = "")
  public Boolean isSendNext() {
    // May return null when sendNext was never set.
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
    DeleteTaskRequest deleteTaskRequest = (DeleteTaskRequest) o;
    // Lists compare element by element in order, so the same entries in a different order make two
    // requests unequal.
    return Objects.equals(this.protectedEntityType, deleteTaskRequest.protectedEntityType) &&
        Objects.equals(this.protectedEntityGuid, deleteTaskRequest.protectedEntityGuid) &&
        Objects.equals(this.successfullyDeleted, deleteTaskRequest.successfullyDeleted) &&
        Objects.equals(this.sendNext, deleteTaskRequest.sendNext);
  }

  @Override
  public int hashCode() {
    return Objects.hash(protectedEntityType, protectedEntityGuid, successfullyDeleted, sendNext);
  }


  @Override
  public String toString() {

    StringBuilder sb = new StringBuilder();
    sb.append("class DeleteTaskRequest {\n");
    
    sb.append("    protectedEntityType: ").append(toIndentedString(protectedEntityType)).append("\n");
    sb.append("    protectedEntityGuid: ").append(toIndentedString(protectedEntityGuid)).append("\n");
    // An ArrayList prints as [a, b] from its own toString; newlines inside the element strings are
    // then indented one level.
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
    return o.toString().replace("\n", "\n    ");
  }
}
