/*
 * Holds the body of an import or restore task request as a mutable bean that Jackson maps to and
 * from JSON. The request names a backup, a node, an optional parent task, virtualization and
 * storage targets, restore locations, task files, a disk allocation format and three Boolean
 * flags. Each of the 22 properties has a chaining setter that returns this, a getter and a plain
 * void setter, so callers can build a request fluently or through bean-style frameworks. Every
 * property starts as null, so anything the caller never sets stays null. equals, hashCode and
 * toString each cover all 22 properties.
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
 * Has no constructor of its own, so instances come from the implicit no-argument constructor,
 * either through the chaining setters or through Jackson. No method checks that properties are set
 * or that they fit together. A request with every property null is a valid object here.
 */
public class ImportTaskRequest {
  @JsonProperty("backup")
  private NameAndGuid backup = null;

  @JsonProperty("node")
  private NameAndGuid node = null;

  @JsonProperty("parentTask")
  private NameAndGuid parentTask = null;

  @JsonProperty("hypervisor")
  private NameAndGuid hypervisor = null;

  @JsonProperty("hypervisorManager")
  private NameAndGuid hypervisorManager = null;

  @JsonProperty("storageProvider")
  private NameAndGuid storageProvider = null;

  /**
   * Unlike most reference properties here, this one uses NameGuidAndType rather than NameAndGuid.
   */
  @JsonProperty("dstProtectedEntity")
  private NameGuidAndType dstProtectedEntity = null;

  @JsonProperty("restorePath")
  private String restorePath = null;

  @JsonProperty("restoreStorageId")
  private String restoreStorageId = null;

  @JsonProperty("restoreClusterId")
  private String restoreClusterId = null;

  @JsonProperty("restoreHostId")
  private String restoreHostId = null;

  @JsonProperty("restoreStoragePool")
  private NameAndGuid restoreStoragePool = null;

  @JsonProperty("restoreProject")
  private NameAndGuid restoreProject = null;

  /**
   * Starts as null rather than as an empty list, so "never set" and "set to empty" stay distinct
   * in equals, hashCode and toString. addTaskFilesItem creates the list only when the first item
   * is added.
   */
  @JsonProperty("taskFiles")
  private List<TaskFilesDetails> taskFiles = null;

  @JsonProperty("restoredPeName")
  private String restoredPeName = null;

  @JsonProperty("project")
  private NameAndGuid project = null;

  @JsonProperty("baseImage")
  private BaseImageDTO baseImage = null;

  @JsonProperty("dataCenter")
  private DataCenterDTO dataCenter = null;

  /**
   * Each constant carries a wire string identical to its own name. Jackson reads and writes that
   * string through getValue and fromValue rather than through the enum's name().
   */
  public enum RestoredDiskAllocationFormatEnum {
    PREALLOCATED("PREALLOCATED"), SPARSE("SPARSE"), THIN("THIN"), THICK("THICK"),
    EAGERZEROED("EAGERZEROED"), FIXED_SIZE("FIXED_SIZE"), DYNAMICALLY_EXPANDING("DYNAMICALLY_EXPANDING");

    /**
     * Set once by the constructor and returned by getValue and toString.
     */
    private String value;

    RestoredDiskAllocationFormatEnum(String value) {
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
     * Jackson calls this to turn a JSON string into a constant. It scans values() in declaration
     * order and compares with a case-sensitive equals.
     */
    @JsonCreator
    public static RestoredDiskAllocationFormatEnum fromValue(String input) {
      for (RestoredDiskAllocationFormatEnum b : RestoredDiskAllocationFormatEnum.values()) {
        // Calling equals on the constant's value makes a null input safe, since it just compares
        // false. "THIN" returns THIN, while "thin" or null matches nothing.
        if (b.value.equals(input)) {
          return b;
        }
      }
      // An unknown string yields null rather than an exception. A request carrying an unrecognised
      // format therefore deserializes with this property null.
      return null;
    }
  }

  @JsonProperty("restoredDiskAllocationFormat")
  private RestoredDiskAllocationFormatEnum restoredDiskAllocationFormat = null;

  /**
   * These three flags use the boxed Boolean, so each one has three states: true, false or null for
   * not set.
   */
  @JsonProperty("overwrite")
  private Boolean overwrite = null;

  @JsonProperty("powerOnAfterRestore")
  private Boolean powerOnAfterRestore = null;

  @JsonProperty("failTaskAfterPowerOnFail")
  private Boolean failTaskAfterPowerOnFail = null;

  /**
   * Chaining form: it assigns and returns this, so calls can be strung together, as in new
   * ImportTaskRequest().backup(b).node(n).overwrite(true).
   */
  public ImportTaskRequest backup(NameAndGuid backup) {
    this.backup = backup;
    return this;
  }

  /**
   * Get backup
   * 
   * @return backup
   **/
  @Schema(required = true, description = "")
  public NameAndGuid getBackup() {
    // The @Schema marks backup, and node below, as required. That is only API documentation
    // metadata; nothing in this class rejects a null value.
    return backup;
  }

  /**
   * Plain setter with the same effect as backup(...) but returning nothing, for code that expects
   * bean-style setters.
   */
  public void setBackup(NameAndGuid backup) {
    this.backup = backup;
  }

  public ImportTaskRequest node(NameAndGuid node) {
    this.node = node;
    return this;
  }

  /**
   * Get node
   * 
   * @return node
   **/
  @Schema(required = true, description = "")
  public NameAndGuid getNode() {
    return node;
  }

  public void setNode(NameAndGuid node) {
    this.node = node;
  }

  public ImportTaskRequest parentTask(NameAndGuid parentTask) {
    this.parentTask = parentTask;
    return this;
  }

  /**
   * Get parentTask
   * 
   * @return parentTask
   **/
  @Schema(description = "")
  public NameAndGuid getParentTask() {
    return parentTask;
  }

  public void setParentTask(NameAndGuid parentTask) {
    this.parentTask = parentTask;
  }

  public ImportTaskRequest hypervisor(NameAndGuid hypervisor) {
    this.hypervisor = hypervisor;
    return this;
  }

  /**
   * Get hypervisor
   * 
   * @return hypervisor
   **/
  @Schema(description = "")
  public NameAndGuid getHypervisor() {
    return hypervisor;
  }

  public void setHypervisor(NameAndGuid hypervisor) {
    this.hypervisor = hypervisor;
  }

  public ImportTaskRequest hypervisorManager(NameAndGuid hypervisorManager) {
    this.hypervisorManager = hypervisorManager;
    return this;
  }

  /**
   * Get hypervisorManager
   * 
   * @return hypervisorManager
   **/
  @Schema(description = "")
  public NameAndGuid getHypervisorManager() {
    return hypervisorManager;
  }

  public void setHypervisorManager(NameAndGuid hypervisorManager) {
    this.hypervisorManager = hypervisorManager;
  }

  public ImportTaskRequest storageProvider(NameAndGuid storageProvider) {
    this.storageProvider = storageProvider;
    return this;
  }

  /**
   * Get storageProvider
   * 
   * @return storageProvider
   **/
  @Schema(description = "")
  public NameAndGuid getStorageProvider() {
    return storageProvider;
  }

  public void setStorageProvider(NameAndGuid storageProvider) {
    this.storageProvider = storageProvider;
  }

  /**
   * Stores a NameGuidAndType and shows it under dstProtectedEntity in toString.
   */
  public ImportTaskRequest dstProtectedEntity(NameGuidAndType dstProtectedEntity) {
    this.dstProtectedEntity = dstProtectedEntity;
    return this;
  }

  /**
   * Get dstProtectedEntity
   * 
   * @return dstProtectedEntity
   **/
  @Schema(description = "")
  public NameGuidAndType getDstProtectedEntity() {
    return dstProtectedEntity;
  }

  public void setDstProtectedEntity(NameGuidAndType dstProtectedEntity) {
    this.dstProtectedEntity = dstProtectedEntity;
  }

  public ImportTaskRequest restorePath(String restorePath) {
    this.restorePath = restorePath;
    return this;
  }

  /**
   * Get restorePath
   * 
   * @return restorePath
   **/
  @Schema(description = "")
  public String getRestorePath() {
    return restorePath;
  }

  public void setRestorePath(String restorePath) {
    this.restorePath = restorePath;
  }

  public ImportTaskRequest restoreStorageId(String restoreStorageId) {
    this.restoreStorageId = restoreStorageId;
    return this;
  }

  /**
   * Get restoreStorageId
   * 
   * @return restoreStorageId
   **/
  @Schema(description = "")
  public String getRestoreStorageId() {
    return restoreStorageId;
  }

  public void setRestoreStorageId(String restoreStorageId) {
    this.restoreStorageId = restoreStorageId;
  }

  public ImportTaskRequest restoreClusterId(String restoreClusterId) {
    this.restoreClusterId = restoreClusterId;
    return this;
  }

  /**
   * Get restoreClusterId
   * 
   * @return restoreClusterId
   **/
  @Schema(description = "")
  public String getRestoreClusterId() {
    return restoreClusterId;
  }

  public void setRestoreClusterId(String restoreClusterId) {
    this.restoreClusterId = restoreClusterId;
  }

  public ImportTaskRequest restoreHostId(String restoreHostId) {
    this.restoreHostId = restoreHostId;
    return this;
  }

  /**
   * Get restoreHostId
   * 
   * @return restoreHostId
   **/
  @Schema(description = "")
  public String getRestoreHostId() {
    return restoreHostId;
  }

  public void setRestoreHostId(String restoreHostId) {
    this.restoreHostId = restoreHostId;
  }

  public ImportTaskRequest restoreStoragePool(NameAndGuid restoreStoragePool) {
    this.restoreStoragePool = restoreStoragePool;
    return this;
  }

  /**
   * Get restoreStoragePool
   * 
   * @return restoreStoragePool
   **/
  @Schema(description = "")
  public NameAndGuid getRestoreStoragePool() {
    return restoreStoragePool;
  }

  public void setRestoreStoragePool(NameAndGuid restoreStoragePool) {
    this.restoreStoragePool = restoreStoragePool;
  }

  public ImportTaskRequest restoreProject(NameAndGuid restoreProject) {
    this.restoreProject = restoreProject;
    return this;
  }

  /**
   * Get restoreProject
   * 
   * @return restoreProject
   **/
  @Schema(description = "")
  public NameAndGuid getRestoreProject() {
    return restoreProject;
  }

  public void setRestoreProject(NameAndGuid restoreProject) {
    this.restoreProject = restoreProject;
  }

  /**
   * Keeps the caller's list reference itself. Later changes the caller makes to that list show up
   * in this request, and this request's add calls change the caller's list.
   */
  public ImportTaskRequest taskFiles(List<TaskFilesDetails> taskFiles) {
    this.taskFiles = taskFiles;
    return this;
  }

  /**
   * Appends one item and returns this for chaining. If the property is null, an ArrayList is
   * created first, so the first call on a fresh request yields a one-element list.
   */
  public ImportTaskRequest addTaskFilesItem(TaskFilesDetails taskFilesItem) {
    if (this.taskFiles == null) {
      this.taskFiles = new ArrayList<TaskFilesDetails>();
    }
    // Adds to whatever list is stored. If a caller supplied an unmodifiable list through taskFiles
    // or setTaskFiles, this call throws UnsupportedOperationException.
    this.taskFiles.add(taskFilesItem);
    return this;
  }

  /**
   * Get taskFiles
   * 
   * @return taskFiles
   **/
  @Schema(description = "")
  public List<TaskFilesDetails> getTaskFiles() {
    // Returns the stored list itself, or null if none was ever set or added. Callers that modify
    // it change this request.
    return taskFiles;
  }

  public void setTaskFiles(List<TaskFilesDetails> taskFiles) {
    this.taskFiles = taskFiles;
  }

  public ImportTaskRequest restoredPeName(String restoredPeName) {
    this.restoredPeName = restoredPeName;
    return this;
  }

  /**
   * Get restoredPeName
   * 
   * @return restoredPeName
   **/
  @Schema(description = "")
  public String getRestoredPeName() {
    return restoredPeName;
  }

  public void setRestoredPeName(String restoredPeName) {
    this.restoredPeName = restoredPeName;
  }

  public ImportTaskRequest project(NameAndGuid project) {
    this.project = project;
    return this;
  }

  /**
   * Get project
   * 
   * @return project
   **/
  @Schema(description = "")
  public NameAndGuid getProject() {
    return project;
  }

  public void setProject(NameAndGuid project) {
    this.project = project;
  }

  public ImportTaskRequest baseImage(BaseImageDTO baseImage) {
    this.baseImage = baseImage;
    return this;
  }

  /**
   * Get baseImage
   * 
   * @return baseImage
   **/
  @Schema(description = "")
  public BaseImageDTO getBaseImage() {
    return baseImage;
  }

  public void setBaseImage(BaseImageDTO baseImage) {
    this.baseImage = baseImage;
  }

  public ImportTaskRequest dataCenter(DataCenterDTO dataCenter) {
    this.dataCenter = dataCenter;
    return this;
  }

  /**
   * Get dataCenter
   * 
   * @return dataCenter
   **/
  @Schema(description = "")
  public DataCenterDTO getDataCenter() {
    return dataCenter;
  }

  public void setDataCenter(DataCenterDTO dataCenter) {
    this.dataCenter = dataCenter;
  }

  /**
   * Accepts any constant or null. Null leaves the property unset, the same as never calling this.
   */
  public ImportTaskRequest restoredDiskAllocationFormat(RestoredDiskAllocationFormatEnum restoredDiskAllocationFormat) {
    this.restoredDiskAllocationFormat = restoredDiskAllocationFormat;
    return this;
  }

  /**
   * Get restoredDiskAllocationFormat
   * 
   * @return restoredDiskAllocationFormat
   **/
  @Schema(description = "")
  public RestoredDiskAllocationFormatEnum getRestoredDiskAllocationFormat() {
    return restoredDiskAllocationFormat;
  }

  public void setRestoredDiskAllocationFormat(RestoredDiskAllocationFormatEnum restoredDiskAllocationFormat) {
    this.restoredDiskAllocationFormat = restoredDiskAllocationFormat;
  }

  public ImportTaskRequest overwrite(Boolean overwrite) {
    this.overwrite = overwrite;
    return this;
  }

  /**
   * Get overwrite
   * 
   * @return overwrite
   **/
  @Schema(description = "")
  public Boolean isOverwrite() {
    // Returns the boxed value, which may be null. Assigning the result straight to a primitive
    // boolean throws NullPointerException when the flag was never set.
    return overwrite;
  }

  public void setOverwrite(Boolean overwrite) {
    this.overwrite = overwrite;
  }

  public ImportTaskRequest powerOnAfterRestore(Boolean powerOnAfterRestore) {
    this.powerOnAfterRestore = powerOnAfterRestore;
    return this;
  }

  /**
   * Get powerOnAfterRestore
   * 
   * @return powerOnAfterRestore
   **/
  @Schema(description = "")
  public Boolean isPowerOnAfterRestore() {
    // Same null caveat as isOverwrite: the flag is null until set.
    return powerOnAfterRestore;
  }

  public void setPowerOnAfterRestore(Boolean powerOnAfterRestore) {
    this.powerOnAfterRestore = powerOnAfterRestore;
  }

  public ImportTaskRequest failTaskAfterPowerOnFail(Boolean failTaskAfterPowerOnFail) {
    this.failTaskAfterPowerOnFail = failTaskAfterPowerOnFail;
    return this;
  }

  /**
   * Get failTaskAfterPowerOnFail
   * 
   * @return failTaskAfterPowerOnFail
   **/
  @Schema(description = "")
  public Boolean isFailTaskAfterPowerOnFail() {
    // Same null caveat as the other flags: this returns null unless a value was set.
    return failTaskAfterPowerOnFail;
  }

  public void setFailTaskAfterPowerOnFail(Boolean failTaskAfterPowerOnFail) {
    this.failTaskAfterPowerOnFail = failTaskAfterPowerOnFail;
  }

  @Override
  public boolean equals(Object o) {
    // Same-instance shortcut that skips the 22 field comparisons.
    if (this == o) {
      return true;
    }
    // Uses getClass() rather than instanceof, so an instance of a subclass never equals an
    // ImportTaskRequest, even with identical fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ImportTaskRequest importTaskRequest = (ImportTaskRequest) o;
    // Objects.equals treats two nulls as equal, so unset properties match each other. taskFiles
    // compares through List.equals, which is element by element and order-sensitive. Both lists,
    // when present, must hold equal elements in the same order.
    return Objects.equals(this.backup, importTaskRequest.backup) && Objects.equals(this.node, importTaskRequest.node)
        && Objects.equals(this.parentTask, importTaskRequest.parentTask)
        && Objects.equals(this.hypervisor, importTaskRequest.hypervisor)
        && Objects.equals(this.hypervisorManager, importTaskRequest.hypervisorManager)
        && Objects.equals(this.storageProvider, importTaskRequest.storageProvider)
        && Objects.equals(this.dstProtectedEntity, importTaskRequest.dstProtectedEntity)
        && Objects.equals(this.restorePath, importTaskRequest.restorePath)
        && Objects.equals(this.restoreStorageId, importTaskRequest.restoreStorageId)
        && Objects.equals(this.restoreClusterId, importTaskRequest.restoreClusterId)
        && Objects.equals(this.restoreHostId, importTaskRequest.restoreHostId)
        && Objects.equals(this.restoreStoragePool, importTaskRequest.restoreStoragePool)
        && Objects.equals(this.restoreProject, importTaskRequest.restoreProject)
        && Objects.equals(this.taskFiles, importTaskRequest.taskFiles)
        && Objects.equals(this.restoredPeName, importTaskRequest.restoredPeName)
        && Objects.equals(this.project, importTaskRequest.project)
        && Objects.equals(this.baseImage, importTaskRequest.baseImage)
        && Objects.equals(this.dataCenter, importTaskRequest.dataCenter)
        && Objects.equals(this.restoredDiskAllocationFormat, importTaskRequest.restoredDiskAllocationFormat)
        && Objects.equals(this.overwrite, importTaskRequest.overwrite)
        && Objects.equals(this.powerOnAfterRestore, importTaskRequest.powerOnAfterRestore)
        && Objects.equals(this.failTaskAfterPowerOnFail, importTaskRequest.failTaskAfterPowerOnFail);
  }

  @Override
  public int hashCode() {
    // Hashes the same 22 properties that equals compares, keeping the two consistent. Because
    // every field is mutable, changing a request after putting it in a HashSet or HashMap key
    // changes its hash, and the collection can then no longer find it.
    return Objects.hash(backup, node, parentTask, hypervisor, hypervisorManager, storageProvider, dstProtectedEntity,
        restorePath, restoreStorageId, restoreClusterId, restoreHostId, restoreStoragePool, restoreProject, taskFiles,
        restoredPeName, project, baseImage, dataCenter, restoredDiskAllocationFormat, overwrite, powerOnAfterRestore,
        failTaskAfterPowerOnFail);
  }

  @Override
  public String toString() {
    // Produces a header line, then one line per property indented by four spaces, then a closing
    // brace. Nested objects pass through toIndentedString so their own lines keep lining up.
    StringBuilder sb = new StringBuilder();
    sb.append("class ImportTaskRequest {\n");

    sb.append("    backup: ").append(toIndentedString(backup)).append("\n");
    sb.append("    node: ").append(toIndentedString(node)).append("\n");
    sb.append("    parentTask: ").append(toIndentedString(parentTask)).append("\n");
    sb.append("    hypervisor: ").append(toIndentedString(hypervisor)).append("\n");
    sb.append("    hypervisorManager: ").append(toIndentedString(hypervisorManager)).append("\n");
    sb.append("    storageProvider: ").append(toIndentedString(storageProvider)).append("\n");
    sb.append("    dstProtectedEntity: ").append(toIndentedString(dstProtectedEntity)).append("\n");
    sb.append("    restorePath: ").append(toIndentedString(restorePath)).append("\n");
    sb.append("    restoreStorageId: ").append(toIndentedString(restoreStorageId)).append("\n");
    sb.append("    restoreClusterId: ").append(toIndentedString(restoreClusterId)).append("\n");
    sb.append("    restoreHostId: ").append(toIndentedString(restoreHostId)).append("\n");
    sb.append("    restoreStoragePool: ").append(toIndentedString(restoreStoragePool)).append("\n");
    sb.append("    restoreProject: ").append(toIndentedString(restoreProject)).append("\n");
    // A list renders through its own toString; any newlines inside the element text also get the
    // extra indent.
    sb.append("    taskFiles: ").append(toIndentedString(taskFiles)).append("\n");
    sb.append("    restoredPeName: ").append(toIndentedString(restoredPeName)).append("\n");
    sb.append("    project: ").append(toIndentedString(project)).append("\n");
    sb.append("    baseImage: ").append(toIndentedString(baseImage)).append("\n");
    sb.append("    dataCenter: ").append(toIndentedString(dataCenter)).append("\n");
    sb.append("    restoredDiskAllocationFormat: ").append(toIndentedString(restoredDiskAllocationFormat)).append("\n");
    sb.append("    overwrite: ").append(toIndentedString(overwrite)).append("\n");
    sb.append("    powerOnAfterRestore: ").append(toIndentedString(powerOnAfterRestore)).append("\n");
    sb.append("    failTaskAfterPowerOnFail: ").append(toIndentedString(failTaskAfterPowerOnFail)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null property prints as the text "null" rather than throwing.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every newline, so a nested object's inner lines sit one level deeper.
    // For example, "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n    }". After the
    // four-space label prefix, the inner line ends up indented by eight spaces.
    return o.toString().replace("\n", "\n    ");
  }
}
