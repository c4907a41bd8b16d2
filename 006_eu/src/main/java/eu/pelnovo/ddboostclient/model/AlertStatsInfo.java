/*
 * Holds alert counts per severity, from debug to emergency, as nullable Integers that Gson fills
 * from snake_case JSON keys. Each count has a fluent setter that returns this for chaining, plus a
 * plain getter and setter. equals, hashCode and toString all cover the same eight counts.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Node information
 */
@ApiModel(description = "Node information")
public class AlertStatsInfo {
  @SerializedName("debug_count")
  private Integer debugCount = null;

  @SerializedName("info_count")
  private Integer infoCount = null;

  @SerializedName("notice_count")
  private Integer noticeCount = null;

  @SerializedName("error_count")
  private Integer errorCount = null;

  @SerializedName("warning_count")
  private Integer warningCount = null;

  @SerializedName("critical_count")
  private Integer criticalCount = null;

  @SerializedName("alert_count")
  private Integer alertCount = null;

  @SerializedName("emergency_count")
  private Integer emergencyCount = null;

  /**
   * Returns this so calls chain: new AlertStatsInfo().debugCount(1).errorCount(2) sets two counts
   * and leaves six null. required = true on the getters only documents the model; nothing in this
   * class rejects a null count.
   */
  public AlertStatsInfo debugCount(Integer debugCount) {
    this.debugCount = debugCount;
    return this;
  }

   /**
   * Get debugCount
   * @return debugCount
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getDebugCount() {
    return debugCount;
  }

  public void setDebugCount(Integer debugCount) {
    this.debugCount = debugCount;
  }

  public AlertStatsInfo infoCount(Integer infoCount) {
    this.infoCount = infoCount;
    return this;
  }

   /**
   * Get infoCount
   * @return infoCount
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getInfoCount() {
    return infoCount;
  }

  public void setInfoCount(Integer infoCount) {
    this.infoCount = infoCount;
  }

  public AlertStatsInfo noticeCount(Integer noticeCount) {
    this.noticeCount = noticeCount;
    return this;
  }

   /**
   * Get noticeCount
   * @return noticeCount
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getNoticeCount() {
    return noticeCount;
  }

  public void setNoticeCount(Integer noticeCount) {
    this.noticeCount = noticeCount;
  }

  public AlertStatsInfo errorCount(Integer errorCount) {
    this.errorCount = errorCount;
    return this;
  }

   /**
   * Get errorCount
   * @return errorCount
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getErrorCount() {
    return errorCount;
  }

  public void setErrorCount(Integer errorCount) {
    this.errorCount = errorCount;
  }

  public AlertStatsInfo warningCount(Integer warningCount) {
    this.warningCount = warningCount;
    return this;
  }

   /**
   * Get warningCount
   * @return warningCount
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getWarningCount() {
    return warningCount;
  }

  public void setWarningCount(Integer warningCount) {
    this.warningCount = warningCount;
  }

  public AlertStatsInfo criticalCount(Integer criticalCount) {
    this.criticalCount = criticalCount;
    return this;
  }

   /**
   * Get criticalCount
   * @return criticalCount
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getCriticalCount() {
    return criticalCount;
  }

  public void setCriticalCount(Integer criticalCount) {
    this.criticalCount = criticalCount;
  }

  public AlertStatsInfo alertCount(Integer alertCount) {
    this.alertCount = alertCount;
    return this;
  }

   /**
   * Get alertCount
   * @return alertCount
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getAlertCount() {
    return alertCount;
  }

  public void setAlertCount(Integer alertCount) {
    this.alertCount = alertCount;
  }

  public AlertStatsInfo emergencyCount(Integer emergencyCount) {
    this.emergencyCount = emergencyCount;
    return this;
  }

   /**
   * Get emergencyCount
   * @return emergencyCount
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getEmergencyCount() {
    return emergencyCount;
  }

  public void setEmergencyCount(Integer emergencyCount) {
    this.emergencyCount = emergencyCount;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Because classes must match exactly, a subclass instance is never equal to an AlertStatsInfo,
    // even with the same counts.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AlertStatsInfo alertStatsInfo = (AlertStatsInfo) o;
    // Objects.equals treats two nulls as equal, so two new objects with every count unset are
    // equal.
    return Objects.equals(this.debugCount, alertStatsInfo.debugCount) &&
        Objects.equals(this.infoCount, alertStatsInfo.infoCount) &&
        Objects.equals(this.noticeCount, alertStatsInfo.noticeCount) &&
        Objects.equals(this.errorCount, alertStatsInfo.errorCount) &&
        Objects.equals(this.warningCount, alertStatsInfo.warningCount) &&
        Objects.equals(this.criticalCount, alertStatsInfo.criticalCount) &&
        Objects.equals(this.alertCount, alertStatsInfo.alertCount) &&
        Objects.equals(this.emergencyCount, alertStatsInfo.emergencyCount);
  }

  @Override
  public int hashCode() {
    // Hashes the same eight fields that equals compares, so equal objects get equal hash codes.
    return Objects.hash(debugCount, infoCount, noticeCount, errorCount, warningCount, criticalCount, alertCount, emergencyCount);
  }

  @Override
  public String toString() {
    // Each count goes on its own line, e.g. "    debugCount: 3", and an unset count shows as
    // "null".
    StringBuilder sb = new StringBuilder();
    sb.append("class AlertStatsInfo {\n");
    
    sb.append("    debugCount: ").append(toIndentedString(debugCount)).append("\n");
    sb.append("    infoCount: ").append(toIndentedString(infoCount)).append("\n");
    sb.append("    noticeCount: ").append(toIndentedString(noticeCount)).append("\n");
    sb.append("    errorCount: ").append(toIndentedString(errorCount)).append("\n");
    sb.append("    warningCount: ").append(toIndentedString(warningCount)).append("\n");
    sb.append("    criticalCount: ").append(toIndentedString(criticalCount)).append("\n");
    sb.append("    alertCount: ").append(toIndentedString(alertCount)).append("\n");
    sb.append("    emergencyCount: ").append(toIndentedString(emergencyCount)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Plain Integer counts contain no newlines, so their text passes through unchanged.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
