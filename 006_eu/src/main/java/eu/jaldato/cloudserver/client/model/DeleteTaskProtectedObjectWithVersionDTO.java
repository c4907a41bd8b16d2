/*
 * Groups three GUID strings, poGuid, povGuid and spConfigGuid, that travel together as one list
 * element in DeleteTaskRequest and DeleteTaskResponse. All fields are nullable Strings set with
 * chaining methods or setters. equals, hashCode and toString each use all three fields, so an
 * instance works as a value key in sets and maps while it is left unchanged.
 */
package eu.jaldato.cloudserver.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * DeleteTaskProtectedObjectWithVersionDTO
 */

public class DeleteTaskProtectedObjectWithVersionDTO {
  @JsonProperty("poGuid")
  private String poGuid = null;

  @JsonProperty("povGuid")
  private String povGuid = null;

  @JsonProperty("spConfigGuid")
  private String spConfigGuid = null;

  /**
   * Stores the value without any check, so null or an empty string is accepted unchanged.
   */
  public DeleteTaskProtectedObjectWithVersionDTO poGuid(String poGuid) {
    this.poGuid = poGuid;
    return this;
  }

   /**
   * Get poGuid
   * @return poGuid
  **/
  @Schema(description = "")
  public String getPoGuid() {
    return poGuid;
  }

  public void setPoGuid(String poGuid) {
    this.poGuid = poGuid;
  }

  public DeleteTaskProtectedObjectWithVersionDTO povGuid(String povGuid) {
    this.povGuid = povGuid;
    return this;
  }

   /**
   * Get povGuid
   * @return povGuid
  **/
  @Schema(description = "")
  public String getPovGuid() {
    return povGuid;
  }

  public void setPovGuid(String povGuid) {
    this.povGuid = povGuid;
  }

  public DeleteTaskProtectedObjectWithVersionDTO spConfigGuid(String spConfigGuid) {
    this.spConfigGuid = spConfigGuid;
    return this;
  }

   /**
   * Get spConfigGuid
   * @return spConfigGuid
  **/
  @Schema(description = "")
  public String getSpConfigGuid() {
    return spConfigGuid;
  }

  public void setSpConfigGuid(String spConfigGuid) {
    this.spConfigGuid = spConfigGuid;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DeleteTaskProtectedObjectWithVersionDTO deleteTaskProtectedObjectWithVersionDTO = (DeleteTaskProtectedObjectWithVersionDTO) o;
    // Compares with Objects.equals, so two null GUIDs in the same position count as equal.
    return Objects.equals(this.poGuid, deleteTaskProtectedObjectWithVersionDTO.poGuid) &&
        Objects.equals(this.povGuid, deleteTaskProtectedObjectWithVersionDTO.povGuid) &&
        Objects.equals(this.spConfigGuid, deleteTaskProtectedObjectWithVersionDTO.spConfigGuid);
  }

  @Override
  public int hashCode() {
    // Changing a field after the object is placed in a HashSet changes this hash and can leave the
    // object unfindable.
    return Objects.hash(poGuid, povGuid, spConfigGuid);
  }


  @Override
  public String toString() {

    StringBuilder sb = new StringBuilder();
    sb.append("class DeleteTaskProtectedObjectWithVersionDTO {\n");
    
    sb.append("    poGuid: ").append(toIndentedString(poGuid)).append("\n");
    sb.append("    povGuid: ").append(toIndentedString(povGuid)).append("\n");
    sb.append("    spConfigGuid: ").append(toIndentedString(spConfigGuid)).append("\n");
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
    // Only newlines are rewritten; every other character in the GUID passes through as it is.
    return o.toString().replace("\n", "\n    ");
  }
}
