/*
 * Holds the details of one update schedule entry as a mutable Gson object: ids and a name, a
 * nested system-info object, a package name, a reboot flag, a step object, three
 * ScheduleStatsInfo2 stages for distribution, installation and precheck, and a list of link
 * entries. Fields start null and are filled by Gson through their camelCase SerializedName keys,
 * or by setters and chainable fluent methods that return this. The link list can also be grown one
 * item at a time with addLinkItem, which creates the list on first use. equals, hashCode and
 * toString cover all eleven fields and delegate to the nested types for their parts.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Update Schedule Detailed Progress
 */
@ApiModel(description = "Update Schedule Detailed Progress")
public class UpdateScheduleDetailedInfo2 {

  @SerializedName("id")
  private Long id = null;

  @SerializedName("name")
  private String name = null;

  /**
   * Unlike the other models here, these JSON keys are camelCase and match the field names exactly;
   * a snake_case key in incoming JSON would not be read into them.
   */
  @SerializedName("scheduleId")
  private Long scheduleId = null;

  @SerializedName("systemInfo")
  private SystemUpdateInfo2 systemInfo = null;

  @SerializedName("packageName")
  private String packageName = null;

  @SerializedName("rebootBeforeInstall")
  private Boolean rebootBeforeInstall = null;

  @SerializedName("stepInfo")
  private StepInfo2 stepInfo = null;

  /**
   * distribution, installation and precheck share one type but are separate references; assigning
   * one object to two of them makes both fields see any later change to it.
   */
  @SerializedName("distribution")
  private ScheduleStatsInfo2 distribution = null;

  @SerializedName("installation")
  private ScheduleStatsInfo2 installation = null;

  @SerializedName("precheck")
  private ScheduleStatsInfo2 precheck = null;

  /**
   * Starts null rather than empty, so getLink returns null until a list is set or addLinkItem is
   * called, and callers that iterate it must check for null first.
   */
  @SerializedName("link")
  private List<RestLinkRep> link = null;

  /**
   * Global mtree id across DDMC
   */
  @ApiModelProperty(required = true, value = "Global mtree id across DDMC")
  public Long getId() {
    return id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public UpdateScheduleDetailedInfo2 id(Long id) {
    this.id = id;
    return this;
  }

  /**
   * Get name
   * 
   * @return name
   */
  @ApiModelProperty(value = "")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public UpdateScheduleDetailedInfo2 name(String name) {
    this.name = name;
    return this;
  }

  /**
   * Get scheduleId
   * 
   * @return scheduleId
   */
  @ApiModelProperty(required = true, value = "")
  public Long getScheduleId() {
    return scheduleId;
  }

  public void setScheduleId(Long scheduleId) {
    this.scheduleId = scheduleId;
  }

  public UpdateScheduleDetailedInfo2 scheduleId(Long scheduleId) {
    this.scheduleId = scheduleId;
    return this;
  }

  /**
   * Get systemInfo
   * 
   * @return systemInfo
   */
  @ApiModelProperty(required = true, value = "")
  public SystemUpdateInfo2 getSystemInfo() {
    return systemInfo;
  }

  public void setSystemInfo(SystemUpdateInfo2 systemInfo) {
    this.systemInfo = systemInfo;
  }

  public UpdateScheduleDetailedInfo2 systemInfo(SystemUpdateInfo2 systemInfo) {
    this.systemInfo = systemInfo;
    return this;
  }

  /**
   * Get packageName
   * 
   * @return packageName
   */
  @ApiModelProperty(required = true, value = "")
  public String getPackageName() {
    return packageName;
  }

  public void setPackageName(String packageName) {
    this.packageName = packageName;
  }

  public UpdateScheduleDetailedInfo2 packageName(String packageName) {
    this.packageName = packageName;
    return this;
  }

  /**
   * Get rebootBeforeInstall
   * 
   * @return rebootBeforeInstall
   */
  @ApiModelProperty(required = true, value = "")
  public Boolean isRebootBeforeInstall() {
    // The getter uses the is prefix but returns a boxed Boolean that is null when unset; using it
    // directly in an if condition unboxes it and throws NullPointerException in that case.
    return rebootBeforeInstall;
  }

  public void setRebootBeforeInstall(Boolean rebootBeforeInstall) {
    this.rebootBeforeInstall = rebootBeforeInstall;
  }

  public UpdateScheduleDetailedInfo2 rebootBeforeInstall(Boolean rebootBeforeInstall) {
    this.rebootBeforeInstall = rebootBeforeInstall;
    return this;
  }

  /**
   * Get stepInfo
   * 
   * @return stepInfo
   */
  @ApiModelProperty(required = true, value = "")
  public StepInfo2 getStepInfo() {
    return stepInfo;
  }

  public void setStepInfo(StepInfo2 stepInfo) {
    this.stepInfo = stepInfo;
  }

  public UpdateScheduleDetailedInfo2 stepInfo(StepInfo2 stepInfo) {
    this.stepInfo = stepInfo;
    return this;
  }

  /**
   * Get distribution
   * 
   * @return distribution
   */
  @ApiModelProperty(required = true, value = "")
  public ScheduleStatsInfo2 getDistribution() {
    return distribution;
  }

  public void setDistribution(ScheduleStatsInfo2 distribution) {
    this.distribution = distribution;
  }

  public UpdateScheduleDetailedInfo2 distribution(ScheduleStatsInfo2 distribution) {
    this.distribution = distribution;
    return this;
  }

  /**
   * Get installation
   * 
   * @return installation
   */
  @ApiModelProperty(required = true, value = "")
  public ScheduleStatsInfo2 getInstallation() {
    return installation;
  }

  public void setInstallation(ScheduleStatsInfo2 installation) {
    this.installation = installation;
  }

  public UpdateScheduleDetailedInfo2 installation(ScheduleStatsInfo2 installation) {
    this.installation = installation;
    return this;
  }

  /**
   * Get precheck
   * 
   * @return precheck
   */
  @ApiModelProperty(required = true, value = "")
  public ScheduleStatsInfo2 getPrecheck() {
    return precheck;
  }

  public void setPrecheck(ScheduleStatsInfo2 precheck) {
    this.precheck = precheck;
  }

  public UpdateScheduleDetailedInfo2 precheck(ScheduleStatsInfo2 precheck) {
    this.precheck = precheck;
    return this;
  }

  /**
   * Get link
   * 
   * @return link
   */
  @ApiModelProperty(value = "")
  public List<RestLinkRep> getLink() {
    return link;
  }

  public void setLink(List<RestLinkRep> link) {
    this.link = link;
  }

  /**
   * Stores the caller's list reference itself, not a copy, so later changes to that list show up
   * here and in equals and hashCode.
   */
  public UpdateScheduleDetailedInfo2 link(List<RestLinkRep> link) {
    this.link = link;
    return this;
  }

  public UpdateScheduleDetailedInfo2 addLinkItem(RestLinkRep linkItem) {
    // The first call on a fresh object creates a new ArrayList, so two calls give a list of size
    // 2; if link already holds a list, the item is appended to it, which also changes the caller's
    // list when it came from link or setLink.
    if (this.link == null) {
      this.link = new ArrayList<RestLinkRep>();
    }
    this.link.add(linkItem);
    return this;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // The getClass check means a subclass never equals this class, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UpdateScheduleDetailedInfo2 updateScheduleDetailedInfo2 = (UpdateScheduleDetailedInfo2) o;
    // Nested fields are compared with their own equals, and the list with List.equals, which needs
    // the same items in the same order; an empty list and a null link are not equal.
    return Objects.equals(this.id, updateScheduleDetailedInfo2.id)
        && Objects.equals(this.name, updateScheduleDetailedInfo2.name)
        && Objects.equals(this.scheduleId, updateScheduleDetailedInfo2.scheduleId)
        && Objects.equals(this.systemInfo, updateScheduleDetailedInfo2.systemInfo)
        && Objects.equals(this.packageName, updateScheduleDetailedInfo2.packageName)
        && Objects.equals(this.rebootBeforeInstall, updateScheduleDetailedInfo2.rebootBeforeInstall)
        && Objects.equals(this.stepInfo, updateScheduleDetailedInfo2.stepInfo)
        && Objects.equals(this.distribution, updateScheduleDetailedInfo2.distribution)
        && Objects.equals(this.installation, updateScheduleDetailedInfo2.installation)
        && Objects.equals(this.precheck, updateScheduleDetailedInfo2.precheck)
        && Objects.equals(this.link, updateScheduleDetailedInfo2.link);
  }

  @Override
  public int hashCode() {
    // Uses the same eleven fields as equals, so equal objects hash alike; a null link and an empty
    // ArrayList also hash differently, 0 against 1 for that slot.
    return Objects.hash(id, name, scheduleId, systemInfo, packageName, rebootBeforeInstall, stepInfo, distribution, installation, precheck, link);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class UpdateScheduleDetailedInfo2 {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    scheduleId: ").append(toIndentedString(scheduleId)).append("\n");
    sb.append("    systemInfo: ").append(toIndentedString(systemInfo)).append("\n");
    sb.append("    packageName: ").append(toIndentedString(packageName)).append("\n");
    sb.append("    rebootBeforeInstall: ").append(toIndentedString(rebootBeforeInstall)).append("\n");
    sb.append("    stepInfo: ").append(toIndentedString(stepInfo)).append("\n");
    sb.append("    distribution: ").append(toIndentedString(distribution)).append("\n");
    sb.append("    installation: ").append(toIndentedString(installation)).append("\n");
    sb.append("    precheck: ").append(toIndentedString(precheck)).append("\n");
    // The list prints through its own toString, and toIndentedString shifts any multi-line element
    // output four spaces so it nests under the link line.
    sb.append("    link: ").append(toIndentedString(link)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    // Null fields print as null, which is how an unset link or nested object appears.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
