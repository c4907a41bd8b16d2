/*
 * Holds the same four netcat settings as NetcatSettings, under the same JSON keys but as a
 * separate class: the port range bounds, an attempt limit and a bzip2 flag. Fields are read and
 * written through getters, setters and fluent methods that return this, and equals, hashCode and
 * toString each cover all four fields.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class NetcatSettingsDetails {

  /**
   * All four fields start null (unset), and no range or ordering between netcatMinPort and
   * netcatMaxPort is checked here.
   */
  @JsonProperty("netcatMinPort")
  private Integer netcatMinPort = null;

  @JsonProperty("netcatMaxPort")
  private Integer netcatMaxPort = null;

  @JsonProperty("netcatMaxAttempts")
  private Integer netcatMaxAttempts = null;

  @JsonProperty("netcatBzip2")
  private Boolean netcatBzip2 = null;

  /**
   * Minimum port range
   * @return netcatMinPort
  **/
  @Schema(description = "")
  public Integer getNetcatMinPort() {
    return netcatMinPort;
  }

  public void setNetcatMinPort(Integer netcatMinPort) {
    this.netcatMinPort = netcatMinPort;
  }

  public NetcatSettingsDetails netcatMinPort(Integer netcatMinPort) {
    this.netcatMinPort = netcatMinPort;
    return this;
  }

  /**
   * Maximum port range
   * @return netcatMaxPort
  **/
  @Schema(description = "")
  public Integer getNetcatMaxPort() {
    return netcatMaxPort;
  }

  public void setNetcatMaxPort(Integer netcatMaxPort) {
    this.netcatMaxPort = netcatMaxPort;
  }

  public NetcatSettingsDetails netcatMaxPort(Integer netcatMaxPort) {
    this.netcatMaxPort = netcatMaxPort;
    return this;
  }

  /**
   * Maximum number of Attempts
   * @return netcatMaxAttempts
  **/
  @Schema(description = "")
  public Integer getNetcatMaxAttempts() {
    return netcatMaxAttempts;
  }

  public void setNetcatMaxAttempts(Integer netcatMaxAttempts) {
    this.netcatMaxAttempts = netcatMaxAttempts;
  }

  /**
   * Fluent setter: assigns the field and returns this, so
   * details.netcatMaxAttempts(3).netcatBzip2(true) sets both fields on one object.
   */
  public NetcatSettingsDetails netcatMaxAttempts(Integer netcatMaxAttempts) {
    this.netcatMaxAttempts = netcatMaxAttempts;
    return this;
  }

  /**
   * Compress using bzip2
   * @return netcatBzip2
  **/
  @Schema(description = "")
  public Boolean isNetcatBzip2() {
    return netcatBzip2;
  }

  public void setNetcatBzip2(Boolean netcatBzip2) {
    this.netcatBzip2 = netcatBzip2;
  }

  public NetcatSettingsDetails netcatBzip2(Boolean netcatBzip2) {
    this.netcatBzip2 = netcatBzip2;
    return this;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Requires an exact class match, so a NetcatSettings holding identical values is never equal
    // to this object.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    NetcatSettingsDetails netcatSettingsDetails = (NetcatSettingsDetails) o;
    // Null-tolerant comparison of each field; all four must match for the objects to be equal.
    return Objects.equals(this.netcatMinPort, netcatSettingsDetails.netcatMinPort) &&
        Objects.equals(this.netcatMaxPort, netcatSettingsDetails.netcatMaxPort) &&
        Objects.equals(this.netcatMaxAttempts, netcatSettingsDetails.netcatMaxAttempts) &&
        Objects.equals(this.netcatBzip2, netcatSettingsDetails.netcatBzip2);
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields that equals compares, keeping hash codes consistent with
    // equality.
    return Objects.hash(netcatMinPort, netcatMaxPort, netcatMaxAttempts, netcatBzip2);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // The header names this class, which is the only part of the text that differs from
    // NetcatSettings' output for the same values.
    sb.append("class NetcatSettingsDetails {\n");
    
    sb.append("    netcatMinPort: ").append(toIndentedString(netcatMinPort)).append("\n");
    sb.append("    netcatMaxPort: ").append(toIndentedString(netcatMaxPort)).append("\n");
    sb.append("    netcatMaxAttempts: ").append(toIndentedString(netcatMaxAttempts)).append("\n");
    sb.append("    netcatBzip2: ").append(toIndentedString(netcatBzip2)).append("\n");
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
    // Single-line values pass through unchanged; only multi-line text gains four spaces of indent
    // after each newline.
    return o.toString().replace("\n", "\n    ");
  }

}
