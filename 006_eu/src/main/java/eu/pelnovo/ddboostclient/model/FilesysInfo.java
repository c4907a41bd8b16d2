/*
 * Holds one filesystem-information record that Gson reads from and writes to JSON, mapping each
 * snake_case key in @SerializedName to a Java field. Each property has three access paths that all
 * write the same field: a fluent method that returns this so calls can be chained, a void setter,
 * and a getter. The two list properties can also be grown one element at a time. equals, hashCode
 * and toString all work over the same nine fields, so a field added to the class has to be added
 * to all three.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@ApiModel(description = "Filesys information")

public class FilesysInfo {
  @SerializedName("hostname")
  private String hostname = null;

  @SerializedName("fs_status")
  private StatusInfo fsStatus = null;

  @SerializedName("fs_clean_status")
  private CleanInfo fsCleanStatus = null;

  @SerializedName("fs_cleaning_info")
  private CleaningInfo fsCleaningInfo = null;

  /**
   * A boxed Long, so null (key absent or sent as null) stays distinct from an uptime of 0.
   */
  @SerializedName("fs_uptime_secs")
  private Long fsUptimeSecs = null;

  @SerializedName("cm_partitions")
  private Partitions cmPartitions = null;

  @SerializedName("fs_detailed_space_info")
  private SpaceDetailedInfo fsDetailedSpaceInfo = null;

  /**
   * Both list fields start as null rather than empty, so getFsOptions and getLink return null
   * until a list is set or an item is added.
   */
  @SerializedName("fs_options")
  private List<KeyValuePair> fsOptions = null;

  @SerializedName("link")
  private List<RestLinkRep> link = null;

  /**
   * Fluent form of setHostname; for example new FilesysInfo().hostname(h).fsUptimeSecs(60L) sets
   * two fields in one expression.
   */
  public FilesysInfo hostname(String hostname) {
    this.hostname = hostname;
    return this;
  }

  

  /**
   * Get hostname
   * @return hostname
  **/
  @ApiModelProperty(required = true, value = "")
  public String getHostname() {
    // The required flag on the annotation is only metadata; nothing in this class rejects a null
    // hostname, so callers can still get null here.
    return hostname;
  }

  public void setHostname(String hostname) {
    this.hostname = hostname;
  }

  public FilesysInfo fsStatus(StatusInfo fsStatus) {
    this.fsStatus = fsStatus;
    return this;
  }

  

  /**
   * Get fsStatus
   * @return fsStatus
  **/
  @ApiModelProperty(value = "")
  public StatusInfo getFsStatus() {
    return fsStatus;
  }

  public void setFsStatus(StatusInfo fsStatus) {
    this.fsStatus = fsStatus;
  }

  public FilesysInfo fsCleanStatus(CleanInfo fsCleanStatus) {
    this.fsCleanStatus = fsCleanStatus;
    return this;
  }

  

  /**
   * Get fsCleanStatus
   * @return fsCleanStatus
  **/
  @ApiModelProperty(value = "")
  public CleanInfo getFsCleanStatus() {
    return fsCleanStatus;
  }

  public void setFsCleanStatus(CleanInfo fsCleanStatus) {
    this.fsCleanStatus = fsCleanStatus;
  }

  public FilesysInfo fsCleaningInfo(CleaningInfo fsCleaningInfo) {
    this.fsCleaningInfo = fsCleaningInfo;
    return this;
  }

  

  /**
   * Get fsCleaningInfo
   * @return fsCleaningInfo
  **/
  @ApiModelProperty(value = "")
  public CleaningInfo getFsCleaningInfo() {
    return fsCleaningInfo;
  }

  public void setFsCleaningInfo(CleaningInfo fsCleaningInfo) {
    this.fsCleaningInfo = fsCleaningInfo;
  }

  public FilesysInfo fsUptimeSecs(Long fsUptimeSecs) {
    this.fsUptimeSecs = fsUptimeSecs;
    return this;
  }

  

  /**
   * uptime in number of seconds
   * @return fsUptimeSecs
  **/
  @ApiModelProperty(value = "")
  public Long getFsUptimeSecs() {
    return fsUptimeSecs;
  }

  public void setFsUptimeSecs(Long fsUptimeSecs) {
    this.fsUptimeSecs = fsUptimeSecs;
  }

  public FilesysInfo cmPartitions(Partitions cmPartitions) {
    this.cmPartitions = cmPartitions;
    return this;
  }

  

  /**
   * Get cmPartitions
   * @return cmPartitions
  **/
  @ApiModelProperty(value = "")
  public Partitions getCmPartitions() {
    return cmPartitions;
  }

  public void setCmPartitions(Partitions cmPartitions) {
    this.cmPartitions = cmPartitions;
  }

  public FilesysInfo fsDetailedSpaceInfo(SpaceDetailedInfo fsDetailedSpaceInfo) {
    this.fsDetailedSpaceInfo = fsDetailedSpaceInfo;
    return this;
  }

  

  /**
   * Get fsDetailedSpaceInfo
   * @return fsDetailedSpaceInfo
  **/
  @ApiModelProperty(value = "")
  public SpaceDetailedInfo getFsDetailedSpaceInfo() {
    return fsDetailedSpaceInfo;
  }

  public void setFsDetailedSpaceInfo(SpaceDetailedInfo fsDetailedSpaceInfo) {
    this.fsDetailedSpaceInfo = fsDetailedSpaceInfo;
  }

  /**
   * Stores the caller's list by reference without copying it, so later changes to that list show
   * up in this object.
   */
  public FilesysInfo fsOptions(List<KeyValuePair> fsOptions) {
    this.fsOptions = fsOptions;
    return this;
  }

  public FilesysInfo addFsOptionsItem(KeyValuePair fsOptionsItem) {
    // Creates the list on first use, so adding to a fresh object works without a prior fsOptions
    // call. If a fixed-size or unmodifiable list was set before, the add below throws
    // UnsupportedOperationException instead.
    if (this.fsOptions == null) {
      this.fsOptions = new ArrayList<KeyValuePair>();
    }
    // ArrayList keeps duplicates and null items, so each call appends one element with no check.
    this.fsOptions.add(fsOptionsItem);
    return this;
  }

  

  /**
   * 
   * @return fsOptions
  **/
  @ApiModelProperty(value = "")
  public List<KeyValuePair> getFsOptions() {
    // Returns the internal list itself, so changing it changes this object and its equals and
    // hashCode results.
    return fsOptions;
  }

  public void setFsOptions(List<KeyValuePair> fsOptions) {
    this.fsOptions = fsOptions;
  }

  public FilesysInfo link(List<RestLinkRep> link) {
    this.link = link;
    return this;
  }

  public FilesysInfo addLinkItem(RestLinkRep linkItem) {
    if (this.link == null) {
      this.link = new ArrayList<RestLinkRep>();
    }
    // Same lazy creation as addFsOptionsItem; items keep the order in which they were added.
    this.link.add(linkItem);
    return this;
  }

  

  /**
   * 
   * @return link
  **/
  @ApiModelProperty(value = "")
  public List<RestLinkRep> getLink() {
    return link;
  }

  public void setLink(List<RestLinkRep> link) {
    this.link = link;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // getClass rather than instanceof, so an instance of a subclass never equals a plain
    // FilesysInfo.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FilesysInfo filesysInfo = (FilesysInfo) o;
    // Objects.equals treats two nulls as equal, so two fresh objects with every field null are
    // equal. The lists compare element by element in order, so the same links in a different order
    // make the objects unequal.
    return Objects.equals(this.hostname, filesysInfo.hostname) &&
        Objects.equals(this.fsStatus, filesysInfo.fsStatus) &&
        Objects.equals(this.fsCleanStatus, filesysInfo.fsCleanStatus) &&
        Objects.equals(this.fsCleaningInfo, filesysInfo.fsCleaningInfo) &&
        Objects.equals(this.fsUptimeSecs, filesysInfo.fsUptimeSecs) &&
        Objects.equals(this.cmPartitions, filesysInfo.cmPartitions) &&
        Objects.equals(this.fsDetailedSpaceInfo, filesysInfo.fsDetailedSpaceInfo) &&
        Objects.equals(this.fsOptions, filesysInfo.fsOptions) &&
        Objects.equals(this.link, filesysInfo.link);
  }

  @Override
  public int hashCode() {
    // Hashes the same nine fields that equals compares, which keeps equal objects on equal hash
    // codes.
    return Objects.hash(hostname, fsStatus, fsCleanStatus, fsCleaningInfo, fsUptimeSecs, cmPartitions, fsDetailedSpaceInfo, fsOptions, link);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FilesysInfo {\n");
    
    // Labels use the Java field names, not the JSON keys, so this output cannot be pasted back as
    // JSON.
    sb.append("    hostname: ").append(toIndentedString(hostname)).append("\n");
    sb.append("    fsStatus: ").append(toIndentedString(fsStatus)).append("\n");
    sb.append("    fsCleanStatus: ").append(toIndentedString(fsCleanStatus)).append("\n");
    sb.append("    fsCleaningInfo: ").append(toIndentedString(fsCleaningInfo)).append("\n");
    sb.append("    fsUptimeSecs: ").append(toIndentedString(fsUptimeSecs)).append("\n");
    sb.append("    cmPartitions: ").append(toIndentedString(cmPartitions)).append("\n");
    sb.append("    fsDetailedSpaceInfo: ").append(toIndentedString(fsDetailedSpaceInfo)).append("\n");
    sb.append("    fsOptions: ").append(toIndentedString(fsOptions)).append("\n");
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
    // Indents every line of a nested value after its first. A child whose toString is "class
    // StatusInfo {\n    x: 1\n}" becomes "class StatusInfo {\n        x: 1\n    }", which lines
    // the child up under its parent field.
    return o.toString().replace("\n", "\n    ");
  }
}
