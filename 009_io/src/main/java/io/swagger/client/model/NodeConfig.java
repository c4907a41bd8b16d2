/*
 * Holds one node configuration as a plain data object that Jackson maps to and from JSON, with one
 * annotated field per JSON key. Each field has three accessors: a fluent method that sets it and
 * returns this for chaining, a getter (is-prefixed for the Boolean ones), and a void setter. Each
 * list field also has an add method that creates an ArrayList on first use. The equals and
 * hashCode methods compare and hash the same 27 fields. toString prints every field, one per line,
 * and indents the nested text through toIndentedString.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * NodeConfig
 */
public class NodeConfig {
  /**
   * The annotation ties each field to its JSON key, so renaming a Java field leaves the wire
   * format alone. Every field starts as null, so a key missing from the input stays null rather
   * than taking a default.
   */
  @JsonProperty("guid")
  private String guid = null;

  /**
   * Wrapper type rather than long, so a missing ver can be told apart from zero.
   */
  @JsonProperty("ver")
  private Long ver = null;

  /**
   * Null until a list is assigned or the first item is added; callers must handle null as well as
   * an empty list.
   */
  @JsonProperty("backupDestinations")
  private List<BackupDestination> backupDestinations = null;

  @JsonProperty("nodes")
  private List<Node> nodes = null;

  @JsonProperty("hypervisors")
  private List<Hypervisor> hypervisors = null;

  @JsonProperty("hypervisorManagers")
  private List<HypervisorManager> hypervisorManagers = null;

  @JsonProperty("storageProviders")
  private List<StorageProvider> storageProviders = null;

  @JsonProperty("applications")
  private List<Application> applications = null;

  @JsonProperty("cloudServiceProviders")
  private List<CloudServiceProvider> cloudServiceProviders = null;

  @JsonProperty("tapeManagers")
  private List<TapeManager> tapeManagers = null;

  /**
   * Plain string with no checks on length, blank or null.
   */
  @JsonProperty("name")
  private String name = null;

  /**
   * OffsetDateTime keeps its offset, and that matters for equals: two values for the same instant
   * with different offsets do not compare equal.
   */
  @JsonProperty("modificationTime")
  private OffsetDateTime modificationTime = null;

  @JsonProperty("generalSettings")
  private GeneralSettings generalSettings = null;

  @JsonProperty("threadsSettings")
  private ThreadsSettings threadsSettings = null;

  @JsonProperty("netcatSettings")
  private NetcatSettings netcatSettings = null;

  @JsonProperty("cloudAgentSettings")
  private CloudAgentSettings cloudAgentSettings = null;

  @JsonProperty("osAgentSettings")
  private OSAgentSettings osAgentSettings = null;

  @JsonProperty("remoteWindowsSettings")
  private RemoteWindowsSettings remoteWindowsSettings = null;

  @JsonProperty("auditEntityName")
  private String auditEntityName = null;

  /**
   * Held apart from backupDestinations; nothing in this class keeps the GUID list in step with the
   * objects in that list.
   */
  @JsonProperty("backupDestinationGuids")
  private List<String> backupDestinationGuids = null;

  @JsonProperty("pathableBackupDestinations")
  private List<BackupDestination> pathableBackupDestinations = null;

  /**
   * Boolean wrapper with three states: true, false, or null when the key was absent.
   */
  @JsonProperty("usedInArchitecture")
  private Boolean usedInArchitecture = null;

  @JsonProperty("architectureInfo")
  private String architectureInfo = null;

  /**
   * The Java field cannot be named default because that is a reserved word, so it carries a
   * leading underscore while the JSON key stays "default".
   */
  @JsonProperty("default")
  private Boolean _default = null;

  /**
   * A separate Node reference; nothing here checks that it is one of the entries in nodes.
   */
  @JsonProperty("defaultNode")
  private Node defaultNode = null;

  @JsonProperty("nameGuidAndType")
  private NameGuidAndType nameGuidAndType = null;

  @JsonProperty("nameAndGuid")
  private NameAndGuid nameAndGuid = null;

  /**
   * Same assignment as setGuid but returns this, so calls can be chained, e.g. new
   * NodeConfig().guid(g).name(n).
   */
  public NodeConfig guid(String guid) {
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

  /**
   * Void setter in JavaBean form; it does the same as guid(String) and accepts null.
   */
  public void setGuid(String guid) {
    this.guid = guid;
  }

  public NodeConfig ver(Long ver) {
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

  /**
   * Stores the caller's list reference itself, not a copy, so later changes made through either
   * side are seen by both.
   */
  public NodeConfig backupDestinations(List<BackupDestination> backupDestinations) {
    this.backupDestinations = backupDestinations;
    return this;
  }

  /**
   * Creates the list lazily, so adding to a fresh instance works without first assigning a list.
   */
  public NodeConfig addBackupDestinationsItem(BackupDestination backupDestinationsItem) {
   if (this.backupDestinations == null) {
     this.backupDestinations = new ArrayList<BackupDestination>();
   }
    // ArrayList accepts null and duplicate items, so adding the same destination twice leaves two
    // entries. If the list was supplied by a caller and does not support add, this call fails with
    // that list's exception.
    this.backupDestinations.add(backupDestinationsItem);
    return this;
  }

   /**
   * Get backupDestinations
   * @return backupDestinations
  **/
  @Schema(description = "")
  public List<BackupDestination> getBackupDestinations() {
    // Returns the held list itself, so a caller that mutates it changes this object and its
    // hashCode.
    return backupDestinations;
  }

  public void setBackupDestinations(List<BackupDestination> backupDestinations) {
    this.backupDestinations = backupDestinations;
  }

  public NodeConfig nodes(List<Node> nodes) {
    this.nodes = nodes;
    return this;
  }

  /**
   * Same lazy pattern as addBackupDestinationsItem: a null list is replaced by a new ArrayList
   * before the add.
   */
  public NodeConfig addNodesItem(Node nodesItem) {
   if (this.nodes == null) {
     this.nodes = new ArrayList<Node>();
   }
    this.nodes.add(nodesItem);
    return this;
  }

   /**
   * Get nodes
   * @return nodes
  **/
  @Schema(description = "")
  public List<Node> getNodes() {
    // May return null when no nodes were ever set or added.
    return nodes;
  }

  public void setNodes(List<Node> nodes) {
    this.nodes = nodes;
  }

  public NodeConfig hypervisors(List<Hypervisor> hypervisors) {
    this.hypervisors = hypervisors;
    return this;
  }

  /**
   * Creates the hypervisor list on first use, then appends in call order.
   */
  public NodeConfig addHypervisorsItem(Hypervisor hypervisorsItem) {
   if (this.hypervisors == null) {
     this.hypervisors = new ArrayList<Hypervisor>();
   }
    this.hypervisors.add(hypervisorsItem);
    return this;
  }

   /**
   * Get hypervisors
   * @return hypervisors
  **/
  @Schema(description = "")
  public List<Hypervisor> getHypervisors() {
    return hypervisors;
  }

  public void setHypervisors(List<Hypervisor> hypervisors) {
    this.hypervisors = hypervisors;
  }

  public NodeConfig hypervisorManagers(List<HypervisorManager> hypervisorManagers) {
    this.hypervisorManagers = hypervisorManagers;
    return this;
  }

  /**
   * Same lazy creation. The list keeps insertion order, and that order counts in equals.
   */
  public NodeConfig addHypervisorManagersItem(HypervisorManager hypervisorManagersItem) {
   if (this.hypervisorManagers == null) {
     this.hypervisorManagers = new ArrayList<HypervisorManager>();
   }
    this.hypervisorManagers.add(hypervisorManagersItem);
    return this;
  }

   /**
   * Get hypervisorManagers
   * @return hypervisorManagers
  **/
  @Schema(description = "")
  public List<HypervisorManager> getHypervisorManagers() {
    return hypervisorManagers;
  }

  public void setHypervisorManagers(List<HypervisorManager> hypervisorManagers) {
    this.hypervisorManagers = hypervisorManagers;
  }

  public NodeConfig storageProviders(List<StorageProvider> storageProviders) {
    this.storageProviders = storageProviders;
    return this;
  }

  /**
   * Appends to storageProviders, creating the list first if it is still null.
   */
  public NodeConfig addStorageProvidersItem(StorageProvider storageProvidersItem) {
   if (this.storageProviders == null) {
     this.storageProviders = new ArrayList<StorageProvider>();
   }
    this.storageProviders.add(storageProvidersItem);
    return this;
  }

   /**
   * Get storageProviders
   * @return storageProviders
  **/
  @Schema(description = "")
  public List<StorageProvider> getStorageProviders() {
    return storageProviders;
  }

  public void setStorageProviders(List<StorageProvider> storageProviders) {
    this.storageProviders = storageProviders;
  }

  public NodeConfig applications(List<Application> applications) {
    this.applications = applications;
    return this;
  }

  /**
   * Lazily creates applications before appending one item.
   */
  public NodeConfig addApplicationsItem(Application applicationsItem) {
   if (this.applications == null) {
     this.applications = new ArrayList<Application>();
   }
    this.applications.add(applicationsItem);
    return this;
  }

   /**
   * Get applications
   * @return applications
  **/
  @Schema(description = "")
  public List<Application> getApplications() {
    return applications;
  }

  public void setApplications(List<Application> applications) {
    this.applications = applications;
  }

  public NodeConfig cloudServiceProviders(List<CloudServiceProvider> cloudServiceProviders) {
    this.cloudServiceProviders = cloudServiceProviders;
    return this;
  }

  /**
   * Lazily creates cloudServiceProviders before appending one item.
   */
  public NodeConfig addCloudServiceProvidersItem(CloudServiceProvider cloudServiceProvidersItem) {
   if (this.cloudServiceProviders == null) {
     this.cloudServiceProviders = new ArrayList<CloudServiceProvider>();
   }
    this.cloudServiceProviders.add(cloudServiceProvidersItem);
    return this;
  }

   /**
   * Get cloudServiceProviders
   * @return cloudServiceProviders
  **/
  @Schema(description = "")
  public List<CloudServiceProvider> getCloudServiceProviders() {
    return cloudServiceProviders;
  }

  public void setCloudServiceProviders(List<CloudServiceProvider> cloudServiceProviders) {
    this.cloudServiceProviders = cloudServiceProviders;
  }

  public NodeConfig tapeManagers(List<TapeManager> tapeManagers) {
    this.tapeManagers = tapeManagers;
    return this;
  }

  /**
   * Lazily creates tapeManagers before appending one item.
   */
  public NodeConfig addTapeManagersItem(TapeManager tapeManagersItem) {
   if (this.tapeManagers == null) {
     this.tapeManagers = new ArrayList<TapeManager>();
   }
    this.tapeManagers.add(tapeManagersItem);
    return this;
  }

   /**
   * Get tapeManagers
   * @return tapeManagers
  **/
  @Schema(description = "")
  public List<TapeManager> getTapeManagers() {
    return tapeManagers;
  }

  public void setTapeManagers(List<TapeManager> tapeManagers) {
    this.tapeManagers = tapeManagers;
  }

  public NodeConfig name(String name) {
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

  /**
   * Keeps the given value, offset included; no conversion to UTC is done here.
   */
  public NodeConfig modificationTime(OffsetDateTime modificationTime) {
    this.modificationTime = modificationTime;
    return this;
  }

   /**
   * Get modificationTime
   * @return modificationTime
  **/
  @Schema(description = "")
  public OffsetDateTime getModificationTime() {
    return modificationTime;
  }

  public void setModificationTime(OffsetDateTime modificationTime) {
    this.modificationTime = modificationTime;
  }

  /**
   * Stores the nested settings object by reference, so changes to that object later show through
   * this one.
   */
  public NodeConfig generalSettings(GeneralSettings generalSettings) {
    this.generalSettings = generalSettings;
    return this;
  }

   /**
   * Get generalSettings
   * @return generalSettings
  **/
  @Schema(description = "")
  public GeneralSettings getGeneralSettings() {
    return generalSettings;
  }

  public void setGeneralSettings(GeneralSettings generalSettings) {
    this.generalSettings = generalSettings;
  }

  public NodeConfig threadsSettings(ThreadsSettings threadsSettings) {
    this.threadsSettings = threadsSettings;
    return this;
  }

   /**
   * Get threadsSettings
   * @return threadsSettings
  **/
  @Schema(description = "")
  public ThreadsSettings getThreadsSettings() {
    return threadsSettings;
  }

  public void setThreadsSettings(ThreadsSettings threadsSettings) {
    this.threadsSettings = threadsSettings;
  }

  public NodeConfig netcatSettings(NetcatSettings netcatSettings) {
    this.netcatSettings = netcatSettings;
    return this;
  }

   /**
   * Get netcatSettings
   * @return netcatSettings
  **/
  @Schema(description = "")
  public NetcatSettings getNetcatSettings() {
    return netcatSettings;
  }

  public void setNetcatSettings(NetcatSettings netcatSettings) {
    this.netcatSettings = netcatSettings;
  }

  public NodeConfig cloudAgentSettings(CloudAgentSettings cloudAgentSettings) {
    this.cloudAgentSettings = cloudAgentSettings;
    return this;
  }

   /**
   * Get cloudAgentSettings
   * @return cloudAgentSettings
  **/
  @Schema(description = "")
  public CloudAgentSettings getCloudAgentSettings() {
    return cloudAgentSettings;
  }

  public void setCloudAgentSettings(CloudAgentSettings cloudAgentSettings) {
    this.cloudAgentSettings = cloudAgentSettings;
  }

  public NodeConfig osAgentSettings(OSAgentSettings osAgentSettings) {
    this.osAgentSettings = osAgentSettings;
    return this;
  }

   /**
   * Get osAgentSettings
   * @return osAgentSettings
  **/
  @Schema(description = "")
  public OSAgentSettings getOsAgentSettings() {
    return osAgentSettings;
  }

  public void setOsAgentSettings(OSAgentSettings osAgentSettings) {
    this.osAgentSettings = osAgentSettings;
  }

  public NodeConfig remoteWindowsSettings(RemoteWindowsSettings remoteWindowsSettings) {
    this.remoteWindowsSettings = remoteWindowsSettings;
    return this;
  }

   /**
   * Get remoteWindowsSettings
   * @return remoteWindowsSettings
  **/
  @Schema(description = "")
  public RemoteWindowsSettings getRemoteWindowsSettings() {
    return remoteWindowsSettings;
  }

  public void setRemoteWindowsSettings(RemoteWindowsSettings remoteWindowsSettings) {
    this.remoteWindowsSettings = remoteWindowsSettings;
  }

  /**
   * Fluent setter for auditEntityName; like every field, it accepts null.
   */
  public NodeConfig auditEntityName(String auditEntityName) {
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

  public NodeConfig backupDestinationGuids(List<String> backupDestinationGuids) {
    this.backupDestinationGuids = backupDestinationGuids;
    return this;
  }

  /**
   * Appends one GUID string and creates the list if needed; nothing checks for duplicates or null.
   */
  public NodeConfig addBackupDestinationGuidsItem(String backupDestinationGuidsItem) {
   if (this.backupDestinationGuids == null) {
     this.backupDestinationGuids = new ArrayList<String>();
   }
    this.backupDestinationGuids.add(backupDestinationGuidsItem);
    return this;
  }

   /**
   * Get backupDestinationGuids
   * @return backupDestinationGuids
  **/
  @Schema(description = "")
  public List<String> getBackupDestinationGuids() {
    return backupDestinationGuids;
  }

  public void setBackupDestinationGuids(List<String> backupDestinationGuids) {
    this.backupDestinationGuids = backupDestinationGuids;
  }

  public NodeConfig pathableBackupDestinations(List<BackupDestination> pathableBackupDestinations) {
    this.pathableBackupDestinations = pathableBackupDestinations;
    return this;
  }

  /**
   * Appends to pathableBackupDestinations, a list kept apart from backupDestinations; an item
   * added here is not added there.
   */
  public NodeConfig addPathableBackupDestinationsItem(BackupDestination pathableBackupDestinationsItem) {
   if (this.pathableBackupDestinations == null) {
     this.pathableBackupDestinations = new ArrayList<BackupDestination>();
   }
    this.pathableBackupDestinations.add(pathableBackupDestinationsItem);
    return this;
  }

   /**
   * Get pathableBackupDestinations
   * @return pathableBackupDestinations
  **/
  @Schema(description = "")
  public List<BackupDestination> getPathableBackupDestinations() {
    return pathableBackupDestinations;
  }

  public void setPathableBackupDestinations(List<BackupDestination> pathableBackupDestinations) {
    this.pathableBackupDestinations = pathableBackupDestinations;
  }

  /**
   * Accepts null as well as true and false, so the three-state value can be reset.
   */
  public NodeConfig usedInArchitecture(Boolean usedInArchitecture) {
    this.usedInArchitecture = usedInArchitecture;
    return this;
  }

   /**
   * Get usedInArchitecture
   * @return usedInArchitecture
  **/
  @Schema(description = "")
  public Boolean isUsedInArchitecture() {
    // Returns the wrapper, which may be null; a caller that writes if (c.isUsedInArchitecture())
    // gets a NullPointerException from unboxing when it is null.
    return usedInArchitecture;
  }

  public void setUsedInArchitecture(Boolean usedInArchitecture) {
    this.usedInArchitecture = usedInArchitecture;
  }

  public NodeConfig architectureInfo(String architectureInfo) {
    this.architectureInfo = architectureInfo;
    return this;
  }

   /**
   * Get architectureInfo
   * @return architectureInfo
  **/
  @Schema(description = "")
  public String getArchitectureInfo() {
    return architectureInfo;
  }

  public void setArchitectureInfo(String architectureInfo) {
    this.architectureInfo = architectureInfo;
  }

  /**
   * Named with an underscore because default is a keyword; it sets the same field as setDefault.
   */
  public NodeConfig _default(Boolean _default) {
    this._default = _default;
    return this;
  }

   /**
   * Get _default
   * @return _default
  **/
  @Schema(description = "")
  public Boolean isDefault() {
    // The getter drops the underscore and uses the is prefix because the type is Boolean; like the
    // other Boolean getter, it may return null.
    return _default;
  }

  /**
   * The setter drops the underscore too, so the bean property name is default, matching the JSON
   * key.
   */
  public void setDefault(Boolean _default) {
    this._default = _default;
  }

  /**
   * Fluent setter for defaultNode; the node is stored by reference.
   */
  public NodeConfig defaultNode(Node defaultNode) {
    this.defaultNode = defaultNode;
    return this;
  }

   /**
   * Get defaultNode
   * @return defaultNode
  **/
  @Schema(description = "")
  public Node getDefaultNode() {
    return defaultNode;
  }

  public void setDefaultNode(Node defaultNode) {
    this.defaultNode = defaultNode;
  }

  /**
   * Stores the nested name, GUID and type object as given.
   */
  public NodeConfig nameGuidAndType(NameGuidAndType nameGuidAndType) {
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

  /**
   * Stores the nested name and GUID object as given, independent of the guid and name fields
   * above.
   */
  public NodeConfig nameAndGuid(NameAndGuid nameAndGuid) {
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


  /**
   * Value equality over all 27 fields, kept in step with hashCode so that equal objects hash
   * alike.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    // Identity shortcut: the same instance is equal without comparing any field.
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so an instance of a subclass is never equal to a plain
    // NodeConfig, even with the same field values.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    NodeConfig nodeConfig = (NodeConfig) o;
    // Objects.equals treats two nulls as equal. Lists compare element by element and in order, so
    // [a, b] and [b, a] differ, and a null list differs from an empty one. An instance whose list
    // was created by an add call and then emptied is therefore not equal to one that never touched
    // that list.
    return Objects.equals(this.guid, nodeConfig.guid) &&
        Objects.equals(this.ver, nodeConfig.ver) &&
        Objects.equals(this.backupDestinations, nodeConfig.backupDestinations) &&
        Objects.equals(this.nodes, nodeConfig.nodes) &&
        Objects.equals(this.hypervisors, nodeConfig.hypervisors) &&
        Objects.equals(this.hypervisorManagers, nodeConfig.hypervisorManagers) &&
        Objects.equals(this.storageProviders, nodeConfig.storageProviders) &&
        Objects.equals(this.applications, nodeConfig.applications) &&
        Objects.equals(this.cloudServiceProviders, nodeConfig.cloudServiceProviders) &&
        Objects.equals(this.tapeManagers, nodeConfig.tapeManagers) &&
        Objects.equals(this.name, nodeConfig.name) &&
        Objects.equals(this.modificationTime, nodeConfig.modificationTime) &&
        Objects.equals(this.generalSettings, nodeConfig.generalSettings) &&
        Objects.equals(this.threadsSettings, nodeConfig.threadsSettings) &&
        Objects.equals(this.netcatSettings, nodeConfig.netcatSettings) &&
        Objects.equals(this.cloudAgentSettings, nodeConfig.cloudAgentSettings) &&
        Objects.equals(this.osAgentSettings, nodeConfig.osAgentSettings) &&
        Objects.equals(this.remoteWindowsSettings, nodeConfig.remoteWindowsSettings) &&
        Objects.equals(this.auditEntityName, nodeConfig.auditEntityName) &&
        Objects.equals(this.backupDestinationGuids, nodeConfig.backupDestinationGuids) &&
        Objects.equals(this.pathableBackupDestinations, nodeConfig.pathableBackupDestinations) &&
        Objects.equals(this.usedInArchitecture, nodeConfig.usedInArchitecture) &&
        Objects.equals(this.architectureInfo, nodeConfig.architectureInfo) &&
        Objects.equals(this._default, nodeConfig._default) &&
        Objects.equals(this.defaultNode, nodeConfig.defaultNode) &&
        Objects.equals(this.nameGuidAndType, nodeConfig.nameGuidAndType) &&
        Objects.equals(this.nameAndGuid, nodeConfig.nameAndGuid);
  }

  @Override
  public int hashCode() {
    // Objects.hash hashes the same fields that equals compares, each null counting as 0. Changing
    // any field, or an element of a held list, after the object is put in a HashSet or used as a
    // HashMap key changes its hash and can make it unfindable there.
    return Objects.hash(guid, ver, backupDestinations, nodes, hypervisors, hypervisorManagers, storageProviders, applications, cloudServiceProviders, tapeManagers, name, modificationTime, generalSettings, threadsSettings, netcatSettings, cloudAgentSettings, osAgentSettings, remoteWindowsSettings, auditEntityName, backupDestinationGuids, pathableBackupDestinations, usedInArchitecture, architectureInfo, _default, defaultNode, nameGuidAndType, nameAndGuid);
  }


  @Override
  public String toString()  {
    // Builds a multi-line dump starting with the class name, one labelled line per field, in the
    // same order as equals.
    StringBuilder sb = new StringBuilder();
    sb.append("class NodeConfig {\n");
    
    // Each value goes through toIndentedString so that a nested object's own multi-line toString
    // lines up under this object's four-space indent.
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    ver: ").append(toIndentedString(ver)).append("\n");
    sb.append("    backupDestinations: ").append(toIndentedString(backupDestinations)).append("\n");
    sb.append("    nodes: ").append(toIndentedString(nodes)).append("\n");
    sb.append("    hypervisors: ").append(toIndentedString(hypervisors)).append("\n");
    sb.append("    hypervisorManagers: ").append(toIndentedString(hypervisorManagers)).append("\n");
    sb.append("    storageProviders: ").append(toIndentedString(storageProviders)).append("\n");
    sb.append("    applications: ").append(toIndentedString(applications)).append("\n");
    sb.append("    cloudServiceProviders: ").append(toIndentedString(cloudServiceProviders)).append("\n");
    sb.append("    tapeManagers: ").append(toIndentedString(tapeManagers)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    modificationTime: ").append(toIndentedString(modificationTime)).append("\n");
    sb.append("    generalSettings: ").append(toIndentedString(generalSettings)).append("\n");
    sb.append("    threadsSettings: ").append(toIndentedString(threadsSettings)).append("\n");
    sb.append("    netcatSettings: ").append(toIndentedString(netcatSettings)).append("\n");
    sb.append("    cloudAgentSettings: ").append(toIndentedString(cloudAgentSettings)).append("\n");
    sb.append("    osAgentSettings: ").append(toIndentedString(osAgentSettings)).append("\n");
    sb.append("    remoteWindowsSettings: ").append(toIndentedString(remoteWindowsSettings)).append("\n");
    sb.append("    auditEntityName: ").append(toIndentedString(auditEntityName)).append("\n");
    sb.append("    backupDestinationGuids: ").append(toIndentedString(backupDestinationGuids)).append("\n");
    sb.append("    pathableBackupDestinations: ").append(toIndentedString(pathableBackupDestinations)).append("\n");
    sb.append("    usedInArchitecture: ").append(toIndentedString(usedInArchitecture)).append("\n");
    sb.append("    architectureInfo: ").append(toIndentedString(architectureInfo)).append("\n");
    // The label shows the Java field name _default, not the JSON key default.
    sb.append("    _default: ").append(toIndentedString(_default)).append("\n");
    sb.append("    defaultNode: ").append(toIndentedString(defaultNode)).append("\n");
    sb.append("    nameGuidAndType: ").append(toIndentedString(nameGuidAndType)).append("\n");
    sb.append("    nameAndGuid: ").append(toIndentedString(nameAndGuid)).append("\n");
    // The closing brace has no indent, so when this text is nested in another object's toString,
    // that object's indenting places it under the field label.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Null fields print as the word null instead of throwing, so toString works on a fresh
    // instance.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four more spaces. For example, "class Node {\n
    // name: x\n}" becomes "class Node {\n        name: x\n    }". The first line needs no indent
    // because it follows the label on the same line.
    return o.toString().replace("\n", "\n    ");
  }

}
