/*
 * Holds a snapshot of SNMP configuration as a JSON-mapped object: a status string, general info,
 * and lists of v2c access hosts, v3 users, v2c and v3 trap hosts and links. Gson reads and writes
 * the fields directly under the keys given in each @SerializedName, and the Swagger annotations
 * only document them. Every field starts null. Callers assign a field through a plain setter or
 * through a fluent method that returns this for chaining, or they grow a list one element at a
 * time with an add*Item method. equals, hashCode and toString cover the same seven fields, so two
 * instances compare and print by content.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SnmpInfo20 {
  /**
   * Gson matches the JSON key in the annotation, not the Java field name, so a field can be
   * renamed without touching the JSON, while editing the key string changes what is read and
   * written.
   */
  @SerializedName("status")
  private String status = null;

  @SerializedName("general_info")
  private SnmpGeneralInfo20 generalInfo = null;

  @SerializedName("v2c_access_hosts")
  private List<SnmpAccessHost> v2cAccessHosts = null;

  @SerializedName("v3_users")
  private List<SnmpUserInfo> v3Users = null;

  @SerializedName("v2c_traphosts")
  private List<SnmpV2cTrapHost> v2cTraphosts = null;

  @SerializedName("v3_traphosts")
  private List<SnmpV3TrapHost> v3Traphosts = null;

  @SerializedName("link")
  private List<RestLinkRep> link = null;

  /**
   * Fluent setter that stores the value and returns this so calls chain, for example new
   * SnmpInfo20().status(s).generalInfo(g).
   */
  public SnmpInfo20 status(String status) {
    this.status = status;
    return this;
  }

   /**
   * Get status
   * @return status
  **/
  @ApiModelProperty("")

  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public SnmpInfo20 generalInfo(SnmpGeneralInfo20 generalInfo) {
    this.generalInfo = generalInfo;
    return this;
  }

   /**
   * Get generalInfo
   * @return generalInfo
  **/
  @ApiModelProperty("")

  public SnmpGeneralInfo20 getGeneralInfo() {
    return generalInfo;
  }

  public void setGeneralInfo(SnmpGeneralInfo20 generalInfo) {
    this.generalInfo = generalInfo;
  }

  /**
   * Stores the caller's list reference itself, so later changes the caller makes to that list show
   * through the getter, equals and hashCode.
   */
  public SnmpInfo20 v2cAccessHosts(List<SnmpAccessHost> v2cAccessHosts) {
    this.v2cAccessHosts = v2cAccessHosts;
    return this;
  }

  /**
   * Creates the list on first use because the field starts null; two calls on a fresh object leave
   * a two-element ArrayList in call order. If a list was already supplied through the setter or
   * the fluent method, items are appended to that list, so an unmodifiable list throws
   * UnsupportedOperationException here.
   */
  public SnmpInfo20 addV2cAccessHostsItem(SnmpAccessHost v2cAccessHostsItem) {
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
    // Returns the live field, which is null until it is set or added to; changes made to the
    // returned list change this object.
    return v2cAccessHosts;
  }

  public void setV2cAccessHosts(List<SnmpAccessHost> v2cAccessHosts) {
    this.v2cAccessHosts = v2cAccessHosts;
  }

  public SnmpInfo20 v3Users(List<SnmpUserInfo> v3Users) {
    this.v3Users = v3Users;
    return this;
  }

  public SnmpInfo20 addV3UsersItem(SnmpUserInfo v3UsersItem) {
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

  public List<SnmpUserInfo> getV3Users() {
    return v3Users;
  }

  public void setV3Users(List<SnmpUserInfo> v3Users) {
    this.v3Users = v3Users;
  }

  public SnmpInfo20 v2cTraphosts(List<SnmpV2cTrapHost> v2cTraphosts) {
    this.v2cTraphosts = v2cTraphosts;
    return this;
  }

  public SnmpInfo20 addV2cTraphostsItem(SnmpV2cTrapHost v2cTraphostsItem) {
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

  public SnmpInfo20 v3Traphosts(List<SnmpV3TrapHost> v3Traphosts) {
    this.v3Traphosts = v3Traphosts;
    return this;
  }

  public SnmpInfo20 addV3TraphostsItem(SnmpV3TrapHost v3TraphostsItem) {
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

  public SnmpInfo20 link(List<RestLinkRep> link) {
    this.link = link;
    return this;
  }

  public SnmpInfo20 addLinkItem(RestLinkRep linkItem) {
    if (this.link == null) {
      this.link = new ArrayList<>();
    }
    this.link.add(linkItem);
    return this;
  }

   /**
   * Get link
   * @return link
  **/
  @ApiModelProperty("")

  public List<RestLinkRep> getLink() {
    return link;
  }

  public void setLink(List<RestLinkRep> link) {
    this.link = link;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    // The getClass comparison, rather than instanceof, means an instance of a subclass never
    // equals a SnmpInfo20.
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SnmpInfo20 snmpInfo20 = (SnmpInfo20) o;
    // Objects.equals treats two nulls as equal, but a null list and an empty list differ. Lists
    // compare element by element in order, so the same hosts listed in another order make the
    // objects unequal.
    return Objects.equals(this.status, snmpInfo20.status) &&
        Objects.equals(this.generalInfo, snmpInfo20.generalInfo) &&
        Objects.equals(this.v2cAccessHosts, snmpInfo20.v2cAccessHosts) &&
        Objects.equals(this.v3Users, snmpInfo20.v3Users) &&
        Objects.equals(this.v2cTraphosts, snmpInfo20.v2cTraphosts) &&
        Objects.equals(this.v3Traphosts, snmpInfo20.v3Traphosts) &&
        Objects.equals(this.link, snmpInfo20.link);
  }

  @Override
  public int hashCode() {
    // Hashes the same seven fields that equals compares, so equal objects get equal hash codes;
    // mutating one of the lists while the object is a HashMap key or HashSet member changes this
    // value.
    return Objects.hash(status, generalInfo, v2cAccessHosts, v3Users, v2cTraphosts, v3Traphosts, link);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SnmpInfo20 {\n");
    
    // Each nested value goes through toIndentedString so that its own multi-line output lines up
    // under this field's label.
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
    sb.append("    generalInfo: ").append(toIndentedString(generalInfo)).append("\n");
    sb.append("    v2cAccessHosts: ").append(toIndentedString(v2cAccessHosts)).append("\n");
    sb.append("    v3Users: ").append(toIndentedString(v3Users)).append("\n");
    sb.append("    v2cTraphosts: ").append(toIndentedString(v2cTraphosts)).append("\n");
    sb.append("    v3Traphosts: ").append(toIndentedString(v3Traphosts)).append("\n");
    sb.append("    link: ").append(toIndentedString(link)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Prints null as text instead of calling toString on a null reference.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four spaces: a value that prints as the two lines A
    // and B becomes A, a newline, four spaces, then B.
    return o.toString().replace("\n", "\n    ");
  }
}
