/*
 * Carries an aggregated view of system updates as a Gson-mapped model: a list of SystemVersion
 * entries, five Integer counters and a RestLinkRep link. Each field has a chainable method that
 * sets it and returns this, plus a plain getter and setter, and the list also has an add method
 * that creates it on demand. Every field starts null and stays null when the JSON lacks its key,
 * so callers have to treat each counter as possibly absent. equals, hashCode and toString each
 * walk all seven fields in the same order, so a new field has to be added to each of them.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@ApiModel(description = "System update aggregated information.")

public class UpdateSystemsSummary   {
  /**
   * Null until it is set or deserialized. The getter hands out the held list itself, so a caller
   * that adds to the returned list changes this object.
   */
  @SerializedName("systemVersions")
  private List<SystemVersion> systemVersions = null;

  /**
   * Using Integer instead of int lets a missing JSON key stay null rather than turn into 0.
   * Auto-unboxing a null counter, for example in arithmetic, throws NullPointerException.
   */
  @SerializedName("systemsWithFailedScheduleUpdate")
  private Integer systemsWithFailedScheduleUpdate = null;

  @SerializedName("systemsWithInProgressScheduleUpdate")
  private Integer systemsWithInProgressScheduleUpdate = null;

  @SerializedName("systemsWithFutureScheduleUpdate")
  private Integer systemsWithFutureScheduleUpdate = null;

  @SerializedName("systemsWithNoScheduleUpdate")
  private Integer systemsWithNoScheduleUpdate = null;

  @SerializedName("systemsWithPreDownloadedRpm")
  private Integer systemsWithPreDownloadedRpm = null;

  @SerializedName("link")
  private RestLinkRep link = null;

  /**
   * Keeps the passed list reference. Passing null clears the list, and addSystemVersionsItem then
   * starts a new ArrayList on its next call.
   */
  public UpdateSystemsSummary systemVersions(List<SystemVersion> systemVersions) {
    this.systemVersions = systemVersions;
    return this;
  }

  public UpdateSystemsSummary addSystemVersionsItem(SystemVersion systemVersionsItem) {
    // Lazily creates the list so that adding to a fresh object works. If the held list was set to
    // an unmodifiable list, add throws UnsupportedOperationException, as the List contract allows.
    if (this.systemVersions == null) {
      this.systemVersions = new ArrayList<SystemVersion>();
    }
    this.systemVersions.add(systemVersionsItem);
    return this;
  }

   /**
   * Count of systems per each current DDOS version.
   * @return systemVersions
  **/
  @ApiModelProperty(value = "Count of systems per each current DDOS version.")
  public List<SystemVersion> getSystemVersions() {
    return systemVersions;
  }

  public void setSystemVersions(List<SystemVersion> systemVersions) {
    this.systemVersions = systemVersions;
  }

  /**
   * An example chain: new
   * UpdateSystemsSummary().systemsWithFailedScheduleUpdate(2).systemsWithNoScheduleUpdate(5)
   * yields an object with those two counters set and the other fields null.
   */
  public UpdateSystemsSummary systemsWithFailedScheduleUpdate(Integer systemsWithFailedScheduleUpdate) {
    this.systemsWithFailedScheduleUpdate = systemsWithFailedScheduleUpdate;
    return this;
  }

   /**
   * Get systemsWithFailedScheduleUpdate
   * @return systemsWithFailedScheduleUpdate
  **/
  @ApiModelProperty(value = "")
  public Integer getSystemsWithFailedScheduleUpdate() {
    return systemsWithFailedScheduleUpdate;
  }

  public void setSystemsWithFailedScheduleUpdate(Integer systemsWithFailedScheduleUpdate) {
    this.systemsWithFailedScheduleUpdate = systemsWithFailedScheduleUpdate;
  }

  public UpdateSystemsSummary systemsWithInProgressScheduleUpdate(Integer systemsWithInProgressScheduleUpdate) {
    this.systemsWithInProgressScheduleUpdate = systemsWithInProgressScheduleUpdate;
    return this;
  }

   /**
   * Get systemsWithInProgressScheduleUpdate
   * @return systemsWithInProgressScheduleUpdate
  **/
  @ApiModelProperty(value = "")
  public Integer getSystemsWithInProgressScheduleUpdate() {
    return systemsWithInProgressScheduleUpdate;
  }

  public void setSystemsWithInProgressScheduleUpdate(Integer systemsWithInProgressScheduleUpdate) {
    this.systemsWithInProgressScheduleUpdate = systemsWithInProgressScheduleUpdate;
  }

  public UpdateSystemsSummary systemsWithFutureScheduleUpdate(Integer systemsWithFutureScheduleUpdate) {
    this.systemsWithFutureScheduleUpdate = systemsWithFutureScheduleUpdate;
    return this;
  }

   /**
   * Get systemsWithFutureScheduleUpdate
   * @return systemsWithFutureScheduleUpdate
  **/
  @ApiModelProperty(value = "")
  public Integer getSystemsWithFutureScheduleUpdate() {
    return systemsWithFutureScheduleUpdate;
  }

  public void setSystemsWithFutureScheduleUpdate(Integer systemsWithFutureScheduleUpdate) {
    this.systemsWithFutureScheduleUpdate = systemsWithFutureScheduleUpdate;
  }

  public UpdateSystemsSummary systemsWithNoScheduleUpdate(Integer systemsWithNoScheduleUpdate) {
    this.systemsWithNoScheduleUpdate = systemsWithNoScheduleUpdate;
    return this;
  }

   /**
   * Get systemsWithNoScheduleUpdate
   * @return systemsWithNoScheduleUpdate
  **/
  @ApiModelProperty(value = "")
  public Integer getSystemsWithNoScheduleUpdate() {
    return systemsWithNoScheduleUpdate;
  }

  public void setSystemsWithNoScheduleUpdate(Integer systemsWithNoScheduleUpdate) {
    this.systemsWithNoScheduleUpdate = systemsWithNoScheduleUpdate;
  }

  public UpdateSystemsSummary systemsWithPreDownloadedRpm(Integer systemsWithPreDownloadedRpm) {
    this.systemsWithPreDownloadedRpm = systemsWithPreDownloadedRpm;
    return this;
  }

   /**
   * Get systemsWithPreDownloadedRpm
   * @return systemsWithPreDownloadedRpm
  **/
  @ApiModelProperty(value = "")
  public Integer getSystemsWithPreDownloadedRpm() {
    return systemsWithPreDownloadedRpm;
  }

  public void setSystemsWithPreDownloadedRpm(Integer systemsWithPreDownloadedRpm) {
    this.systemsWithPreDownloadedRpm = systemsWithPreDownloadedRpm;
  }

  public UpdateSystemsSummary link(RestLinkRep link) {
    this.link = link;
    return this;
  }

   /**
   * Get link
   * @return link
  **/
  @ApiModelProperty(value = "")
  public RestLinkRep getLink() {
    return link;
  }

  public void setLink(RestLinkRep link) {
    this.link = link;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // The getClass check makes an instance of any subclass unequal to an instance of this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UpdateSystemsSummary updateSystemsSummary = (UpdateSystemsSummary) o;
    // Objects.equals treats two nulls as equal, so two summaries with every field unset are equal.
    // The lists compare element by element in order.
    return Objects.equals(this.systemVersions, updateSystemsSummary.systemVersions) &&
        Objects.equals(this.systemsWithFailedScheduleUpdate, updateSystemsSummary.systemsWithFailedScheduleUpdate) &&
        Objects.equals(this.systemsWithInProgressScheduleUpdate, updateSystemsSummary.systemsWithInProgressScheduleUpdate) &&
        Objects.equals(this.systemsWithFutureScheduleUpdate, updateSystemsSummary.systemsWithFutureScheduleUpdate) &&
        Objects.equals(this.systemsWithNoScheduleUpdate, updateSystemsSummary.systemsWithNoScheduleUpdate) &&
        Objects.equals(this.systemsWithPreDownloadedRpm, updateSystemsSummary.systemsWithPreDownloadedRpm) &&
        Objects.equals(this.link, updateSystemsSummary.link);
  }

  @Override
  public int hashCode() {
    // Hashes the same seven fields that equals compares, so equal objects get equal hashes. If a
    // field changes after the object is put in a HashSet or used as a HashMap key, the object can
    // no longer be found there.
    return Objects.hash(systemVersions, systemsWithFailedScheduleUpdate, systemsWithInProgressScheduleUpdate, systemsWithFutureScheduleUpdate, systemsWithNoScheduleUpdate, systemsWithPreDownloadedRpm, link);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class UpdateSystemsSummary {\n");
    
    // Each output line is the field name followed by its value, and a null value prints as the
    // text null.
    sb.append("    systemVersions: ").append(toIndentedString(systemVersions)).append("\n");
    sb.append("    systemsWithFailedScheduleUpdate: ").append(toIndentedString(systemsWithFailedScheduleUpdate)).append("\n");
    sb.append("    systemsWithInProgressScheduleUpdate: ").append(toIndentedString(systemsWithInProgressScheduleUpdate)).append("\n");
    sb.append("    systemsWithFutureScheduleUpdate: ").append(toIndentedString(systemsWithFutureScheduleUpdate)).append("\n");
    sb.append("    systemsWithNoScheduleUpdate: ").append(toIndentedString(systemsWithNoScheduleUpdate)).append("\n");
    sb.append("    systemsWithPreDownloadedRpm: ").append(toIndentedString(systemsWithPreDownloadedRpm)).append("\n");
    sb.append("    link: ").append(toIndentedString(link)).append("\n");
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
    // Replaces every newline in the nested text, not only the first one.
    return o.toString().replace("\n", "\n    ");
  }

}
