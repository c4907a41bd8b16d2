/*
 * Holds one authentication domain record mapped to JSON by Jackson, with each of eight fields
 * bound to the JSON property of the same name. Every field starts as null, so a property missing
 * from the input stays distinguishable from false or an empty string. Values can be set through
 * fluent methods that return this for chaining, or through plain setters, and getters return the
 * stored value unchanged. equals, hashCode and toString all cover the same eight fields, so they
 * stay consistent with one another.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * AuthenticationDomain
 */
public class AuthenticationDomain {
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

  /**
   * The Boolean wrapper is used rather than boolean, so null can mean unset. Unboxing an unset
   * value, for example in an if condition, throws NullPointerException.
   */
  @JsonProperty("usedForAuthentication")
  private Boolean usedForAuthentication = null;

  @JsonProperty("present")
  private Boolean present = null;

  /**
   * This nested object takes part in equals and hashCode through HypervisorManager's own equals
   * and hashCode, and it is printed through its own toString.
   */
  @JsonProperty("hvManager")
  private HypervisorManager hvManager = null;

  /**
   * Returns the same instance, so new AuthenticationDomain().guid("a").name("b") sets both fields
   * on one object.
   */
  public AuthenticationDomain guid(String guid) {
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

  public AuthenticationDomain name(String name) {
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

  public AuthenticationDomain domainId(String domainId) {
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

  public AuthenticationDomain user(String user) {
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

  public AuthenticationDomain defaultProjectName(String defaultProjectName) {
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

  public AuthenticationDomain usedForAuthentication(Boolean usedForAuthentication) {
    this.usedForAuthentication = usedForAuthentication;
    return this;
  }

   /**
   * Get usedForAuthentication
   * @return usedForAuthentication
  **/
  @Schema(description = "")
  public Boolean isUsedForAuthentication() {
    // Returns the wrapper as stored, so the result can be null as well as true or false.
    return usedForAuthentication;
  }

  public void setUsedForAuthentication(Boolean usedForAuthentication) {
    this.usedForAuthentication = usedForAuthentication;
  }

  public AuthenticationDomain present(Boolean present) {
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

  public AuthenticationDomain hvManager(HypervisorManager hvManager) {
    this.hvManager = hvManager;
    return this;
  }

   /**
   * Get hvManager
   * @return hvManager
  **/
  @Schema(description = "")
  public HypervisorManager getHvManager() {
    return hvManager;
  }

  public void setHvManager(HypervisorManager hvManager) {
    this.hvManager = hvManager;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass() rather than using instanceof means a subclass instance never equals a
    // base instance, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AuthenticationDomain authenticationDomain = (AuthenticationDomain) o;
    // Objects.equals treats two nulls as equal, so two freshly built instances with nothing set
    // compare equal.
    return Objects.equals(this.guid, authenticationDomain.guid) &&
        Objects.equals(this.name, authenticationDomain.name) &&
        Objects.equals(this.domainId, authenticationDomain.domainId) &&
        Objects.equals(this.user, authenticationDomain.user) &&
        Objects.equals(this.defaultProjectName, authenticationDomain.defaultProjectName) &&
        Objects.equals(this.usedForAuthentication, authenticationDomain.usedForAuthentication) &&
        Objects.equals(this.present, authenticationDomain.present) &&
        Objects.equals(this.hvManager, authenticationDomain.hvManager);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields that equals compares, so equal objects get equal hashes. Null fields
    // are allowed here.
    return Objects.hash(guid, name, domainId, user, defaultProjectName, usedForAuthentication, present, hvManager);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AuthenticationDomain {\n");
    
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    domainId: ").append(toIndentedString(domainId)).append("\n");
    sb.append("    user: ").append(toIndentedString(user)).append("\n");
    sb.append("    defaultProjectName: ").append(toIndentedString(defaultProjectName)).append("\n");
    sb.append("    usedForAuthentication: ").append(toIndentedString(usedForAuthentication)).append("\n");
    sb.append("    present: ").append(toIndentedString(present)).append("\n");
    // hvManager's text may span several lines. toIndentedString pushes those lines right so they
    // sit inside this class's braces.
    sb.append("    hvManager: ").append(toIndentedString(hvManager)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the text null instead of throwing.
    if (o == null) {
      return "null";
    }
    // Only the lines after the first are indented, because the caller has already written the
    // label before the value. For example, "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }

}
