package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * AuthenticationDomainEmbeddedRequest
 */
public class AuthenticationDomainEmbeddedRequest {
  @JsonProperty("password")
  private String password = null;

  @JsonProperty("name")
  private String name = null;

  @JsonProperty("user")
  private String user = null;

  @JsonProperty("domainId")
  private String domainId = null;

  @JsonProperty("defaultProjectName")
  private String defaultProjectName = null;

  public AuthenticationDomainEmbeddedRequest password(String password) {
    this.password = password;
    return this;
  }

   /**
   * Get password
   * @return password
  **/
  @Schema(description = "")
  public String getPassword() {
    return password;
  }

  public void setPassword(String password) {
    this.password = password;
  }

  public AuthenticationDomainEmbeddedRequest name(String name) {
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

  public AuthenticationDomainEmbeddedRequest user(String user) {
    this.user = user;
    return this;
  }

   /**
   * Get user
   * @return user
  **/
  @Schema(description = "")
  public String getUser() {
    return user;
  }

  public void setUser(String user) {
    this.user = user;
  }

  public AuthenticationDomainEmbeddedRequest domainId(String domainId) {
    this.domainId = domainId;
    return this;
  }

   /**
   * Get domainId
   * @return domainId
  **/
  @Schema(description = "")
  public String getDomainId() {
    return domainId;
  }

  public void setDomainId(String domainId) {
    this.domainId = domainId;
  }

  public AuthenticationDomainEmbeddedRequest defaultProjectName(String defaultProjectName) {
    this.defaultProjectName = defaultProjectName;
    return this;
  }

   /**
   * Get defaultProjectName
   * @return defaultProjectName
  **/
  @Schema(description = "")
  public String getDefaultProjectName() {
    return defaultProjectName;
  }

  public void setDefaultProjectName(String defaultProjectName) {
    this.defaultProjectName = defaultProjectName;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AuthenticationDomainEmbeddedRequest authenticationDomainEmbeddedRequest = (AuthenticationDomainEmbeddedRequest) o;
    return Objects.equals(this.password, authenticationDomainEmbeddedRequest.password) &&
        Objects.equals(this.name, authenticationDomainEmbeddedRequest.name) &&
        Objects.equals(this.user, authenticationDomainEmbeddedRequest.user) &&
        Objects.equals(this.domainId, authenticationDomainEmbeddedRequest.domainId) &&
        Objects.equals(this.defaultProjectName, authenticationDomainEmbeddedRequest.defaultProjectName);
  }

  @Override
  public int hashCode() {
    return Objects.hash(password, name, user, domainId, defaultProjectName);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AuthenticationDomainEmbeddedRequest {\n");
    
    sb.append("    password: ").append(toIndentedString(password)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    user: ").append(toIndentedString(user)).append("\n");
    sb.append("    domainId: ").append(toIndentedString(domainId)).append("\n");
    sb.append("    defaultProjectName: ").append(toIndentedString(defaultProjectName)).append("\n");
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
