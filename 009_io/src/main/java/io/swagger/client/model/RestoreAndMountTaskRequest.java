/*
 * Holds the data of one task request as a mutable Jackson-mapped bean: several NameAndGuid
 * references, a mode taken from the nested ModeEnum, lists of MountedFileSystemRequest,
 * MountedDiskRequest and String entries, and a Long unmountTime. Each field maps to the JSON key
 * in its @JsonProperty, and ModeEnum converts between its constants and their string values
 * through its @JsonValue and @JsonCreator methods. Callers fill the request through chainable
 * methods, setters or the add...Item helpers, all writing the same fields, and equals, hashCode
 * and toString cover all ten fields.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RestoreAndMountTaskRequest {
  /**
   * All fields start null; each NameAndGuid value is stored as passed, not copied.
   */
  @JsonProperty("backup")
  private NameAndGuid backup = null;

  @JsonProperty("backupLocation")
  private NameAndGuid backupLocation = null;

  /**
   * Gets or Sets mode
   */
  public enum ModeEnum {
    /**
     * Each constant carries a wire string identical to its own name; Jackson writes that string
     * through getValue and reads it back through fromValue, so changing a string changes what is
     * sent and accepted even if the constant keeps its name.
     */
    AUTO("AUTO"),
    
    MANUAL("MANUAL"),
    
    ISCSI("ISCSI"),
    
    INSTANT_RESTORE("INSTANT_RESTORE"),
    
    CLOUD_DOWNLOAD("CLOUD_DOWNLOAD"),
    
    CLOUD_PST_DOWNLOAD("CLOUD_PST_DOWNLOAD"),
    
    OS_DOWNLOAD("OS_DOWNLOAD"),
    
    STORAGE_OS_DOWNLOAD("STORAGE_OS_DOWNLOAD");

    private String value;

    ModeEnum(String value) {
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

    /**
     * Linear scan over all constants with a case-sensitive exact match: fromValue("MANUAL")
     * returns MANUAL, while "manual", an unknown string or null match nothing and fall through to
     * return null, since b.value.equals(null) is false; such input reaches the caller as a null
     * mode.
     */
    @JsonCreator
    public static ModeEnum fromValue(String text) {
      for (ModeEnum b : ModeEnum.values()) {
        if (b.value.equals(text)) {
          return b;
        }
      }
      return null;
    }
  }
  @JsonProperty("mode")
  private ModeEnum mode = null;

  @JsonProperty("mountedFileSystems")
  private List<MountedFileSystemRequest> mountedFileSystems = null;

  @JsonProperty("mountedDisks")
  private List<MountedDiskRequest> mountedDisks = null;

  /**
   * Plain String entries with no format check in this class; addAllowedClientsItem appends them
   * one at a time.
   */
  @JsonProperty("allowedClients")
  private List<String> allowedClients = null;

  @JsonProperty("nodeConfig")
  private NameAndGuid nodeConfig = null;

  @JsonProperty("node")
  private NameAndGuid node = null;

  @JsonProperty("project")
  private NameAndGuid project = null;

  /**
   * Marked required in the schema, as are backupLocation and mode, but nothing in this class
   * checks it: all three can stay null and their setters accept null.
   */
  @JsonProperty("unmountTime")
  private Long unmountTime = null;

  public RestoreAndMountTaskRequest backup(NameAndGuid backup) {
    this.backup = backup;
    return this;
  }

   /**
   * Get backup
   * @return backup
  **/
  @Schema(description = "")
  public NameAndGuid getBackup() {
    return backup;
  }

  public void setBackup(NameAndGuid backup) {
    this.backup = backup;
  }

  public RestoreAndMountTaskRequest backupLocation(NameAndGuid backupLocation) {
    this.backupLocation = backupLocation;
    return this;
  }

   /**
   * Get backupLocation
   * @return backupLocation
  **/
  @Schema(required = true, description = "")
  public NameAndGuid getBackupLocation() {
    return backupLocation;
  }

  public void setBackupLocation(NameAndGuid backupLocation) {
    this.backupLocation = backupLocation;
  }

  public RestoreAndMountTaskRequest mode(ModeEnum mode) {
    this.mode = mode;
    return this;
  }

   /**
   * Get mode
   * @return mode
  **/
  @Schema(required = true, description = "")
  public ModeEnum getMode() {
    return mode;
  }

  public void setMode(ModeEnum mode) {
    this.mode = mode;
  }

  public RestoreAndMountTaskRequest mountedFileSystems(List<MountedFileSystemRequest> mountedFileSystems) {
    this.mountedFileSystems = mountedFileSystems;
    return this;
  }

  /**
   * Creates the ArrayList lazily on the first add; when a list was already stored via
   * mountedFileSystems(...) or the setter, the item is appended to that caller-owned list, and an
   * unmodifiable one rejects it. addMountedDisksItem and addAllowedClientsItem follow the same
   * pattern.
   */
  public RestoreAndMountTaskRequest addMountedFileSystemsItem(MountedFileSystemRequest mountedFileSystemsItem) {
    if (this.mountedFileSystems == null) {
      this.mountedFileSystems = new ArrayList<>();
    }
    this.mountedFileSystems.add(mountedFileSystemsItem);
    return this;
  }

   /**
   * Get mountedFileSystems
   * @return mountedFileSystems
  **/
  @Schema(description = "")
  public List<MountedFileSystemRequest> getMountedFileSystems() {
    // Returns the stored list itself, or null if nothing was set or added, so callers should not
    // assume an empty list.
    return mountedFileSystems;
  }

  public void setMountedFileSystems(List<MountedFileSystemRequest> mountedFileSystems) {
    this.mountedFileSystems = mountedFileSystems;
  }

  public RestoreAndMountTaskRequest mountedDisks(List<MountedDiskRequest> mountedDisks) {
    this.mountedDisks = mountedDisks;
    return this;
  }

  public RestoreAndMountTaskRequest addMountedDisksItem(MountedDiskRequest mountedDisksItem) {
    if (this.mountedDisks == null) {
      this.mountedDisks = new ArrayList<>();
    }
    this.mountedDisks.add(mountedDisksItem);
    return this;
  }

   /**
   * Get mountedDisks
   * @return mountedDisks
  **/
  @Schema(description = "")
  public List<MountedDiskRequest> getMountedDisks() {
    return mountedDisks;
  }

  public void setMountedDisks(List<MountedDiskRequest> mountedDisks) {
    this.mountedDisks = mountedDisks;
  }

  public RestoreAndMountTaskRequest allowedClients(List<String> allowedClients) {
    this.allowedClients = allowedClients;
    return this;
  }

  public RestoreAndMountTaskRequest addAllowedClientsItem(String allowedClientsItem) {
    if (this.allowedClients == null) {
      this.allowedClients = new ArrayList<>();
    }
    this.allowedClients.add(allowedClientsItem);
    return this;
  }

   /**
   * Get allowedClients
   * @return allowedClients
  **/
  @Schema(description = "")
  public List<String> getAllowedClients() {
    return allowedClients;
  }

  public void setAllowedClients(List<String> allowedClients) {
    this.allowedClients = allowedClients;
  }

  public RestoreAndMountTaskRequest nodeConfig(NameAndGuid nodeConfig) {
    this.nodeConfig = nodeConfig;
    return this;
  }

   /**
   * Get nodeConfig
   * @return nodeConfig
  **/
  @Schema(description = "")
  public NameAndGuid getNodeConfig() {
    return nodeConfig;
  }

  public void setNodeConfig(NameAndGuid nodeConfig) {
    this.nodeConfig = nodeConfig;
  }

  public RestoreAndMountTaskRequest node(NameAndGuid node) {
    this.node = node;
    return this;
  }

   /**
   * Get node
   * @return node
  **/
  @Schema(description = "")
  public NameAndGuid getNode() {
    return node;
  }

  public void setNode(NameAndGuid node) {
    this.node = node;
  }

  public RestoreAndMountTaskRequest project(NameAndGuid project) {
    this.project = project;
    return this;
  }

   /**
   * Get project
   * @return project
  **/
  @Schema(description = "")
  public NameAndGuid getProject() {
    return project;
  }

  public void setProject(NameAndGuid project) {
    this.project = project;
  }

  public RestoreAndMountTaskRequest unmountTime(Long unmountTime) {
    this.unmountTime = unmountTime;
    return this;
  }

   /**
   * Get unmountTime
   * @return unmountTime
  **/
  @Schema(required = true, description = "")
  public Long getUnmountTime() {
    return unmountTime;
  }

  public void setUnmountTime(Long unmountTime) {
    this.unmountTime = unmountTime;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Uses getClass, so a subclass instance never equals a plain RestoreAndMountTaskRequest even
    // with identical fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RestoreAndMountTaskRequest restoreAndMountTaskRequest = (RestoreAndMountTaskRequest) o;
    // Null-safe field by field via Objects.equals; mode compares by enum identity and each list by
    // List.equals, so the same mounts listed in a different order make two requests unequal.
    return Objects.equals(this.backup, restoreAndMountTaskRequest.backup) &&
        Objects.equals(this.backupLocation, restoreAndMountTaskRequest.backupLocation) &&
        Objects.equals(this.mode, restoreAndMountTaskRequest.mode) &&
        Objects.equals(this.mountedFileSystems, restoreAndMountTaskRequest.mountedFileSystems) &&
        Objects.equals(this.mountedDisks, restoreAndMountTaskRequest.mountedDisks) &&
        Objects.equals(this.allowedClients, restoreAndMountTaskRequest.allowedClients) &&
        Objects.equals(this.nodeConfig, restoreAndMountTaskRequest.nodeConfig) &&
        Objects.equals(this.node, restoreAndMountTaskRequest.node) &&
        Objects.equals(this.project, restoreAndMountTaskRequest.project) &&
        Objects.equals(this.unmountTime, restoreAndMountTaskRequest.unmountTime);
  }

  @Override
  public int hashCode() {
    // Uses the same ten fields as equals, keeping equal requests at equal hashes; mutating any
    // field after the request is placed in a HashSet or used as a HashMap key strands it under its
    // old hash.
    return Objects.hash(backup, backupLocation, mode, mountedFileSystems, mountedDisks, allowedClients, nodeConfig, node, project, unmountTime);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RestoreAndMountTaskRequest {\n");
    
    sb.append("    backup: ").append(toIndentedString(backup)).append("\n");
    sb.append("    backupLocation: ").append(toIndentedString(backupLocation)).append("\n");
    // A set mode prints as its wire string from ModeEnum.toString; an unset one is caught by
    // toIndentedString and prints as null.
    sb.append("    mode: ").append(toIndentedString(mode)).append("\n");
    sb.append("    mountedFileSystems: ").append(toIndentedString(mountedFileSystems)).append("\n");
    sb.append("    mountedDisks: ").append(toIndentedString(mountedDisks)).append("\n");
    sb.append("    allowedClients: ").append(toIndentedString(allowedClients)).append("\n");
    sb.append("    nodeConfig: ").append(toIndentedString(nodeConfig)).append("\n");
    sb.append("    node: ").append(toIndentedString(node)).append("\n");
    sb.append("    project: ").append(toIndentedString(project)).append("\n");
    sb.append("    unmountTime: ").append(toIndentedString(unmountTime)).append("\n");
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
    // Shifts each line after the first four spaces right, so a nested value printing over several
    // lines, e.g. x\ny, appears as x\n    y beneath its label.
    return o.toString().replace("\n", "\n    ");
  }

}
