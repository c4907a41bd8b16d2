/*
 * Carries the same eight vCenter fields as the create request, but the Swagger annotations mark
 * none of them as required, so any subset may be left null. Gson maps each field to the JSON key
 * named in its @SerializedName. The chainable methods and the plain setters write the same field.
 * equals, hashCode and toString each cover all eight fields.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Modify a vCenter object.
 */
@ApiModel(description = "Modify a vCenter object.")

public class VCenterModify {
  /**
   * Each field defaults to null, which is the state of any value the caller did not set. Unlike in
   * the create request, nothing here is documented as required, and no method checks any value.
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
   * The port is a boxed Integer, so an unset port reads back as null rather than 0, and code that
   * unboxes it must test for null first.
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
   * Returns this so that several changes can be set in one chained expression, for example new
   * VCenterModify().host(h).port(p).
   */
  public VCenterModify name(String name) {
    this.name = name;
    return this;
  }

   /**
   * Get name
   * @return name
  **/
  @ApiModelProperty(value = "")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public VCenterModify clusterName(String clusterName) {
    this.clusterName = clusterName;
    return this;
  }

   /**
   * vCenter Cluster name
   * @return clusterName
  **/
  @ApiModelProperty(value = "vCenter Cluster name")
  public String getClusterName() {
    return clusterName;
  }

  public void setClusterName(String clusterName) {
    this.clusterName = clusterName;
  }

  public VCenterModify dataCenterName(String dataCenterName) {
    this.dataCenterName = dataCenterName;
    return this;
  }

   /**
   * vCenter Datacenter name
   * @return dataCenterName
  **/
  @ApiModelProperty(value = "vCenter Datacenter name")
  public String getDataCenterName() {
    return dataCenterName;
  }

  public void setDataCenterName(String dataCenterName) {
    this.dataCenterName = dataCenterName;
  }

  public VCenterModify host(String host) {
    this.host = host;
    return this;
  }

   /**
   * vCenter host name
   * @return host
  **/
  @ApiModelProperty(value = "vCenter host name")
  public String getHost() {
    return host;
  }

  public void setHost(String host) {
    this.host = host;
  }

  public VCenterModify port(Integer port) {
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

  public VCenterModify sslThumbprint(String sslThumbprint) {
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

  public VCenterModify lookupUser(String lookupUser) {
    this.lookupUser = lookupUser;
    return this;
  }

   /**
   * vCenter lookup user name
   * @return lookupUser
  **/
  @ApiModelProperty(value = "vCenter lookup user name")
  public String getLookupUser() {
    return lookupUser;
  }

  public void setLookupUser(String lookupUser) {
    this.lookupUser = lookupUser;
  }

  public VCenterModify lookupUserPassword(String lookupUserPassword) {
    this.lookupUserPassword = lookupUserPassword;
    return this;
  }

   /**
   * vCenter lookup user password
   * @return lookupUserPassword
  **/
  @ApiModelProperty(value = "vCenter lookup user password")
  public String getLookupUserPassword() {
    return lookupUserPassword;
  }

  public void setLookupUserPassword(String lookupUserPassword) {
    this.lookupUserPassword = lookupUserPassword;
  }


  /**
   * The exact-class check makes subclass instances unequal. After that, all eight fields are
   * compared null-safely, so two requests that both leave a field unset still match on that field.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VCenterModify vcenterModify = (VCenterModify) o;
    return Objects.equals(this.name, vcenterModify.name) &&
        Objects.equals(this.clusterName, vcenterModify.clusterName) &&
        Objects.equals(this.dataCenterName, vcenterModify.dataCenterName) &&
        Objects.equals(this.host, vcenterModify.host) &&
        Objects.equals(this.port, vcenterModify.port) &&
        Objects.equals(this.sslThumbprint, vcenterModify.sslThumbprint) &&
        Objects.equals(this.lookupUser, vcenterModify.lookupUser) &&
        Objects.equals(this.lookupUserPassword, vcenterModify.lookupUserPassword);
  }

  @Override
  public int hashCode() {
    // Uses the same fields as equals, which keeps equal objects on equal hashes when they are used
    // as keys in a map or set.
    return Objects.hash(name, clusterName, dataCenterName, host, port, sslThumbprint, lookupUser, lookupUserPassword);
  }

  @Override
  public String toString() {
    // For example, setting only the host to "h1" yields the header, then "    host: h1" on its own
    // line, and "null" for each of the other seven labels.
    StringBuilder sb = new StringBuilder();
    sb.append("class VCenterModify {\n");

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
    // Unset fields print as the literal text null instead of failing.
    if (o == null) {
      return "null";
    }
    // Each embedded newline gains four spaces after it, so "x\ny" prints as "x\n    y" and a
    // nested multi-line value stays indented under its label.
    return o.toString().replace("\n", "\n    ");
  }

}
