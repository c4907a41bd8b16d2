/*
 * Holds the fields a client sends to create a vCenter entry: names for the entry, its cluster and
 * datacenter, the host and an optional port, an optional certificate thumbprint, and the lookup
 * credentials. Gson reads and writes each field under the JSON key in its @SerializedName, so
 * renaming a Java field leaves the wire name unchanged, while editing the annotation string
 * changes it. Values are filled either through the chainable methods that return this or through
 * the plain setters, and both write the same field. equals, hashCode and toString each cover all
 * eight fields, in the same order.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Create a vCenter object.
 */
@ApiModel(description = "Create a vCenter object.")

public class VCenterCreate {
  /**
   * Every field starts as null, meaning not set. The required flags on the getters are Swagger
   * documentation only, and nothing in this class rejects a null.
   */
  @SerializedName("name")
  private String name = null;

  @SerializedName("clusterName")
  private String clusterName = null;

  @SerializedName("dataCenterName")
  private String dataCenterName = null;

  @SerializedName("host")
  private String host = null;

  /**
   * The port is a boxed Integer rather than an int, so an absent port stays null instead of
   * becoming 0, and callers must check for null before unboxing it.
   */
  @SerializedName("port")
  private Integer port = null;

  @SerializedName("sslThumbprint")
  private String sslThumbprint = null;

  @SerializedName("lookupUser")
  private String lookupUser = null;

  @SerializedName("lookupUserPassword")
  private String lookupUserPassword = null;

  /**
   * Chainable form of setName that returns this, so calls can be written as new
   * VCenterCreate().name(...).host(...).port(...) in any order.
   */
  public VCenterCreate name(String name) {
    this.name = name;
    return this;
  }

   /**
   * Get name
   * @return name
  **/
  @ApiModelProperty(required = true, value = "")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public VCenterCreate clusterName(String clusterName) {
    this.clusterName = clusterName;
    return this;
  }

   /**
   * vCenter Cluster name
   * @return clusterName
  **/
  @ApiModelProperty(required = true, value = "vCenter Cluster name")
  public String getClusterName() {
    return clusterName;
  }

  public void setClusterName(String clusterName) {
    this.clusterName = clusterName;
  }

  public VCenterCreate dataCenterName(String dataCenterName) {
    this.dataCenterName = dataCenterName;
    return this;
  }

   /**
   * vCenter Datacenter name
   * @return dataCenterName
  **/
  @ApiModelProperty(required = true, value = "vCenter Datacenter name")
  public String getDataCenterName() {
    return dataCenterName;
  }

  public void setDataCenterName(String dataCenterName) {
    this.dataCenterName = dataCenterName;
  }

  public VCenterCreate host(String host) {
    this.host = host;
    return this;
  }

   /**
   * vCenter host name
   * @return host
  **/
  @ApiModelProperty(required = true, value = "vCenter host name")
  public String getHost() {
    return host;
  }

  public void setHost(String host) {
    this.host = host;
  }

  public VCenterCreate port(Integer port) {
    this.port = port;
    return this;
  }

   /**
   * vCenter host port
   * @return port
  **/
  @ApiModelProperty(value = "vCenter host port")
  public Integer getPort() {
    return port;
  }

  public void setPort(Integer port) {
    this.port = port;
  }

  public VCenterCreate sslThumbprint(String sslThumbprint) {
    this.sslThumbprint = sslThumbprint;
    return this;
  }

   /**
   * SHA1 fingerprint of the vCenter\\u2019s host-certificate
   * @return sslThumbprint
  **/
  @ApiModelProperty(value = "SHA1 fingerprint of the vCenter\\u2019s host-certificate")
  public String getSslThumbprint() {
    return sslThumbprint;
  }

  public void setSslThumbprint(String sslThumbprint) {
    this.sslThumbprint = sslThumbprint;
  }

  public VCenterCreate lookupUser(String lookupUser) {
    this.lookupUser = lookupUser;
    return this;
  }

   /**
   * vCenter lookup user name
   * @return lookupUser
  **/
  @ApiModelProperty(required = true, value = "vCenter lookup user name")
  public String getLookupUser() {
    return lookupUser;
  }

  public void setLookupUser(String lookupUser) {
    this.lookupUser = lookupUser;
  }

  public VCenterCreate lookupUserPassword(String lookupUserPassword) {
    this.lookupUserPassword = lookupUserPassword;
    return this;
  }

   /**
   * vCenter lookup user password
   * @return lookupUserPassword
  **/
  @ApiModelProperty(required = true, value = "vCenter lookup user password")
  public String getLookupUserPassword() {
    return lookupUserPassword;
  }

  public void setLookupUserPassword(String lookupUserPassword) {
    this.lookupUserPassword = lookupUserPassword;
  }


  /**
   * Two objects are equal only when they have exactly the same class and every field matches under
   * Objects.equals, where two nulls count as equal, so an instance of a subclass never equals a
   * VCenterCreate.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VCenterCreate vcenterCreate = (VCenterCreate) o;
    return Objects.equals(this.name, vcenterCreate.name) &&
        Objects.equals(this.clusterName, vcenterCreate.clusterName) &&
        Objects.equals(this.dataCenterName, vcenterCreate.dataCenterName) &&
        Objects.equals(this.host, vcenterCreate.host) &&
        Objects.equals(this.port, vcenterCreate.port) &&
        Objects.equals(this.sslThumbprint, vcenterCreate.sslThumbprint) &&
        Objects.equals(this.lookupUser, vcenterCreate.lookupUser) &&
        Objects.equals(this.lookupUserPassword, vcenterCreate.lookupUserPassword);
  }

  @Override
  public int hashCode() {
    // Hashes the same eight fields that equals compares, so equal objects give equal hashes. A new
    // field has to be added to equals, hashCode and toString together.
    return Objects.hash(name, clusterName, dataCenterName, host, port, sslThumbprint, lookupUser, lookupUserPassword);
  }


  @Override
  public String toString()  {
    // Writes one indented line per field between the header and the closing brace. For example, a
    // name of "vc1" and an unset port give the lines "    name: vc1" and "    port: null".
    StringBuilder sb = new StringBuilder();
    sb.append("class VCenterCreate {\n");

    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    clusterName: ").append(toIndentedString(clusterName)).append("\n");
    sb.append("    dataCenterName: ").append(toIndentedString(dataCenterName)).append("\n");
    sb.append("    host: ").append(toIndentedString(host)).append("\n");
    sb.append("    port: ").append(toIndentedString(port)).append("\n");
    sb.append("    sslThumbprint: ").append(toIndentedString(sslThumbprint)).append("\n");
    sb.append("    lookupUser: ").append(toIndentedString(lookupUser)).append("\n");
    sb.append("    lookupUserPassword: ").append(toIndentedString(lookupUserPassword)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field is printed as the text null rather than raising an exception.
    if (o == null) {
      return "null";
    }
    // Only newlines are rewritten, so a value of "a\nb" becomes "a\n    b" and a nested multi-line
    // value stays aligned under its field label.
    return o.toString().replace("\n", "\n    ");
  }

}
