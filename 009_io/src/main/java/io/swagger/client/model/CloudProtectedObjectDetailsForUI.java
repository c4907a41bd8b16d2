package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * CloudProtectedObjectDetailsForUI
 */
public class CloudProtectedObjectDetailsForUI {
  @JsonProperty("guid")
  private String guid = null;

  /**
   * Gets or Sets type
   */
  public enum TypeEnum {
    CONTACT_V2("CONTACT_V2"),
    
    FILE("FILE"),
    
    DIRECTORY("DIRECTORY"),
    
    EMAIL("EMAIL"),
    
    OFFICE365_CALENDAR("OFFICE365_CALENDAR"),
    
    OFFICE365_CALENDAR_EVENT("OFFICE365_CALENDAR_EVENT"),
    
    CONTACT_LISTS_DIRECTORY("CONTACT_LISTS_DIRECTORY"),
    
    CONTACT_LISTS("CONTACT_LISTS"),
    
    SHAREPOINT_LIB_FILE("SHAREPOINT_LIB_FILE"),
    
    SHAREPOINT_LIB_DIRECTORY("SHAREPOINT_LIB_DIRECTORY"),
    
    SHAREPOINT_LIST("SHAREPOINT_LIST"),
    
    SHAREPOINT_LIST_ITEM("SHAREPOINT_LIST_ITEM"),
    
    SHAREPOINT_LIST_TEMPLATE("SHAREPOINT_LIST_TEMPLATE"),
    
    SHAREPOINT_PAGE_DIRECTORY("SHAREPOINT_PAGE_DIRECTORY"),
    
    SHAREPOINT_PAGE_FILE("SHAREPOINT_PAGE_FILE"),
    
    SHAREPOINT_PAGE_ASSET("SHAREPOINT_PAGE_ASSET"),
    
    SHAREPOINT_PAGE_ASSET_DIRECTORY("SHAREPOINT_PAGE_ASSET_DIRECTORY"),
    
    SHAREPOINT_SUBSITE_DIR("SHAREPOINT_SUBSITE_DIR"),
    
    SHAREPOINT_SITE_DESIGN("SHAREPOINT_SITE_DESIGN"),
    
    SHAREPOINT_PLAN("SHAREPOINT_PLAN"),
    
    SHAREPOINT_PLAN_ITEM("SHAREPOINT_PLAN_ITEM"),
    
    ARCHIVE_EMAIL("ARCHIVE_EMAIL"),
    
    ARCHIVE_DIRECTORY("ARCHIVE_DIRECTORY"),
    
    USER_CHAT_DIRECTORY("USER_CHAT_DIRECTORY"),
    
    USER_CHAT_MEMBER_ITEM("USER_CHAT_MEMBER_ITEM"),
    
    USER_CHAT_TAB_ITEM("USER_CHAT_TAB_ITEM"),
    
    USER_CHAT_FILE_ITEM("USER_CHAT_FILE_ITEM"),
    
    USER_CHAT_MESSAGE_ITEM("USER_CHAT_MESSAGE_ITEM"),
    
    TEAMS_MEMBER_DIRECTORY("TEAMS_MEMBER_DIRECTORY"),
    
    TEAMS_MEMBER_ITEM("TEAMS_MEMBER_ITEM"),
    
    TEAMS_INSTALLED_APP_DIRECTORY("TEAMS_INSTALLED_APP_DIRECTORY"),
    
    TEAMS_INSTALLED_APP_ITEM("TEAMS_INSTALLED_APP_ITEM"),
    
    TEAMS_MESSAGE_DIRECTORY("TEAMS_MESSAGE_DIRECTORY"),
    
    TEAMS_MESSAGE_ITEM("TEAMS_MESSAGE_ITEM"),
    
    TEAMS_CHANNEL_DIRECTORY("TEAMS_CHANNEL_DIRECTORY"),
    
    TEAMS_CHANNEL_TAB_ITEM("TEAMS_CHANNEL_TAB_ITEM"),
    
    TEAMS_CHANNEL_MEMBER_ITEM("TEAMS_CHANNEL_MEMBER_ITEM"),
    
    TEAMS_CHANNEL_FILE_ITEM("TEAMS_CHANNEL_FILE_ITEM"),
    
    TEAMS_LIB_FILE("TEAMS_LIB_FILE"),
    
    TEAMS_LIB_DIRECTORY("TEAMS_LIB_DIRECTORY"),
    
    TEAMS_LIST_DIRECTORY("TEAMS_LIST_DIRECTORY"),
    
    TEAMS_LIST_ITEM("TEAMS_LIST_ITEM"),
    
    TEAMS_LIST_TEMPLATE("TEAMS_LIST_TEMPLATE"),
    
    TEAMS_PAGE_FILE("TEAMS_PAGE_FILE"),
    
    TEAMS_PAGE_DIRECTORY("TEAMS_PAGE_DIRECTORY");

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

  @JsonProperty("deleted")
  private Boolean deleted = null;

  @JsonProperty("directory")
  private String directory = null;

  @JsonProperty("name")
  private String name = null;

  @JsonProperty("displayName")
  private String displayName = null;

  @JsonProperty("parent")
  private NameAndGuid parent = null;

  @JsonProperty("protectedEntity")
  private NameAndGuid protectedEntity = null;

  /**
   * Gets or Sets protectedEntityType
   */
  public enum ProtectedEntityTypeEnum {
    VM("VM"),
    
    APP("APP"),
    
    STORAGE("STORAGE"),
    
    CLOUD_USER("CLOUD_USER"),
    
    CLOUD_SITE("CLOUD_SITE"),
    
    CLOUD_GROUP("CLOUD_GROUP"),
    
    CLOUD_TEAMS("CLOUD_TEAMS"),
    
    CLOUD("CLOUD"),
    
    OS_AGENT("OS_AGENT"),
    
    OS("OS"),
    
    KVM("KVM"),
    
    XEN("XEN"),
    
    CITRIX("CITRIX"),
    
    OVM("OVM"),
    
    PROXMOX("PROXMOX"),
    
    NUTANIX("NUTANIX"),
    
    KUBERNETES("KUBERNETES"),
    
    OPENSHIFT("OPENSHIFT"),
    
    ESXI("ESXI"),
    
    HYPERV("HYPERV"),
    
    VERGE("VERGE"),
    
    FAKE_HV("FAKE_HV");

    private String value;

    ProtectedEntityTypeEnum(String value) {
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
    public static ProtectedEntityTypeEnum fromValue(String input) {
      for (ProtectedEntityTypeEnum b : ProtectedEntityTypeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }
  @JsonProperty("protectedEntityType")
  private ProtectedEntityTypeEnum protectedEntityType = null;

  @JsonProperty("externalSourceId")
  private String externalSourceId = null;

  @JsonProperty("newExternalSourceId")
  private String newExternalSourceId = null;

  @JsonProperty("lastVersion")
  private CloudProtectedObjectVersionDetails lastVersion = null;

  @JsonProperty("versions")
  private List<CloudProtectedObjectVersionDetails> versions = null;

  public CloudProtectedObjectDetailsForUI guid(String guid) {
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

  public CloudProtectedObjectDetailsForUI type(TypeEnum type) {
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

  public CloudProtectedObjectDetailsForUI deleted(Boolean deleted) {
    this.deleted = deleted;
    return this;
  }

   /**
   * Get deleted
   * @return deleted
  **/
  @Schema(description = "")
  public Boolean isDeleted() {
    return deleted;
  }

  public void setDeleted(Boolean deleted) {
    this.deleted = deleted;
  }

  public CloudProtectedObjectDetailsForUI directory(String directory) {
    this.directory = directory;
    return this;
  }

   /**
   * Get directory
   * @return directory
  **/
  @Schema(description = "")
  public String getDirectory() {
    return directory;
  }

  public void setDirectory(String directory) {
    this.directory = directory;
  }

  public CloudProtectedObjectDetailsForUI name(String name) {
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

  public CloudProtectedObjectDetailsForUI displayName(String displayName) {
    this.displayName = displayName;
    return this;
  }

   /**
   * Get displayName
   * @return displayName
  **/
  @Schema(description = "")
  public String getDisplayName() {
    return displayName;
  }

  public void setDisplayName(String displayName) {
    this.displayName = displayName;
  }

  public CloudProtectedObjectDetailsForUI parent(NameAndGuid parent) {
    this.parent = parent;
    return this;
  }

   /**
   * Get parent
   * @return parent
  **/
  @Schema(description = "")
  public NameAndGuid getParent() {
    return parent;
  }

  public void setParent(NameAndGuid parent) {
    this.parent = parent;
  }

  public CloudProtectedObjectDetailsForUI protectedEntity(NameAndGuid protectedEntity) {
    this.protectedEntity = protectedEntity;
    return this;
  }

   /**
   * Get protectedEntity
   * @return protectedEntity
  **/
  @Schema(description = "")
  public NameAndGuid getProtectedEntity() {
    return protectedEntity;
  }

  public void setProtectedEntity(NameAndGuid protectedEntity) {
    this.protectedEntity = protectedEntity;
  }

  public CloudProtectedObjectDetailsForUI protectedEntityType(ProtectedEntityTypeEnum protectedEntityType) {
    this.protectedEntityType = protectedEntityType;
    return this;
  }

   /**
   * Get protectedEntityType
   * @return protectedEntityType
  **/
  @Schema(description = "")
  public ProtectedEntityTypeEnum getProtectedEntityType() {
    return protectedEntityType;
  }

  public void setProtectedEntityType(ProtectedEntityTypeEnum protectedEntityType) {
    this.protectedEntityType = protectedEntityType;
  }

  public CloudProtectedObjectDetailsForUI externalSourceId(String externalSourceId) {
    this.externalSourceId = externalSourceId;
    return this;
  }

   /**
   * Get externalSourceId
   * @return externalSourceId
  **/
  @Schema(description = "")
  public String getExternalSourceId() {
    return externalSourceId;
  }

  public void setExternalSourceId(String externalSourceId) {
    this.externalSourceId = externalSourceId;
  }

  public CloudProtectedObjectDetailsForUI newExternalSourceId(String newExternalSourceId) {
    this.newExternalSourceId = newExternalSourceId;
    return this;
  }

   /**
   * Get newExternalSourceId
   * @return newExternalSourceId
  **/
  @Schema(description = "")
  public String getNewExternalSourceId() {
    return newExternalSourceId;
  }

  public void setNewExternalSourceId(String newExternalSourceId) {
    this.newExternalSourceId = newExternalSourceId;
  }

  public CloudProtectedObjectDetailsForUI lastVersion(CloudProtectedObjectVersionDetails lastVersion) {
    this.lastVersion = lastVersion;
    return this;
  }

   /**
   * Get lastVersion
   * @return lastVersion
  **/
  @Schema(description = "")
  public CloudProtectedObjectVersionDetails getLastVersion() {
    return lastVersion;
  }

  public void setLastVersion(CloudProtectedObjectVersionDetails lastVersion) {
    this.lastVersion = lastVersion;
  }

  public CloudProtectedObjectDetailsForUI versions(List<CloudProtectedObjectVersionDetails> versions) {
    this.versions = versions;
    return this;
  }

  public CloudProtectedObjectDetailsForUI addVersionsItem(CloudProtectedObjectVersionDetails versionsItem) {
    if (this.versions == null) {
      this.versions = new ArrayList<CloudProtectedObjectVersionDetails>();
    }
    this.versions.add(versionsItem);
    return this;
  }

   /**
   * Get versions
   * @return versions
  **/
  @Schema(description = "")
  public List<CloudProtectedObjectVersionDetails> getVersions() {
    return versions;
  }

  public void setVersions(List<CloudProtectedObjectVersionDetails> versions) {
    this.versions = versions;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CloudProtectedObjectDetailsForUI cloudProtectedObjectDetailsForUI = (CloudProtectedObjectDetailsForUI) o;
    return Objects.equals(this.guid, cloudProtectedObjectDetailsForUI.guid) &&
        Objects.equals(this.type, cloudProtectedObjectDetailsForUI.type) &&
        Objects.equals(this.deleted, cloudProtectedObjectDetailsForUI.deleted) &&
        Objects.equals(this.directory, cloudProtectedObjectDetailsForUI.directory) &&
        Objects.equals(this.name, cloudProtectedObjectDetailsForUI.name) &&
        Objects.equals(this.displayName, cloudProtectedObjectDetailsForUI.displayName) &&
        Objects.equals(this.parent, cloudProtectedObjectDetailsForUI.parent) &&
        Objects.equals(this.protectedEntity, cloudProtectedObjectDetailsForUI.protectedEntity) &&
        Objects.equals(this.protectedEntityType, cloudProtectedObjectDetailsForUI.protectedEntityType) &&
        Objects.equals(this.externalSourceId, cloudProtectedObjectDetailsForUI.externalSourceId) &&
        Objects.equals(this.newExternalSourceId, cloudProtectedObjectDetailsForUI.newExternalSourceId) &&
        Objects.equals(this.lastVersion, cloudProtectedObjectDetailsForUI.lastVersion) &&
        Objects.equals(this.versions, cloudProtectedObjectDetailsForUI.versions);
  }

  @Override
  public int hashCode() {
    return Objects.hash(guid, type, deleted, directory, name, displayName, parent, protectedEntity, protectedEntityType, externalSourceId, newExternalSourceId, lastVersion, versions);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CloudProtectedObjectDetailsForUI {\n");
    
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    deleted: ").append(toIndentedString(deleted)).append("\n");
    sb.append("    directory: ").append(toIndentedString(directory)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    displayName: ").append(toIndentedString(displayName)).append("\n");
    sb.append("    parent: ").append(toIndentedString(parent)).append("\n");
    sb.append("    protectedEntity: ").append(toIndentedString(protectedEntity)).append("\n");
    sb.append("    protectedEntityType: ").append(toIndentedString(protectedEntityType)).append("\n");
    sb.append("    externalSourceId: ").append(toIndentedString(externalSourceId)).append("\n");
    sb.append("    newExternalSourceId: ").append(toIndentedString(newExternalSourceId)).append("\n");
    sb.append("    lastVersion: ").append(toIndentedString(lastVersion)).append("\n");
    sb.append("    versions: ").append(toIndentedString(versions)).append("\n");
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
