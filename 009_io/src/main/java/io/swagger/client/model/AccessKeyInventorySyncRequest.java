package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * AccessKeyInventorySyncRequest
 */
public class AccessKeyInventorySyncRequest {
  @JsonProperty("uuid")
  private String uuid = null;

  @JsonProperty("name")
  private String name = null;

  @JsonProperty("userId")
  private String userId = null;

  @JsonProperty("publicKey")
  private String publicKey = null;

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

  @JsonProperty("present")
  private Boolean present = null;

  @JsonProperty("hvManager")
  private NameAndGuid hvManager = null;

  @JsonProperty("authenticationDomain")
  private NameAndGuid authenticationDomain = null;

  @JsonProperty("projects")
  private List<NameAndGuid> projects = null;

  @JsonProperty("dataCenter")
  private NameAndGuid dataCenter = null;

  public AccessKeyInventorySyncRequest uuid(String uuid) {
    this.uuid = uuid;
    return this;
  }

   /**
   * Get uuid
   * @return uuid
  **/
  @Schema(description = "")
  public String getUuid() {
    return uuid;
  }

  public void setUuid(String uuid) {
    this.uuid = uuid;
  }

  public AccessKeyInventorySyncRequest name(String name) {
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

  public AccessKeyInventorySyncRequest userId(String userId) {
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

  public AccessKeyInventorySyncRequest publicKey(String publicKey) {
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

  public AccessKeyInventorySyncRequest type(TypeEnum type) {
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

  public AccessKeyInventorySyncRequest present(Boolean present) {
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

  public AccessKeyInventorySyncRequest hvManager(NameAndGuid hvManager) {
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

  public AccessKeyInventorySyncRequest authenticationDomain(NameAndGuid authenticationDomain) {
    this.authenticationDomain = authenticationDomain;
    return this;
  }

   /**
   * Get authenticationDomain
   * @return authenticationDomain
  **/
  @Schema(description = "")
  public NameAndGuid getAuthenticationDomain() {
    return authenticationDomain;
  }

  public void setAuthenticationDomain(NameAndGuid authenticationDomain) {
    this.authenticationDomain = authenticationDomain;
  }

  public AccessKeyInventorySyncRequest projects(List<NameAndGuid> projects) {
    this.projects = projects;
    return this;
  }

  public AccessKeyInventorySyncRequest addProjectsItem(NameAndGuid projectsItem) {
    if (this.projects == null) {
      this.projects = new ArrayList<NameAndGuid>();
    }
    this.projects.add(projectsItem);
    return this;
  }

   /**
   * Get projects
   * @return projects
  **/
  @Schema(description = "")
  public List<NameAndGuid> getProjects() {
    return projects;
  }

  public void setProjects(List<NameAndGuid> projects) {
    this.projects = projects;
  }

  public AccessKeyInventorySyncRequest dataCenter(NameAndGuid dataCenter) {
    this.dataCenter = dataCenter;
    return this;
  }

   /**
   * Get dataCenter
   * @return dataCenter
  **/
  @Schema(description = "")
  public NameAndGuid getDataCenter() {
    return dataCenter;
  }

  public void setDataCenter(NameAndGuid dataCenter) {
    this.dataCenter = dataCenter;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AccessKeyInventorySyncRequest accessKeyInventorySyncRequest = (AccessKeyInventorySyncRequest) o;
    return Objects.equals(this.uuid, accessKeyInventorySyncRequest.uuid) &&
        Objects.equals(this.name, accessKeyInventorySyncRequest.name) &&
        Objects.equals(this.userId, accessKeyInventorySyncRequest.userId) &&
        Objects.equals(this.publicKey, accessKeyInventorySyncRequest.publicKey) &&
        Objects.equals(this.type, accessKeyInventorySyncRequest.type) &&
        Objects.equals(this.present, accessKeyInventorySyncRequest.present) &&
        Objects.equals(this.hvManager, accessKeyInventorySyncRequest.hvManager) &&
        Objects.equals(this.authenticationDomain, accessKeyInventorySyncRequest.authenticationDomain) &&
        Objects.equals(this.projects, accessKeyInventorySyncRequest.projects) &&
        Objects.equals(this.dataCenter, accessKeyInventorySyncRequest.dataCenter);
  }

  @Override
  public int hashCode() {
    return Objects.hash(uuid, name, userId, publicKey, type, present, hvManager, authenticationDomain, projects, dataCenter);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AccessKeyInventorySyncRequest {\n");
    
    sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    userId: ").append(toIndentedString(userId)).append("\n");
    sb.append("    publicKey: ").append(toIndentedString(publicKey)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    present: ").append(toIndentedString(present)).append("\n");
    sb.append("    hvManager: ").append(toIndentedString(hvManager)).append("\n");
    sb.append("    authenticationDomain: ").append(toIndentedString(authenticationDomain)).append("\n");
    sb.append("    projects: ").append(toIndentedString(projects)).append("\n");
    sb.append("    dataCenter: ").append(toIndentedString(dataCenter)).append("\n");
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
