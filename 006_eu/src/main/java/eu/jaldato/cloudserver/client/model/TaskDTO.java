package eu.jaldato.cloudserver.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * A task of the cloud server.
 */
public class TaskDTO {

  @JsonProperty("guid")
  private String guid = null;

  @JsonProperty("sbrTaskGuid")
  private String sbrTaskGuid = null;

  @JsonProperty("type")
  private TaskType type = null;

  @JsonProperty("subType")
  private TaskSubType subType = null;

  @JsonProperty("state")
  private TaskStateDTO state = null;

  @JsonProperty("inProgress")
  private Boolean inProgress = null;

  @JsonProperty("stagingPath")
  private String stagingPath = null;

  @JsonProperty("settings")
  private TaskSettingsDTO settings = null;

  @JsonProperty("options")
  private TaskOptionsDTO options = null;

  @JsonProperty("taskProgress")
  private TaskProgressDTO taskProgress = null;

  @JsonProperty("transferSize")
  private Long transferSize = null;

  @JsonProperty("backupSize")
  private List<BackupSizeDTO> backupSize = null;

  public String getGuid() {
    return guid;
  }

  public void setGuid(String guid) {
    this.guid = guid;
  }

  public String getSbrTaskGuid() {
    return sbrTaskGuid;
  }

  public void setSbrTaskGuid(String sbrTaskGuid) {
    this.sbrTaskGuid = sbrTaskGuid;
  }

  public TaskType getType() {
    return type;
  }

  public void setType(TaskType type) {
    this.type = type;
  }

  public TaskSubType getSubType() {
    return subType;
  }

  public void setSubType(TaskSubType subType) {
    this.subType = subType;
  }

  public TaskStateDTO getState() {
    return state;
  }

  public void setState(TaskStateDTO state) {
    this.state = state;
  }

  public Boolean isInProgress() {
    return inProgress;
  }

  public void setInProgress(Boolean inProgress) {
    this.inProgress = inProgress;
  }

  public String getStagingPath() {
    return stagingPath;
  }

  public void setStagingPath(String stagingPath) {
    this.stagingPath = stagingPath;
  }

  public TaskSettingsDTO getSettings() {
    return settings;
  }

  public void setSettings(TaskSettingsDTO settings) {
    this.settings = settings;
  }

  public TaskOptionsDTO getOptions() {
    return options;
  }

  public void setOptions(TaskOptionsDTO options) {
    this.options = options;
  }

  public TaskProgressDTO getTaskProgress() {
    return taskProgress;
  }

  public void setTaskProgress(TaskProgressDTO taskProgress) {
    this.taskProgress = taskProgress;
  }

  public Long getTransferSize() {
    return transferSize;
  }

  public void setTransferSize(Long transferSize) {
    this.transferSize = transferSize;
  }

  public List<BackupSizeDTO> getBackupSize() {
    return backupSize;
  }

  public void setBackupSize(List<BackupSizeDTO> backupSize) {
    this.backupSize = backupSize;
  }
}
