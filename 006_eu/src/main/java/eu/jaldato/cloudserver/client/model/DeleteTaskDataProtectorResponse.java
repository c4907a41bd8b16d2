/*
 * Carries a response of three optional fields: one DeleteTaskDataProtectorSessionDTO plus the type
 * and GUID of the protected entity. Each field is set with a chaining method that returns this or
 * with a plain setter, and read with a getter; @JsonProperty fixes each JSON key. Value equality,
 * hashing and a multi-line toString all cover the same three fields.
 */
package eu.jaldato.cloudserver.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * DeleteTaskDataProtectorResponse
 */

public class DeleteTaskDataProtectorResponse {
  /**
   * Null until set; nothing here fills it by default, so readers of getSession must handle null.
   */
  @JsonProperty("session")
  private DeleteTaskDataProtectorSessionDTO session = null;

  @JsonProperty("protectedEntityType")
  private ProtectedEntityType protectedEntityType = null;

  @JsonProperty("protectedEntityGuid")
  private String protectedEntityGuid = null;

  /**
   * Returns this so the three fluent calls can be chained in any order.
   */
  public DeleteTaskDataProtectorResponse session(DeleteTaskDataProtectorSessionDTO session) {
    this.session = session;
    return this;
  }

   /**
   * Get session
   * @return session
  **/
  @Schema(description = "")
  public DeleteTaskDataProtectorSessionDTO getSession() {
    return session;
  }

  public void setSession(DeleteTaskDataProtectorSessionDTO session) {
    this.session = session;
  }

  public DeleteTaskDataProtectorResponse protectedEntityType(ProtectedEntityType protectedEntityType) {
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

  public DeleteTaskDataProtectorResponse protectedEntityGuid(String protectedEntityGuid) {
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
    // A null, or an object of any other class including a subclass, is never equal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DeleteTaskDataProtectorResponse deleteTaskDataProtectorResponse = (DeleteTaskDataProtectorResponse) o;
    return Objects.equals(this.session, deleteTaskDataProtectorResponse.session) &&
        Objects.equals(this.protectedEntityType, deleteTaskDataProtectorResponse.protectedEntityType) &&
        Objects.equals(this.protectedEntityGuid, deleteTaskDataProtectorResponse.protectedEntityGuid);
  }

  @Override
  public int hashCode() {
    // Field order here changes the hash value but not correctness; it only needs to cover the same
    // fields that equals compares.
    return Objects.hash(session, protectedEntityType, protectedEntityGuid);
  }


  @Override
  public String toString() {

    StringBuilder sb = new StringBuilder();
    sb.append("class DeleteTaskDataProtectorResponse {\n");
    
    // A multi-line session string is re-indented so its inner lines stay visibly nested under the
    // session label.
    sb.append("    session: ").append(toIndentedString(session)).append("\n");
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
    // Example: "x\ny" becomes "x\n    y"; the first line gets no indent because it follows the
    // label on the same line.
    return o.toString().replace("\n", "\n    ");
  }
}
