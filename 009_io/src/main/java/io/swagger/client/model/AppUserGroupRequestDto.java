package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * AppUserGroupRequestDto
 */
public class AppUserGroupRequestDto {
  @JsonProperty("guid")
  private String guid = null;

  @JsonProperty("name")
  private String name = null;

  @JsonProperty("roles")
  private List<LegacyAppUserRoleRequest> roles = null;

  @JsonProperty("users")
  private List<AppUserRequest> users = null;

  @JsonProperty("deletable")
  private Boolean deletable = null;

  public AppUserGroupRequestDto guid(String guid) {
    this.guid = guid;
    return this;
  }

   /**
   * Get guid
   * @return guid
  **/
  @Schema(description = "")
  public String getGuid() {
    return guid;
  }

  public void setGuid(String guid) {
    this.guid = guid;
  }

  public AppUserGroupRequestDto name(String name) {
    this.name = name;
    return this;
  }

   /**
   * Get name
   * @return name
  **/
  @Schema(description = "")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public AppUserGroupRequestDto roles(List<LegacyAppUserRoleRequest> roles) {
    this.roles = roles;
    return this;
  }

  public AppUserGroupRequestDto addRolesItem(LegacyAppUserRoleRequest rolesItem) {
    if (this.roles == null) {
      this.roles = new ArrayList<LegacyAppUserRoleRequest>();
    }
    this.roles.add(rolesItem);
    return this;
  }

   /**
   * Get roles
   * @return roles
  **/
  @Schema(description = "")
  public List<LegacyAppUserRoleRequest> getRoles() {
    return roles;
  }

  public void setRoles(List<LegacyAppUserRoleRequest> roles) {
    this.roles = roles;
  }

  public AppUserGroupRequestDto users(List<AppUserRequest> users) {
    this.users = users;
    return this;
  }

  public AppUserGroupRequestDto addUsersItem(AppUserRequest usersItem) {
    if (this.users == null) {
      this.users = new ArrayList<AppUserRequest>();
    }
    this.users.add(usersItem);
    return this;
  }

   /**
   * Get users
   * @return users
  **/
  @Schema(description = "")
  public List<AppUserRequest> getUsers() {
    return users;
  }

  public void setUsers(List<AppUserRequest> users) {
    this.users = users;
  }

  public AppUserGroupRequestDto deletable(Boolean deletable) {
    this.deletable = deletable;
    return this;
  }

   /**
   * Get deletable
   * @return deletable
  **/
  @Schema(description = "")
  public Boolean isDeletable() {
    return deletable;
  }

  public void setDeletable(Boolean deletable) {
    this.deletable = deletable;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AppUserGroupRequestDto appUserGroupRequestDto = (AppUserGroupRequestDto) o;
    return Objects.equals(this.guid, appUserGroupRequestDto.guid) &&
        Objects.equals(this.name, appUserGroupRequestDto.name) &&
        Objects.equals(this.roles, appUserGroupRequestDto.roles) &&
        Objects.equals(this.users, appUserGroupRequestDto.users) &&
        Objects.equals(this.deletable, appUserGroupRequestDto.deletable);
  }

  @Override
  public int hashCode() {
    return Objects.hash(guid, name, roles, users, deletable);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AppUserGroupRequestDto {\n");
    
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    roles: ").append(toIndentedString(roles)).append("\n");
    sb.append("    users: ").append(toIndentedString(users)).append("\n");
    sb.append("    deletable: ").append(toIndentedString(deletable)).append("\n");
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
