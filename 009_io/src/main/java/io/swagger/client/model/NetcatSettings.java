/*
 * Holds four netcat-related settings, bound to JSON keys through @JsonProperty: the two ends of a
 * port range, an attempt limit and a bzip2 flag. Each field has a getter, a setter and a fluent
 * method that returns this for chaining, such as new
 * NetcatSettings().netcatMinPort(a).netcatMaxPort(b). equals, hashCode and toString cover all four
 * fields, so a new field must be added to each.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class NetcatSettings {

  /**
   * Every field starts null, meaning unset; values are stored as given, and nothing here requires
   * netcatMinPort to be at most netcatMaxPort or either to be a valid port number.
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

  public NetcatSettings netcatMinPort(Integer netcatMinPort) {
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

  public NetcatSettings netcatMaxPort(Integer netcatMaxPort) {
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

  public NetcatSettings netcatMaxAttempts(Integer netcatMaxAttempts) {
    this.netcatMaxAttempts = netcatMaxAttempts;
    return this;
  }

  /**
   * Compress using bzip2
   * @return netcatBzip2
  **/
  @Schema(description = "")
  public Boolean isNetcatBzip2() {
    // Returns the Boolean wrapper, so an unset flag comes back as null, not false.
    return netcatBzip2;
  }

  public void setNetcatBzip2(Boolean netcatBzip2) {
    this.netcatBzip2 = netcatBzip2;
  }

  public NetcatSettings netcatBzip2(Boolean netcatBzip2) {
    this.netcatBzip2 = netcatBzip2;
    return this;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Because of the getClass comparison, a NetcatSettingsDetails holding the same four values is
    // still not equal to a NetcatSettings.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    NetcatSettings netcatSettings = (NetcatSettings) o;
    // Objects.equals on each wrapper: two unset fields compare equal, and Integer values compare
    // by value, so 1024 equals 1024 even when they are boxed separately.
    return Objects.equals(this.netcatMinPort, netcatSettings.netcatMinPort) &&
        Objects.equals(this.netcatMaxPort, netcatSettings.netcatMaxPort) &&
        Objects.equals(this.netcatMaxAttempts, netcatSettings.netcatMaxAttempts) &&
        Objects.equals(this.netcatBzip2, netcatSettings.netcatBzip2);
  }

  @Override
  public int hashCode() {
    // Uses the same four fields as equals, so equal settings get equal hash codes.
    return Objects.hash(netcatMinPort, netcatMaxPort, netcatMaxAttempts, netcatBzip2);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class NetcatSettings {\n");
    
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
    // The Integer and Boolean fields here print on a single line, so this replace changes nothing
    // for them; the null case is handled just above.
    return o.toString().replace("\n", "\n    ");
  }

}
