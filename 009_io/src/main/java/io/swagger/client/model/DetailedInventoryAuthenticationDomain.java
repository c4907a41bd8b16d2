package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * DetailedInventoryAuthenticationDomain
 */
public class DetailedInventoryAuthenticationDomain {
  @JsonProperty("name")
  private String name = null;

  @JsonProperty("hypervisorManager")
  private InventoryHypervisorManager hypervisorManager = null;

  @JsonProperty("domainId")
  private String domainId = null;

  @JsonProperty("present")
  private Boolean present = null;

  @JsonProperty("internalId")
  private String internalId = null;

  @JsonProperty("defaultProjectName")
  private String defaultProjectName = null;

  @JsonProperty("user")
  private String user = null;

  public DetailedInventoryAuthenticationDomain name(String name) {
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

  public DetailedInventoryAuthenticationDomain hypervisorManager(InventoryHypervisorManager hypervisorManager) {
    this.hypervisorManager = hypervisorManager;
    return this;
  }

   /**
   * Get hypervisorManager
   * @return hypervisorManager
  **/
  @Schema(description = "")
  public InventoryHypervisorManager getHypervisorManager() {
    return hypervisorManager;
  }

  public void setHypervisorManager(InventoryHypervisorManager hypervisorManager) {
    this.hypervisorManager = hypervisorManager;
  }

  public DetailedInventoryAuthenticationDomain domainId(String domainId) {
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

  public DetailedInventoryAuthenticationDomain present(Boolean present) {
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

  public DetailedInventoryAuthenticationDomain internalId(String internalId) {
    this.internalId = internalId;
    return this;
  }

   /**
   * Get internalId
   * @return internalId
  **/
  @Schema(description = "")
  public String getInternalId() {
    return internalId;
  }

  public void setInternalId(String internalId) {
    this.internalId = internalId;
  }

  public DetailedInventoryAuthenticationDomain defaultProjectName(String defaultProjectName) {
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

  public DetailedInventoryAuthenticationDomain user(String user) {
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


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DetailedInventoryAuthenticationDomain detailedInventoryAuthenticationDomain = (DetailedInventoryAuthenticationDomain) o;
    return Objects.equals(this.name, detailedInventoryAuthenticationDomain.name) &&
        Objects.equals(this.hypervisorManager, detailedInventoryAuthenticationDomain.hypervisorManager) &&
        Objects.equals(this.domainId, detailedInventoryAuthenticationDomain.domainId) &&
        Objects.equals(this.present, detailedInventoryAuthenticationDomain.present) &&
        Objects.equals(this.internalId, detailedInventoryAuthenticationDomain.internalId) &&
        Objects.equals(this.defaultProjectName, detailedInventoryAuthenticationDomain.defaultProjectName) &&
        Objects.equals(this.user, detailedInventoryAuthenticationDomain.user);
  }

  @Override
  public int hashCode() {
    return Objects.hash(name, hypervisorManager, domainId, present, internalId, defaultProjectName, user);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DetailedInventoryAuthenticationDomain {\n");
    
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    hypervisorManager: ").append(toIndentedString(hypervisorManager)).append("\n");
    sb.append("    domainId: ").append(toIndentedString(domainId)).append("\n");
    sb.append("    present: ").append(toIndentedString(present)).append("\n");
    sb.append("    internalId: ").append(toIndentedString(internalId)).append("\n");
    sb.append("    defaultProjectName: ").append(toIndentedString(defaultProjectName)).append("\n");
    sb.append("    user: ").append(toIndentedString(user)).append("\n");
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
