/*
 * Carries the fields for modifying an NFS export referral: a referral name, a list of remote
 * server strings and a remote path under the JSON keys referral_name, remote_servers and
 * remote_path. It has the same fields and keys as ExportReferral20 but is a separate type, so an
 * instance of one never equals an instance of the other, even with identical values, because
 * equals checks getClass(). Every field starts null, and a modify body carries only what the
 * caller sets. Fluent methods return this for chaining, and plain setters write the same fields.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Modify NFS export referral
 */
@ApiModel(description = "Modify NFS export referral")

public class ExportReferralModify20   {
  /**
   * Marked required in its getter's Swagger annotation but not checked here; a null name is stored
   * like any other value.
   */
  @SerializedName("referral_name")
  private String referralName = null;

  @SerializedName("remote_servers")
  private List<String> remoteServers = null;

  @SerializedName("remote_path")
  private String remotePath = null;

  public ExportReferralModify20 referralName(String referralName) {
    this.referralName = referralName;
    return this;
  }

   /**
   * Get referralName
   * @return referralName
  **/
  @ApiModelProperty(required = true, value = "")
  public String getReferralName() {
    return referralName;
  }

  public void setReferralName(String referralName) {
    this.referralName = referralName;
  }

  /**
   * Stores the given list reference rather than a copy, replacing any list built up earlier by
   * addRemoteServersItem.
   */
  public ExportReferralModify20 remoteServers(List<String> remoteServers) {
    this.remoteServers = remoteServers;
    return this;
  }

  /**
   * On a null field this makes a new ArrayList first, so three calls with "a", "b", "a" give [a,
   * b, a], keeping order and duplicates.
   */
  public ExportReferralModify20 addRemoteServersItem(String remoteServersItem) {
    if (this.remoteServers == null) {
      this.remoteServers = new ArrayList<>();
    }
    this.remoteServers.add(remoteServersItem);
    return this;
  }

   /**
   * List of remote servers&quot;
   * @return remoteServers
  **/
  @ApiModelProperty(value = "List of remote servers\"")
  public List<String> getRemoteServers() {
    return remoteServers;
  }

  public void setRemoteServers(List<String> remoteServers) {
    this.remoteServers = remoteServers;
  }

  public ExportReferralModify20 remotePath(String remotePath) {
    this.remotePath = remotePath;
    return this;
  }

   /**
   * Get remotePath
   * @return remotePath
  **/
  @ApiModelProperty(value = "")
  public String getRemotePath() {
    return remotePath;
  }

  public void setRemotePath(String remotePath) {
    this.remotePath = remotePath;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ExportReferralModify20 exportReferralModify20 = (ExportReferralModify20) o;
    // Two objects are equal only when all three fields match; the server lists must hold the same
    // strings in the same order.
    return Objects.equals(this.referralName, exportReferralModify20.referralName) &&
        Objects.equals(this.remoteServers, exportReferralModify20.remoteServers) &&
        Objects.equals(this.remotePath, exportReferralModify20.remotePath);
  }

  @Override
  public int hashCode() {
    // Uses the same three fields as equals, so equal instances hash alike; a change to the stored
    // list after hashing changes the result.
    return Objects.hash(referralName, remoteServers, remotePath);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ExportReferralModify20 {\n");

    sb.append("    referralName: ").append(toIndentedString(referralName)).append("\n");
    sb.append("    remoteServers: ").append(toIndentedString(remoteServers)).append("\n");
    sb.append("    remotePath: ").append(toIndentedString(remotePath)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Null prints as the text null; any other value keeps its first line as is and has each later
    // line shifted four spaces to the right.
    return o.toString().replace("\n", "\n    ");
  }
}
