/*
 * Holds one workflow execution record: a string guid plus seven context objects (common, virtual
 * environment, storage, application, cloud, OS and tape), each bound through Jackson's
 * @JsonProperty to a JSON key of the same name. Each field can be written two ways: a chainable
 * method that returns this object, so new WorkflowExecutionDetails().guid("a").tapeContext(t)
 * builds a record in one expression, or a void setter. The getters read the same fields. equals
 * and hashCode both use all eight fields, so instances with matching values compare equal and hash
 * alike. toString prints each field on its own line and uses toIndentedString to keep nested
 * multi-line output indented under its label.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class WorkflowExecutionDetails {
  
  /**
   * Every field starts as null, and nothing here validates or requires a value, so any context
   * absent from the JSON simply stays null.
   */
  @JsonProperty("guid")
  private String guid = null;

  @JsonProperty("commonContext")
  private CommonEnvironmentWorkflowContextDetails commonContext = null;

  @JsonProperty("virtualEnvironmentContext")
  private VirtualEnvironmentWorkflowContextDetails virtualEnvironmentContext = null;

  @JsonProperty("storageContext")
  private StorageWorkflowContextDetails storageContext = null;

  @JsonProperty("applicationContext")
  private ApplicationWorkflowContextDetails applicationContext = null;

  @JsonProperty("cloudContext")
  private CloudWorkflowContextDetails cloudContext = null;

  @JsonProperty("osContext")
  private OSWorkflowContextDetails osContext = null;

  @JsonProperty("tapeContext")
  private TapeWorkflowContextDetails tapeContext = null;

  /**
   * The chainable form stores whatever it is given without a null check, so passing null clears
   * the field while still returning this for further chaining.
   */
  public WorkflowExecutionDetails guid(String guid) {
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

  /**
   * Writes the same field as the chainable guid method, so the two can be mixed freely on one
   * object.
   */
  public void setGuid(String guid) {
    this.guid = guid;
  }

  public WorkflowExecutionDetails commonContext(CommonEnvironmentWorkflowContextDetails commonContext) {
    this.commonContext = commonContext;
    return this;
  }

   /**
   * Get commonContext
   * @return commonContext
  **/
  @Schema(description = "")
  public CommonEnvironmentWorkflowContextDetails getCommonContext() {
    return commonContext;
  }

  public void setCommonContext(CommonEnvironmentWorkflowContextDetails commonContext) {
    this.commonContext = commonContext;
  }

  public WorkflowExecutionDetails virtualEnvironmentContext(VirtualEnvironmentWorkflowContextDetails virtualEnvironmentContext) {
    this.virtualEnvironmentContext = virtualEnvironmentContext;
    return this;
  }

   /**
   * Get virtualEnvironmentContext
   * @return virtualEnvironmentContext
  **/
  @Schema(description = "")
  public VirtualEnvironmentWorkflowContextDetails getVirtualEnvironmentContext() {
    return virtualEnvironmentContext;
  }

  public void setVirtualEnvironmentContext(VirtualEnvironmentWorkflowContextDetails virtualEnvironmentContext) {
    this.virtualEnvironmentContext = virtualEnvironmentContext;
  }

  public WorkflowExecutionDetails storageContext(StorageWorkflowContextDetails storageContext) {
    this.storageContext = storageContext;
    return this;
  }

   /**
   * Get storageContext
   * @return storageContext
  **/
  @Schema(description = "")
  public StorageWorkflowContextDetails getStorageContext() {
    return storageContext;
  }

  public void setStorageContext(StorageWorkflowContextDetails storageContext) {
    this.storageContext = storageContext;
  }

  public WorkflowExecutionDetails applicationContext(ApplicationWorkflowContextDetails applicationContext) {
    this.applicationContext = applicationContext;
    return this;
  }

   /**
   * Get applicationContext
   * @return applicationContext
  **/
  @Schema(description = "")
  public ApplicationWorkflowContextDetails getApplicationContext() {
    return applicationContext;
  }

  public void setApplicationContext(ApplicationWorkflowContextDetails applicationContext) {
    this.applicationContext = applicationContext;
  }

  public WorkflowExecutionDetails cloudContext(CloudWorkflowContextDetails cloudContext) {
    this.cloudContext = cloudContext;
    return this;
  }

   /**
   * Get cloudContext
   * @return cloudContext
  **/
  @Schema(description = "")
  public CloudWorkflowContextDetails getCloudContext() {
    return cloudContext;
  }

  public void setCloudContext(CloudWorkflowContextDetails cloudContext) {
    this.cloudContext = cloudContext;
  }

  public WorkflowExecutionDetails osContext(OSWorkflowContextDetails osContext) {
    this.osContext = osContext;
    return this;
  }

   /**
   * Get osContext
   * @return osContext
  **/
  @Schema(description = "")
  public OSWorkflowContextDetails getOsContext() {
    return osContext;
  }

  public void setOsContext(OSWorkflowContextDetails osContext) {
    this.osContext = osContext;
  }

  public WorkflowExecutionDetails tapeContext(TapeWorkflowContextDetails tapeContext) {
    this.tapeContext = tapeContext;
    return this;
  }

   /**
   * Get tapeContext
   * @return tapeContext
  **/
  @Schema(description = "")
  public TapeWorkflowContextDetails getTapeContext() {
    return tapeContext;
  }

  public void setTapeContext(TapeWorkflowContextDetails tapeContext) {
    this.tapeContext = tapeContext;
  }


  @Override
  public boolean equals(Object o) {
    // Comparing a reference with itself short-circuits before the eight field comparisons.
    if (this == o) {
      return true;
    }
    // Using getClass rather than instanceof means an instance of a subclass is never equal to an
    // instance of this class; a null argument also returns false here.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WorkflowExecutionDetails workflowExecutionDetails = (WorkflowExecutionDetails) o;
    // Objects.equals treats two nulls as equal, so two freshly constructed instances with no
    // fields set compare as equal.
    return Objects.equals(this.guid, workflowExecutionDetails.guid) &&
        Objects.equals(this.commonContext, workflowExecutionDetails.commonContext) &&
        Objects.equals(this.virtualEnvironmentContext, workflowExecutionDetails.virtualEnvironmentContext) &&
        Objects.equals(this.storageContext, workflowExecutionDetails.storageContext) &&
        Objects.equals(this.applicationContext, workflowExecutionDetails.applicationContext) &&
        Objects.equals(this.cloudContext, workflowExecutionDetails.cloudContext) &&
        Objects.equals(this.osContext, workflowExecutionDetails.osContext) &&
        Objects.equals(this.tapeContext, workflowExecutionDetails.tapeContext);
  }

  @Override
  public int hashCode() {
    // Hashes the same eight fields that equals compares, which keeps equal objects at equal hash
    // codes; a null field contributes zero to the hash rather than throwing.
    return Objects.hash(guid, commonContext, virtualEnvironmentContext, storageContext, applicationContext, cloudContext, osContext, tapeContext);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // With only guid set to "g1", the result reads "class WorkflowExecutionDetails {", then "
    // guid: g1" and seven lines ending in ": null", then "}".
    sb.append("class WorkflowExecutionDetails {\n");
    
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    commonContext: ").append(toIndentedString(commonContext)).append("\n");
    sb.append("    virtualEnvironmentContext: ").append(toIndentedString(virtualEnvironmentContext)).append("\n");
    sb.append("    storageContext: ").append(toIndentedString(storageContext)).append("\n");
    sb.append("    applicationContext: ").append(toIndentedString(applicationContext)).append("\n");
    sb.append("    cloudContext: ").append(toIndentedString(cloudContext)).append("\n");
    sb.append("    osContext: ").append(toIndentedString(osContext)).append("\n");
    sb.append("    tapeContext: ").append(toIndentedString(tapeContext)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Returning the literal "null" avoids calling toString on a missing context, which would
    // otherwise throw a NullPointerException.
    if (o == null) {
      return "null";
    }
    // Each newline inside the nested text gains four spaces: "class X {\n    a: 1\n}" becomes
    // "class X {\n        a: 1\n    }", so the nested fields sit one level deeper and its closing
    // brace lines up under the field label.
    return o.toString().replace("\n", "\n    ");
  }
}
