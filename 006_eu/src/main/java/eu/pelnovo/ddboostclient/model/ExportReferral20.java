/*
 * Describes one NFS export referral: a referral name, a list of remote server strings and a remote
 * path, mapped by Gson to referral_name, remote_servers and remote_path. The server list stays
 * null until addRemoteServersItem creates it or a caller supplies one through remoteServers or
 * setRemoteServers. Fluent methods return this so a referral can be built in one expression, and
 * equals, hashCode and toString all cover the same three fields.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * NFS export referral information
 */
@ApiModel(description = "NFS export referral information")

public class ExportReferral20   {
  /**
   * Only the name is marked required in the Swagger annotations; the class itself stores null here
   * without complaint.
   */
  @SerializedName("referral_name")
  private String referralName = null;

  @SerializedName("remote_servers")
  private List<String> remoteServers = null;

  @SerializedName("remote_path")
  private String remotePath = null;

  public ExportReferral20 referralName(String referralName) {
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
   * Keeps the caller's list itself, so later edits to that list show up in this referral and in
   * what it serializes.
   */
  public ExportReferral20 remoteServers(List<String> remoteServers) {
    this.remoteServers = remoteServers;
    return this;
  }

  /**
   * The first call on a null list creates an ArrayList; for example
   * addRemoteServersItem("s1").addRemoteServersItem("s2") yields [s1, s2]. A repeated server is
   * stored twice, since List does not reject duplicates.
   */
  public ExportReferral20 addRemoteServersItem(String remoteServersItem) {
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

  public ExportReferral20 remotePath(String remotePath) {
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
    ExportReferral20 exportReferral20 = (ExportReferral20) o;
    // remoteServers compares through List.equals, which is order sensitive: [s1, s2] and [s2, s1]
    // make two otherwise identical referrals unequal.
    return Objects.equals(this.referralName, exportReferral20.referralName) &&
        Objects.equals(this.remoteServers, exportReferral20.remoteServers) &&
        Objects.equals(this.remotePath, exportReferral20.remotePath);
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields equals compares, so reordering the server list also changes the
    // hash.
    return Objects.hash(referralName, remoteServers, remotePath);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ExportReferral20 {\n");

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
    // A list of plain strings usually prints on one line such as [s1, s2], so the indentation only
    // changes output when a value's text contains line breaks.
    return o.toString().replace("\n", "\n    ");
  }
}
