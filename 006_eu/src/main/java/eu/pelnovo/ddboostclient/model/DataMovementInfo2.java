/*
 * Bundles data movement information, an operation_info string, an integer throttle, a schedule, a
 * DataMovementStatusInfo2 status and a list of links, into a Gson-mapped bean with each field
 * bound to its JSON key by @SerializedName. It has the same shape as DataMovementInfo except for
 * the type of the status field. Single-valued fields are set whole through setters or fluent
 * methods returning this, while addLinkItem grows the link list and creates it on first use.
 * equals, hashCode and toString cover all five fields together.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@ApiModel(description="Data Movement information")
public class DataMovementInfo2 {
  @SerializedName("operation_info")
  private String operationInfo = null;

  /**
   * Boxed so that an absent throttle stays null rather than reading as 0; no range is enforced
   * here.
   */
  @SerializedName("throttle")
  private Integer throttle = null;

  @SerializedName("schedule")
  private DataMovementSchedule schedule = null;

  @SerializedName("status")
  private DataMovementStatusInfo2 status = null;

  /**
   * Starts null rather than empty; among these methods only addLinkItem creates a list, so getLink
   * can return null.
   */
  @SerializedName("link")
  private List<RestLinkRep> link = null;

  public DataMovementInfo2 operationInfo(String operationInfo) {
    this.operationInfo = operationInfo;
    return this;
  }

  /**
   * required = true only annotates the Swagger model; nothing stops getOperationInfo from
   * returning null.
   */
  @ApiModelProperty(required = true, value = "")
  public String getOperationInfo() {
    return operationInfo;
  }

  public void setOperationInfo(String operationInfo) {
    this.operationInfo = operationInfo;
  }

  public DataMovementInfo2 throttle(Integer throttle) {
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

  public DataMovementInfo2 schedule(DataMovementSchedule schedule) {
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

  /**
   * Accepts only DataMovementStatusInfo2, so a DataMovementStatusInfo meant for DataMovementInfo
   * will not compile here.
   */
  public DataMovementInfo2 status(DataMovementStatusInfo2 status) {
    this.status = status;
    return this;
  }

  @ApiModelProperty(value = "")
  public DataMovementStatusInfo2 getStatus() {
    return status;
  }

  public void setStatus(DataMovementStatusInfo2 status) {
    this.status = status;
  }

  /**
   * Keeps the caller's list reference rather than copying it, so edits through either side,
   * including later addLinkItem calls, are shared.
   */
  public DataMovementInfo2 link(List<RestLinkRep> link) {
    this.link = link;
    return this;
  }

  public DataMovementInfo2 addLinkItem(RestLinkRep linkItem) {
    // The ArrayList is created only on the first add. A list set earlier is appended to, and an
    // unmodifiable one passed to link or setLink would throw here.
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
      // Comparing getClass means a subclass instance never equals a DataMovementInfo2, and a
      // DataMovementInfo with identical values never equals one either.
      return false;
    }
    DataMovementInfo2 dataMovementInfo2 = (DataMovementInfo2) o;
    // Null-safe, field-by-field comparison; the link list is order-sensitive, so [a, b] differs
    // from [b, a], and Integer throttles compare by value.
    return Objects.equals(this.operationInfo, dataMovementInfo2.operationInfo) &&
        Objects.equals(this.throttle, dataMovementInfo2.throttle) &&
        Objects.equals(this.schedule, dataMovementInfo2.schedule) &&
        Objects.equals(this.status, dataMovementInfo2.status) &&
        Objects.equals(this.link, dataMovementInfo2.link);
  }

  @Override
  public int hashCode() {
    // Uses the same fields equals compares; since link is a mutable list, adding to it after the
    // object is used as a hash key changes its hash.
    return Objects.hash(operationInfo, throttle, schedule, status, link);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DataMovementInfo2 {\n");
    
    // Values go through toIndentedString so nested multi-line text from schedule, status or link
    // stays indented beneath its label.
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
    // Gives the text "null" for an unset field, since calling toString on null would throw.
    if (o == null) {
      return "null";
    }
    // Indents each line after the first by four spaces: "p\nq" becomes "p\n    q".
    return o.toString().replace("\n", "\n    ");
  }

}
