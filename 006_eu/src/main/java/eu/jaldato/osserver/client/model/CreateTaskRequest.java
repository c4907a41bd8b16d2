/*
 * Gathers the inputs for creating a task into one mutable JSON request body: string identifiers
 * and a path, a task type and an entity type, a nested policy object and a nested options object,
 * two Integer settings, and a destination identifier. Each field is bound to its JSON key by
 * @JsonProperty and starts as null. Callers fill the fields through chainable fluent methods or
 * setters, in any order. equals and hashCode cover all eleven fields, and for the nested objects
 * their own equals and hashCode decide the result. toString prints every field and indents the
 * output of the nested objects.
 */
package eu.jaldato.osserver.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * No constructor is declared, so the implicit no-argument one builds an empty request that Jackson
 * or a caller then fills in.
 */
public class CreateTaskRequest   {

  @JsonProperty("sbrTaskGuid")
  private String sbrTaskGuid = null;

  /**
   * Typed field: Jackson converts the JSON value to a TaskType when reading and back when writing,
   * following however TaskType itself is mapped.
   */
  @JsonProperty("taskType")
  private TaskType taskType = null;

  @JsonProperty("stagingPath")
  private String stagingPath = null;

  @JsonProperty("agentGuid")
  private String agentGuid = null;

  @JsonProperty("protectedEntityType")
  private ProtectedEntityType protectedEntityType = null;

  @JsonProperty("protectedEntityGuid")
  private String protectedEntityGuid = null;

  /**
   * Nested object held by reference, so changes made to the BackupPolicyDTO after assignment also
   * show up in this request.
   */
  @JsonProperty("backupPolicy")
  private BackupPolicyDTO backupPolicy = null;

  @JsonProperty("taskOptions")
  private TaskOptionsDTO taskOptions = null;

  /**
   * Boxed Integer: an unset value stays null and is sent and compared as null, distinct from 0; no
   * bounds are checked here.
   */
  @JsonProperty("minFreeSpaceForExport")
  private Integer minFreeSpaceForExport = null;

  @JsonProperty("backupDestinationEncryptionVariant")
  private Integer backupDestinationEncryptionVariant = null;

  @JsonProperty("backupDestinationGuid")
  private String backupDestinationGuid = null;

  /**
   * Fluent form of setSbrTaskGuid. Every fluent method in this class assigns one field and returns
   * this, so a request can be built as new
   * CreateTaskRequest().taskType(t).agentGuid(a).stagingPath(p).
   */
  public CreateTaskRequest sbrTaskGuid(String sbrTaskGuid) {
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

  public CreateTaskRequest taskType(TaskType taskType) {
    this.taskType = taskType;
    return this;
  }

  /**
   * Get taskType
   * @return taskType
   **/
  @Schema(description = "")
  public TaskType getTaskType() {
    return taskType;
  }

  public void setTaskType(TaskType taskType) {
    this.taskType = taskType;
  }

  public CreateTaskRequest stagingPath(String stagingPath) {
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

  public CreateTaskRequest agentGuid(String agentGuid) {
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

  public CreateTaskRequest protectedEntityType(ProtectedEntityType protectedEntityType) {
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

  public CreateTaskRequest protectedEntityGuid(String protectedEntityGuid) {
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

  /**
   * Stores only the reference, so one policy object can be shared by several requests, and a
   * change to it affects all of them.
   */
  public CreateTaskRequest backupPolicy(BackupPolicyDTO backupPolicy) {
    this.backupPolicy = backupPolicy;
    return this;
  }

  /**
   * Get backupPolicy
   * @return backupPolicy
   **/
  @Schema(description = "")
  public BackupPolicyDTO getBackupPolicy() {
    return backupPolicy;
  }

  public void setBackupPolicy(BackupPolicyDTO backupPolicy) {
    this.backupPolicy = backupPolicy;
  }

  public CreateTaskRequest taskOptions(TaskOptionsDTO taskOptions) {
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

  public CreateTaskRequest minFreeSpaceForExport(Integer minFreeSpaceForExport) {
    this.minFreeSpaceForExport = minFreeSpaceForExport;
    return this;
  }

  /**
   * Get minFreeSpaceForExport
   * @return minFreeSpaceForExport
   **/
  @Schema(description = "")
  public Integer getMinFreeSpaceForExport() {
    return minFreeSpaceForExport;
  }

  public void setMinFreeSpaceForExport(Integer minFreeSpaceForExport) {
    this.minFreeSpaceForExport = minFreeSpaceForExport;
  }

  /**
   * Kept as a plain Integer; this class gives no meaning to particular values and passes them
   * through unchanged.
   */
  public CreateTaskRequest backupDestinationEncryptionVariant(Integer backupDestinationEncryptionVariant) {
    this.backupDestinationEncryptionVariant = backupDestinationEncryptionVariant;
    return this;
  }

  /**
   * Get backupDestinationEncryptionVariant
   * @return backupDestinationEncryptionVariant
   **/
  @Schema(description = "")
  public Integer getBackupDestinationEncryptionVariant() {
    return backupDestinationEncryptionVariant;
  }

  public void setBackupDestinationEncryptionVariant(Integer backupDestinationEncryptionVariant) {
    this.backupDestinationEncryptionVariant = backupDestinationEncryptionVariant;
  }

  public CreateTaskRequest backupDestinationGuid(String backupDestinationGuid) {
    this.backupDestinationGuid = backupDestinationGuid;
    return this;
  }

  /**
   * Get backupDestinationGuid
   * @return backupDestinationGuid
   **/
  @Schema(description = "")
  public String getBackupDestinationGuid() {
    return backupDestinationGuid;
  }

  public void setBackupDestinationGuid(String backupDestinationGuid) {
    this.backupDestinationGuid = backupDestinationGuid;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Rejects null and other classes first; using getClass rather than instanceof keeps equals
    // symmetric if a subclass is ever compared.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CreateTaskRequest createTaskRequest = (CreateTaskRequest) o;
    // Fields are compared in declaration order, and the && chain stops at the first mismatch; the
    // result for backupPolicy and taskOptions depends on how BackupPolicyDTO and TaskOptionsDTO
    // define equals.
    return Objects.equals(this.sbrTaskGuid, createTaskRequest.sbrTaskGuid) &&
        Objects.equals(this.taskType, createTaskRequest.taskType) &&
        Objects.equals(this.stagingPath, createTaskRequest.stagingPath) &&
        Objects.equals(this.agentGuid, createTaskRequest.agentGuid) &&
        Objects.equals(this.protectedEntityType, createTaskRequest.protectedEntityType) &&
        Objects.equals(this.protectedEntityGuid, createTaskRequest.protectedEntityGuid) &&
        Objects.equals(this.backupPolicy, createTaskRequest.backupPolicy) &&
        Objects.equals(this.taskOptions, createTaskRequest.taskOptions) &&
        Objects.equals(this.minFreeSpaceForExport, createTaskRequest.minFreeSpaceForExport) &&
        Objects.equals(this.backupDestinationEncryptionVariant, createTaskRequest.backupDestinationEncryptionVariant) &&
        Objects.equals(this.backupDestinationGuid, createTaskRequest.backupDestinationGuid);
  }

  @Override
  public int hashCode() {
    // Hashes the same eleven fields that equals compares, so equal requests always share a hash
    // code; nested objects feed their hashCode in, so changing a shared policy after the request
    // is placed in a HashSet changes the request's hash.
    return Objects.hash(sbrTaskGuid, taskType, stagingPath, agentGuid, protectedEntityType, protectedEntityGuid, backupPolicy, taskOptions, minFreeSpaceForExport, backupDestinationEncryptionVariant, backupDestinationGuid);
  }


  @Override
  public String toString() {
    
    StringBuilder sb = new StringBuilder();
    // Produces one line per field between braces, whether or not the field is set.
    sb.append("class CreateTaskRequest {\n");
    
    sb.append("    sbrTaskGuid: ").append(toIndentedString(sbrTaskGuid)).append("\n");
    sb.append("    taskType: ").append(toIndentedString(taskType)).append("\n");
    sb.append("    stagingPath: ").append(toIndentedString(stagingPath)).append("\n");
    sb.append("    agentGuid: ").append(toIndentedString(agentGuid)).append("\n");
    sb.append("    protectedEntityType: ").append(toIndentedString(protectedEntityType)).append("\n");
    sb.append("    protectedEntityGuid: ").append(toIndentedString(protectedEntityGuid)).append("\n");
    // Nested objects print through their own toString, and toIndentedString shifts their extra
    // lines right by four spaces so the block stays aligned.
    sb.append("    backupPolicy: ").append(toIndentedString(backupPolicy)).append("\n");
    sb.append("    taskOptions: ").append(toIndentedString(taskOptions)).append("\n");
    sb.append("    minFreeSpaceForExport: ").append(toIndentedString(minFreeSpaceForExport)).append("\n");
    sb.append("    backupDestinationEncryptionVariant: ").append(toIndentedString(backupDestinationEncryptionVariant)).append("\n");
    sb.append("    backupDestinationGuid: ").append(toIndentedString(backupDestinationGuid)).append("\n");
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
    // Replaces each newline with a newline plus four spaces, e.g. "x {\n  y\n}" becomes "x {\n
    // y\n    }".
    return o.toString().replace("\n", "\n    ");
  }

}
