/*
 * Holds cloud cleaning details as a mutable bean that Gson reads from or writes to JSON, with each
 * field bound to its snake_case key through @SerializedName. Values can be set in two ways:
 * through void setters, or through same-named fluent methods that return this so calls can be
 * chained while building an instance. equals, hashCode and toString all walk the same eight fields
 * in the same order. toString relies on toIndentedString so that nested model objects print as an
 * indented block.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "Cloud Clean Information")

public class CloudCleanInfo   {
  /**
   * Every field starts as null, meaning not provided; boxed types are used so that an absent value
   * can be told apart from zero or false.
   */
  @SerializedName("cleaning_status")
  private CleaningStatusInfo cleaningStatus = null;

  @SerializedName("cleaning_dates")
  private CleaningDatesInfo cleaningDates = null;

  /**
   * Boolean rather than boolean, so the flag has three states: true, false or unset. Unboxing an
   * unset value in caller code throws NullPointerException.
   */
  @SerializedName("is_aborted")
  private Boolean isAborted = null;

  @SerializedName("abort_reason")
  private String abortReason = null;

  @SerializedName("cloud_unit_name")
  private String cloudUnitName = null;

  /**
   * Boxed for the same reason as the other fields. No range is checked anywhere in the class, so
   * any int or null is stored as given.
   */
  @SerializedName("throttle")
  private Integer throttle = null;

  @SerializedName("frequency")
  private Integer frequency = null;

  @SerializedName("operation_status")
  private String operationStatus = null;

  /**
   * Fluent setter: stores the argument, null included, and returns this, e.g. new
   * CloudCleanInfo().cleaningStatus(s).throttle(50) sets two fields in one expression.
   */
  public CloudCleanInfo cleaningStatus(CleaningStatusInfo cleaningStatus) {
    this.cleaningStatus = cleaningStatus;
    return this;
  }

   /**
   * Get cleaningStatus
   * @return cleaningStatus
  **/
  @ApiModelProperty(value = "")
  public CleaningStatusInfo getCleaningStatus() {
    return cleaningStatus;
  }

  public void setCleaningStatus(CleaningStatusInfo cleaningStatus) {
    this.cleaningStatus = cleaningStatus;
  }

  public CloudCleanInfo cleaningDates(CleaningDatesInfo cleaningDates) {
    this.cleaningDates = cleaningDates;
    return this;
  }

   /**
   * Get cleaningDates
   * @return cleaningDates
  **/
  @ApiModelProperty(value = "")
  public CleaningDatesInfo getCleaningDates() {
    return cleaningDates;
  }

  public void setCleaningDates(CleaningDatesInfo cleaningDates) {
    this.cleaningDates = cleaningDates;
  }

  public CloudCleanInfo isAborted(Boolean isAborted) {
    this.isAborted = isAborted;
    return this;
  }

   /**
   * Get isAborted
   * @return isAborted
  **/
  @ApiModelProperty(value = "")
  public Boolean isIsAborted() {
    // Returns the stored Boolean as is, which may be null, so callers should not unbox it blindly.
    return isAborted;
  }

  public void setIsAborted(Boolean isAborted) {
    this.isAborted = isAborted;
  }

  public CloudCleanInfo abortReason(String abortReason) {
    this.abortReason = abortReason;
    return this;
  }

   /**
   * Get abortReason
   * @return abortReason
  **/
  @ApiModelProperty(value = "")
  public String getAbortReason() {
    return abortReason;
  }

  public void setAbortReason(String abortReason) {
    this.abortReason = abortReason;
  }

  public CloudCleanInfo cloudUnitName(String cloudUnitName) {
    this.cloudUnitName = cloudUnitName;
    return this;
  }

   /**
   * Get cloudUnitName
   * @return cloudUnitName
  **/
  @ApiModelProperty(value = "")
  public String getCloudUnitName() {
    return cloudUnitName;
  }

  public void setCloudUnitName(String cloudUnitName) {
    this.cloudUnitName = cloudUnitName;
  }

  public CloudCleanInfo throttle(Integer throttle) {
    this.throttle = throttle;
    return this;
  }

   /**
   * Get throttle
   * @return throttle
  **/
  @ApiModelProperty(value = "")
  public Integer getThrottle() {
    return throttle;
  }

  public void setThrottle(Integer throttle) {
    this.throttle = throttle;
  }

  public CloudCleanInfo frequency(Integer frequency) {
    this.frequency = frequency;
    return this;
  }

   /**
   * Get frequency
   * @return frequency
  **/
  @ApiModelProperty(value = "")
  public Integer getFrequency() {
    return frequency;
  }

  public void setFrequency(Integer frequency) {
    this.frequency = frequency;
  }

  public CloudCleanInfo operationStatus(String operationStatus) {
    this.operationStatus = operationStatus;
    return this;
  }

   /**
   * Get operationStatus
   * @return operationStatus
  **/
  @ApiModelProperty(value = "")
  public String getOperationStatus() {
    return operationStatus;
  }

  public void setOperationStatus(String operationStatus) {
    this.operationStatus = operationStatus;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass instead of using instanceof means an instance of a subclass never equals
    // a CloudCleanInfo, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CloudCleanInfo cloudCleanInfo = (CloudCleanInfo) o;
    // Objects.equals treats two nulls as equal, so two freshly built empty instances compare
    // equal; nested objects are compared through their own equals methods.
    return Objects.equals(this.cleaningStatus, cloudCleanInfo.cleaningStatus) &&
        Objects.equals(this.cleaningDates, cloudCleanInfo.cleaningDates) &&
        Objects.equals(this.isAborted, cloudCleanInfo.isAborted) &&
        Objects.equals(this.abortReason, cloudCleanInfo.abortReason) &&
        Objects.equals(this.cloudUnitName, cloudCleanInfo.cloudUnitName) &&
        Objects.equals(this.throttle, cloudCleanInfo.throttle) &&
        Objects.equals(this.frequency, cloudCleanInfo.frequency) &&
        Objects.equals(this.operationStatus, cloudCleanInfo.operationStatus);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields that equals compares, so equal instances get equal hash codes; a
    // field added to equals has to be added here as well.
    return Objects.hash(cleaningStatus, cleaningDates, isAborted, abortReason, cloudUnitName, throttle, frequency, operationStatus);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CloudCleanInfo {\n");
    
    // Each value goes through toIndentedString so that a multi-line nested toString lines up under
    // its label, and null prints as the word null.
    sb.append("    cleaningStatus: ").append(toIndentedString(cleaningStatus)).append("\n");
    sb.append("    cleaningDates: ").append(toIndentedString(cleaningDates)).append("\n");
    sb.append("    isAborted: ").append(toIndentedString(isAborted)).append("\n");
    sb.append("    abortReason: ").append(toIndentedString(abortReason)).append("\n");
    sb.append("    cloudUnitName: ").append(toIndentedString(cloudUnitName)).append("\n");
    sb.append("    throttle: ").append(toIndentedString(throttle)).append("\n");
    sb.append("    frequency: ").append(toIndentedString(frequency)).append("\n");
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
    // For a nested value whose toString gives the lines "class X {", "    a: 1" and "}", the
    // second and third lines come back shifted right by four more spaces, while the first line
    // stays right after the label.
    return o.toString().replace("\n", "\n    ");
  }

}
