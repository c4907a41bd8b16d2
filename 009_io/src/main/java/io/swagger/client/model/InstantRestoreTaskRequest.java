/*
 * Holds the parameters of an instant-restore task request as a mutable Jackson data object: each
 * private field is bound to the JSON key named in its @JsonProperty, and the nested ModeEnum
 * converts between mode constants and their wire strings. Callers fill it through chained fluent
 * methods, bean setters, or add*Item helpers that create a list on first use. Jackson reads and
 * writes it through the annotated fields and the enum hooks. equals, hashCode and toString all
 * cover the same 22 fields, so two requests built with the same values compare equal and print
 * alike.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Every field starts as null, so a field never set is absent rather than false, zero or empty, and
 * the Boolean and Long fields are boxed so that this third state can be held.
 */
public class InstantRestoreTaskRequest   {
  @JsonProperty("overwrite")
  private Boolean overwrite = null;

  @JsonProperty("restoreInstanceMetadata")
  private Boolean restoreInstanceMetadata = null;

  @JsonProperty("restoreDisksMetadata")
  private Boolean restoreDisksMetadata = null;

  @JsonProperty("restorePortMetadata")
  private Boolean restorePortMetadata = null;

  /**
   * Held by reference, as are the other NameAndGuid fields; equality of two requests on this field
   * depends on NameAndGuid's own equals.
   */
  @JsonProperty("hypervisor")
  private NameAndGuid hypervisor = null;

  @JsonProperty("hypervisorManager")
  private NameAndGuid hypervisorManager = null;

  @JsonProperty("restoredPeName")
  private String restoredPeName = null;

  @JsonProperty("sparsifyRestoreEnabled")
  private Boolean sparsifyRestoreEnabled = null;

  @JsonProperty("powerOnAfterRestore")
  private Boolean powerOnAfterRestore = null;

  @JsonProperty("failTaskAfterPowerOnFail")
  private Boolean failTaskAfterPowerOnFail = null;

  /**
   * Stays null until restoredNetworks(...), setRestoredNetworks(...) or
   * addRestoredNetworksItem(...) is called, and equals treats a null list and an empty list as
   * different.
   */
  @JsonProperty("restoredNetworks")
  private List<RestoredNetworkRequest> restoredNetworks = null;

  @JsonProperty("backup")
  private NameAndGuid backup = null;

  @JsonProperty("backupLocation")
  private NameAndGuid backupLocation = null;

  /**
   * Gets or Sets mode
   */
  public enum ModeEnum {
    /**
     * Each constant's string is identical to its Java name, and that string is what is written to
     * and matched from JSON.
     */
    AUTO("AUTO"),
    
    MANUAL("MANUAL"),
    
    ISCSI("ISCSI"),
    
    INSTANT_RESTORE("INSTANT_RESTORE"),
    
    CLOUD_DOWNLOAD("CLOUD_DOWNLOAD"),
    
    CLOUD_PST_DOWNLOAD("CLOUD_PST_DOWNLOAD"),
    
    OS_DOWNLOAD("OS_DOWNLOAD"),
    
    STORAGE_OS_DOWNLOAD("STORAGE_OS_DOWNLOAD");

    /**
     * Set once by the constructor from the constant's literal, so it is never null for the
     * declared constants.
     */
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
      // String.valueOf keeps the output the same as getValue while tolerating a null value.
      return String.valueOf(value);
    }

    @JsonCreator
    public static ModeEnum fromValue(String input) {
      // Linear scan over the eight constants with a case-sensitive equals, so "AUTO" matches AUTO
      // but "auto" matches nothing.
      for (ModeEnum b : ModeEnum.values()) {
        // A null input matches no constant, because equals on a non-null String returns false for
        // null.
        if (b.value.equals(input)) {
          return b;
        }
      }
      // An unrecognised string yields null instead of an exception, so a request carrying an
      // unknown mode deserialises with mode left null.
      return null;
    }
  }
  @JsonProperty("mode")
  private ModeEnum mode = null;

  @JsonProperty("nodeConfig")
  private NameAndGuid nodeConfig = null;

  @JsonProperty("node")
  private NameAndGuid node = null;

  /**
   * Boxed Long so that "not set" stays distinguishable from zero.
   */
  @JsonProperty("unmountTime")
  private Long unmountTime = null;

  @JsonProperty("restoreClusterId")
  private String restoreClusterId = null;

  @JsonProperty("migrateAfterInstantRestore")
  private Boolean migrateAfterInstantRestore = null;

  @JsonProperty("restoreStorageId")
  private String restoreStorageId = null;

  @JsonProperty("nfsStorageId")
  private String nfsStorageId = null;

  /**
   * Same lazy-list rules as restoredNetworks: null until assigned or until addTaskFilesItem
   * creates it.
   */
  @JsonProperty("taskFiles")
  private List<TaskFilesDetails> taskFiles = null;

  /**
   * Fluent setter: stores the value and returns this so calls can be chained, for example new
   * InstantRestoreTaskRequest().overwrite(true).mode(ModeEnum.AUTO); the other fluent methods
   * follow the same pattern.
   */
  public InstantRestoreTaskRequest overwrite(Boolean overwrite) {
    this.overwrite = overwrite;
    return this;
  }

   /**
   * Get overwrite
   * @return overwrite
  **/
  @Schema(description = "")
  public Boolean isOverwrite() {
    // Returns the boxed value, which may be null; assigning it straight to a primitive boolean
    // would throw NullPointerException on unboxing.
    return overwrite;
  }

  /**
   * Void bean-style setter with the same effect as the fluent overwrite(...) method.
   */
  public void setOverwrite(Boolean overwrite) {
    this.overwrite = overwrite;
  }

  public InstantRestoreTaskRequest restoreInstanceMetadata(Boolean restoreInstanceMetadata) {
    this.restoreInstanceMetadata = restoreInstanceMetadata;
    return this;
  }

   /**
   * Get restoreInstanceMetadata
   * @return restoreInstanceMetadata
  **/
  @Schema(description = "")
  public Boolean isRestoreInstanceMetadata() {
    return restoreInstanceMetadata;
  }

  public void setRestoreInstanceMetadata(Boolean restoreInstanceMetadata) {
    this.restoreInstanceMetadata = restoreInstanceMetadata;
  }

  public InstantRestoreTaskRequest restoreDisksMetadata(Boolean restoreDisksMetadata) {
    this.restoreDisksMetadata = restoreDisksMetadata;
    return this;
  }

   /**
   * Get restoreDisksMetadata
   * @return restoreDisksMetadata
  **/
  @Schema(description = "")
  public Boolean isRestoreDisksMetadata() {
    return restoreDisksMetadata;
  }

  public void setRestoreDisksMetadata(Boolean restoreDisksMetadata) {
    this.restoreDisksMetadata = restoreDisksMetadata;
  }

  public InstantRestoreTaskRequest restorePortMetadata(Boolean restorePortMetadata) {
    this.restorePortMetadata = restorePortMetadata;
    return this;
  }

   /**
   * Get restorePortMetadata
   * @return restorePortMetadata
  **/
  @Schema(description = "")
  public Boolean isRestorePortMetadata() {
    return restorePortMetadata;
  }

  public void setRestorePortMetadata(Boolean restorePortMetadata) {
    this.restorePortMetadata = restorePortMetadata;
  }

  public InstantRestoreTaskRequest hypervisor(NameAndGuid hypervisor) {
    this.hypervisor = hypervisor;
    return this;
  }

   /**
   * Get hypervisor
   * @return hypervisor
  **/
  @Schema(description = "")
  public NameAndGuid getHypervisor() {
    return hypervisor;
  }

  public void setHypervisor(NameAndGuid hypervisor) {
    this.hypervisor = hypervisor;
  }

  public InstantRestoreTaskRequest hypervisorManager(NameAndGuid hypervisorManager) {
    this.hypervisorManager = hypervisorManager;
    return this;
  }

   /**
   * Get hypervisorManager
   * @return hypervisorManager
  **/
  @Schema(description = "")
  public NameAndGuid getHypervisorManager() {
    return hypervisorManager;
  }

  public void setHypervisorManager(NameAndGuid hypervisorManager) {
    this.hypervisorManager = hypervisorManager;
  }

  public InstantRestoreTaskRequest restoredPeName(String restoredPeName) {
    this.restoredPeName = restoredPeName;
    return this;
  }

   /**
   * Get restoredPeName
   * @return restoredPeName
  **/
  @Schema(description = "")
  public String getRestoredPeName() {
    return restoredPeName;
  }

  public void setRestoredPeName(String restoredPeName) {
    this.restoredPeName = restoredPeName;
  }

  public InstantRestoreTaskRequest sparsifyRestoreEnabled(Boolean sparsifyRestoreEnabled) {
    this.sparsifyRestoreEnabled = sparsifyRestoreEnabled;
    return this;
  }

   /**
   * Get sparsifyRestoreEnabled
   * @return sparsifyRestoreEnabled
  **/
  @Schema(description = "")
  public Boolean isSparsifyRestoreEnabled() {
    return sparsifyRestoreEnabled;
  }

  public void setSparsifyRestoreEnabled(Boolean sparsifyRestoreEnabled) {
    this.sparsifyRestoreEnabled = sparsifyRestoreEnabled;
  }

  public InstantRestoreTaskRequest powerOnAfterRestore(Boolean powerOnAfterRestore) {
    this.powerOnAfterRestore = powerOnAfterRestore;
    return this;
  }

   /**
   * Get powerOnAfterRestore
   * @return powerOnAfterRestore
  **/
  @Schema(description = "")
  public Boolean isPowerOnAfterRestore() {
    return powerOnAfterRestore;
  }

  public void setPowerOnAfterRestore(Boolean powerOnAfterRestore) {
    this.powerOnAfterRestore = powerOnAfterRestore;
  }

  public InstantRestoreTaskRequest failTaskAfterPowerOnFail(Boolean failTaskAfterPowerOnFail) {
    this.failTaskAfterPowerOnFail = failTaskAfterPowerOnFail;
    return this;
  }

   /**
   * Get failTaskAfterPowerOnFail
   * @return failTaskAfterPowerOnFail
  **/
  @Schema(description = "")
  public Boolean isFailTaskAfterPowerOnFail() {
    return failTaskAfterPowerOnFail;
  }

  public void setFailTaskAfterPowerOnFail(Boolean failTaskAfterPowerOnFail) {
    this.failTaskAfterPowerOnFail = failTaskAfterPowerOnFail;
  }

  public InstantRestoreTaskRequest restoredNetworks(List<RestoredNetworkRequest> restoredNetworks) {
    // Stores the caller's list itself, so later changes to that list, or items added through
    // addRestoredNetworksItem, are shared with the caller.
    this.restoredNetworks = restoredNetworks;
    return this;
  }

  public InstantRestoreTaskRequest addRestoredNetworksItem(RestoredNetworkRequest restoredNetworksItem) {
    // Creates a mutable ArrayList on first use so items can be added to a request whose list was
    // never set.
    if (this.restoredNetworks == null) {
      this.restoredNetworks = new ArrayList<>();
    }
    // Appends without checks, so duplicates and null items are kept in insertion order; if the
    // stored list was supplied by the caller and does not allow add, this call fails.
    this.restoredNetworks.add(restoredNetworksItem);
    return this;
  }

   /**
   * Get restoredNetworks
   * @return restoredNetworks
  **/
  @Schema(description = "")
  public List<RestoredNetworkRequest> getRestoredNetworks() {
    return restoredNetworks;
  }

  public void setRestoredNetworks(List<RestoredNetworkRequest> restoredNetworks) {
    this.restoredNetworks = restoredNetworks;
  }

  public InstantRestoreTaskRequest backup(NameAndGuid backup) {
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

  public InstantRestoreTaskRequest backupLocation(NameAndGuid backupLocation) {
    this.backupLocation = backupLocation;
    return this;
  }

   /**
   * Get backupLocation
   * @return backupLocation
  **/
  @Schema(required = true, description = "")
  public NameAndGuid getBackupLocation() {
    // required = true in @Schema only documents the field; nothing in this class rejects a null
    // backupLocation, and the same holds for mode and unmountTime.
    return backupLocation;
  }

  public void setBackupLocation(NameAndGuid backupLocation) {
    this.backupLocation = backupLocation;
  }

  public InstantRestoreTaskRequest mode(ModeEnum mode) {
    this.mode = mode;
    return this;
  }

   /**
   * Get mode
   * @return mode
  **/
  @Schema(required = true, description = "")
  public ModeEnum getMode() {
    // Returns null when no mode was set or when the incoming JSON string matched no constant in
    // fromValue.
    return mode;
  }

  public void setMode(ModeEnum mode) {
    this.mode = mode;
  }

  public InstantRestoreTaskRequest nodeConfig(NameAndGuid nodeConfig) {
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

  public InstantRestoreTaskRequest node(NameAndGuid node) {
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

  public InstantRestoreTaskRequest unmountTime(Long unmountTime) {
    this.unmountTime = unmountTime;
    return this;
  }

   /**
   * Get unmountTime
   * @return unmountTime
  **/
  @Schema(required = true, description = "")
  public Long getUnmountTime() {
    // Boxed and possibly null; no unit or range is checked here.
    return unmountTime;
  }

  public void setUnmountTime(Long unmountTime) {
    this.unmountTime = unmountTime;
  }

  public InstantRestoreTaskRequest restoreClusterId(String restoreClusterId) {
    this.restoreClusterId = restoreClusterId;
    return this;
  }

   /**
   * Get restoreClusterId
   * @return restoreClusterId
  **/
  @Schema(description = "")
  public String getRestoreClusterId() {
    return restoreClusterId;
  }

  public void setRestoreClusterId(String restoreClusterId) {
    this.restoreClusterId = restoreClusterId;
  }

  public InstantRestoreTaskRequest migrateAfterInstantRestore(Boolean migrateAfterInstantRestore) {
    this.migrateAfterInstantRestore = migrateAfterInstantRestore;
    return this;
  }

   /**
   * Get migrateAfterInstantRestore
   * @return migrateAfterInstantRestore
  **/
  @Schema(description = "")
  public Boolean isMigrateAfterInstantRestore() {
    return migrateAfterInstantRestore;
  }

  public void setMigrateAfterInstantRestore(Boolean migrateAfterInstantRestore) {
    this.migrateAfterInstantRestore = migrateAfterInstantRestore;
  }

  public InstantRestoreTaskRequest restoreStorageId(String restoreStorageId) {
    this.restoreStorageId = restoreStorageId;
    return this;
  }

   /**
   * Get restoreStorageId
   * @return restoreStorageId
  **/
  @Schema(description = "")
  public String getRestoreStorageId() {
    return restoreStorageId;
  }

  public void setRestoreStorageId(String restoreStorageId) {
    this.restoreStorageId = restoreStorageId;
  }

  public InstantRestoreTaskRequest nfsStorageId(String nfsStorageId) {
    this.nfsStorageId = nfsStorageId;
    return this;
  }

   /**
   * Get nfsStorageId
   * @return nfsStorageId
  **/
  @Schema(description = "")
  public String getNfsStorageId() {
    return nfsStorageId;
  }

  public void setNfsStorageId(String nfsStorageId) {
    this.nfsStorageId = nfsStorageId;
  }

  public InstantRestoreTaskRequest taskFiles(List<TaskFilesDetails> taskFiles) {
    // Stores the caller's list by reference, like restoredNetworks(...).
    this.taskFiles = taskFiles;
    return this;
  }

  public InstantRestoreTaskRequest addTaskFilesItem(TaskFilesDetails taskFilesItem) {
    // Lazily creates the list so addTaskFilesItem works on a fresh request; items are appended
    // unchecked, duplicates and nulls included.
    if (this.taskFiles == null) {
      this.taskFiles = new ArrayList<>();
    }
    this.taskFiles.add(taskFilesItem);
    return this;
  }

   /**
   * Get taskFiles
   * @return taskFiles
  **/
  @Schema(description = "")
  public List<TaskFilesDetails> getTaskFiles() {
    return taskFiles;
  }

  public void setTaskFiles(List<TaskFilesDetails> taskFiles) {
    this.taskFiles = taskFiles;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    // Identity shortcut: an object always equals itself without comparing fields.
    if (this == o) {
      return true;
    }
    // getClass comparison rather than instanceof, so an instance of a subclass never equals a
    // plain InstantRestoreTaskRequest.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    InstantRestoreTaskRequest instantRestoreTaskRequest = (InstantRestoreTaskRequest) o;
    // Null-safe field-by-field comparison across all 22 fields; lists compare by element order, so
    // two requests whose taskFiles hold the same items in a different order are not equal.
    return Objects.equals(this.overwrite, instantRestoreTaskRequest.overwrite) &&
        Objects.equals(this.restoreInstanceMetadata, instantRestoreTaskRequest.restoreInstanceMetadata) &&
        Objects.equals(this.restoreDisksMetadata, instantRestoreTaskRequest.restoreDisksMetadata) &&
        Objects.equals(this.restorePortMetadata, instantRestoreTaskRequest.restorePortMetadata) &&
        Objects.equals(this.hypervisor, instantRestoreTaskRequest.hypervisor) &&
        Objects.equals(this.hypervisorManager, instantRestoreTaskRequest.hypervisorManager) &&
        Objects.equals(this.restoredPeName, instantRestoreTaskRequest.restoredPeName) &&
        Objects.equals(this.sparsifyRestoreEnabled, instantRestoreTaskRequest.sparsifyRestoreEnabled) &&
        Objects.equals(this.powerOnAfterRestore, instantRestoreTaskRequest.powerOnAfterRestore) &&
        Objects.equals(this.failTaskAfterPowerOnFail, instantRestoreTaskRequest.failTaskAfterPowerOnFail) &&
        Objects.equals(this.restoredNetworks, instantRestoreTaskRequest.restoredNetworks) &&
        Objects.equals(this.backup, instantRestoreTaskRequest.backup) &&
        Objects.equals(this.backupLocation, instantRestoreTaskRequest.backupLocation) &&
        Objects.equals(this.mode, instantRestoreTaskRequest.mode) &&
        Objects.equals(this.nodeConfig, instantRestoreTaskRequest.nodeConfig) &&
        Objects.equals(this.node, instantRestoreTaskRequest.node) &&
        Objects.equals(this.unmountTime, instantRestoreTaskRequest.unmountTime) &&
        Objects.equals(this.restoreClusterId, instantRestoreTaskRequest.restoreClusterId) &&
        Objects.equals(this.migrateAfterInstantRestore, instantRestoreTaskRequest.migrateAfterInstantRestore) &&
        Objects.equals(this.restoreStorageId, instantRestoreTaskRequest.restoreStorageId) &&
        Objects.equals(this.nfsStorageId, instantRestoreTaskRequest.nfsStorageId) &&
        Objects.equals(this.taskFiles, instantRestoreTaskRequest.taskFiles);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields equals compares, keeping equal requests at equal hash codes;
    // mutating any field after the object is placed in a HashSet or used as a HashMap key changes
    // its hash.
    return Objects.hash(overwrite, restoreInstanceMetadata, restoreDisksMetadata, restorePortMetadata, hypervisor, hypervisorManager, restoredPeName, sparsifyRestoreEnabled, powerOnAfterRestore, failTaskAfterPowerOnFail, restoredNetworks, backup, backupLocation, mode, nodeConfig, node, unmountTime, restoreClusterId, migrateAfterInstantRestore, restoreStorageId, nfsStorageId, taskFiles);
  }


  @Override
  public String toString() {
    // Builds a multi-line dump with one "name: value" line per field, in declaration order, inside
    // "class InstantRestoreTaskRequest { ... }".
    StringBuilder sb = new StringBuilder();
    sb.append("class InstantRestoreTaskRequest {\n");
    
    // Every value passes through toIndentedString so that nulls print as "null" and nested
    // multi-line output lines up under this object.
    sb.append("    overwrite: ").append(toIndentedString(overwrite)).append("\n");
    sb.append("    restoreInstanceMetadata: ").append(toIndentedString(restoreInstanceMetadata)).append("\n");
    sb.append("    restoreDisksMetadata: ").append(toIndentedString(restoreDisksMetadata)).append("\n");
    sb.append("    restorePortMetadata: ").append(toIndentedString(restorePortMetadata)).append("\n");
    sb.append("    hypervisor: ").append(toIndentedString(hypervisor)).append("\n");
    sb.append("    hypervisorManager: ").append(toIndentedString(hypervisorManager)).append("\n");
    sb.append("    restoredPeName: ").append(toIndentedString(restoredPeName)).append("\n");
    sb.append("    sparsifyRestoreEnabled: ").append(toIndentedString(sparsifyRestoreEnabled)).append("\n");
    sb.append("    powerOnAfterRestore: ").append(toIndentedString(powerOnAfterRestore)).append("\n");
    sb.append("    failTaskAfterPowerOnFail: ").append(toIndentedString(failTaskAfterPowerOnFail)).append("\n");
    sb.append("    restoredNetworks: ").append(toIndentedString(restoredNetworks)).append("\n");
    sb.append("    backup: ").append(toIndentedString(backup)).append("\n");
    sb.append("    backupLocation: ").append(toIndentedString(backupLocation)).append("\n");
    sb.append("    mode: ").append(toIndentedString(mode)).append("\n");
    sb.append("    nodeConfig: ").append(toIndentedString(nodeConfig)).append("\n");
    sb.append("    node: ").append(toIndentedString(node)).append("\n");
    sb.append("    unmountTime: ").append(toIndentedString(unmountTime)).append("\n");
    sb.append("    restoreClusterId: ").append(toIndentedString(restoreClusterId)).append("\n");
    sb.append("    migrateAfterInstantRestore: ").append(toIndentedString(migrateAfterInstantRestore)).append("\n");
    sb.append("    restoreStorageId: ").append(toIndentedString(restoreStorageId)).append("\n");
    sb.append("    nfsStorageId: ").append(toIndentedString(nfsStorageId)).append("\n");
    sb.append("    taskFiles: ").append(toIndentedString(taskFiles)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Null fields print as the text "null" instead of causing a NullPointerException from
    // toString.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four spaces, for example "a\nb" becomes "a\n    b", so
    // a nested object's printed lines sit inside this object's braces.
    return o.toString().replace("\n", "\n    ");
  }

}
