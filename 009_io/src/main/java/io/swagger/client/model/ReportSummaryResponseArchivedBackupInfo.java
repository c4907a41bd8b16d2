/*
 * Holds a JSON summary of archived backup runs: counts stored as Integer, a totalData string, a
 * list of ArchivedBackupInfo entries, a groupBy string and a Long duration. Jackson maps each
 * field by the key in its @JsonProperty. Fields are written through chaining methods or setters
 * and read through getters. addElementsItem creates the list on first use, so entries can be
 * appended one at a time without setting a list first. equals and hashCode cover all nine fields
 * and toString prints one field per line.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ReportSummaryResponseArchivedBackupInfo {
  /**
   * Each count is a boxed Integer that stays null when unset, so a reader can tell a missing count
   * from zero; nothing here checks that successful, queued, inProgress and failed add up to total.
   */
  @JsonProperty("total")
  private Integer total = null;

  @JsonProperty("successful")
  private Integer successful = null;

  @JsonProperty("queued")
  private Integer queued = null;

  @JsonProperty("inProgress")
  private Integer inProgress = null;

  @JsonProperty("failed")
  private Integer failed = null;

  /**
   * Kept as a String, so no numeric check or conversion is applied to it here.
   */
  @JsonProperty("totalData")
  private String totalData = null;

  /**
   * Null until a list is set or the first item is added, rather than an empty list.
   */
  @JsonProperty("elements")
  private List<ArchivedBackupInfo> elements = null;

  @JsonProperty("groupBy")
  private String groupBy = null;

  @JsonProperty("taskDurationTime")
  private Long taskDurationTime = null;

  public ReportSummaryResponseArchivedBackupInfo total(Integer total) {
    this.total = total;
    return this;
  }

   /**
   * Get total
   * @return total
  **/
  @Schema(description = "")
  public Integer getTotal() {
    return total;
  }

  public void setTotal(Integer total) {
    this.total = total;
  }

  public ReportSummaryResponseArchivedBackupInfo successful(Integer successful) {
    this.successful = successful;
    return this;
  }

   /**
   * Get successful
   * @return successful
  **/
  @Schema(description = "")
  public Integer getSuccessful() {
    return successful;
  }

  public void setSuccessful(Integer successful) {
    this.successful = successful;
  }

  public ReportSummaryResponseArchivedBackupInfo queued(Integer queued) {
    this.queued = queued;
    return this;
  }

   /**
   * Get queued
   * @return queued
  **/
  @Schema(description = "")
  public Integer getQueued() {
    return queued;
  }

  public void setQueued(Integer queued) {
    this.queued = queued;
  }

  public ReportSummaryResponseArchivedBackupInfo inProgress(Integer inProgress) {
    this.inProgress = inProgress;
    return this;
  }

   /**
   * Get inProgress
   * @return inProgress
  **/
  @Schema(description = "")
  public Integer getInProgress() {
    return inProgress;
  }

  public void setInProgress(Integer inProgress) {
    this.inProgress = inProgress;
  }

  public ReportSummaryResponseArchivedBackupInfo failed(Integer failed) {
    this.failed = failed;
    return this;
  }

   /**
   * Get failed
   * @return failed
  **/
  @Schema(description = "")
  public Integer getFailed() {
    return failed;
  }

  public void setFailed(Integer failed) {
    this.failed = failed;
  }

  public ReportSummaryResponseArchivedBackupInfo totalData(String totalData) {
    this.totalData = totalData;
    return this;
  }

   /**
   * Get totalData
   * @return totalData
  **/
  @Schema(description = "")
  public String getTotalData() {
    return totalData;
  }

  public void setTotalData(String totalData) {
    this.totalData = totalData;
  }

  /**
   * Keeps the very list passed in, not a copy, so later changes the caller makes to that list show
   * through this object.
   */
  public ReportSummaryResponseArchivedBackupInfo elements(List<ArchivedBackupInfo> elements) {
    this.elements = elements;
    return this;
  }

  /**
   * Appends one entry and returns this, e.g. addElementsItem(a).addElementsItem(b) on a fresh
   * instance leaves elements as a two-item ArrayList [a, b].
   */
  public ReportSummaryResponseArchivedBackupInfo addElementsItem(ArchivedBackupInfo elementsItem) {
    // Creates the ArrayList on first use so appending works even when no list was ever set.
    if (this.elements == null) {
      this.elements = new ArrayList<ArchivedBackupInfo>();
    }
    this.elements.add(elementsItem);
    return this;
  }

   /**
   * Get elements
   * @return elements
  **/
  @Schema(description = "")
  public List<ArchivedBackupInfo> getElements() {
    // Returns the stored list itself, possibly null, so callers must check for null, and changes
    // they make to it alter this object.
    return elements;
  }

  public void setElements(List<ArchivedBackupInfo> elements) {
    this.elements = elements;
  }

  public ReportSummaryResponseArchivedBackupInfo groupBy(String groupBy) {
    this.groupBy = groupBy;
    return this;
  }

   /**
   * Get groupBy
   * @return groupBy
  **/
  @Schema(description = "")
  public String getGroupBy() {
    return groupBy;
  }

  public void setGroupBy(String groupBy) {
    this.groupBy = groupBy;
  }

  /**
   * A Long, so it can be null when the duration was never reported.
   */
  public ReportSummaryResponseArchivedBackupInfo taskDurationTime(Long taskDurationTime) {
    this.taskDurationTime = taskDurationTime;
    return this;
  }

   /**
   * Get taskDurationTime
   * @return taskDurationTime
  **/
  @Schema(description = "")
  public Long getTaskDurationTime() {
    return taskDurationTime;
  }

  public void setTaskDurationTime(Long taskDurationTime) {
    this.taskDurationTime = taskDurationTime;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // The exact-class check keeps a subclass instance from ever being equal to this type.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ReportSummaryResponseArchivedBackupInfo reportSummaryResponseArchivedBackupInfo = (ReportSummaryResponseArchivedBackupInfo) o;
    // All nine fields must match; elements compares through List.equals, so the same entries in a
    // different order do not match, and a null list does not equal an empty one.
    return Objects.equals(this.total, reportSummaryResponseArchivedBackupInfo.total) &&
        Objects.equals(this.successful, reportSummaryResponseArchivedBackupInfo.successful) &&
        Objects.equals(this.queued, reportSummaryResponseArchivedBackupInfo.queued) &&
        Objects.equals(this.inProgress, reportSummaryResponseArchivedBackupInfo.inProgress) &&
        Objects.equals(this.failed, reportSummaryResponseArchivedBackupInfo.failed) &&
        Objects.equals(this.totalData, reportSummaryResponseArchivedBackupInfo.totalData) &&
        Objects.equals(this.elements, reportSummaryResponseArchivedBackupInfo.elements) &&
        Objects.equals(this.groupBy, reportSummaryResponseArchivedBackupInfo.groupBy) &&
        Objects.equals(this.taskDurationTime, reportSummaryResponseArchivedBackupInfo.taskDurationTime);
  }

  @Override
  public int hashCode() {
    // Built from the same nine fields as equals, so adding a field means updating both methods
    // together.
    return Objects.hash(total, successful, queued, inProgress, failed, totalData, elements, groupBy, taskDurationTime);
  }


  @Override
  public String toString() {
    // With only total set to 5 this yields the header line, "    total: 5", eight lines ending in
    // null and a closing brace; the list prints through its own toString.
    StringBuilder sb = new StringBuilder();
    sb.append("class ReportSummaryResponseArchivedBackupInfo {\n");
    
    sb.append("    total: ").append(toIndentedString(total)).append("\n");
    sb.append("    successful: ").append(toIndentedString(successful)).append("\n");
    sb.append("    queued: ").append(toIndentedString(queued)).append("\n");
    sb.append("    inProgress: ").append(toIndentedString(inProgress)).append("\n");
    sb.append("    failed: ").append(toIndentedString(failed)).append("\n");
    sb.append("    totalData: ").append(toIndentedString(totalData)).append("\n");
    sb.append("    elements: ").append(toIndentedString(elements)).append("\n");
    sb.append("    groupBy: ").append(toIndentedString(groupBy)).append("\n");
    sb.append("    taskDurationTime: ").append(toIndentedString(taskDurationTime)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      // A null field prints as the word null instead of throwing.
      return "null";
    }
    // Puts four spaces after every newline, so a list whose entries print over several lines stays
    // indented under "elements:".
    return o.toString().replace("\n", "\n    ");
  }
}
