/*
 * Holds the hostnames on the source and destination sides of an mtree's replication, as two string
 * lists under snake_case JSON keys. Both lists start null. Each can be replaced whole or grown one
 * name at a time, with the add method creating an ArrayList on first use. equals, hashCode and
 * toString cover both lists.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@ApiModel(description = "Mtree replication information")
public class MtreeReplicationInfo {
  /**
   * Null until set or first added to; null and an empty list compare unequal in equals.
   */
  @SerializedName("repl_source_hostnames")
  private List<String> replSourceHostnames = null;

  @SerializedName("repl_destination_hostnames")
  private List<String> replDestinationHostnames = null;

  public MtreeReplicationInfo replSourceHostnames(List<String> replSourceHostnames) {
    this.replSourceHostnames = replSourceHostnames;
    return this;
  }

  /**
   * Creates an ArrayList the first time, then appends. Duplicates are kept, so adding the same
   * name twice gives a list of size 2.
   */
  public MtreeReplicationInfo addReplSourceHostnamesItem(String replSourceHostnamesItem) {
    if (this.replSourceHostnames == null) {
      this.replSourceHostnames = new ArrayList<>();
    }
    this.replSourceHostnames.add(replSourceHostnamesItem);
    return this;
  }

  @ApiModelProperty("")
  public List<String> getReplSourceHostnames() {
    return replSourceHostnames;
  }

  /**
   * Keeps the caller's list reference, not a copy, so outside changes to the list show up here.
   */
  public void setReplSourceHostnames(List<String> replSourceHostnames) {
    this.replSourceHostnames = replSourceHostnames;
  }

  /**
   * Replaces any list built so far with addReplDestinationHostnamesItem.
   */
  public MtreeReplicationInfo replDestinationHostnames(List<String> replDestinationHostnames) {
    this.replDestinationHostnames = replDestinationHostnames;
    return this;
  }

  public MtreeReplicationInfo addReplDestinationHostnamesItem(String replDestinationHostnamesItem) {
    if (this.replDestinationHostnames == null) {
      this.replDestinationHostnames = new ArrayList<>();
    }
    this.replDestinationHostnames.add(replDestinationHostnamesItem);
    return this;
  }

  @ApiModelProperty("")
  public List<String> getReplDestinationHostnames() {
    return replDestinationHostnames;
  }

  public void setReplDestinationHostnames(List<String> replDestinationHostnames) {
    this.replDestinationHostnames = replDestinationHostnames;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MtreeReplicationInfo mtreeReplicationInfo = (MtreeReplicationInfo) o;
    // Order matters: lists holding the same names in a different order are not equal.
    return Objects.equals(this.replSourceHostnames, mtreeReplicationInfo.replSourceHostnames) &&
            Objects.equals(this.replDestinationHostnames, mtreeReplicationInfo.replDestinationHostnames);
  }

  @Override
  public int hashCode() {
    // Uses the lists' own hashCode, which is order-sensitive like their equals.
    return Objects.hash(replSourceHostnames, replDestinationHostnames);
  }


  @Override
  public String toString() {

    StringBuilder sb = new StringBuilder();
    sb.append("class MtreeReplicationInfo {\n");

    // A list prints in its own toString form; for an ArrayList this looks like [hostA, hostB].
    sb.append("    replSourceHostnames: ").append(toIndentedString(replSourceHostnames)).append("\n");
    sb.append("    replDestinationHostnames: ").append(toIndentedString(replDestinationHostnames)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }

}
