package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * AppUserGroupDetailsDto
 */
public class AppUserGroupDetailsDto {
  @JsonProperty("guid")
  private String guid = null;

  @JsonProperty("name")
  private String name = null;

  @JsonProperty("deletable")
  private Boolean deletable = null;

  @JsonProperty("roles")
  private List<LegacyAppUserRoleDetailsDto> roles = null;

  @JsonProperty("users")
  private List<AppUserDetails> users = null;

  public AppUserGroupDetailsDto guid(String guid) {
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

  public AppUserGroupDetailsDto name(String name) {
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

  public AppUserGroupDetailsDto deletable(Boolean deletable) {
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

  public AppUserGroupDetailsDto roles(List<LegacyAppUserRoleDetailsDto> roles) {
    this.roles = roles;
    return this;
  }

  public AppUserGroupDetailsDto addRolesItem(LegacyAppUserRoleDetailsDto rolesItem) {
    if (this.roles == null) {
      this.roles = new ArrayList<LegacyAppUserRoleDetailsDto>();
    }
    this.roles.add(rolesItem);
    return this;
  }

   /**
   * Get roles
   * @return roles
  **/
  @Schema(description = "")
  public List<LegacyAppUserRoleDetailsDto> getRoles() {
    return roles;
  }

  public void setRoles(List<LegacyAppUserRoleDetailsDto> roles) {
    this.roles = roles;
  }

  public AppUserGroupDetailsDto users(List<AppUserDetails> users) {
    this.users = users;
    return this;
  }

  public AppUserGroupDetailsDto addUsersItem(AppUserDetails usersItem) {
    if (this.users == null) {
      this.users = new ArrayList<AppUserDetails>();
    }
    this.users.add(usersItem);
    return this;
  }

   /**
   * Get users
   * @return users
  **/
  @Schema(description = "")
  public List<AppUserDetails> getUsers() {
    return users;
  }

  public void setUsers(List<AppUserDetails> users) {
    this.users = users;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AppUserGroupDetailsDto appUserGroupDetailsDto = (AppUserGroupDetailsDto) o;
    return Objects.equals(this.guid, appUserGroupDetailsDto.guid) &&
        Objects.equals(this.name, appUserGroupDetailsDto.name) &&
        Objects.equals(this.deletable, appUserGroupDetailsDto.deletable) &&
        Objects.equals(this.roles, appUserGroupDetailsDto.roles) &&
        Objects.equals(this.users, appUserGroupDetailsDto.users);
  }

  @Override
  public int hashCode() {
    return Objects.hash(guid, name, deletable, roles, users);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AppUserGroupDetailsDto {\n");
    
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    deletable: ").append(toIndentedString(deletable)).append("\n");
    sb.append("    roles: ").append(toIndentedString(roles)).append("\n");
    sb.append("    users: ").append(toIndentedString(users)).append("\n");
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
