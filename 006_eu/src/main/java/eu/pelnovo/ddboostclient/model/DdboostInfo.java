/*
 * Holds a DDBoost configuration summary as a data object mapped to JSON through Gson. It has a
 * status, two lists of key-value options and a list of links, each stored under the JSON key given
 * by its SerializedName annotation. Each field can be set three ways: a fluent method that returns
 * this for chaining, a plain setter, or, for the lists, an add method that creates the list on
 * first use. Equality, hashing and the text form are all built from the same four fields, so two
 * instances holding equal values compare and hash alike.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * DDBoost configuration summary.
 */
@ApiModel(description = "DDBoost configuration summary.")
public class DdboostInfo {
  /**
   * Marked required in the Swagger metadata, but no code here checks that it is set, so it stays
   * null until assigned or read from JSON.
   */
  @SerializedName("ddboost_status")
  private DdboostStatus ddboostStatus = null;

  /**
   * Starts as null rather than empty, so an absent value and an empty list remain distinguishable;
   * equals treats a null list and an empty list as different.
   */
  @SerializedName("ddboost_options")
  private List<KeyValuePair> ddboostOptions = null;

  @SerializedName("ddboost_file_replication_options")
  private List<KeyValuePair> ddboostFileReplicationOptions = null;

  @SerializedName("link")
  private List<RestLinkRep> link = null;

  /**
   * Makes the same assignment as the setter but returns this so calls can be chained, e.g. new
   * DdboostInfo().ddboostStatus(s).addLinkItem(l).
   */
  public DdboostInfo ddboostStatus(DdboostStatus ddboostStatus) {
    this.ddboostStatus = ddboostStatus;
    return this;
  }

  /**
   * Get ddboostStatus
   *
   * @return ddboostStatus
   **/
  @ApiModelProperty(required = true, value = "")
  public DdboostStatus getDdboostStatus() {
    return ddboostStatus;
  }

  public void setDdboostStatus(DdboostStatus ddboostStatus) {
    this.ddboostStatus = ddboostStatus;
  }

  public DdboostInfo ddboostOptions(List<KeyValuePair> ddboostOptions) {
    this.ddboostOptions = ddboostOptions;
    return this;
  }

  /**
   * Creates the list on the first call, so adding to a fresh object gives a one-element list
   * instead of a NullPointerException. Later calls append in order to whatever list is held,
   * including one passed in earlier by a caller, who therefore sees the new item too.
   */
  public DdboostInfo addDdboostOptionsItem(KeyValuePair ddboostOptionsItem) {
    if (this.ddboostOptions == null) {
      this.ddboostOptions = new ArrayList<KeyValuePair>();
    }
    this.ddboostOptions.add(ddboostOptionsItem);
    return this;
  }

  /**
   * Get ddboostOptions
   *
   * @return ddboostOptions
   **/
  @ApiModelProperty(value = "")
  public List<KeyValuePair> getDdboostOptions() {
    // Returns the stored list itself, not a copy, so changes made through it alter this object and
    // its equals and hashCode results.
    return ddboostOptions;
  }

  public void setDdboostOptions(List<KeyValuePair> ddboostOptions) {
    this.ddboostOptions = ddboostOptions;
  }

  public DdboostInfo ddboostFileReplicationOptions(
      List<KeyValuePair> ddboostFileReplicationOptions) {
    this.ddboostFileReplicationOptions = ddboostFileReplicationOptions;
    return this;
  }

  public DdboostInfo addDdboostFileReplicationOptionsItem(
      KeyValuePair ddboostFileReplicationOptionsItem) {
    if (this.ddboostFileReplicationOptions == null) {
      this.ddboostFileReplicationOptions = new ArrayList<KeyValuePair>();
    }
    this.ddboostFileReplicationOptions.add(ddboostFileReplicationOptionsItem);
    return this;
  }

  /**
   * Get ddboostFileReplicationOptions
   *
   * @return ddboostFileReplicationOptions
   **/
  @ApiModelProperty(value = "")
  public List<KeyValuePair> getDdboostFileReplicationOptions() {
    return ddboostFileReplicationOptions;
  }

  public void setDdboostFileReplicationOptions(
      List<KeyValuePair> ddboostFileReplicationOptions) {
    this.ddboostFileReplicationOptions = ddboostFileReplicationOptions;
  }

  public DdboostInfo link(List<RestLinkRep> link) {
    this.link = link;
    return this;
  }

  public DdboostInfo addLinkItem(RestLinkRep linkItem) {
    if (this.link == null) {
      this.link = new ArrayList<RestLinkRep>();
    }
    this.link.add(linkItem);
    return this;
  }

  /**
   * Get link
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
    // Comparing getClass rather than using instanceof means an instance of a subclass never equals
    // a DdboostInfo, even with the same field values.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DdboostInfo ddboostInfo = (DdboostInfo) o;
    // Objects.equals treats two nulls as equal and compares lists element by element in order, so
    // the lists [a, b] and [b, a] make the objects unequal.
    return Objects.equals(this.ddboostStatus, ddboostInfo.ddboostStatus)
        && Objects.equals(this.ddboostOptions, ddboostInfo.ddboostOptions)
        && Objects.equals(
        this.ddboostFileReplicationOptions,
        ddboostInfo.ddboostFileReplicationOptions)
        && Objects.equals(this.link, ddboostInfo.link);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields that equals compares, which keeps equal objects on equal hash
    // codes.
    return Objects.hash(
        ddboostStatus, ddboostOptions, ddboostFileReplicationOptions, link);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DdboostInfo {\n");

    sb.append("    ddboostStatus: ").append(toIndentedString(ddboostStatus)).append("\n");
    sb.append("    ddboostOptions: ").append(toIndentedString(ddboostOptions)).append("\n");
    sb
        .append("    ddboostFileReplicationOptions: ")
        .append(toIndentedString(this.ddboostFileReplicationOptions))
        .append("\n");
    sb.append("    link: ").append(toIndentedString(this.link)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first
   * line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Indents every line after the first of a nested value's text by four spaces, so "x {\n  y\n}"
    // becomes "x {\n      y\n    }" under its field label; null prints as the word null.
    return o.toString().replace("\n", "\n    ");
  }
}
