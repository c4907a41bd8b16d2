/*
 * Carries one provider record as a flat bean that Jackson maps to and from JSON. It holds identity
 * strings and a version number, a provider type, node and pool configuration, a string settings
 * map, and lists of sites, users, groups and teams. It also holds two encryption flags and the
 * guid, name and type of a notification provider. Every field starts null and is written through a
 * fluent method that returns this, or through a plain setter; the map and the lists also have put
 * or add helpers that create the collection on first use. The two nested enums convert their JSON
 * text to constants and back, and equals, hashCode and toString walk the same twenty-one fields in
 * the same order.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class CloudServiceProvider {
  
  @JsonProperty("guid")
  private String guid = null;

  @JsonProperty("ver")
  private Long ver = null;

  @JsonProperty("name")
  private String name = null;

  /**
   * Has a single constant, so MICROSOFT365 is the only provider type this field can hold besides
   * null.
   */
  public enum CloudServiceProviderTypeEnum {
    MICROSOFT365("MICROSOFT365");

    private String value;

    /**
     * Each constant keeps its own JSON text, which here equals the constant name; JSON reads and
     * writes this string, not the Java name.
     */
    CloudServiceProviderTypeEnum(String value) {
      this.value = value;
    }

    /**
     * Makes Jackson write the stored text, not the result of name(), when serializing this enum.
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
    public static CloudServiceProviderTypeEnum fromValue(String text) {
      // Scans every constant and compares its stored text exactly and case-sensitively;
      // "MICROSOFT365" returns MICROSOFT365, while "microsoft365" matches nothing.
      for (CloudServiceProviderTypeEnum b : CloudServiceProviderTypeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      // Reached for null or unmatched text, so an unknown type in the input becomes a null field
      // rather than an exception.
      return null;
    }
  }

  @JsonProperty("cloudServiceProviderType")
  private CloudServiceProviderTypeEnum cloudServiceProviderType = null;

  @JsonProperty("nodeConfig")
  private NodeConfig nodeConfig = null;

  /**
   * Left null until set or until the first putSettingsItem call creates a HashMap.
   */
  @JsonProperty("settings")
  private Map<String, String> settings = null;

  @JsonProperty("cloudSites")
  private List<CloudSite> cloudSites = null;

  @JsonProperty("cloudUsers")
  private List<CloudUser> cloudUsers = null;

  @JsonProperty("cloudGroups")
  private List<CloudGroup> cloudGroups = null;

  /**
   * Uses the same CloudGroup element type as cloudGroups, but is a separate list that is stored,
   * compared and printed on its own.
   */
  @JsonProperty("cloudTeams")
  private List<CloudGroup> cloudTeams = null;

  @JsonProperty("applicationEncrypted")
  private Boolean applicationEncrypted = null;

  @JsonProperty("auditEntityName")
  private String auditEntityName = null;

  @JsonProperty("alreadyEncrypted")
  private Boolean alreadyEncrypted = null;

  /**
   * A single Node, not a list, despite being drawn from a pool.
   */
  @JsonProperty("anyManagementEntityFromPool")
  private Node anyManagementEntityFromPool = null;

  @JsonProperty("systemNotificationProviderGuid")
  private String systemNotificationProviderGuid = null;

  @JsonProperty("systemNotificationProviderName")
  private String systemNotificationProviderName = null;

  /**
   * Seven constants, each mapped to JSON text equal to its own name, using the same read and write
   * rules as CloudServiceProviderTypeEnum.
   */
  public enum SystemNotificationProviderTypeEnum {
    HYPERVISOR("HYPERVISOR"),
    HYPERVISOR_MANAGER("HYPERVISOR_MANAGER"),
    STORAGE_PROVIDER("STORAGE_PROVIDER"),
    APP_CMD_EXEC_CONFIG("APP_CMD_EXEC_CONFIG"),
    CLOUD_SERVICE_PROVIDER("CLOUD_SERVICE_PROVIDER"),
    TAPE_MANAGER("TAPE_MANAGER"),
    OS_AGENT("OS_AGENT");

    private String value;

    SystemNotificationProviderTypeEnum(String value) {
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
    public static SystemNotificationProviderTypeEnum fromValue(String text) {
      // Linear scan over the seven constants; "TAPE_MANAGER" returns TAPE_MANAGER on the sixth
      // comparison, while "Tape_Manager" or null matches none.
      for (SystemNotificationProviderTypeEnum b : SystemNotificationProviderTypeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      // Unmatched text yields null, so callers switching on this field must handle null before
      // using it.
      return null;
    }
  }

  @JsonProperty("systemNotificationProviderType")
  private SystemNotificationProviderTypeEnum systemNotificationProviderType = null;

  @JsonProperty("tenant")
  private String tenant = null;

  /**
   * Also typed NodeConfig like nodeConfig, but the two are independent fields; setting one leaves
   * the other as it was.
   */
  @JsonProperty("pool")
  private NodeConfig pool = null;

  @JsonProperty("nameGuidAndType")
  private NameGuidAndType nameGuidAndType = null;

  @JsonProperty("nameAndGuid")
  private NameAndGuid nameAndGuid = null;

  public CloudServiceProvider guid(String guid) {
    this.guid = guid;
    // Returning this lets calls chain, for example new
    // CloudServiceProvider().guid(g).name(n).ver(1L).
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

  public CloudServiceProvider ver(Long ver) {
    this.ver = ver;
    return this;
  }

   /**
   * Get ver
   * @return ver
  **/
  @Schema(description = "")
  public Long getVer() {
    return ver;
  }

  public void setVer(Long ver) {
    this.ver = ver;
  }

  public CloudServiceProvider name(String name) {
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

  public CloudServiceProvider cloudServiceProviderType(CloudServiceProviderTypeEnum cloudServiceProviderType) {
    this.cloudServiceProviderType = cloudServiceProviderType;
    return this;
  }

   /**
   * Get cloudServiceProviderType
   * @return cloudServiceProviderType
  **/
  @Schema(description = "")
  public CloudServiceProviderTypeEnum getCloudServiceProviderType() {
    return cloudServiceProviderType;
  }

  public void setCloudServiceProviderType(CloudServiceProviderTypeEnum cloudServiceProviderType) {
    this.cloudServiceProviderType = cloudServiceProviderType;
  }

  public CloudServiceProvider nodeConfig(NodeConfig nodeConfig) {
    this.nodeConfig = nodeConfig;
    return this;
  }

   /**
   * Get nodeConfig
   * @return nodeConfig
  **/
  @Schema(description = "")
  public NodeConfig getNodeConfig() {
    return nodeConfig;
  }

  public void setNodeConfig(NodeConfig nodeConfig) {
    this.nodeConfig = nodeConfig;
  }

  public CloudServiceProvider settings(Map<String, String> settings) {
    // Keeps the caller's map reference without copying, so later putSettingsItem calls write into
    // that same map.
    this.settings = settings;
    return this;
  }

  public CloudServiceProvider putSettingsItem(String key, String settingsItem) {
    // Creates a HashMap on the first put; putting an existing key replaces its earlier value, and
    // HashMap accepts a null key and null values.
    if (this.settings == null) {
      this.settings = new HashMap<>();
    }
    this.settings.put(key, settingsItem);
    return this;
  }

   /**
   * Get settings
   * @return settings
  **/
  @Schema(description = "")
  public Map<String, String> getSettings() {
    return settings;
  }

  public void setSettings(Map<String, String> settings) {
    this.settings = settings;
  }

  public CloudServiceProvider cloudSites(List<CloudSite> cloudSites) {
    this.cloudSites = cloudSites;
    return this;
  }

  public CloudServiceProvider addCloudSitesItem(CloudSite cloudSitesItem) {
    // Creates an ArrayList on the first add; duplicates are kept, and items stay in the order they
    // were added.
    if (this.cloudSites == null) {
      this.cloudSites = new ArrayList<>();
    }
    this.cloudSites.add(cloudSitesItem);
    return this;
  }

   /**
   * Get cloudSites
   * @return cloudSites
  **/
  @Schema(description = "")
  public List<CloudSite> getCloudSites() {
    return cloudSites;
  }

  public void setCloudSites(List<CloudSite> cloudSites) {
    this.cloudSites = cloudSites;
  }

  public CloudServiceProvider cloudUsers(List<CloudUser> cloudUsers) {
    this.cloudUsers = cloudUsers;
    return this;
  }

  public CloudServiceProvider addCloudUsersItem(CloudUser cloudUsersItem) {
    // Same lazy creation as the other lists; each list is created on its own, so adding a user
    // leaves the sites, groups and teams lists null if they were never set.
    if (this.cloudUsers == null) {
      this.cloudUsers = new ArrayList<>();
    }
    this.cloudUsers.add(cloudUsersItem);
    return this;
  }

   /**
   * Get cloudUsers
   * @return cloudUsers
  **/
  @Schema(description = "")
  public List<CloudUser> getCloudUsers() {
    return cloudUsers;
  }

  public void setCloudUsers(List<CloudUser> cloudUsers) {
    this.cloudUsers = cloudUsers;
  }

  public CloudServiceProvider cloudGroups(List<CloudGroup> cloudGroups) {
    this.cloudGroups = cloudGroups;
    return this;
  }

  public CloudServiceProvider addCloudGroupsItem(CloudGroup cloudGroupsItem) {
    if (this.cloudGroups == null) {
      this.cloudGroups = new ArrayList<>();
    }
    this.cloudGroups.add(cloudGroupsItem);
    return this;
  }

   /**
   * Get cloudGroups
   * @return cloudGroups
  **/
  @Schema(description = "")
  public List<CloudGroup> getCloudGroups() {
    return cloudGroups;
  }

  public void setCloudGroups(List<CloudGroup> cloudGroups) {
    this.cloudGroups = cloudGroups;
  }

  public CloudServiceProvider cloudTeams(List<CloudGroup> cloudTeams) {
    this.cloudTeams = cloudTeams;
    return this;
  }

  public CloudServiceProvider addCloudTeamsItem(CloudGroup cloudTeamsItem) {
    // Appends to the teams list only; a group added through addCloudGroupsItem never shows up
    // here, even though both lists hold CloudGroup.
    if (this.cloudTeams == null) {
      this.cloudTeams = new ArrayList<>();
    }
    this.cloudTeams.add(cloudTeamsItem);
    return this;
  }

   /**
   * Get cloudTeams
   * @return cloudTeams
  **/
  @Schema(description = "")
  public List<CloudGroup> getCloudTeams() {
    return cloudTeams;
  }

  public void setCloudTeams(List<CloudGroup> cloudTeams) {
    this.cloudTeams = cloudTeams;
  }

  public CloudServiceProvider applicationEncrypted(Boolean applicationEncrypted) {
    this.applicationEncrypted = applicationEncrypted;
    return this;
  }

   /**
   * Get applicationEncrypted
   * @return applicationEncrypted
  **/
  @Schema(description = "")
  public Boolean isApplicationEncrypted() {
    // Returns the boxed Boolean, which is null when the flag was never set; writing if
    // (p.isApplicationEncrypted()) in that case throws NullPointerException on unboxing.
    return applicationEncrypted;
  }

  public void setApplicationEncrypted(Boolean applicationEncrypted) {
    this.applicationEncrypted = applicationEncrypted;
  }

  public CloudServiceProvider auditEntityName(String auditEntityName) {
    this.auditEntityName = auditEntityName;
    return this;
  }

   /**
   * Get auditEntityName
   * @return auditEntityName
  **/
  @Schema(description = "")
  public String getAuditEntityName() {
    return auditEntityName;
  }

  public void setAuditEntityName(String auditEntityName) {
    this.auditEntityName = auditEntityName;
  }

  public CloudServiceProvider alreadyEncrypted(Boolean alreadyEncrypted) {
    this.alreadyEncrypted = alreadyEncrypted;
    return this;
  }

   /**
   * Get alreadyEncrypted
   * @return alreadyEncrypted
  **/
  @Schema(description = "")
  public Boolean isAlreadyEncrypted() {
    // Same null rule as isApplicationEncrypted: an unset flag returns null, not false.
    return alreadyEncrypted;
  }

  public void setAlreadyEncrypted(Boolean alreadyEncrypted) {
    this.alreadyEncrypted = alreadyEncrypted;
  }

  public CloudServiceProvider anyManagementEntityFromPool(Node anyManagementEntityFromPool) {
    this.anyManagementEntityFromPool = anyManagementEntityFromPool;
    return this;
  }

   /**
   * Get anyManagementEntityFromPool
   * @return anyManagementEntityFromPool
  **/
  @Schema(description = "")
  public Node getAnyManagementEntityFromPool() {
    return anyManagementEntityFromPool;
  }

  public void setAnyManagementEntityFromPool(Node anyManagementEntityFromPool) {
    this.anyManagementEntityFromPool = anyManagementEntityFromPool;
  }

  public CloudServiceProvider systemNotificationProviderGuid(String systemNotificationProviderGuid) {
    this.systemNotificationProviderGuid = systemNotificationProviderGuid;
    return this;
  }

   /**
   * Get systemNotificationProviderGuid
   * @return systemNotificationProviderGuid
  **/
  @Schema(description = "")
  public String getSystemNotificationProviderGuid() {
    return systemNotificationProviderGuid;
  }

  public void setSystemNotificationProviderGuid(String systemNotificationProviderGuid) {
    this.systemNotificationProviderGuid = systemNotificationProviderGuid;
  }

  public CloudServiceProvider systemNotificationProviderName(String systemNotificationProviderName) {
    this.systemNotificationProviderName = systemNotificationProviderName;
    return this;
  }

   /**
   * Get systemNotificationProviderName
   * @return systemNotificationProviderName
  **/
  @Schema(description = "")
  public String getSystemNotificationProviderName() {
    return systemNotificationProviderName;
  }

  public void setSystemNotificationProviderName(String systemNotificationProviderName) {
    this.systemNotificationProviderName = systemNotificationProviderName;
  }

  public CloudServiceProvider systemNotificationProviderType(SystemNotificationProviderTypeEnum systemNotificationProviderType) {
    this.systemNotificationProviderType = systemNotificationProviderType;
    return this;
  }

   /**
   * Get systemNotificationProviderType
   * @return systemNotificationProviderType
  **/
  @Schema(description = "")
  public SystemNotificationProviderTypeEnum getSystemNotificationProviderType() {
    // Returns null both when the type was never set and when the input carried text that fromValue
    // could not match.
    return systemNotificationProviderType;
  }

  public void setSystemNotificationProviderType(SystemNotificationProviderTypeEnum systemNotificationProviderType) {
    this.systemNotificationProviderType = systemNotificationProviderType;
  }

  public CloudServiceProvider tenant(String tenant) {
    this.tenant = tenant;
    return this;
  }

   /**
   * Get tenant
   * @return tenant
  **/
  @Schema(description = "")
  public String getTenant() {
    return tenant;
  }

  public void setTenant(String tenant) {
    this.tenant = tenant;
  }

  public CloudServiceProvider pool(NodeConfig pool) {
    this.pool = pool;
    return this;
  }

   /**
   * Get pool
   * @return pool
  **/
  @Schema(description = "")
  public NodeConfig getPool() {
    return pool;
  }

  public void setPool(NodeConfig pool) {
    this.pool = pool;
  }

  public CloudServiceProvider nameGuidAndType(NameGuidAndType nameGuidAndType) {
    this.nameGuidAndType = nameGuidAndType;
    return this;
  }

   /**
   * Get nameGuidAndType
   * @return nameGuidAndType
  **/
  @Schema(description = "")
  public NameGuidAndType getNameGuidAndType() {
    return nameGuidAndType;
  }

  public void setNameGuidAndType(NameGuidAndType nameGuidAndType) {
    this.nameGuidAndType = nameGuidAndType;
  }

  public CloudServiceProvider nameAndGuid(NameAndGuid nameAndGuid) {
    this.nameAndGuid = nameAndGuid;
    return this;
  }

   /**
   * Get nameAndGuid
   * @return nameAndGuid
  **/
  @Schema(description = "")
  public NameAndGuid getNameAndGuid() {
    return nameAndGuid;
  }

  public void setNameAndGuid(NameAndGuid nameAndGuid) {
    this.nameAndGuid = nameAndGuid;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so an instance of a subclass never equals an instance
    // of this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CloudServiceProvider cloudServiceProvider = (CloudServiceProvider) o;
    // Compares all twenty-one fields with Objects.equals, so two null fields count as equal, lists
    // must match element by element in order, and the settings maps must hold the same entries.
    return Objects.equals(this.guid, cloudServiceProvider.guid) &&
        Objects.equals(this.ver, cloudServiceProvider.ver) &&
        Objects.equals(this.name, cloudServiceProvider.name) &&
        Objects.equals(this.cloudServiceProviderType, cloudServiceProvider.cloudServiceProviderType) &&
        Objects.equals(this.nodeConfig, cloudServiceProvider.nodeConfig) &&
        Objects.equals(this.settings, cloudServiceProvider.settings) &&
        Objects.equals(this.cloudSites, cloudServiceProvider.cloudSites) &&
        Objects.equals(this.cloudUsers, cloudServiceProvider.cloudUsers) &&
        Objects.equals(this.cloudGroups, cloudServiceProvider.cloudGroups) &&
        Objects.equals(this.cloudTeams, cloudServiceProvider.cloudTeams) &&
        Objects.equals(this.applicationEncrypted, cloudServiceProvider.applicationEncrypted) &&
        Objects.equals(this.auditEntityName, cloudServiceProvider.auditEntityName) &&
        Objects.equals(this.alreadyEncrypted, cloudServiceProvider.alreadyEncrypted) &&
        Objects.equals(this.anyManagementEntityFromPool, cloudServiceProvider.anyManagementEntityFromPool) &&
        Objects.equals(this.systemNotificationProviderGuid, cloudServiceProvider.systemNotificationProviderGuid) &&
        Objects.equals(this.systemNotificationProviderName, cloudServiceProvider.systemNotificationProviderName) &&
        Objects.equals(this.systemNotificationProviderType, cloudServiceProvider.systemNotificationProviderType) &&
        Objects.equals(this.tenant, cloudServiceProvider.tenant) &&
        Objects.equals(this.pool, cloudServiceProvider.pool) &&
        Objects.equals(this.nameGuidAndType, cloudServiceProvider.nameGuidAndType) &&
        Objects.equals(this.nameAndGuid, cloudServiceProvider.nameAndGuid);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields that equals compares, so equal objects get equal codes. The lists and
    // the map are included, so adding an item changes the hash; an instance should not be changed
    // while it sits in a hash-based set or serves as a map key.
    return Objects.hash(guid, ver, name, cloudServiceProviderType, nodeConfig, settings, cloudSites, cloudUsers, cloudGroups, cloudTeams, applicationEncrypted, auditEntityName, alreadyEncrypted, anyManagementEntityFromPool, systemNotificationProviderGuid, systemNotificationProviderName, systemNotificationProviderType, tenant, pool, nameGuidAndType, nameAndGuid);
  }


  @Override
  public String toString()  {
    // Builds one "name: value" line per field in declaration order, with each value run through
    // toIndentedString so that null prints as "null" and nested models stay indented.
    StringBuilder sb = new StringBuilder();
    sb.append("class CloudServiceProvider {\n");
    
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    ver: ").append(toIndentedString(ver)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    cloudServiceProviderType: ").append(toIndentedString(cloudServiceProviderType)).append("\n");
    sb.append("    nodeConfig: ").append(toIndentedString(nodeConfig)).append("\n");
    sb.append("    settings: ").append(toIndentedString(settings)).append("\n");
    sb.append("    cloudSites: ").append(toIndentedString(cloudSites)).append("\n");
    sb.append("    cloudUsers: ").append(toIndentedString(cloudUsers)).append("\n");
    sb.append("    cloudGroups: ").append(toIndentedString(cloudGroups)).append("\n");
    sb.append("    cloudTeams: ").append(toIndentedString(cloudTeams)).append("\n");
    sb.append("    applicationEncrypted: ").append(toIndentedString(applicationEncrypted)).append("\n");
    sb.append("    auditEntityName: ").append(toIndentedString(auditEntityName)).append("\n");
    sb.append("    alreadyEncrypted: ").append(toIndentedString(alreadyEncrypted)).append("\n");
    sb.append("    anyManagementEntityFromPool: ").append(toIndentedString(anyManagementEntityFromPool)).append("\n");
    sb.append("    systemNotificationProviderGuid: ").append(toIndentedString(systemNotificationProviderGuid)).append("\n");
    sb.append("    systemNotificationProviderName: ").append(toIndentedString(systemNotificationProviderName)).append("\n");
    sb.append("    systemNotificationProviderType: ").append(toIndentedString(systemNotificationProviderType)).append("\n");
    sb.append("    tenant: ").append(toIndentedString(tenant)).append("\n");
    sb.append("    pool: ").append(toIndentedString(pool)).append("\n");
    sb.append("    nameGuidAndType: ").append(toIndentedString(nameGuidAndType)).append("\n");
    sb.append("    nameAndGuid: ").append(toIndentedString(nameAndGuid)).append("\n");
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
    // Indents every line after the first by four spaces; for example a nested "class Node {\n
    // x: 1\n}" becomes "class Node {\n        x: 1\n    }" inside this object's text.
    return o.toString().replace("\n", "\n    ");
  }

}
