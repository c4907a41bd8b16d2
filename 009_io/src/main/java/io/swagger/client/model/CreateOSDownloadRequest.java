/*
 * Holds the fields of a request to start an OS download task and maps each one to a JSON property
 * through Jackson annotations. Callers fill it either with the chaining methods, which set a field
 * and return the same object, or with plain setters. Every field starts null and stays so until
 * assigned. The role type is a nested enum whose string value is what Jackson writes and reads.
 * Equality, hashing and the text form all use the same five fields.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A request to create DownloadOS task
 **/

public class CreateOSDownloadRequest {
  
  @JsonProperty("protectedEntityGuid")
  private String protectedEntityGuid = null;
  
  /**
   * Stays null until a list is set or until the first addIncludeInRestoreItem call creates one.
   */
  @JsonProperty("includeInRestore")
  private List<String> includeInRestore = null;
  
  @JsonProperty("pointInTime")
  private OffsetDateTime pointInTime = null;
  
  @JsonProperty("removeTime")
  private OffsetDateTime removeTime = null;
  public enum RoleTypeEnum {
    PRIMARY("PRIMARY"),
    SECONDARY("SECONDARY"),
    ARCHIVE("ARCHIVE");
    private String value;

    RoleTypeEnum(String value) {
      this.value = value;
    }

    /**
     * Jackson writes this string, not the constant name, though for these three constants the two
     * are the same.
     */
    @JsonValue
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    @JsonCreator
    public static RoleTypeEnum fromValue(String input) {
    for (RoleTypeEnum b : RoleTypeEnum.values()) {
      if (b.value.equals(input)) {
        return b;
      }
    }
    return null;
    }
  }

  @JsonProperty("roleType")
  private RoleTypeEnum roleType = null;

  public CreateOSDownloadRequest protectedEntityGuid(String protectedEntityGuid) {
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

  public CreateOSDownloadRequest includeInRestore(List<String> includeInRestore) {
    // Keeps the caller's list object itself, so later changes the caller makes to that list show
    // up in this request.
    this.includeInRestore = includeInRestore;
    return this;
  }

  public CreateOSDownloadRequest addIncludeInRestoreItem(String includeInRestoreItem) {
    // Creates the list lazily, so adding "a" then "b" to a fresh request yields [a, b]. If a list
    // was set earlier, items go into that same list.
    if (this.includeInRestore == null) {
      this.includeInRestore = new ArrayList<String>();
    }
    this.includeInRestore.add(includeInRestoreItem);
    return this;
  }

   /**
   * Get includeInRestore
   * @return includeInRestore
  **/
  @Schema(description = "")
  public List<String> getIncludeInRestore() {
    // Returns the stored list rather than a copy, so changes made through it alter this request.
    return includeInRestore;
  }

  public void setIncludeInRestore(List<String> includeInRestore) {
    this.includeInRestore = includeInRestore;
  }

  public CreateOSDownloadRequest pointInTime(OffsetDateTime pointInTime) {
    this.pointInTime = pointInTime;
    return this;
  }

   /**
   * Get pointInTime
   * @return pointInTime
  **/
  @Schema(description = "")
  public OffsetDateTime getPointInTime() {
    return pointInTime;
  }

  public void setPointInTime(OffsetDateTime pointInTime) {
    this.pointInTime = pointInTime;
  }

  public CreateOSDownloadRequest removeTime(OffsetDateTime removeTime) {
    this.removeTime = removeTime;
    return this;
  }

   /**
   * Get removeTime
   * @return removeTime
  **/
  @Schema(description = "")
  public OffsetDateTime getRemoveTime() {
    return removeTime;
  }

  public void setRemoveTime(OffsetDateTime removeTime) {
    this.removeTime = removeTime;
  }

  public CreateOSDownloadRequest roleType(RoleTypeEnum roleType) {
    this.roleType = roleType;
    return this;
  }

   /**
   * Get roleType
   * @return roleType
  **/
  @Schema(description = "")
  public RoleTypeEnum getRoleType() {
    return roleType;
  }

  public void setRoleType(RoleTypeEnum roleType) {
    this.roleType = roleType;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing classes exactly means an instance of a subclass never equals an instance of this
    // class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CreateOSDownloadRequest createOSDownloadRequest = (CreateOSDownloadRequest) o;
    // Objects.equals treats two nulls as equal, and the lists compare element by element in order.
    return Objects.equals(this.protectedEntityGuid, createOSDownloadRequest.protectedEntityGuid) &&
        Objects.equals(this.includeInRestore, createOSDownloadRequest.includeInRestore) &&
        Objects.equals(this.pointInTime, createOSDownloadRequest.pointInTime) &&
        Objects.equals(this.removeTime, createOSDownloadRequest.removeTime) &&
        Objects.equals(this.roleType, createOSDownloadRequest.roleType);
  }

  @Override
  public int hashCode() {
    // Hashes the same five fields that equals compares, so equal requests get equal hash codes.
    return Objects.hash(protectedEntityGuid, includeInRestore, pointInTime, removeTime, roleType);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CreateOSDownloadRequest {\n");
    
    sb.append("    protectedEntityGuid: ").append(toIndentedString(protectedEntityGuid)).append("\n");
    sb.append("    includeInRestore: ").append(toIndentedString(includeInRestore)).append("\n");
    sb.append("    pointInTime: ").append(toIndentedString(pointInTime)).append("\n");
    sb.append("    removeTime: ").append(toIndentedString(removeTime)).append("\n");
    sb.append("    roleType: ").append(toIndentedString(roleType)).append("\n");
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
    // Indents every line after the first, so a value whose text is "a\nb" prints as "a\n    b" and
    // lines up under its field.
    return o.toString().replace("\n", "\n    ");
  }

}
