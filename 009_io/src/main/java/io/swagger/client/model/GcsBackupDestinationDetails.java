package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * GcsBackupDestinationDetails
 */
public class GcsBackupDestinationDetails {
  @JsonProperty("guid")
  private String guid = null;

  @JsonProperty("name")
  private String name = null;

  @JsonProperty("nodeConfigs")
  private List<NameAndGuid> nodeConfigs = null;

  /**
   * Gets or Sets type
   */
  public enum TypeEnum {
    ISP("ISP"),
    
    SWIFT("SWIFT"),
    
    NETBACKUP("NETBACKUP"),
    
    NETWORKER("NETWORKER"),
    
    FILESYSTEM("FILESYSTEM"),
    
    S3("S3"),
    
    IMPOSSIBLECLOUD("IMPOSSIBLECLOUD"),
    
    AZURE("AZURE"),
    
    GCS("GCS"),
    
    ISOLAYER("ISOLAYER"),
    
    AVAMAR("AVAMAR"),
    
    SYNTHETICXFS("SYNTHETICXFS"),
    
    SYNTHETICDDBOOST("SYNTHETICDDBOOST"),
    
    VSTOR("VSTOR"),
    
    DATAPROTECTOR("DATAPROTECTOR"),
    
    RUBRIK("RUBRIK"),
    
    TAPEPOOL("TAPEPOOL"),
    
    NETBACKUP_V2("NETBACKUP_V2"),
    
    SYNTHETIC9LIVESDATA("SYNTHETIC9LIVESDATA"),
    
    SYNTHETICZFS("SYNTHETICZFS");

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

  @JsonProperty("modificationTime")
  private OffsetDateTime modificationTime = null;

  @JsonProperty("totalAvailableSpace")
  private Long totalAvailableSpace = null;

  @JsonProperty("totalUsedSpace")
  private Long totalUsedSpace = null;

  @JsonProperty("preAccessCmdArgs")
  private List<String> preAccessCmdArgs = null;

  @JsonProperty("postAccessCmdArgs")
  private List<String> postAccessCmdArgs = null;

  @JsonProperty("preAccessCmdExecEnabled")
  private Boolean preAccessCmdExecEnabled = null;

  @JsonProperty("postAccessCmdExecEnabled")
  private Boolean postAccessCmdExecEnabled = null;

  @JsonProperty("preAccessCmdExecTimeout")
  private Long preAccessCmdExecTimeout = null;

  @JsonProperty("postAccessCmdExecTimeout")
  private Long postAccessCmdExecTimeout = null;

  @JsonProperty("backupDestinationInitInfos")
  private List<BackupDestinationInitInfoDTO> backupDestinationInitInfos = null;

  @JsonProperty("initRequired")
  private Boolean initRequired = null;

  @JsonProperty("encryptionEnabled")
  private Boolean encryptionEnabled = null;

  @JsonProperty("dedupEnabled")
  private Boolean dedupEnabled = null;

  @JsonProperty("totalDedupUsedSpace")
  private Long totalDedupUsedSpace = null;

  @JsonProperty("totalDedupAvailableSpace")
  private Long totalDedupAvailableSpace = null;

  @JsonProperty("defaultBackupDestination")
  private Boolean defaultBackupDestination = null;

  @JsonProperty("daysToKeepRetentionLock")
  private Integer daysToKeepRetentionLock = null;

  @JsonProperty("projects")
  private List<NameAndGuid> projects = null;

  @JsonProperty("visibleForAllVms")
  private Boolean visibleForAllVms = null;

  @JsonProperty("bucketName")
  private String bucketName = null;

  @JsonProperty("serviceAccountKey")
  private String serviceAccountKey = null;

  @JsonProperty("trustAllCerts")
  private Boolean trustAllCerts = null;

  public GcsBackupDestinationDetails guid(String guid) {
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

  public GcsBackupDestinationDetails name(String name) {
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

  public GcsBackupDestinationDetails nodeConfigs(List<NameAndGuid> nodeConfigs) {
    this.nodeConfigs = nodeConfigs;
    return this;
  }

  public GcsBackupDestinationDetails addNodeConfigsItem(NameAndGuid nodeConfigsItem) {
    if (this.nodeConfigs == null) {
      this.nodeConfigs = new ArrayList<NameAndGuid>();
    }
    this.nodeConfigs.add(nodeConfigsItem);
    return this;
  }

   /**
   * Get nodeConfigs
   * @return nodeConfigs
  **/
  @Schema(description = "")
  public List<NameAndGuid> getNodeConfigs() {
    return nodeConfigs;
  }

  public void setNodeConfigs(List<NameAndGuid> nodeConfigs) {
    this.nodeConfigs = nodeConfigs;
  }

  public GcsBackupDestinationDetails type(TypeEnum type) {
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

  public GcsBackupDestinationDetails modificationTime(OffsetDateTime modificationTime) {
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

  public GcsBackupDestinationDetails totalAvailableSpace(Long totalAvailableSpace) {
    this.totalAvailableSpace = totalAvailableSpace;
    return this;
  }

   /**
   * Get totalAvailableSpace
   * @return totalAvailableSpace
  **/
  @Schema(description = "")
  public Long getTotalAvailableSpace() {
    return totalAvailableSpace;
  }

  public void setTotalAvailableSpace(Long totalAvailableSpace) {
    this.totalAvailableSpace = totalAvailableSpace;
  }

  public GcsBackupDestinationDetails totalUsedSpace(Long totalUsedSpace) {
    this.totalUsedSpace = totalUsedSpace;
    return this;
  }

   /**
   * Get totalUsedSpace
   * @return totalUsedSpace
  **/
  @Schema(description = "")
  public Long getTotalUsedSpace() {
    return totalUsedSpace;
  }

  public void setTotalUsedSpace(Long totalUsedSpace) {
    this.totalUsedSpace = totalUsedSpace;
  }

  public GcsBackupDestinationDetails preAccessCmdArgs(List<String> preAccessCmdArgs) {
    this.preAccessCmdArgs = preAccessCmdArgs;
    return this;
  }

  public GcsBackupDestinationDetails addPreAccessCmdArgsItem(String preAccessCmdArgsItem) {
    if (this.preAccessCmdArgs == null) {
      this.preAccessCmdArgs = new ArrayList<String>();
    }
    this.preAccessCmdArgs.add(preAccessCmdArgsItem);
    return this;
  }

   /**
   * Get preAccessCmdArgs
   * @return preAccessCmdArgs
  **/
  @Schema(description = "")
  public List<String> getPreAccessCmdArgs() {
    return preAccessCmdArgs;
  }

  public void setPreAccessCmdArgs(List<String> preAccessCmdArgs) {
    this.preAccessCmdArgs = preAccessCmdArgs;
  }

  public GcsBackupDestinationDetails postAccessCmdArgs(List<String> postAccessCmdArgs) {
    this.postAccessCmdArgs = postAccessCmdArgs;
    return this;
  }

  public GcsBackupDestinationDetails addPostAccessCmdArgsItem(String postAccessCmdArgsItem) {
    if (this.postAccessCmdArgs == null) {
      this.postAccessCmdArgs = new ArrayList<String>();
    }
    this.postAccessCmdArgs.add(postAccessCmdArgsItem);
    return this;
  }

   /**
   * Get postAccessCmdArgs
   * @return postAccessCmdArgs
  **/
  @Schema(description = "")
  public List<String> getPostAccessCmdArgs() {
    return postAccessCmdArgs;
  }

  public void setPostAccessCmdArgs(List<String> postAccessCmdArgs) {
    this.postAccessCmdArgs = postAccessCmdArgs;
  }

  public GcsBackupDestinationDetails preAccessCmdExecEnabled(Boolean preAccessCmdExecEnabled) {
    this.preAccessCmdExecEnabled = preAccessCmdExecEnabled;
    return this;
  }

   /**
   * Get preAccessCmdExecEnabled
   * @return preAccessCmdExecEnabled
  **/
  @Schema(description = "")
  public Boolean isPreAccessCmdExecEnabled() {
    return preAccessCmdExecEnabled;
  }

  public void setPreAccessCmdExecEnabled(Boolean preAccessCmdExecEnabled) {
    this.preAccessCmdExecEnabled = preAccessCmdExecEnabled;
  }

  public GcsBackupDestinationDetails postAccessCmdExecEnabled(Boolean postAccessCmdExecEnabled) {
    this.postAccessCmdExecEnabled = postAccessCmdExecEnabled;
    return this;
  }

   /**
   * Get postAccessCmdExecEnabled
   * @return postAccessCmdExecEnabled
  **/
  @Schema(description = "")
  public Boolean isPostAccessCmdExecEnabled() {
    return postAccessCmdExecEnabled;
  }

  public void setPostAccessCmdExecEnabled(Boolean postAccessCmdExecEnabled) {
    this.postAccessCmdExecEnabled = postAccessCmdExecEnabled;
  }

  public GcsBackupDestinationDetails preAccessCmdExecTimeout(Long preAccessCmdExecTimeout) {
    this.preAccessCmdExecTimeout = preAccessCmdExecTimeout;
    return this;
  }

   /**
   * Get preAccessCmdExecTimeout
   * @return preAccessCmdExecTimeout
  **/
  @Schema(description = "")
  public Long getPreAccessCmdExecTimeout() {
    return preAccessCmdExecTimeout;
  }

  public void setPreAccessCmdExecTimeout(Long preAccessCmdExecTimeout) {
    this.preAccessCmdExecTimeout = preAccessCmdExecTimeout;
  }

  public GcsBackupDestinationDetails postAccessCmdExecTimeout(Long postAccessCmdExecTimeout) {
    this.postAccessCmdExecTimeout = postAccessCmdExecTimeout;
    return this;
  }

   /**
   * Get postAccessCmdExecTimeout
   * @return postAccessCmdExecTimeout
  **/
  @Schema(description = "")
  public Long getPostAccessCmdExecTimeout() {
    return postAccessCmdExecTimeout;
  }

  public void setPostAccessCmdExecTimeout(Long postAccessCmdExecTimeout) {
    this.postAccessCmdExecTimeout = postAccessCmdExecTimeout;
  }

  public GcsBackupDestinationDetails backupDestinationInitInfos(List<BackupDestinationInitInfoDTO> backupDestinationInitInfos) {
    this.backupDestinationInitInfos = backupDestinationInitInfos;
    return this;
  }

  public GcsBackupDestinationDetails addBackupDestinationInitInfosItem(BackupDestinationInitInfoDTO backupDestinationInitInfosItem) {
    if (this.backupDestinationInitInfos == null) {
      this.backupDestinationInitInfos = new ArrayList<BackupDestinationInitInfoDTO>();
    }
    this.backupDestinationInitInfos.add(backupDestinationInitInfosItem);
    return this;
  }

   /**
   * Get backupDestinationInitInfos
   * @return backupDestinationInitInfos
  **/
  @Schema(description = "")
  public List<BackupDestinationInitInfoDTO> getBackupDestinationInitInfos() {
    return backupDestinationInitInfos;
  }

  public void setBackupDestinationInitInfos(List<BackupDestinationInitInfoDTO> backupDestinationInitInfos) {
    this.backupDestinationInitInfos = backupDestinationInitInfos;
  }

  public GcsBackupDestinationDetails initRequired(Boolean initRequired) {
    this.initRequired = initRequired;
    return this;
  }

   /**
   * Get initRequired
   * @return initRequired
  **/
  @Schema(description = "")
  public Boolean isInitRequired() {
    return initRequired;
  }

  public void setInitRequired(Boolean initRequired) {
    this.initRequired = initRequired;
  }

  public GcsBackupDestinationDetails encryptionEnabled(Boolean encryptionEnabled) {
    this.encryptionEnabled = encryptionEnabled;
    return this;
  }

   /**
   * Get encryptionEnabled
   * @return encryptionEnabled
  **/
  @Schema(description = "")
  public Boolean isEncryptionEnabled() {
    return encryptionEnabled;
  }

  public void setEncryptionEnabled(Boolean encryptionEnabled) {
    this.encryptionEnabled = encryptionEnabled;
  }

  public GcsBackupDestinationDetails dedupEnabled(Boolean dedupEnabled) {
    this.dedupEnabled = dedupEnabled;
    return this;
  }

   /**
   * Get dedupEnabled
   * @return dedupEnabled
  **/
  @Schema(description = "")
  public Boolean isDedupEnabled() {
    return dedupEnabled;
  }

  public void setDedupEnabled(Boolean dedupEnabled) {
    this.dedupEnabled = dedupEnabled;
  }

  public GcsBackupDestinationDetails totalDedupUsedSpace(Long totalDedupUsedSpace) {
    this.totalDedupUsedSpace = totalDedupUsedSpace;
    return this;
  }

   /**
   * Get totalDedupUsedSpace
   * @return totalDedupUsedSpace
  **/
  @Schema(description = "")
  public Long getTotalDedupUsedSpace() {
    return totalDedupUsedSpace;
  }

  public void setTotalDedupUsedSpace(Long totalDedupUsedSpace) {
    this.totalDedupUsedSpace = totalDedupUsedSpace;
  }

  public GcsBackupDestinationDetails totalDedupAvailableSpace(Long totalDedupAvailableSpace) {
    this.totalDedupAvailableSpace = totalDedupAvailableSpace;
    return this;
  }

   /**
   * Get totalDedupAvailableSpace
   * @return totalDedupAvailableSpace
  **/
  @Schema(description = "")
  public Long getTotalDedupAvailableSpace() {
    return totalDedupAvailableSpace;
  }

  public void setTotalDedupAvailableSpace(Long totalDedupAvailableSpace) {
    this.totalDedupAvailableSpace = totalDedupAvailableSpace;
  }

  public GcsBackupDestinationDetails defaultBackupDestination(Boolean defaultBackupDestination) {
    this.defaultBackupDestination = defaultBackupDestination;
    return this;
  }

   /**
   * Get defaultBackupDestination
   * @return defaultBackupDestination
  **/
  @Schema(description = "")
  public Boolean isDefaultBackupDestination() {
    return defaultBackupDestination;
  }

  public void setDefaultBackupDestination(Boolean defaultBackupDestination) {
    this.defaultBackupDestination = defaultBackupDestination;
  }

  public GcsBackupDestinationDetails daysToKeepRetentionLock(Integer daysToKeepRetentionLock) {
    this.daysToKeepRetentionLock = daysToKeepRetentionLock;
    return this;
  }

   /**
   * Get daysToKeepRetentionLock
   * @return daysToKeepRetentionLock
  **/
  @Schema(description = "")
  public Integer getDaysToKeepRetentionLock() {
    return daysToKeepRetentionLock;
  }

  public void setDaysToKeepRetentionLock(Integer daysToKeepRetentionLock) {
    this.daysToKeepRetentionLock = daysToKeepRetentionLock;
  }

  public GcsBackupDestinationDetails projects(List<NameAndGuid> projects) {
    this.projects = projects;
    return this;
  }

  public GcsBackupDestinationDetails addProjectsItem(NameAndGuid projectsItem) {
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

  public GcsBackupDestinationDetails visibleForAllVms(Boolean visibleForAllVms) {
    this.visibleForAllVms = visibleForAllVms;
    return this;
  }

   /**
   * Get visibleForAllVms
   * @return visibleForAllVms
  **/
  @Schema(description = "")
  public Boolean isVisibleForAllVms() {
    return visibleForAllVms;
  }

  public void setVisibleForAllVms(Boolean visibleForAllVms) {
    this.visibleForAllVms = visibleForAllVms;
  }

  public GcsBackupDestinationDetails bucketName(String bucketName) {
    this.bucketName = bucketName;
    return this;
  }

   /**
   * Get bucketName
   * @return bucketName
  **/
  @Schema(description = "")
  public String getBucketName() {
    return bucketName;
  }

  public void setBucketName(String bucketName) {
    this.bucketName = bucketName;
  }

  public GcsBackupDestinationDetails serviceAccountKey(String serviceAccountKey) {
    this.serviceAccountKey = serviceAccountKey;
    return this;
  }

   /**
   * Get serviceAccountKey
   * @return serviceAccountKey
  **/
  @Schema(description = "")
  public String getServiceAccountKey() {
    return serviceAccountKey;
  }

  public void setServiceAccountKey(String serviceAccountKey) {
    this.serviceAccountKey = serviceAccountKey;
  }

  public GcsBackupDestinationDetails trustAllCerts(Boolean trustAllCerts) {
    this.trustAllCerts = trustAllCerts;
    return this;
  }

   /**
   * Get trustAllCerts
   * @return trustAllCerts
  **/
  @Schema(description = "")
  public Boolean isTrustAllCerts() {
    return trustAllCerts;
  }

  public void setTrustAllCerts(Boolean trustAllCerts) {
    this.trustAllCerts = trustAllCerts;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GcsBackupDestinationDetails gcsBackupDestinationDetails = (GcsBackupDestinationDetails) o;
    return Objects.equals(this.guid, gcsBackupDestinationDetails.guid) &&
        Objects.equals(this.name, gcsBackupDestinationDetails.name) &&
        Objects.equals(this.nodeConfigs, gcsBackupDestinationDetails.nodeConfigs) &&
        Objects.equals(this.type, gcsBackupDestinationDetails.type) &&
        Objects.equals(this.modificationTime, gcsBackupDestinationDetails.modificationTime) &&
        Objects.equals(this.totalAvailableSpace, gcsBackupDestinationDetails.totalAvailableSpace) &&
        Objects.equals(this.totalUsedSpace, gcsBackupDestinationDetails.totalUsedSpace) &&
        Objects.equals(this.preAccessCmdArgs, gcsBackupDestinationDetails.preAccessCmdArgs) &&
        Objects.equals(this.postAccessCmdArgs, gcsBackupDestinationDetails.postAccessCmdArgs) &&
        Objects.equals(this.preAccessCmdExecEnabled, gcsBackupDestinationDetails.preAccessCmdExecEnabled) &&
        Objects.equals(this.postAccessCmdExecEnabled, gcsBackupDestinationDetails.postAccessCmdExecEnabled) &&
        Objects.equals(this.preAccessCmdExecTimeout, gcsBackupDestinationDetails.preAccessCmdExecTimeout) &&
        Objects.equals(this.postAccessCmdExecTimeout, gcsBackupDestinationDetails.postAccessCmdExecTimeout) &&
        Objects.equals(this.backupDestinationInitInfos, gcsBackupDestinationDetails.backupDestinationInitInfos) &&
        Objects.equals(this.initRequired, gcsBackupDestinationDetails.initRequired) &&
        Objects.equals(this.encryptionEnabled, gcsBackupDestinationDetails.encryptionEnabled) &&
        Objects.equals(this.dedupEnabled, gcsBackupDestinationDetails.dedupEnabled) &&
        Objects.equals(this.totalDedupUsedSpace, gcsBackupDestinationDetails.totalDedupUsedSpace) &&
        Objects.equals(this.totalDedupAvailableSpace, gcsBackupDestinationDetails.totalDedupAvailableSpace) &&
        Objects.equals(this.defaultBackupDestination, gcsBackupDestinationDetails.defaultBackupDestination) &&
        Objects.equals(this.daysToKeepRetentionLock, gcsBackupDestinationDetails.daysToKeepRetentionLock) &&
        Objects.equals(this.projects, gcsBackupDestinationDetails.projects) &&
        Objects.equals(this.visibleForAllVms, gcsBackupDestinationDetails.visibleForAllVms) &&
        Objects.equals(this.bucketName, gcsBackupDestinationDetails.bucketName) &&
        Objects.equals(this.serviceAccountKey, gcsBackupDestinationDetails.serviceAccountKey) &&
        Objects.equals(this.trustAllCerts, gcsBackupDestinationDetails.trustAllCerts);
  }

  @Override
  public int hashCode() {
    return Objects.hash(guid, name, nodeConfigs, type, modificationTime, totalAvailableSpace, totalUsedSpace, preAccessCmdArgs, postAccessCmdArgs, preAccessCmdExecEnabled, postAccessCmdExecEnabled, preAccessCmdExecTimeout, postAccessCmdExecTimeout, backupDestinationInitInfos, initRequired, encryptionEnabled, dedupEnabled, totalDedupUsedSpace, totalDedupAvailableSpace, defaultBackupDestination, daysToKeepRetentionLock, projects, visibleForAllVms, bucketName, serviceAccountKey, trustAllCerts);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GcsBackupDestinationDetails {\n");
    
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    nodeConfigs: ").append(toIndentedString(nodeConfigs)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    modificationTime: ").append(toIndentedString(modificationTime)).append("\n");
    sb.append("    totalAvailableSpace: ").append(toIndentedString(totalAvailableSpace)).append("\n");
    sb.append("    totalUsedSpace: ").append(toIndentedString(totalUsedSpace)).append("\n");
    sb.append("    preAccessCmdArgs: ").append(toIndentedString(preAccessCmdArgs)).append("\n");
    sb.append("    postAccessCmdArgs: ").append(toIndentedString(postAccessCmdArgs)).append("\n");
    sb.append("    preAccessCmdExecEnabled: ").append(toIndentedString(preAccessCmdExecEnabled)).append("\n");
    sb.append("    postAccessCmdExecEnabled: ").append(toIndentedString(postAccessCmdExecEnabled)).append("\n");
    sb.append("    preAccessCmdExecTimeout: ").append(toIndentedString(preAccessCmdExecTimeout)).append("\n");
    sb.append("    postAccessCmdExecTimeout: ").append(toIndentedString(postAccessCmdExecTimeout)).append("\n");
    sb.append("    backupDestinationInitInfos: ").append(toIndentedString(backupDestinationInitInfos)).append("\n");
    sb.append("    initRequired: ").append(toIndentedString(initRequired)).append("\n");
    sb.append("    encryptionEnabled: ").append(toIndentedString(encryptionEnabled)).append("\n");
    sb.append("    dedupEnabled: ").append(toIndentedString(dedupEnabled)).append("\n");
    sb.append("    totalDedupUsedSpace: ").append(toIndentedString(totalDedupUsedSpace)).append("\n");
    sb.append("    totalDedupAvailableSpace: ").append(toIndentedString(totalDedupAvailableSpace)).append("\n");
    sb.append("    defaultBackupDestination: ").append(toIndentedString(defaultBackupDestination)).append("\n");
    sb.append("    daysToKeepRetentionLock: ").append(toIndentedString(daysToKeepRetentionLock)).append("\n");
    sb.append("    projects: ").append(toIndentedString(projects)).append("\n");
    sb.append("    visibleForAllVms: ").append(toIndentedString(visibleForAllVms)).append("\n");
    sb.append("    bucketName: ").append(toIndentedString(bucketName)).append("\n");
    sb.append("    serviceAccountKey: ").append(toIndentedString(serviceAccountKey)).append("\n");
    sb.append("    trustAllCerts: ").append(toIndentedString(trustAllCerts)).append("\n");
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
