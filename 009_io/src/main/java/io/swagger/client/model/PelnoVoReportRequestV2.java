/*
 * Holds one report request as sixteen fields, each read from and written to JSON under the key
 * given in its @JsonProperty annotation. Every field can be set in two ways: a fluent method that
 * returns this, so calls can be chained, or a plain setter. The nine list fields and two map
 * fields also have add or put helpers that create an empty ArrayList or HashMap on first use.
 * equals and hashCode cover all sixteen fields, and toString prints them one per line, indenting
 * nested text through toIndentedString.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Every field starts as null. No constructor or method here fills in defaults or checks values, so
 * an instance can hold any mix of set and unset fields.
 */
public class PelnoVoReportRequestV2 {
  @JsonProperty("instanceId")
  private String instanceId = null;

  @JsonProperty("serverVersion")
  private String serverVersion = null;

  /**
   * Starts as null rather than an empty list, so callers of getNodes must handle null until nodes,
   * setNodes or addNodesItem has run.
   */
  @JsonProperty("nodes")
  private List<NodeReportListRecord> nodes = null;

  /**
   * A string-to-string map with no fixed keys. The map itself stays null until generalInfo,
   * setGeneralInfo or putGeneralInfoItem assigns or creates it.
   */
  @JsonProperty("generalInfo")
  private Map<String, String> generalInfo = null;

  @JsonProperty("protectionStats")
  private InsightProtectionStats protectionStats = null;

  @JsonProperty("backupsInLast24h")
  private List<InsightBackupInLast24hRecord> backupsInLast24h = null;

  @JsonProperty("backupInfo")
  private List<ArchivedBackupInfo> backupInfo = null;

  @JsonProperty("hypervisorManagersInfo")
  private List<HypervisorManagerInfoRecord> hypervisorManagersInfo = null;

  @JsonProperty("hypervisorsInfo")
  private List<HypervisorInfoRecord> hypervisorsInfo = null;

  @JsonProperty("storageProvidersInfo")
  private List<StorageProviderInfoRecord> storageProvidersInfo = null;

  /**
   * Second field whose getter is marked required in the schema; like instanceId, it is not checked
   * here.
   */
  @JsonProperty("license")
  private PelnoVoLicenseRequest license = null;

  @JsonProperty("cloudInfo")
  private InsightCloudInfo cloudInfo = null;

  /**
   * Maps each string key to a whole list of strings; a new entry for a key replaces the old list
   * and does not merge with it.
   */
  @JsonProperty("protectedEntitiesWithBackup")
  private Map<String, List<String>> protectedEntitiesWithBackup = null;

  @JsonProperty("backupDestinations")
  private List<BackupDestinationRecord> backupDestinations = null;

  @JsonProperty("osAgentInfo")
  private List<OsAgentInfoRecord> osAgentInfo = null;

  @JsonProperty("storageInfo")
  private List<StorageInfoRecord> storageInfo = null;

  /**
   * Fluent form of setInstanceId that returns this, so a request can be built in one expression,
   * for example new PelnoVoReportRequestV2().instanceId("a").serverVersion("b").
   */
  public PelnoVoReportRequestV2 instanceId(String instanceId) {
    this.instanceId = instanceId;
    return this;
  }

  /**
   * Get instanceId
   * @return instanceId
   **/
  @Schema(required = true, description = "")
  public String getInstanceId() {
    return instanceId;
  }

  public void setInstanceId(String instanceId) {
    this.instanceId = instanceId;
  }

  public PelnoVoReportRequestV2 serverVersion(String serverVersion) {
    this.serverVersion = serverVersion;
    return this;
  }

  /**
   * Get serverVersion
   * @return serverVersion
   **/
  @Schema(description = "")
  public String getServerVersion() {
    return serverVersion;
  }

  public void setServerVersion(String serverVersion) {
    this.serverVersion = serverVersion;
  }

  /**
   * Stores the caller's list reference as is. Later changes the caller makes to that list show up
   * in this object, including in equals, hashCode and toString.
   */
  public PelnoVoReportRequestV2 nodes(List<NodeReportListRecord> nodes) {
    this.nodes = nodes;
    return this;
  }

  /**
   * Creates an ArrayList only when the field is still null, then appends. If the field was set to
   * an unmodifiable list, such as one from List.of, the add call throws
   * UnsupportedOperationException.
   */
  public PelnoVoReportRequestV2 addNodesItem(NodeReportListRecord nodesItem) {
    if (this.nodes == null) {
      this.nodes = new ArrayList<NodeReportListRecord>();
    }
    // ArrayList keeps insertion order and accepts duplicates and null, so adding the same record
    // twice gives two entries.
    this.nodes.add(nodesItem);
    return this;
  }

  /**
   * Get nodes
   * @return nodes
   **/
  @Schema(description = "")
  public List<NodeReportListRecord> getNodes() {
    // Returns the stored list itself, not a copy, so changes made through it change this request.
    return nodes;
  }

  public void setNodes(List<NodeReportListRecord> nodes) {
    this.nodes = nodes;
  }

  public PelnoVoReportRequestV2 generalInfo(Map<String, String> generalInfo) {
    this.generalInfo = generalInfo;
    return this;
  }

  /**
   * Lazily creates a HashMap. A repeated key overwrites the earlier value: putting ("k", "1") and
   * then ("k", "2") leaves one entry, k -> 2.
   */
  public PelnoVoReportRequestV2 putGeneralInfoItem(String key, String generalInfoItem) {
    if (this.generalInfo == null) {
      this.generalInfo = new HashMap<String, String>();
    }
    this.generalInfo.put(key, generalInfoItem);
    return this;
  }

  /**
   * Get generalInfo
   * @return generalInfo
   **/
  @Schema(description = "")
  public Map<String, String> getGeneralInfo() {
    // Returns null until the map has been assigned or created by putGeneralInfoItem.
    return generalInfo;
  }

  public void setGeneralInfo(Map<String, String> generalInfo) {
    this.generalInfo = generalInfo;
  }

  public PelnoVoReportRequestV2 protectionStats(InsightProtectionStats protectionStats) {
    this.protectionStats = protectionStats;
    return this;
  }

  /**
   * Get protectionStats
   * @return protectionStats
   **/
  @Schema(description = "")
  public InsightProtectionStats getProtectionStats() {
    return protectionStats;
  }

  public void setProtectionStats(InsightProtectionStats protectionStats) {
    this.protectionStats = protectionStats;
  }

  public PelnoVoReportRequestV2 backupsInLast24h(List<InsightBackupInLast24hRecord> backupsInLast24h) {
    this.backupsInLast24h = backupsInLast24h;
    return this;
  }

  /**
   * Same lazy-create-then-append pattern as addNodesItem. The new ArrayList is made only on the
   * first call while the field is null.
   */
  public PelnoVoReportRequestV2 addBackupsInLast24hItem(InsightBackupInLast24hRecord backupsInLast24hItem) {
    if (this.backupsInLast24h == null) {
      this.backupsInLast24h = new ArrayList<InsightBackupInLast24hRecord>();
    }
    this.backupsInLast24h.add(backupsInLast24hItem);
    return this;
  }

  /**
   * Get backupsInLast24h
   * @return backupsInLast24h
   **/
  @Schema(description = "")
  public List<InsightBackupInLast24hRecord> getBackupsInLast24h() {
    return backupsInLast24h;
  }

  public void setBackupsInLast24h(List<InsightBackupInLast24hRecord> backupsInLast24h) {
    this.backupsInLast24h = backupsInLast24h;
  }

  public PelnoVoReportRequestV2 backupInfo(List<ArchivedBackupInfo> backupInfo) {
    this.backupInfo = backupInfo;
    return this;
  }

  /**
   * Appends to backupInfo, creating the list on first use. Calling backupInfo(...) afterwards
   * replaces the whole list, including items added here.
   */
  public PelnoVoReportRequestV2 addBackupInfoItem(ArchivedBackupInfo backupInfoItem) {
    if (this.backupInfo == null) {
      this.backupInfo = new ArrayList<ArchivedBackupInfo>();
    }
    this.backupInfo.add(backupInfoItem);
    return this;
  }

  /**
   * Get backupInfo
   * @return backupInfo
   **/
  @Schema(description = "")
  public List<ArchivedBackupInfo> getBackupInfo() {
    return backupInfo;
  }

  public void setBackupInfo(List<ArchivedBackupInfo> backupInfo) {
    this.backupInfo = backupInfo;
  }

  public PelnoVoReportRequestV2 hypervisorManagersInfo(List<HypervisorManagerInfoRecord> hypervisorManagersInfo) {
    this.hypervisorManagersInfo = hypervisorManagersInfo;
    return this;
  }

  /**
   * Same pattern; order of calls decides list order, which matters because list equality in equals
   * is order-sensitive.
   */
  public PelnoVoReportRequestV2 addHypervisorManagersInfoItem(HypervisorManagerInfoRecord hypervisorManagersInfoItem) {
    if (this.hypervisorManagersInfo == null) {
      this.hypervisorManagersInfo = new ArrayList<HypervisorManagerInfoRecord>();
    }
    this.hypervisorManagersInfo.add(hypervisorManagersInfoItem);
    return this;
  }

  /**
   * Get hypervisorManagersInfo
   * @return hypervisorManagersInfo
   **/
  @Schema(description = "")
  public List<HypervisorManagerInfoRecord> getHypervisorManagersInfo() {
    return hypervisorManagersInfo;
  }

  public void setHypervisorManagersInfo(List<HypervisorManagerInfoRecord> hypervisorManagersInfo) {
    this.hypervisorManagersInfo = hypervisorManagersInfo;
  }

  public PelnoVoReportRequestV2 hypervisorsInfo(List<HypervisorInfoRecord> hypervisorsInfo) {
    this.hypervisorsInfo = hypervisorsInfo;
    return this;
  }

  /**
   * Lazily creates the hypervisorsInfo list, then appends the item.
   */
  public PelnoVoReportRequestV2 addHypervisorsInfoItem(HypervisorInfoRecord hypervisorsInfoItem) {
    if (this.hypervisorsInfo == null) {
      this.hypervisorsInfo = new ArrayList<HypervisorInfoRecord>();
    }
    this.hypervisorsInfo.add(hypervisorsInfoItem);
    return this;
  }

  /**
   * Get hypervisorsInfo
   * @return hypervisorsInfo
   **/
  @Schema(description = "")
  public List<HypervisorInfoRecord> getHypervisorsInfo() {
    return hypervisorsInfo;
  }

  public void setHypervisorsInfo(List<HypervisorInfoRecord> hypervisorsInfo) {
    this.hypervisorsInfo = hypervisorsInfo;
  }

  public PelnoVoReportRequestV2 storageProvidersInfo(List<StorageProviderInfoRecord> storageProvidersInfo) {
    this.storageProvidersInfo = storageProvidersInfo;
    return this;
  }

  /**
   * Lazily creates the storageProvidersInfo list, then appends the item.
   */
  public PelnoVoReportRequestV2 addStorageProvidersInfoItem(StorageProviderInfoRecord storageProvidersInfoItem) {
    if (this.storageProvidersInfo == null) {
      this.storageProvidersInfo = new ArrayList<StorageProviderInfoRecord>();
    }
    this.storageProvidersInfo.add(storageProvidersInfoItem);
    return this;
  }

  /**
   * Get storageProvidersInfo
   * @return storageProvidersInfo
   **/
  @Schema(description = "")
  public List<StorageProviderInfoRecord> getStorageProvidersInfo() {
    return storageProvidersInfo;
  }

  public void setStorageProvidersInfo(List<StorageProviderInfoRecord> storageProvidersInfo) {
    this.storageProvidersInfo = storageProvidersInfo;
  }

  /**
   * Fluent setter for the license field that returns this; it accepts null like every other setter
   * here.
   */
  public PelnoVoReportRequestV2 license(PelnoVoLicenseRequest license) {
    this.license = license;
    return this;
  }

  /**
   * Get license
   * @return license
   **/
  @Schema(required = true, description = "")
  public PelnoVoLicenseRequest getLicense() {
    return license;
  }

  public void setLicense(PelnoVoLicenseRequest license) {
    this.license = license;
  }

  public PelnoVoReportRequestV2 cloudInfo(InsightCloudInfo cloudInfo) {
    this.cloudInfo = cloudInfo;
    return this;
  }

  /**
   * Get cloudInfo
   * @return cloudInfo
   **/
  @Schema(description = "")
  public InsightCloudInfo getCloudInfo() {
    return cloudInfo;
  }

  public void setCloudInfo(InsightCloudInfo cloudInfo) {
    this.cloudInfo = cloudInfo;
  }

  public PelnoVoReportRequestV2 protectedEntitiesWithBackup(Map<String, List<String>> protectedEntitiesWithBackup) {
    this.protectedEntitiesWithBackup = protectedEntitiesWithBackup;
    return this;
  }

  /**
   * put replaces the list stored under the key. Putting ("a", [x]) and then ("a", [y]) leaves only
   * [y] under "a". The list passed in is stored by reference.
   */
  public PelnoVoReportRequestV2 putProtectedEntitiesWithBackupItem(String key, List<String> protectedEntitiesWithBackupItem) {
    if (this.protectedEntitiesWithBackup == null) {
      this.protectedEntitiesWithBackup = new HashMap<String, List<String>>();
    }
    this.protectedEntitiesWithBackup.put(key, protectedEntitiesWithBackupItem);
    return this;
  }

  /**
   * Get protectedEntitiesWithBackup
   * @return protectedEntitiesWithBackup
   **/
  @Schema(description = "")
  public Map<String, List<String>> getProtectedEntitiesWithBackup() {
    return protectedEntitiesWithBackup;
  }

  public void setProtectedEntitiesWithBackup(Map<String, List<String>> protectedEntitiesWithBackup) {
    this.protectedEntitiesWithBackup = protectedEntitiesWithBackup;
  }

  public PelnoVoReportRequestV2 backupDestinations(List<BackupDestinationRecord> backupDestinations) {
    this.backupDestinations = backupDestinations;
    return this;
  }

  /**
   * Lazily creates the backupDestinations list, then appends the item.
   */
  public PelnoVoReportRequestV2 addBackupDestinationsItem(BackupDestinationRecord backupDestinationsItem) {
    if (this.backupDestinations == null) {
      this.backupDestinations = new ArrayList<BackupDestinationRecord>();
    }
    this.backupDestinations.add(backupDestinationsItem);
    return this;
  }

  /**
   * Get backupDestinations
   * @return backupDestinations
   **/
  @Schema(description = "")
  public List<BackupDestinationRecord> getBackupDestinations() {
    return backupDestinations;
  }

  public void setBackupDestinations(List<BackupDestinationRecord> backupDestinations) {
    this.backupDestinations = backupDestinations;
  }

  public PelnoVoReportRequestV2 osAgentInfo(List<OsAgentInfoRecord> osAgentInfo) {
    this.osAgentInfo = osAgentInfo;
    return this;
  }

  /**
   * Lazily creates the osAgentInfo list, then appends the item.
   */
  public PelnoVoReportRequestV2 addOsAgentInfoItem(OsAgentInfoRecord osAgentInfoItem) {
    if (this.osAgentInfo == null) {
      this.osAgentInfo = new ArrayList<OsAgentInfoRecord>();
    }
    this.osAgentInfo.add(osAgentInfoItem);
    return this;
  }

  /**
   * Get osAgentInfo
   * @return osAgentInfo
   **/
  @Schema(description = "")
  public List<OsAgentInfoRecord> getOsAgentInfo() {
    return osAgentInfo;
  }

  public void setOsAgentInfo(List<OsAgentInfoRecord> osAgentInfo) {
    this.osAgentInfo = osAgentInfo;
  }

  public PelnoVoReportRequestV2 storageInfo(List<StorageInfoRecord> storageInfo) {
    this.storageInfo = storageInfo;
    return this;
  }

  /**
   * Last of the nine list helpers; same lazy ArrayList creation and append.
   */
  public PelnoVoReportRequestV2 addStorageInfoItem(StorageInfoRecord storageInfoItem) {
    if (this.storageInfo == null) {
      this.storageInfo = new ArrayList<StorageInfoRecord>();
    }
    this.storageInfo.add(storageInfoItem);
    return this;
  }

  /**
   * Get storageInfo
   * @return storageInfo
   **/
  @Schema(description = "")
  public List<StorageInfoRecord> getStorageInfo() {
    return storageInfo;
  }

  public void setStorageInfo(List<StorageInfoRecord> storageInfo) {
    this.storageInfo = storageInfo;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    // Identity shortcut: an object always equals itself without comparing fields.
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so an instance of a subclass is never equal to an
    // instance of this class, even with identical fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PelnoVoReportRequestV2 pelnovoReportRequestV2 = (PelnoVoReportRequestV2) o;
    // Compares all sixteen fields with null-safe Objects.equals. Lists compare element by element
    // in order, and maps compare regardless of insertion order. A field that is null on one side
    // and an empty list on the other is unequal, because Objects.equals(null, []) is false.
    return Objects.equals(this.instanceId, pelnovoReportRequestV2.instanceId) &&
        Objects.equals(this.serverVersion, pelnovoReportRequestV2.serverVersion) &&
        Objects.equals(this.nodes, pelnovoReportRequestV2.nodes) &&
        Objects.equals(this.generalInfo, pelnovoReportRequestV2.generalInfo) &&
        Objects.equals(this.protectionStats, pelnovoReportRequestV2.protectionStats) &&
        Objects.equals(this.backupsInLast24h, pelnovoReportRequestV2.backupsInLast24h) &&
        Objects.equals(this.backupInfo, pelnovoReportRequestV2.backupInfo) &&
        Objects.equals(this.hypervisorManagersInfo, pelnovoReportRequestV2.hypervisorManagersInfo) &&
        Objects.equals(this.hypervisorsInfo, pelnovoReportRequestV2.hypervisorsInfo) &&
        Objects.equals(this.storageProvidersInfo, pelnovoReportRequestV2.storageProvidersInfo) &&
        Objects.equals(this.license, pelnovoReportRequestV2.license) &&
        Objects.equals(this.cloudInfo, pelnovoReportRequestV2.cloudInfo) &&
        Objects.equals(this.protectedEntitiesWithBackup, pelnovoReportRequestV2.protectedEntitiesWithBackup) &&
        Objects.equals(this.backupDestinations, pelnovoReportRequestV2.backupDestinations) &&
        Objects.equals(this.osAgentInfo, pelnovoReportRequestV2.osAgentInfo) &&
        Objects.equals(this.storageInfo, pelnovoReportRequestV2.storageInfo);
  }

  @Override
  public int hashCode() {
    // Hashes the same sixteen fields that equals compares, so equal objects get equal hashes.
    // Changing a stored list or map after putting this object in a HashSet or HashMap changes its
    // hash, and the entry can no longer be found.
    return Objects.hash(instanceId, serverVersion, nodes, generalInfo, protectionStats, backupsInLast24h, backupInfo, hypervisorManagersInfo, hypervisorsInfo, storageProvidersInfo, license, cloudInfo, protectedEntitiesWithBackup, backupDestinations, osAgentInfo, storageInfo);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Prints a header, then one "name: value" line per field in declaration order, then a closing
    // brace.
    sb.append("class PelnoVoReportRequestV2 {\n");
    
    // Every value passes through toIndentedString, so a null field prints as the text null and
    // multi-line nested text stays indented under its label.
    sb.append("    instanceId: ").append(toIndentedString(instanceId)).append("\n");
    sb.append("    serverVersion: ").append(toIndentedString(serverVersion)).append("\n");
    sb.append("    nodes: ").append(toIndentedString(nodes)).append("\n");
    sb.append("    generalInfo: ").append(toIndentedString(generalInfo)).append("\n");
    sb.append("    protectionStats: ").append(toIndentedString(protectionStats)).append("\n");
    sb.append("    backupsInLast24h: ").append(toIndentedString(backupsInLast24h)).append("\n");
    sb.append("    backupInfo: ").append(toIndentedString(backupInfo)).append("\n");
    sb.append("    hypervisorManagersInfo: ").append(toIndentedString(hypervisorManagersInfo)).append("\n");
    sb.append("    hypervisorsInfo: ").append(toIndentedString(hypervisorsInfo)).append("\n");
    sb.append("    storageProvidersInfo: ").append(toIndentedString(storageProvidersInfo)).append("\n");
    sb.append("    license: ").append(toIndentedString(license)).append("\n");
    sb.append("    cloudInfo: ").append(toIndentedString(cloudInfo)).append("\n");
    sb.append("    protectedEntitiesWithBackup: ").append(toIndentedString(protectedEntitiesWithBackup)).append("\n");
    sb.append("    backupDestinations: ").append(toIndentedString(backupDestinations)).append("\n");
    sb.append("    osAgentInfo: ").append(toIndentedString(osAgentInfo)).append("\n");
    sb.append("    storageInfo: ").append(toIndentedString(storageInfo)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field gives the four-letter text null instead of throwing on o.toString().
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every newline in the nested text, leaving the first line alone. For
    // example, "A\nB" becomes "A\n    B", so the second line of a nested object sits one level
    // deeper than its field label.
    return o.toString().replace("\n", "\n    ");
  }
}
