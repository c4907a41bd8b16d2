/*
 * Describes one task as exchanged in JSON: eleven nullable fields, including a nested TaskStateDTO
 * and a nested TaskOptionsDTO from this same package, bound by Jackson through the @JsonProperty
 * names. Values go in through chaining methods that return this or through void setters, and come
 * out through getters; no method checks or derives anything. The nested objects define their own
 * equals, hashCode and toString, so comparing, hashing or printing a TaskDTO also walks into its
 * state and options.
 */
package eu.jaldato.osserver.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class TaskDTO {
  @JsonProperty("guid")
  private String guid = null;

  @JsonProperty("sbrTaskGuid")
  private String sbrTaskGuid = null;

  @JsonProperty("type")
  private TaskType type = null;

  /**
   * Holds a reference to the nested state object, not a copy, so changes made through getState()
   * after assignment also show up in this task.
   */
  @JsonProperty("state")
  private TaskStateDTO state = null;

  @JsonProperty("stagingPath")
  private String stagingPath = null;

  @JsonProperty("agentGuid")
  private String agentGuid = null;

  @JsonProperty("protectedEntityType")
  private ProtectedEntityType protectedEntityType = null;

  @JsonProperty("protectedEntityGuid")
  private String protectedEntityGuid = null;

  @JsonProperty("rootGuid")
  private String rootGuid = null;

  /**
   * Like state, the options object is shared by reference; editing it through getTaskOptions()
   * also changes what equals, hashCode and toString see for this task.
   */
  @JsonProperty("taskOptions")
  private TaskOptionsDTO taskOptions = null;

  /**
   * Boxed Boolean with three states: true, false, or null when never set; a test such as if
   * (task.isInProgress()) unboxes it and throws NullPointerException on null, whereas
   * Boolean.TRUE.equals(...) does not throw.
   */
  @JsonProperty("inProgress")
  private Boolean inProgress = null;

  /**
   * Chaining setter that returns this, so calls can be strung together, e.g. new
   * TaskDTO().guid(g).agentGuid(a).inProgress(true); the other methods named after a single field
   * behave the same way.
   */
  public TaskDTO guid(String guid) {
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

  public TaskDTO sbrTaskGuid(String sbrTaskGuid) {
    this.sbrTaskGuid = sbrTaskGuid;
    return this;
  }

   /**
   * Get sbrTaskGuid
   * @return sbrTaskGuid
  **/
  @Schema(description = "")
  public String getSbrTaskGuid() {
    return sbrTaskGuid;
  }

  public void setSbrTaskGuid(String sbrTaskGuid) {
    this.sbrTaskGuid = sbrTaskGuid;
  }

  public TaskDTO type(TaskType type) {
    this.type = type;
    return this;
  }

   /**
   * Get type
   * @return type
  **/
  @Schema(description = "")
  public TaskType getType() {
    return type;
  }

  public void setType(TaskType type) {
    this.type = type;
  }

  /**
   * Replaces the whole state object; passing null drops the nested state, and getState() then
   * returns null.
   */
  public TaskDTO state(TaskStateDTO state) {
    this.state = state;
    return this;
  }

   /**
   * Get state
   * @return state
  **/
  @Schema(description = "")
  public TaskStateDTO getState() {
    return state;
  }

  public void setState(TaskStateDTO state) {
    this.state = state;
  }

  public TaskDTO stagingPath(String stagingPath) {
    this.stagingPath = stagingPath;
    return this;
  }

   /**
   * Get stagingPath
   * @return stagingPath
  **/
  @Schema(description = "")
  public String getStagingPath() {
    return stagingPath;
  }

  public void setStagingPath(String stagingPath) {
    this.stagingPath = stagingPath;
  }

  public TaskDTO agentGuid(String agentGuid) {
    this.agentGuid = agentGuid;
    return this;
  }

   /**
   * Get agentGuid
   * @return agentGuid
  **/
  @Schema(description = "")
  public String getAgentGuid() {
    return agentGuid;
  }

  public void setAgentGuid(String agentGuid) {
    this.agentGuid = agentGuid;
  }

  public TaskDTO protectedEntityType(ProtectedEntityType protectedEntityType) {
    this.protectedEntityType = protectedEntityType;
    return this;
  }

   /**
   * Get protectedEntityType
   * @return protectedEntityType
  **/
  @Schema(description = "")
  public ProtectedEntityType getProtectedEntityType() {
    return protectedEntityType;
  }

  public void setProtectedEntityType(ProtectedEntityType protectedEntityType) {
    this.protectedEntityType = protectedEntityType;
  }

  public TaskDTO protectedEntityGuid(String protectedEntityGuid) {
    this.protectedEntityGuid = protectedEntityGuid;
    return this;
  }

   /**
   * Get protectedEntityGuid
   * @return protectedEntityGuid
  **/
  @Schema(description = "")
  public String getProtectedEntityGuid() {
    return protectedEntityGuid;
  }

  public void setProtectedEntityGuid(String protectedEntityGuid) {
    this.protectedEntityGuid = protectedEntityGuid;
  }

  public TaskDTO rootGuid(String rootGuid) {
    this.rootGuid = rootGuid;
    return this;
  }

   /**
   * Get rootGuid
   * @return rootGuid
  **/
  @Schema(description = "")
  public String getRootGuid() {
    return rootGuid;
  }

  public void setRootGuid(String rootGuid) {
    this.rootGuid = rootGuid;
  }

  public TaskDTO taskOptions(TaskOptionsDTO taskOptions) {
    this.taskOptions = taskOptions;
    return this;
  }

   /**
   * Get taskOptions
   * @return taskOptions
  **/
  @Schema(description = "")
  public TaskOptionsDTO getTaskOptions() {
    return taskOptions;
  }

  public void setTaskOptions(TaskOptionsDTO taskOptions) {
    this.taskOptions = taskOptions;
  }

  public TaskDTO inProgress(Boolean inProgress) {
    this.inProgress = inProgress;
    return this;
  }

   /**
   * Get inProgress
   * @return inProgress
  **/
  @Schema(description = "")
  public Boolean isInProgress() {
    // Returns the stored wrapper as is, which may be null; it is not turned into false.
    return inProgress;
  }

  public void setInProgress(Boolean inProgress) {
    this.inProgress = inProgress;
  }


  /**
   * Equality needs the exact same runtime class and all eleven fields equal, with the nested state
   * and options compared through their own equals; e.g. two tasks that differ only in their
   * options' restorePath are unequal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TaskDTO taskDTO = (TaskDTO) o;
    return Objects.equals(this.guid, taskDTO.guid) &&
        Objects.equals(this.sbrTaskGuid, taskDTO.sbrTaskGuid) &&
        Objects.equals(this.type, taskDTO.type) &&
        Objects.equals(this.state, taskDTO.state) &&
        Objects.equals(this.stagingPath, taskDTO.stagingPath) &&
        Objects.equals(this.agentGuid, taskDTO.agentGuid) &&
        Objects.equals(this.protectedEntityType, taskDTO.protectedEntityType) &&
        Objects.equals(this.protectedEntityGuid, taskDTO.protectedEntityGuid) &&
        Objects.equals(this.rootGuid, taskDTO.rootGuid) &&
        Objects.equals(this.taskOptions, taskDTO.taskOptions) &&
        Objects.equals(this.inProgress, taskDTO.inProgress);
  }

  /**
   * Objects.hash over the same eleven fields, in the same order as equals; the nested objects add
   * their own hashCode, so changing the state or options of a task held in a hash set also changes
   * the task's hash.
   */
  @Override
  public int hashCode() {
    return Objects.hash(guid, sbrTaskGuid, type, state, stagingPath, agentGuid, protectedEntityType, protectedEntityGuid, rootGuid, taskOptions, inProgress);
  }


  /**
   * Prints the task with one line per field; the nested state and options print their own
   * multi-line blocks, which toIndentedString shifts right so they stay under their field name.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TaskDTO {\n");
    
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    sbrTaskGuid: ").append(toIndentedString(sbrTaskGuid)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    state: ").append(toIndentedString(state)).append("\n");
    sb.append("    stagingPath: ").append(toIndentedString(stagingPath)).append("\n");
    sb.append("    agentGuid: ").append(toIndentedString(agentGuid)).append("\n");
    sb.append("    protectedEntityType: ").append(toIndentedString(protectedEntityType)).append("\n");
    sb.append("    protectedEntityGuid: ").append(toIndentedString(protectedEntityGuid)).append("\n");
    sb.append("    rootGuid: ").append(toIndentedString(rootGuid)).append("\n");
    sb.append("    taskOptions: ").append(toIndentedString(taskOptions)).append("\n");
    sb.append("    inProgress: ").append(toIndentedString(inProgress)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Null fields, such as the options of a task that has none yet, print as null rather than
    // throwing.
    if (o == null) {
      return "null";
    }
    // Worked example: an options block printing as "class TaskOptionsDTO {\n    deleted: true\n}"
    // becomes "class TaskOptionsDTO {\n        deleted: true\n    }", one level deeper than at top
    // level.
    return o.toString().replace("\n", "\n    ");
  }
}
