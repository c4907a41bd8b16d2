/*
 * Describes the progress of one upgrade schedule as a Gson-mapped model: an id, a state string,
 * completed, in-progress and failed counts, start and end times, a list of
 * UpgradeScheduleDetailedInfo entries and a Paging object. Values arrive either from JSON under
 * the snake_case keys given in the SerializedName annotations, or through the chainable setters,
 * which return this, and the plain setters. The required flag on seven of the getters only
 * documents the API: no method here rejects null, so a deserialized object can still lack any of
 * those values. equals, hashCode and toString read all nine fields in declaration order.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@ApiModel(description = "Upgrade Schedule Progress.")

public class UpgradeScheduleStatsInfo   {
  /**
   * Gson reads each field from the JSON key in its annotation, for example the scheduleState field
   * from schedule_state. Renaming a Java field does not change the wire format, but editing an
   * annotation value does.
   */
  @SerializedName("id")
  private String id = null;

  @SerializedName("schedule_state")
  private String scheduleState = null;

  /**
   * The counts are boxed Long values, so a missing key stays null. The three counts are
   * independent fields, and nothing here relates them to one another or to a total.
   */
  @SerializedName("number_completed")
  private Long numberCompleted = null;

  @SerializedName("number_in_progress")
  private Long numberInProgress = null;

  @SerializedName("number_failed")
  private Long numberFailed = null;

  /**
   * The start and end times are stored as the raw Long values received, and this class does no
   * conversion on them.
   */
  @SerializedName("start_time")
  private Long startTime = null;

  @SerializedName("end_time")
  private Long endTime = null;

  @SerializedName("upgrade_schedule_detailed_info")
  private List<UpgradeScheduleDetailedInfo> upgradeScheduleDetailedInfo = null;

  @SerializedName("paging_info")
  private Paging pagingInfo = null;

  /**
   * Like every chainable method here, this one mutates and returns this object rather than a copy,
   * so a shared instance changes for every holder.
   */
  public UpgradeScheduleStatsInfo id(String id) {
    this.id = id;
    return this;
  }

   /**
   * Get id
   * @return id
  **/
  @ApiModelProperty(required = true, value = "")
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public UpgradeScheduleStatsInfo scheduleState(String scheduleState) {
    this.scheduleState = scheduleState;
    return this;
  }

   /**
   * Get scheduleState
   * @return scheduleState
  **/
  @ApiModelProperty(required = true, value = "")
  public String getScheduleState() {
    return scheduleState;
  }

  public void setScheduleState(String scheduleState) {
    this.scheduleState = scheduleState;
  }

  /**
   * An example chain: new UpgradeScheduleStatsInfo().id("s1").numberCompleted(3L).numberFailed(1L)
   * sets those three fields and leaves the other six null.
   */
  public UpgradeScheduleStatsInfo numberCompleted(Long numberCompleted) {
    this.numberCompleted = numberCompleted;
    return this;
  }

   /**
   * Get numberCompleted
   * @return numberCompleted
  **/
  @ApiModelProperty(required = true, value = "")
  public Long getNumberCompleted() {
    return numberCompleted;
  }

  public void setNumberCompleted(Long numberCompleted) {
    this.numberCompleted = numberCompleted;
  }

  public UpgradeScheduleStatsInfo numberInProgress(Long numberInProgress) {
    this.numberInProgress = numberInProgress;
    return this;
  }

   /**
   * Get numberInProgress
   * @return numberInProgress
  **/
  @ApiModelProperty(required = true, value = "")
  public Long getNumberInProgress() {
    return numberInProgress;
  }

  public void setNumberInProgress(Long numberInProgress) {
    this.numberInProgress = numberInProgress;
  }

  public UpgradeScheduleStatsInfo numberFailed(Long numberFailed) {
    this.numberFailed = numberFailed;
    return this;
  }

   /**
   * Get numberFailed
   * @return numberFailed
  **/
  @ApiModelProperty(required = true, value = "")
  public Long getNumberFailed() {
    return numberFailed;
  }

  public void setNumberFailed(Long numberFailed) {
    this.numberFailed = numberFailed;
  }

  public UpgradeScheduleStatsInfo startTime(Long startTime) {
    this.startTime = startTime;
    return this;
  }

   /**
   * Get startTime
   * @return startTime
  **/
  @ApiModelProperty(required = true, value = "")
  public Long getStartTime() {
    return startTime;
  }

  public void setStartTime(Long startTime) {
    this.startTime = startTime;
  }

  public UpgradeScheduleStatsInfo endTime(Long endTime) {
    this.endTime = endTime;
    return this;
  }

   /**
   * Get endTime
   * @return endTime
  **/
  @ApiModelProperty(required = true, value = "")
  public Long getEndTime() {
    return endTime;
  }

  public void setEndTime(Long endTime) {
    this.endTime = endTime;
  }

  /**
   * Stores the caller's list reference itself, so later changes to that list are reflected here.
   */
  public UpgradeScheduleStatsInfo upgradeScheduleDetailedInfo(List<UpgradeScheduleDetailedInfo> upgradeScheduleDetailedInfo) {
    this.upgradeScheduleDetailedInfo = upgradeScheduleDetailedInfo;
    return this;
  }

  public UpgradeScheduleStatsInfo addUpgradeScheduleDetailedInfoItem(UpgradeScheduleDetailedInfo upgradeScheduleDetailedInfoItem) {
    // Creates an ArrayList on the first add, because the list starts null. A list that was set
    // earlier gets the item appended in place.
    if (this.upgradeScheduleDetailedInfo == null) {
      this.upgradeScheduleDetailedInfo = new ArrayList<UpgradeScheduleDetailedInfo>();
    }
    this.upgradeScheduleDetailedInfo.add(upgradeScheduleDetailedInfoItem);
    return this;
  }

   /**
   * Get upgradeScheduleDetailedInfo
   * @return upgradeScheduleDetailedInfo
  **/
  @ApiModelProperty(value = "")
  public List<UpgradeScheduleDetailedInfo> getUpgradeScheduleDetailedInfo() {
    return upgradeScheduleDetailedInfo;
  }

  public void setUpgradeScheduleDetailedInfo(List<UpgradeScheduleDetailedInfo> upgradeScheduleDetailedInfo) {
    this.upgradeScheduleDetailedInfo = upgradeScheduleDetailedInfo;
  }

  public UpgradeScheduleStatsInfo pagingInfo(Paging pagingInfo) {
    this.pagingInfo = pagingInfo;
    return this;
  }

   /**
   * Get pagingInfo
   * @return pagingInfo
  **/
  @ApiModelProperty(value = "")
  public Paging getPagingInfo() {
    return pagingInfo;
  }

  public void setPagingInfo(Paging pagingInfo) {
    this.pagingInfo = pagingInfo;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Because of the getClass check, instances of a subclass never compare equal to instances of
    // this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UpgradeScheduleStatsInfo upgradeScheduleStatsInfo = (UpgradeScheduleStatsInfo) o;
    // Objects.equals counts two nulls as equal. Lists are compared element by element in order, so
    // the same entries in a different order make two objects unequal.
    return Objects.equals(this.id, upgradeScheduleStatsInfo.id) &&
        Objects.equals(this.scheduleState, upgradeScheduleStatsInfo.scheduleState) &&
        Objects.equals(this.numberCompleted, upgradeScheduleStatsInfo.numberCompleted) &&
        Objects.equals(this.numberInProgress, upgradeScheduleStatsInfo.numberInProgress) &&
        Objects.equals(this.numberFailed, upgradeScheduleStatsInfo.numberFailed) &&
        Objects.equals(this.startTime, upgradeScheduleStatsInfo.startTime) &&
        Objects.equals(this.endTime, upgradeScheduleStatsInfo.endTime) &&
        Objects.equals(this.upgradeScheduleDetailedInfo, upgradeScheduleStatsInfo.upgradeScheduleDetailedInfo) &&
        Objects.equals(this.pagingInfo, upgradeScheduleStatsInfo.pagingInfo);
  }

  @Override
  public int hashCode() {
    // Uses the same nine fields as equals, which keeps equal objects' hashes equal. Mutating a
    // field while the object is a hash key makes that key unfindable.
    return Objects.hash(id, scheduleState, numberCompleted, numberInProgress, numberFailed, startTime, endTime, upgradeScheduleDetailedInfo, pagingInfo);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class UpgradeScheduleStatsInfo {\n");
    
    // Each field gets its own indented line, and a null value prints as the text null.
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    scheduleState: ").append(toIndentedString(scheduleState)).append("\n");
    sb.append("    numberCompleted: ").append(toIndentedString(numberCompleted)).append("\n");
    sb.append("    numberInProgress: ").append(toIndentedString(numberInProgress)).append("\n");
    sb.append("    numberFailed: ").append(toIndentedString(numberFailed)).append("\n");
    sb.append("    startTime: ").append(toIndentedString(startTime)).append("\n");
    sb.append("    endTime: ").append(toIndentedString(endTime)).append("\n");
    sb.append("    upgradeScheduleDetailedInfo: ").append(toIndentedString(upgradeScheduleDetailedInfo)).append("\n");
    sb.append("    pagingInfo: ").append(toIndentedString(pagingInfo)).append("\n");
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
    // Indents every line of nested output after the first by four spaces, so a multi-line nested
    // entry stays inside this object's braces.
    return o.toString().replace("\n", "\n    ");
  }

}
