/*
 * Describes a scheduled config template audit: the schedule id and name, the template id, a
 * ScheduleFrequency, the ids of the systems to audit and optional RestLinkRep links, all mapped by
 * Gson to camelCase keys. link starts null and is created on the first addLinkItem call. systemIds
 * instead starts as an empty ArrayList, so addSystemIdsItem appends without a null check. Setters
 * and chaining methods store values as given, lists by reference, and equals, hashCode and
 * toString each use all six fields.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@ApiModel(description = "Config Template Audit Schedule Info")
public class ConfigTemplateAuditScheduleInfo {
  @SerializedName("id")
  private String id = null;

  @SerializedName("scheduleName")
  private String scheduleName = null;

  @SerializedName("configTemplateId")
  private String configTemplateId = null;

  @SerializedName("scheduleFrequency")
  private ScheduleFrequency scheduleFrequency = null;

  /**
   * Starts empty rather than null, so getSystemIds on a new instance returns an empty list and
   * Gson writes it as an empty JSON array.
   */
  @SerializedName("systemIds")
  private List<String> systemIds = new ArrayList<>();

  @SerializedName("link")
  private List<RestLinkRep> link = null;

  public ConfigTemplateAuditScheduleInfo() {}

  public ConfigTemplateAuditScheduleInfo id(String id) {
    this.id = id;
    return this;
  }

  /**
   * Unique Id for schedule .
   *
   * @return id
   */
  @ApiModelProperty(required = true, value = "Unique Id for schedule")
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public ConfigTemplateAuditScheduleInfo scheduleName(String scheduleName) {
    this.scheduleName = scheduleName;
    return this;
  }

  /**
   * Schedule Name .
   *
   * @return scheduleName
   */
  @ApiModelProperty(required = true, value = "Schedule Name")
  public String getScheduleName() {
    return scheduleName;
  }

  public void setScheduleName(String scheduleName) {
    this.scheduleName = scheduleName;
  }

  public ConfigTemplateAuditScheduleInfo configTemplateId(String configTemplateId) {
    this.configTemplateId = configTemplateId;
    return this;
  }

  /**
   * Config template Id.
   *
   * @return configTemplateId
   */
  @ApiModelProperty(required = true, value = "Config template Id")
  public String getConfigTemplateId() {
    return configTemplateId;
  }

  public void setConfigTemplateId(String configTemplateId) {
    this.configTemplateId = configTemplateId;
  }

  public ConfigTemplateAuditScheduleInfo scheduleFrequency(ScheduleFrequency scheduleFrequency) {
    this.scheduleFrequency = scheduleFrequency;
    return this;
  }

  /**
   * Get scheduleFrequency.
   *
   * @return scheduleFrequency
   */
  @ApiModelProperty(required = true, value = "")
  public ScheduleFrequency getScheduleFrequency() {
    return scheduleFrequency;
  }

  public void setScheduleFrequency(ScheduleFrequency scheduleFrequency) {
    this.scheduleFrequency = scheduleFrequency;
  }

  /**
   * A null argument is accepted and stored, after which a new list must be set before
   * addSystemIdsItem is called, since that method appends without checking for null.
   */
  public ConfigTemplateAuditScheduleInfo systemIds(List<String> systemIds) {
    this.systemIds = systemIds;
    return this;
  }

  public ConfigTemplateAuditScheduleInfo addSystemIdsItem(String systemIdsItem) {
    // Relies on systemIds being non-null, which holds from construction until null is passed to
    // systemIds or setSystemIds; appended ids keep call order and duplicates.
    this.systemIds.add(systemIdsItem);
    return this;
  }

  /**
   * String contains Id of the system.
   *
   * @return systemIds
   */
  @ApiModelProperty(required = true, value = "String contains Id of the system")
  public List<String> getSystemIds() {
    // Returns the live list, so callers can add ids through it as well as through
    // addSystemIdsItem.
    return systemIds;
  }

  public void setSystemIds(List<String> systemIds) {
    this.systemIds = systemIds;
  }

  public ConfigTemplateAuditScheduleInfo link(List<RestLinkRep> link) {
    this.link = link;
    return this;
  }

  public ConfigTemplateAuditScheduleInfo addLinkItem(RestLinkRep linkItem) {
    // link keeps the lazy pattern, so its list exists only after the first add or an explicit set.
    if (this.link == null) {
      this.link = new ArrayList<>();
    }
    this.link.add(linkItem);
    return this;
  }

  /**
   * Get link.
   *
   * @return link
   */
  @ApiModelProperty("")
  public List<RestLinkRep> getLink() {
    return link;
  }

  public void setLink(List<RestLinkRep> link) {
    this.link = link;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ConfigTemplateAuditScheduleInfo configTemplateAuditScheduleInfo =
        (ConfigTemplateAuditScheduleInfo) o;
    // Because systemIds starts empty, two fresh instances are equal, but a fresh instance differs
    // from one whose systemIds was set to null, since Objects.equals treats an empty list and null
    // as different.
    return Objects.equals(this.id, configTemplateAuditScheduleInfo.id)
        && Objects.equals(this.scheduleName, configTemplateAuditScheduleInfo.scheduleName)
        && Objects.equals(this.configTemplateId, configTemplateAuditScheduleInfo.configTemplateId)
        && Objects.equals(
            this.scheduleFrequency, configTemplateAuditScheduleInfo.scheduleFrequency)
        && Objects.equals(this.systemIds, configTemplateAuditScheduleInfo.systemIds)
        && Objects.equals(this.link, configTemplateAuditScheduleInfo.link);
  }

  @Override
  public int hashCode() {
    // An empty list hashes to 1, so a fresh instance hashes to 31^6 + 31 = 887503712, while six
    // nulls give 887503681.
    return Objects.hash(id, scheduleName, configTemplateId, scheduleFrequency, systemIds, link);
  }

  @Override
  public String toString() {

    StringBuilder sb = new StringBuilder();
    sb.append("class ConfigTemplateAuditScheduleInfo {\n");

    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    scheduleName: ").append(toIndentedString(scheduleName)).append("\n");
    sb.append("    configTemplateId: ").append(toIndentedString(configTemplateId)).append("\n");
    // The frequency prints through its own toString and is indented if that spans several lines.
    sb.append("    scheduleFrequency: ").append(toIndentedString(scheduleFrequency)).append("\n");
    // An empty ArrayList prints as [], so a fresh instance shows systemIds: [] but link: null,
    // which separates an unset link from an empty id list.
    sb.append("    systemIds: ").append(toIndentedString(systemIds)).append("\n");
    sb.append("    link: ").append(toIndentedString(link)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four spaces, keeping nested multi-line values inside
    // this object's braces.
    return o.toString().replace("\n", "\n    ");
  }
}
