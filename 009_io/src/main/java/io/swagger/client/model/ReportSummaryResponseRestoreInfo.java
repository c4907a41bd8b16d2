/*
 * Carries one report's results as a mutable data holder: five Integer counts, a String total, a
 * list of RestoreInfo entries, a groupBy String and a Long duration, each bound to the JSON key in
 * its @JsonProperty. Jackson fills or writes the fields by those keys, and code can set them
 * through the chainable methods or the setters, which write the same fields. equals, hashCode and
 * toString each cover all nine fields, and toString passes every value through toIndentedString so
 * nested output stays aligned.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ReportSummaryResponseRestoreInfo {
  /**
   * Every field starts null and stays null until a setter, a chainable method or Jackson assigns
   * it; the counts are boxed Integer values, so an absent count reads as null rather than 0 and
   * must be checked before unboxing.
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

  @JsonProperty("totalData")
  private String totalData = null;

  /**
   * The list is held by reference: elements(...) and setElements store the caller's list itself,
   * and getElements hands that same list back, so edits made outside show up here.
   */
  @JsonProperty("elements")
  private List<RestoreInfo> elements = null;

  @JsonProperty("groupBy")
  private String groupBy = null;

  @JsonProperty("taskDurationTime")
  private Long taskDurationTime = null;

  /**
   * Chainable form of setTotal: it writes the same field and returns this, so several fields can
   * be set in one expression, e.g. new ReportSummaryResponseRestoreInfo().total(10).failed(2).
   */
  public ReportSummaryResponseRestoreInfo total(Integer total) {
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

  public ReportSummaryResponseRestoreInfo successful(Integer successful) {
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

  public ReportSummaryResponseRestoreInfo queued(Integer queued) {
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

  public ReportSummaryResponseRestoreInfo inProgress(Integer inProgress) {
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

  public ReportSummaryResponseRestoreInfo failed(Integer failed) {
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

  public ReportSummaryResponseRestoreInfo totalData(String totalData) {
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

  public ReportSummaryResponseRestoreInfo elements(List<RestoreInfo> elements) {
    this.elements = elements;
    return this;
  }

  /**
   * Creates an ArrayList on first use so items can be added without setting a list first; if a
   * list was stored earlier, the item is appended to that very list, so an unmodifiable list
   * passed in will reject the add.
   */
  public ReportSummaryResponseRestoreInfo addElementsItem(RestoreInfo elementsItem) {
    if (this.elements == null) {
      this.elements = new ArrayList<>();
    }
    this.elements.add(elementsItem);
    return this;
  }

   /**
   * Get elements
   * @return elements
  **/
  @Schema(description = "")
  public List<RestoreInfo> getElements() {
    return elements;
  }

  public void setElements(List<RestoreInfo> elements) {
    this.elements = elements;
  }

  public ReportSummaryResponseRestoreInfo groupBy(String groupBy) {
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

  public ReportSummaryResponseRestoreInfo taskDurationTime(Long taskDurationTime) {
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
    // Comparing with getClass rather than instanceof means an instance of a subclass never equals
    // an instance of this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ReportSummaryResponseRestoreInfo reportSummaryResponseRestoreInfo = (ReportSummaryResponseRestoreInfo) o;
    // Objects.equals treats two nulls as equal, so two fresh objects with nothing set compare
    // equal; elements compare by List.equals, which needs the same items in the same order.
    return Objects.equals(this.total, reportSummaryResponseRestoreInfo.total) &&
        Objects.equals(this.successful, reportSummaryResponseRestoreInfo.successful) &&
        Objects.equals(this.queued, reportSummaryResponseRestoreInfo.queued) &&
        Objects.equals(this.inProgress, reportSummaryResponseRestoreInfo.inProgress) &&
        Objects.equals(this.failed, reportSummaryResponseRestoreInfo.failed) &&
        Objects.equals(this.totalData, reportSummaryResponseRestoreInfo.totalData) &&
        Objects.equals(this.elements, reportSummaryResponseRestoreInfo.elements) &&
        Objects.equals(this.groupBy, reportSummaryResponseRestoreInfo.groupBy) &&
        Objects.equals(this.taskDurationTime, reportSummaryResponseRestoreInfo.taskDurationTime);
  }

  @Override
  public int hashCode() {
    // Hashes the same nine fields that equals compares, keeping equal objects at equal hashes;
    // since every field is mutable, changing one after storing the object in a hash-based
    // collection leaves it under its old hash.
    return Objects.hash(total, successful, queued, inProgress, failed, totalData, elements, groupBy, taskDurationTime);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ReportSummaryResponseRestoreInfo {\n");
    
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
      return "null";
    }
    // Indents every line after the first by four spaces, so a nested value printing as a\nb
    // appears as a\n    b under its label; null becomes the text null.
    return o.toString().replace("\n", "\n    ");
  }

}
