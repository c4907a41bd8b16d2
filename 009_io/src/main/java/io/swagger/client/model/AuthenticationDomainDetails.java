package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * AuthenticationDomainDetails
 */
public class AuthenticationDomainDetails {
  @JsonProperty("guid")
  private String guid = null;

  @JsonProperty("name")
  private String name = null;

  @JsonProperty("domainId")
  private String domainId = null;

  @JsonProperty("user")
  private String user = null;

  @JsonProperty("defaultProjectName")
  private String defaultProjectName = null;

  @JsonProperty("usedForAuthentication")
  private Boolean usedForAuthentication = null;

  @JsonProperty("present")
  private Boolean present = null;

  @JsonProperty("hvManager")
  private NameAndGuid hvManager = null;

  public AuthenticationDomainDetails guid(String guid) {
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

  public AuthenticationDomainDetails name(String name) {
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

  public AuthenticationDomainDetails domainId(String domainId) {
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

  public AuthenticationDomainDetails user(String user) {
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

  public AuthenticationDomainDetails defaultProjectName(String defaultProjectName) {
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

  public AuthenticationDomainDetails usedForAuthentication(Boolean usedForAuthentication) {
    this.usedForAuthentication = usedForAuthentication;
    return this;
  }

   /**
   * Get usedForAuthentication
   * @return usedForAuthentication
  **/
  @Schema(description = "")
  public Boolean isUsedForAuthentication() {
    return usedForAuthentication;
  }

  public void setUsedForAuthentication(Boolean usedForAuthentication) {
    this.usedForAuthentication = usedForAuthentication;
  }

  public AuthenticationDomainDetails present(Boolean present) {
    this.present = present;
    return this;
  }

   /**
   * Get present
   * @return present
  **/
  @Schema(description = "")
  public Boolean isPresent() {
    return present;
  }

  public void setPresent(Boolean present) {
    this.present = present;
  }

  public AuthenticationDomainDetails hvManager(NameAndGuid hvManager) {
    this.hvManager = hvManager;
    return this;
  }

   /**
   * Get hvManager
   * @return hvManager
  **/
  @Schema(description = "")
  public NameAndGuid getHvManager() {
    return hvManager;
  }

  public void setHvManager(NameAndGuid hvManager) {
    this.hvManager = hvManager;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AuthenticationDomainDetails authenticationDomainDetails = (AuthenticationDomainDetails) o;
    return Objects.equals(this.guid, authenticationDomainDetails.guid) &&
        Objects.equals(this.name, authenticationDomainDetails.name) &&
        Objects.equals(this.domainId, authenticationDomainDetails.domainId) &&
        Objects.equals(this.user, authenticationDomainDetails.user) &&
        Objects.equals(this.defaultProjectName, authenticationDomainDetails.defaultProjectName) &&
        Objects.equals(this.usedForAuthentication, authenticationDomainDetails.usedForAuthentication) &&
        Objects.equals(this.present, authenticationDomainDetails.present) &&
        Objects.equals(this.hvManager, authenticationDomainDetails.hvManager);
  }

  @Override
  public int hashCode() {
    return Objects.hash(guid, name, domainId, user, defaultProjectName, usedForAuthentication, present, hvManager);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AuthenticationDomainDetails {\n");
    
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    domainId: ").append(toIndentedString(domainId)).append("\n");
    sb.append("    user: ").append(toIndentedString(user)).append("\n");
    sb.append("    defaultProjectName: ").append(toIndentedString(defaultProjectName)).append("\n");
    sb.append("    usedForAuthentication: ").append(toIndentedString(usedForAuthentication)).append("\n");
    sb.append("    present: ").append(toIndentedString(present)).append("\n");
    sb.append("    hvManager: ").append(toIndentedString(hvManager)).append("\n");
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
