/*
 * Bundles data movement information, an operation_info string, an integer throttle, a schedule, a
 * status and a list of links, into a Gson-mapped bean with each field bound to its JSON key by
 * @SerializedName. Single-valued fields are set whole through setters or through fluent methods
 * returning this. The link list can also be built one element at a time with addLinkItem, which
 * creates the list on first use. equals, hashCode and toString all walk the five fields, so a new
 * field must be added to each.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@ApiModel(description="Data Movement information")
public class DataMovementInfo {
  @SerializedName("operation_info")
  private String operationInfo = null;

  /**
   * Integer rather than int, so an absent throttle stays null instead of reading as 0; the class
   * places no range on the value.
   */
  @SerializedName("throttle")
  private Integer throttle = null;

  @SerializedName("schedule")
  private DataMovementSchedule schedule = null;

  @SerializedName("status")
  private DataMovementStatusInfo status = null;

  /**
   * Starts null, not empty; among these methods only addLinkItem creates a list.
   */
  @SerializedName("link")
  private List<RestLinkRep> link = null;

  public DataMovementInfo operationInfo(String operationInfo) {
    this.operationInfo = operationInfo;
    return this;
  }

  /**
   * required = true only marks the Swagger model, so getOperationInfo can still return null.
   */
  @ApiModelProperty(required = true, value = "")
  public String getOperationInfo() {
    return operationInfo;
  }

  public void setOperationInfo(String operationInfo) {
    this.operationInfo = operationInfo;
  }

  public DataMovementInfo throttle(Integer throttle) {
    this.throttle = throttle;
    return this;
  }

  @ApiModelProperty(value = "")
  public Integer getThrottle() {
    return throttle;
  }

  public void setThrottle(Integer throttle) {
    this.throttle = throttle;
  }

  public DataMovementInfo schedule(DataMovementSchedule schedule) {
    this.schedule = schedule;
    return this;
  }

  @ApiModelProperty(value = "")
  public DataMovementSchedule getSchedule() {
    return schedule;
  }

  public void setSchedule(DataMovementSchedule schedule) {
    this.schedule = schedule;
  }

  public DataMovementInfo status(DataMovementStatusInfo status) {
    this.status = status;
    return this;
  }

  @ApiModelProperty(value = "")
  public DataMovementStatusInfo getStatus() {
    return status;
  }

  public void setStatus(DataMovementStatusInfo status) {
    this.status = status;
  }

  /**
   * Stores the caller's list reference itself, so later edits to that list, or addLinkItem calls,
   * are visible on both sides.
   */
  public DataMovementInfo link(List<RestLinkRep> link) {
    this.link = link;
    return this;
  }

  public DataMovementInfo addLinkItem(RestLinkRep linkItem) {
    // Creates the ArrayList on the first add. If a list was set earlier, the item is appended to
    // it, so an unmodifiable list passed to link or setLink would throw here.
    if (this.link == null) {
      this.link = new ArrayList<RestLinkRep>();
    }
    this.link.add(linkItem);
    return this;
  }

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
    if (o == null || getClass() != o.getClass()) {
      // getClass comparison rather than instanceof keeps a subclass instance from ever equalling a
      // DataMovementInfo.
      return false;
    }
    DataMovementInfo dataMovementInfo = (DataMovementInfo) o;
    // Comparison is null-safe and field by field; the link list compares in order, so [a, b] and
    // [b, a] differ, and throttle 5 equals throttle 5 by value.
    return Objects.equals(this.operationInfo, dataMovementInfo.operationInfo) &&
        Objects.equals(this.throttle, dataMovementInfo.throttle) &&
        Objects.equals(this.schedule, dataMovementInfo.schedule) &&
        Objects.equals(this.status, dataMovementInfo.status) &&
        Objects.equals(this.link, dataMovementInfo.link);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields equals compares, including the mutable link list, so adding a link
    // after insertion into a hash-based collection changes the hash.
    return Objects.hash(operationInfo, throttle, schedule, status, link);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DataMovementInfo {\n");
    
    // toIndentedString keeps multi-line text from nested schedule, status or link values indented
    // under these labels.
    sb.append("    operationInfo: ").append(toIndentedString(operationInfo)).append("\n");
    sb.append("    throttle: ").append(toIndentedString(throttle)).append("\n");
    sb.append("    schedule: ").append(toIndentedString(schedule)).append("\n");
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
    sb.append("    link: ").append(toIndentedString(link)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Returns the text "null" for an unset field, because calling toString on null would throw.
    if (o == null) {
      return "null";
    }
    // Shifts every line after the first four spaces right: "p\nq" becomes "p\n    q".
    return o.toString().replace("\n", "\n    ");
  }

}
