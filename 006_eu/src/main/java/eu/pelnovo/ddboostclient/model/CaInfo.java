/*
 * Carries a hostname, a certificate string and a username and password pair as a Gson-mapped bean;
 * three fields use snake_case JSON keys (rem_cert, rem_username, rem_password) that differ from
 * their Java names. Values are set by chained setters that return this or by void setters, and
 * read back by getters. equals and hashCode compare and hash all four fields together.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class CaInfo {
  @SerializedName("hostname")
  private String hostname = null;

  /**
   * The JSON key differs from the field name, so renaming the Java field leaves the JSON
   * unchanged, while editing the annotation value changes the key read and written.
   */
  @SerializedName("rem_cert")
  private String remCert = null;

  @SerializedName("rem_username")
  private String remUsername = null;

  @SerializedName("rem_password")
  private String remPassword = null;

  public CaInfo hostname(String hostname) {
    this.hostname = hostname;
    return this;
  }

   /**
   * Get hostname
   * @return hostname
  **/
  @ApiModelProperty(value = "")
  public String getHostname() {
    return hostname;
  }

  public void setHostname(String hostname) {
    this.hostname = hostname;
  }

  public CaInfo remCert(String remCert) {
    this.remCert = remCert;
    return this;
  }

   /**
   * Get remCert
   * @return remCert
  **/
  @ApiModelProperty(value = "")
  public String getRemCert() {
    return remCert;
  }

  public void setRemCert(String remCert) {
    this.remCert = remCert;
  }

  /**
   * remUsername and remPassword are marked required in the model metadata, yet like every field
   * here they stay null until set.
   */
  public CaInfo remUsername(String remUsername) {
    this.remUsername = remUsername;
    return this;
  }

   /**
   * Get remUsername
   * @return remUsername
  **/
  @ApiModelProperty(required = true, value = "")
  public String getRemUsername() {
    return remUsername;
  }

  public void setRemUsername(String remUsername) {
    this.remUsername = remUsername;
  }

  public CaInfo remPassword(String remPassword) {
    this.remPassword = remPassword;
    return this;
  }

   /**
   * Get remPassword
   * @return remPassword
  **/
  @ApiModelProperty(required = true, value = "")
  public String getRemPassword() {
    return remPassword;
  }

  public void setRemPassword(String remPassword) {
    this.remPassword = remPassword;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // The getClass comparison keeps subclasses out of equality.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CaInfo caInfo = (CaInfo) o;
    return Objects.equals(this.hostname, caInfo.hostname) &&
        Objects.equals(this.remCert, caInfo.remCert) &&
        Objects.equals(this.remUsername, caInfo.remUsername) &&
        Objects.equals(this.remPassword, caInfo.remPassword);
  }

  @Override
  public int hashCode() {
    // The hash covers all four fields to match equals; changing any of them after the object is
    // put in a hash-based collection changes its hash.
    return Objects.hash(hostname, remCert, remUsername, remPassword);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CaInfo {\n");
    
    sb.append("    hostname: ").append(toIndentedString(hostname)).append("\n");
    sb.append("    remCert: ").append(toIndentedString(remCert)).append("\n");
    sb.append("    remUsername: ").append(toIndentedString(remUsername)).append("\n");
    sb.append("    remPassword: ").append(toIndentedString(remPassword)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Lines after the first of a multi-line value get four extra spaces so they align under the
    // field.
    return o.toString().replace("\n", "\n    ");
  }
}
