package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * DetailedInventoryAccessKey
 */
public class DetailedInventoryAccessKey {
  @JsonProperty("externalId")
  private String externalId = null;

  @JsonProperty("name")
  private String name = null;

  @JsonProperty("publicKey")
  private String publicKey = null;

  @JsonProperty("present")
  private Boolean present = null;

  @JsonProperty("hypervisorManager")
  private InventoryHypervisorManager hypervisorManager = null;

  /**
   * Gets or Sets type
   */
  public enum TypeEnum {
    SSH("SSH"),
    
    X509_CERTIFICATE("X509_CERTIFICATE");

    private String value;

    TypeEnum(String value) {
      this.value = value;
    }

    @JsonValue
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    @JsonCreator
    public static TypeEnum fromValue(String input) {
      for (TypeEnum b : TypeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }
  @JsonProperty("type")
  private TypeEnum type = null;

  @JsonProperty("userId")
  private String userId = null;

  @JsonProperty("authenticationDomain")
  private InventoryAuthenticationDomain authenticationDomain = null;

  @JsonProperty("projects")
  private List<InventoryProject> projects = null;

  public DetailedInventoryAccessKey externalId(String externalId) {
    this.externalId = externalId;
    return this;
  }

   /**
   * Get externalId
   * @return externalId
  **/
  @Schema(description = "")
  public String getExternalId() {
    return externalId;
  }

  public void setExternalId(String externalId) {
    this.externalId = externalId;
  }

  public DetailedInventoryAccessKey name(String name) {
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

  public DetailedInventoryAccessKey publicKey(String publicKey) {
    this.publicKey = publicKey;
    return this;
  }

   /**
   * Get publicKey
   * @return publicKey
  **/
  @Schema(description = "")
  public String getPublicKey() {
    return publicKey;
  }

  public void setPublicKey(String publicKey) {
    this.publicKey = publicKey;
  }

  public DetailedInventoryAccessKey present(Boolean present) {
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

  public DetailedInventoryAccessKey hypervisorManager(InventoryHypervisorManager hypervisorManager) {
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

  public DetailedInventoryAccessKey type(TypeEnum type) {
    this.type = type;
    return this;
  }

   /**
   * Get type
   * @return type
  **/
  @Schema(description = "")
  public TypeEnum getType() {
    return type;
  }

  public void setType(TypeEnum type) {
    this.type = type;
  }

  public DetailedInventoryAccessKey userId(String userId) {
    this.userId = userId;
    return this;
  }

   /**
   * Get userId
   * @return userId
  **/
  @Schema(description = "")
  public String getUserId() {
    return userId;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }

  public DetailedInventoryAccessKey authenticationDomain(InventoryAuthenticationDomain authenticationDomain) {
    this.authenticationDomain = authenticationDomain;
    return this;
  }

   /**
   * Get authenticationDomain
   * @return authenticationDomain
  **/
  @Schema(description = "")
  public InventoryAuthenticationDomain getAuthenticationDomain() {
    return authenticationDomain;
  }

  public void setAuthenticationDomain(InventoryAuthenticationDomain authenticationDomain) {
    this.authenticationDomain = authenticationDomain;
  }

  public DetailedInventoryAccessKey projects(List<InventoryProject> projects) {
    this.projects = projects;
    return this;
  }

  public DetailedInventoryAccessKey addProjectsItem(InventoryProject projectsItem) {
    if (this.projects == null) {
      this.projects = new ArrayList<InventoryProject>();
    }
    this.projects.add(projectsItem);
    return this;
  }

   /**
   * Get projects
   * @return projects
  **/
  @Schema(description = "")
  public List<InventoryProject> getProjects() {
    return projects;
  }

  public void setProjects(List<InventoryProject> projects) {
    this.projects = projects;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DetailedInventoryAccessKey detailedInventoryAccessKey = (DetailedInventoryAccessKey) o;
    return Objects.equals(this.externalId, detailedInventoryAccessKey.externalId) &&
        Objects.equals(this.name, detailedInventoryAccessKey.name) &&
        Objects.equals(this.publicKey, detailedInventoryAccessKey.publicKey) &&
        Objects.equals(this.present, detailedInventoryAccessKey.present) &&
        Objects.equals(this.hypervisorManager, detailedInventoryAccessKey.hypervisorManager) &&
        Objects.equals(this.type, detailedInventoryAccessKey.type) &&
        Objects.equals(this.userId, detailedInventoryAccessKey.userId) &&
        Objects.equals(this.authenticationDomain, detailedInventoryAccessKey.authenticationDomain) &&
        Objects.equals(this.projects, detailedInventoryAccessKey.projects);
  }

  @Override
  public int hashCode() {
    return Objects.hash(externalId, name, publicKey, present, hypervisorManager, type, userId, authenticationDomain, projects);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DetailedInventoryAccessKey {\n");
    
    sb.append("    externalId: ").append(toIndentedString(externalId)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    publicKey: ").append(toIndentedString(publicKey)).append("\n");
    sb.append("    present: ").append(toIndentedString(present)).append("\n");
    sb.append("    hypervisorManager: ").append(toIndentedString(hypervisorManager)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    userId: ").append(toIndentedString(userId)).append("\n");
    sb.append("    authenticationDomain: ").append(toIndentedString(authenticationDomain)).append("\n");
    sb.append("    projects: ").append(toIndentedString(projects)).append("\n");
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
