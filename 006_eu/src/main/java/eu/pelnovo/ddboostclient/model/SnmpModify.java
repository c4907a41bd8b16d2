/*
 * Carries a request body for changing SNMP settings: an enable flag, general info, and lists of
 * v2c access hosts, v3 users to add, and v2c and v3 trap hosts. Gson writes the fields under the
 * JSON keys given in @SerializedName. Callers build it with fluent methods that return this, with
 * plain setters, or with add*Item methods that create a list on first use. Every field starts
 * null, so in Java a field that was never set stays distinct from one set to an empty list.
 * equals, hashCode and toString cover the same six fields.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@ApiModel(description = "Existing access hosts, users and traphosts will be replaced by new input, or reset to default if not explicitly specified")
public class SnmpModify {
  /**
   * Boxed Boolean rather than boolean, so it has three states: true, false, or null when never
   * set.
   */
  @SerializedName("enable")
  private Boolean enable = null;

  @SerializedName("general_info")
  private SnmpGeneralInfo generalInfo = null;

  @SerializedName("v2c_access_hosts")
  private List<SnmpAccessHost> v2cAccessHosts = null;

  /**
   * The elements are SnmpUserAdd, unlike SnmpInfo20, which holds SnmpUserInfo, so user entries
   * read from that model cannot be placed in this list directly.
   */
  @SerializedName("v3_users")
  private List<SnmpUserAdd> v3Users = null;

  @SerializedName("v2c_traphosts")
  private List<SnmpV2cTrapHost> v2cTraphosts = null;

  @SerializedName("v3_traphosts")
  private List<SnmpV3TrapHost> v3Traphosts = null;

  /**
   * Fluent setter that stores the flag and returns this, for example new
   * SnmpModify().enable(true).generalInfo(g).
   */
  public SnmpModify enable(Boolean enable) {
    this.enable = enable;
    return this;
  }

   /**
   * True: enable; false: disable
   * @return enable
  **/
  @ApiModelProperty(value = "True: enable; false: disable")

  public Boolean isEnable() {
    return enable;
  }

  public void setEnable(Boolean enable) {
    this.enable = enable;
  }

  public SnmpModify generalInfo(SnmpGeneralInfo generalInfo) {
    this.generalInfo = generalInfo;
    return this;
  }

   /**
   * Get generalInfo
   * @return generalInfo
  **/
  @ApiModelProperty("")

  public SnmpGeneralInfo getGeneralInfo() {
    return generalInfo;
  }

  public void setGeneralInfo(SnmpGeneralInfo generalInfo) {
    this.generalInfo = generalInfo;
  }

  public SnmpModify v2cAccessHosts(List<SnmpAccessHost> v2cAccessHosts) {
    this.v2cAccessHosts = v2cAccessHosts;
    return this;
  }

  /**
   * Creates the list on first use because the field starts null, then appends in call order. Items
   * go into whatever list was last passed in, so a caller's list is modified in place.
   */
  public SnmpModify addV2cAccessHostsItem(SnmpAccessHost v2cAccessHostsItem) {
    if (this.v2cAccessHosts == null) {
      this.v2cAccessHosts = new ArrayList<>();
    }
    this.v2cAccessHosts.add(v2cAccessHostsItem);
    return this;
  }

   /**
   * Get v2cAccessHosts
   * @return v2cAccessHosts
  **/
  @ApiModelProperty("")

  public List<SnmpAccessHost> getV2cAccessHosts() {
    return v2cAccessHosts;
  }

  public void setV2cAccessHosts(List<SnmpAccessHost> v2cAccessHosts) {
    this.v2cAccessHosts = v2cAccessHosts;
  }

  /**
   * Keeps the caller's list reference without copying it, so later edits to that list change this
   * request.
   */
  public SnmpModify v3Users(List<SnmpUserAdd> v3Users) {
    this.v3Users = v3Users;
    return this;
  }

  public SnmpModify addV3UsersItem(SnmpUserAdd v3UsersItem) {
    if (this.v3Users == null) {
      this.v3Users = new ArrayList<>();
    }
    this.v3Users.add(v3UsersItem);
    return this;
  }

   /**
   * Get v3Users
   * @return v3Users
  **/
  @ApiModelProperty("")

  public List<SnmpUserAdd> getV3Users() {
    return v3Users;
  }

  public void setV3Users(List<SnmpUserAdd> v3Users) {
    this.v3Users = v3Users;
  }

  public SnmpModify v2cTraphosts(List<SnmpV2cTrapHost> v2cTraphosts) {
    this.v2cTraphosts = v2cTraphosts;
    return this;
  }

  public SnmpModify addV2cTraphostsItem(SnmpV2cTrapHost v2cTraphostsItem) {
    if (this.v2cTraphosts == null) {
      this.v2cTraphosts = new ArrayList<>();
    }
    this.v2cTraphosts.add(v2cTraphostsItem);
    return this;
  }

   /**
   * Get v2cTraphosts
   * @return v2cTraphosts
  **/
  @ApiModelProperty("")

  public List<SnmpV2cTrapHost> getV2cTraphosts() {
    return v2cTraphosts;
  }

  public void setV2cTraphosts(List<SnmpV2cTrapHost> v2cTraphosts) {
    this.v2cTraphosts = v2cTraphosts;
  }

  public SnmpModify v3Traphosts(List<SnmpV3TrapHost> v3Traphosts) {
    this.v3Traphosts = v3Traphosts;
    return this;
  }

  public SnmpModify addV3TraphostsItem(SnmpV3TrapHost v3TraphostsItem) {
    if (this.v3Traphosts == null) {
      this.v3Traphosts = new ArrayList<>();
    }
    this.v3Traphosts.add(v3TraphostsItem);
    return this;
  }

   /**
   * Get v3Traphosts
   * @return v3Traphosts
  **/
  @ApiModelProperty("")

  public List<SnmpV3TrapHost> getV3Traphosts() {
    return v3Traphosts;
  }

  public void setV3Traphosts(List<SnmpV3TrapHost> v3Traphosts) {
    this.v3Traphosts = v3Traphosts;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SnmpModify snmpModify = (SnmpModify) o;
    // Two nulls count as equal, but a null list differs from an empty one, and list order matters
    // element by element.
    return Objects.equals(this.enable, snmpModify.enable) &&
        Objects.equals(this.generalInfo, snmpModify.generalInfo) &&
        Objects.equals(this.v2cAccessHosts, snmpModify.v2cAccessHosts) &&
        Objects.equals(this.v3Users, snmpModify.v3Users) &&
        Objects.equals(this.v2cTraphosts, snmpModify.v2cTraphosts) &&
        Objects.equals(this.v3Traphosts, snmpModify.v3Traphosts);
  }

  @Override
  public int hashCode() {
    // Uses the same six fields as equals, so equal requests produce equal hash codes.
    return Objects.hash(enable, generalInfo, v2cAccessHosts, v3Users, v2cTraphosts, v3Traphosts);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SnmpModify {\n");
    
    // Nested values pass through toIndentedString so their multi-line output stays indented under
    // each label.
    sb.append("    enable: ").append(toIndentedString(enable)).append("\n");
    sb.append("    generalInfo: ").append(toIndentedString(generalInfo)).append("\n");
    sb.append("    v2cAccessHosts: ").append(toIndentedString(v2cAccessHosts)).append("\n");
    sb.append("    v3Users: ").append(toIndentedString(v3Users)).append("\n");
    sb.append("    v2cTraphosts: ").append(toIndentedString(v2cTraphosts)).append("\n");
    sb.append("    v3Traphosts: ").append(toIndentedString(v3Traphosts)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the text null rather than failing on toString.
    if (o == null) {
      return "null";
    }
    // Pushes each following line of the nested text four spaces to the right: A and B on two lines
    // become A, newline, four spaces, B.
    return o.toString().replace("\n", "\n    ");
  }
}
