package eu.jaldato.cloudserver.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A storage session to delete as a whole.
 */
public class DeleteTaskDataProtectorSessionDTO {

  @JsonProperty("sessionGuid")
  private String sessionGuid = null;

  @JsonProperty("sessionId")
  private String sessionId = null;

  @JsonProperty("backupPath")
  private String backupPath = null;

  @JsonProperty("backupDestinationGuid")
  private String backupDestinationGuid = null;

  @JsonProperty("mountPoint")
  private String mountPoint = null;

  public String getSessionGuid() {
    return sessionGuid;
  }

  public void setSessionGuid(String sessionGuid) {
    this.sessionGuid = sessionGuid;
  }

  public String getSessionId() {
    return sessionId;
  }

  public void setSessionId(String sessionId) {
    this.sessionId = sessionId;
  }

  public String getBackupPath() {
    return backupPath;
  }

  public void setBackupPath(String backupPath) {
    this.backupPath = backupPath;
  }

  public String getBackupDestinationGuid() {
    return backupDestinationGuid;
  }

  public void setBackupDestinationGuid(String backupDestinationGuid) {
    this.backupDestinationGuid = backupDestinationGuid;
  }

  public String getMountPoint() {
    return mountPoint;
  }

  public void setMountPoint(String mountPoint) {
    this.mountPoint = mountPoint;
  }
}
