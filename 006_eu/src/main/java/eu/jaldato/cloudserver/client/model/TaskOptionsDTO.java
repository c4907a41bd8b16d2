package eu.jaldato.cloudserver.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Restore, download and retention options of a task.
 */
public class TaskOptionsDTO {

  @JsonProperty("destinationExternalSourceId")
  private String destinationExternalSourceId = null;

  @JsonProperty("destinationEmail")
  private String destinationEmail = null;

  @JsonProperty("path")
  private String path = null;

  @JsonProperty("container")
  private String container = null;

  @JsonProperty("deleted")
  private Boolean deleted = null;

  @JsonProperty("pointInTime")
  private Long pointInTime = null;

  @JsonProperty("overwrite")
  private Boolean overwrite = null;

  @JsonProperty("forceFullBackup")
  private Boolean forceFullBackup = null;

  @JsonProperty("includeInRestore")
  private List<String> includeInRestore = null;

  @JsonProperty("restoreType")
  private RestoreType restoreType = null;

  @JsonProperty("pstMode")
  private Boolean pstMode = null;

  @JsonProperty("retentionKeepLastN")
  private Integer retentionKeepLastN = null;

  @JsonProperty("retentionKeepNewerThan")
  private Long retentionKeepNewerThan = null;

  @JsonProperty("objectsTimeRange")
  private Integer objectsTimeRange = null;

  @JsonProperty("backupDeletedItemsFolder")
  private Boolean backupDeletedItemsFolder = null;

  public String getDestinationExternalSourceId() {
    return destinationExternalSourceId;
  }

  public void setDestinationExternalSourceId(String destinationExternalSourceId) {
    this.destinationExternalSourceId = destinationExternalSourceId;
  }

  public String getDestinationEmail() {
    return destinationEmail;
  }

  public void setDestinationEmail(String destinationEmail) {
    this.destinationEmail = destinationEmail;
  }

  public String getPath() {
    return path;
  }

  public void setPath(String path) {
    this.path = path;
  }

  public String getContainer() {
    return container;
  }

  public void setContainer(String container) {
    this.container = container;
  }

  public Boolean isDeleted() {
    return deleted;
  }

  public void setDeleted(Boolean deleted) {
    this.deleted = deleted;
  }

  public Long getPointInTime() {
    return pointInTime;
  }

  public void setPointInTime(Long pointInTime) {
    this.pointInTime = pointInTime;
  }

  public Boolean isOverwrite() {
    return overwrite;
  }

  public void setOverwrite(Boolean overwrite) {
    this.overwrite = overwrite;
  }

  public Boolean isForceFullBackup() {
    return forceFullBackup;
  }

  public void setForceFullBackup(Boolean forceFullBackup) {
    this.forceFullBackup = forceFullBackup;
  }

  public List<String> getIncludeInRestore() {
    return includeInRestore;
  }

  public void setIncludeInRestore(List<String> includeInRestore) {
    this.includeInRestore = includeInRestore;
  }

  public RestoreType getRestoreType() {
    return restoreType;
  }

  public void setRestoreType(RestoreType restoreType) {
    this.restoreType = restoreType;
  }

  public Boolean isPstMode() {
    return pstMode;
  }

  public void setPstMode(Boolean pstMode) {
    this.pstMode = pstMode;
  }

  public Integer getRetentionKeepLastN() {
    return retentionKeepLastN;
  }

  public void setRetentionKeepLastN(Integer retentionKeepLastN) {
    this.retentionKeepLastN = retentionKeepLastN;
  }

  public Long getRetentionKeepNewerThan() {
    return retentionKeepNewerThan;
  }

  public void setRetentionKeepNewerThan(Long retentionKeepNewerThan) {
    this.retentionKeepNewerThan = retentionKeepNewerThan;
  }

  public Integer getObjectsTimeRange() {
    return objectsTimeRange;
  }

  public void setObjectsTimeRange(Integer objectsTimeRange) {
    this.objectsTimeRange = objectsTimeRange;
  }

  public Boolean isBackupDeletedItemsFolder() {
    return backupDeletedItemsFolder;
  }

  public void setBackupDeletedItemsFolder(Boolean backupDeletedItemsFolder) {
    this.backupDeletedItemsFolder = backupDeletedItemsFolder;
  }
}
