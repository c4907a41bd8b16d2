/*
 * Carries the state of a filesystem cleaning run as a mutable data object that Gson maps to and
 * from JSON: nested status, dates and schedule objects, an abort flag with its reason, a throttle
 * value and an operation status string. Each field has a chaining method that returns this and a
 * plain setter, and both assign the same field. equals, hashCode and toString all walk the same
 * seven fields in the same order, and a new field has to be added to each of them.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "Filesys Clean Information")
public class FilesysCleanInfo {
  /**
   * Nested objects are held by reference; their contents are compared and printed through their
   * own methods.
   */
  @SerializedName("cleaning_status")
  private CleaningStatusInfo cleaningStatus = null;

  @SerializedName("cleaning_dates")
  private CleaningDatesInfo cleaningDates = null;

  /**
   * Boolean has three states here, true, false and null when the key was absent, so "if
   * (info.isIsAborted())" throws on a null value.
   */
  @SerializedName("is_aborted")
  private Boolean isAborted = null;

  /**
   * Nothing here ties the reason to the flag; either can be set or left null on its own.
   */
  @SerializedName("abort_reason")
  private String abortReason = null;

  /**
   * Stored as given, with no range check on the value.
   */
  @SerializedName("throttle")
  private Integer throttle = null;

  @SerializedName("schedule")
  private CleaningSchedule schedule = null;

  @SerializedName("operation_status")
  private String operationStatus = null;

  public FilesysCleanInfo cleaningStatus(CleaningStatusInfo cleaningStatus) {
    this.cleaningStatus = cleaningStatus;
    return this;
  }

   /**
   * Get cleaningStatus
   * @return cleaningStatus
  **/
  @ApiModelProperty("")
  public CleaningStatusInfo getCleaningStatus() {
    return cleaningStatus;
  }

  public void setCleaningStatus(CleaningStatusInfo cleaningStatus) {
    this.cleaningStatus = cleaningStatus;
  }

  public FilesysCleanInfo cleaningDates(CleaningDatesInfo cleaningDates) {
    this.cleaningDates = cleaningDates;
    return this;
  }

   /**
   * Get cleaningDates
   * @return cleaningDates
  **/
  @ApiModelProperty("")
  public CleaningDatesInfo getCleaningDates() {
    return cleaningDates;
  }

  public void setCleaningDates(CleaningDatesInfo cleaningDates) {
    this.cleaningDates = cleaningDates;
  }

  /**
   * Shares its name with the field and returns this, so info.isAborted(true).abortReason("x") sets
   * both values on the same instance.
   */
  public FilesysCleanInfo isAborted(Boolean isAborted) {
    this.isAborted = isAborted;
    return this;
  }

   /**
   * Get isAborted
   * @return isAborted
  **/
  @ApiModelProperty("")
  public Boolean isIsAborted() {
    // Returns the boxed value unchanged, including null.
    return isAborted;
  }

  public void setIsAborted(Boolean isAborted) {
    this.isAborted = isAborted;
  }

  public FilesysCleanInfo abortReason(String abortReason) {
    this.abortReason = abortReason;
    return this;
  }

   /**
   * Get abortReason
   * @return abortReason
  **/
  @ApiModelProperty("")
  public String getAbortReason() {
    return abortReason;
  }

  public void setAbortReason(String abortReason) {
    this.abortReason = abortReason;
  }

  public FilesysCleanInfo throttle(Integer throttle) {
    this.throttle = throttle;
    return this;
  }

   /**
   * Get throttle
   * @return throttle
  **/
  @ApiModelProperty("")
  public Integer getThrottle() {
    return throttle;
  }

  public void setThrottle(Integer throttle) {
    this.throttle = throttle;
  }

  public FilesysCleanInfo schedule(CleaningSchedule schedule) {
    this.schedule = schedule;
    return this;
  }

   /**
   * Get schedule
   * @return schedule
  **/
  @ApiModelProperty("")
  public CleaningSchedule getSchedule() {
    return schedule;
  }

  public void setSchedule(CleaningSchedule schedule) {
    this.schedule = schedule;
  }

  public FilesysCleanInfo operationStatus(String operationStatus) {
    this.operationStatus = operationStatus;
    return this;
  }

   /**
   * Get operationStatus
   * @return operationStatus
  **/
  @ApiModelProperty("")
  public String getOperationStatus() {
    return operationStatus;
  }

  public void setOperationStatus(String operationStatus) {
    this.operationStatus = operationStatus;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o)
      return true;
    // Requires the exact same class, so instances of subclasses never compare equal to this one.
    if (o == null || getClass() != o.getClass())
      return false;
    FilesysCleanInfo filesysCleanInfo = (FilesysCleanInfo) o;
    // Compares all seven fields with Objects.equals, so two null values count as a match and
    // nested objects are compared with their own equals.
    return Objects.equals(this.cleaningStatus, filesysCleanInfo.cleaningStatus) &&
        Objects.equals(this.cleaningDates, filesysCleanInfo.cleaningDates) &&
        Objects.equals(this.isAborted, filesysCleanInfo.isAborted) &&
        Objects.equals(this.abortReason, filesysCleanInfo.abortReason) &&
        Objects.equals(this.throttle, filesysCleanInfo.throttle) &&
        Objects.equals(this.schedule, filesysCleanInfo.schedule) &&
        Objects.equals(this.operationStatus, filesysCleanInfo.operationStatus);
  }

  @Override
  public int hashCode() {
    // Uses the same seven fields as equals, so equal instances hash alike; mutating a field while
    // the object is a map key or set member makes it unfindable there.
    return Objects.hash(cleaningStatus, cleaningDates, isAborted, abortReason, throttle, schedule, operationStatus);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FilesysCleanInfo {\n");
    
    // Nested objects are printed through toIndentedString, which shifts each of their lines after
    // the first four spaces right.
    sb.append("    cleaningStatus: ").append(toIndentedString(cleaningStatus)).append("\n");
    sb.append("    cleaningDates: ").append(toIndentedString(cleaningDates)).append("\n");
    sb.append("    isAborted: ").append(toIndentedString(isAborted)).append("\n");
    sb.append("    abortReason: ").append(toIndentedString(abortReason)).append("\n");
    sb.append("    throttle: ").append(toIndentedString(throttle)).append("\n");
    sb.append("    schedule: ").append(toIndentedString(schedule)).append("\n");
    sb.append("    operationStatus: ").append(toIndentedString(operationStatus)).append("\n");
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
    // For example, the nested text "class S {\n    a: 1\n}" becomes "class S {\n        a: 1\n
    // }", so it lines up inside this block.
    return o.toString().replace("\n", "\n    ");
  }

}
