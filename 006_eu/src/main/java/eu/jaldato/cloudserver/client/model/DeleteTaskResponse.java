/*
 * Carries a response of three optional fields: a list of DeleteTaskProtectedObjectWithVersionDTO
 * entries under the JSON key poGuids, and the type and GUID of the protected entity. The list is
 * set whole or grown entry by entry with addPoGuidsItem, which creates it on first use. The other
 * fields use chaining methods or setters. equals, hashCode and toString all cover the same three
 * fields.
 */
package eu.jaldato.cloudserver.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * DeleteTaskResponse
 */

public class DeleteTaskResponse {
  /**
   * Each element is a full object holding three GUIDs, not a bare string; the list is null until
   * it is set or an item is first added.
   */
  @JsonProperty("poGuids")
  private List<DeleteTaskProtectedObjectWithVersionDTO> poGuids = null;

  @JsonProperty("protectedEntityType")
  private ProtectedEntityType protectedEntityType = null;

  @JsonProperty("protectedEntityGuid")
  private String protectedEntityGuid = null;

  public DeleteTaskResponse poGuids(List<DeleteTaskProtectedObjectWithVersionDTO> poGuids) {
    this.poGuids = poGuids;
    return this;
  }

  /**
   * Example: on a new response, addPoGuidsItem(a).addPoGuidsItem(b) creates the list and leaves
   * [a, b], returning this each time.
   */
  public DeleteTaskResponse addPoGuidsItem(DeleteTaskProtectedObjectWithVersionDTO poGuidsItem) {
    if (this.poGuids == null) {
      this.poGuids = new ArrayList<>();
    }
    this.poGuids.add(poGuidsItem);
    return this;
  }

   /**
   * Get poGuids
   * @return poGuids
  **/
  @Schema(description = "")
  public List<DeleteTaskProtectedObjectWithVersionDTO> getPoGuids() {
    // Returns the live list, not a copy, so adding to it changes this response and its hash.
    return poGuids;
  }

  public void setPoGuids(List<DeleteTaskProtectedObjectWithVersionDTO> poGuids) {
    this.poGuids = poGuids;
  }

  public DeleteTaskResponse protectedEntityType(ProtectedEntityType protectedEntityType) {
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

  public DeleteTaskResponse protectedEntityGuid(String protectedEntityGuid) {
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


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DeleteTaskResponse deleteTaskResponse = (DeleteTaskResponse) o;
    // A null list and an empty list are not equal here, since Objects.equals treats only two nulls
    // as matching.
    return Objects.equals(this.poGuids, deleteTaskResponse.poGuids) &&
        Objects.equals(this.protectedEntityType, deleteTaskResponse.protectedEntityType) &&
        Objects.equals(this.protectedEntityGuid, deleteTaskResponse.protectedEntityGuid);
  }

  @Override
  public int hashCode() {
    return Objects.hash(poGuids, protectedEntityType, protectedEntityGuid);
  }


  @Override
  public String toString() {

    StringBuilder sb = new StringBuilder();
    sb.append("class DeleteTaskResponse {\n");
    
    // Each list element prints as a multi-line block, so toIndentedString shifts its inner lines
    // one level right.
    sb.append("    poGuids: ").append(toIndentedString(poGuids)).append("\n");
    sb.append("    protectedEntityType: ").append(toIndentedString(protectedEntityType)).append("\n");
    sb.append("    protectedEntityGuid: ").append(toIndentedString(protectedEntityGuid)).append("\n");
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
