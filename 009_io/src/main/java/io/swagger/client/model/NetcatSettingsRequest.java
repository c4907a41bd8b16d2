/*
 * Carries four optional settings, a port range, an attempt limit and a bzip2 flag, as a mutable
 * object whose fields map to JSON keys of the same names. Values arrive through chaining methods
 * that return this or through plain setters, and neither checks them, so a minimum port above the
 * maximum is accepted as is. Equality, hashing and the text form all read the same four fields.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class NetcatSettingsRequest {
  /**
   * Each field starts as null to mean not set, which equals and toString keep distinct from zero
   * or false.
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
   * Returns this, not a copy, so new
   * NetcatSettingsRequest().netcatMinPort(1000).netcatMaxPort(2000) fills one object.
   */
  public NetcatSettingsRequest netcatMinPort(Integer netcatMinPort) {
    this.netcatMinPort = netcatMinPort;
    return this;
  }

   /**
   * Get netcatMinPort
   *
   * @return netcatMinPort
   */
  @Schema(description = "")
  public Integer getNetcatMinPort() {
    return netcatMinPort;
  }

  public void setNetcatMinPort(Integer netcatMinPort) {
    this.netcatMinPort = netcatMinPort;
  }

  public NetcatSettingsRequest netcatMaxPort(Integer netcatMaxPort) {
    this.netcatMaxPort = netcatMaxPort;
    return this;
  }

   /**
   * Get netcatMaxPort
   *
   * @return netcatMaxPort
   */
  @Schema(description = "")
  public Integer getNetcatMaxPort() {
    return netcatMaxPort;
  }

  public void setNetcatMaxPort(Integer netcatMaxPort) {
    this.netcatMaxPort = netcatMaxPort;
  }

  public NetcatSettingsRequest netcatMaxAttempts(Integer netcatMaxAttempts) {
    this.netcatMaxAttempts = netcatMaxAttempts;
    return this;
  }

   /**
   * Get netcatMaxAttempts
   *
   * @return netcatMaxAttempts
   */
  @Schema(description = "")
  public Integer getNetcatMaxAttempts() {
    return netcatMaxAttempts;
  }

  public void setNetcatMaxAttempts(Integer netcatMaxAttempts) {
    this.netcatMaxAttempts = netcatMaxAttempts;
  }

  public NetcatSettingsRequest netcatBzip2(Boolean netcatBzip2) {
    this.netcatBzip2 = netcatBzip2;
    return this;
  }

   /**
   * Get netcatBzip2
   *
   * @return netcatBzip2
   */
  @Schema(description = "")
  public Boolean isNetcatBzip2() {
    // Hands back the wrapper, so unboxing it to a boolean throws NullPointerException when the
    // flag was never set.
    return netcatBzip2;
  }

  public void setNetcatBzip2(Boolean netcatBzip2) {
    this.netcatBzip2 = netcatBzip2;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Matching on getClass instead of instanceof keeps a subclass instance from ever equaling this
    // class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    NetcatSettingsRequest netcatSettingsRequest = (NetcatSettingsRequest) o;
    return Objects.equals(this.netcatMinPort, netcatSettingsRequest.netcatMinPort) &&
        Objects.equals(this.netcatMaxPort, netcatSettingsRequest.netcatMaxPort) &&
        Objects.equals(this.netcatMaxAttempts, netcatSettingsRequest.netcatMaxAttempts) &&
        Objects.equals(this.netcatBzip2, netcatSettingsRequest.netcatBzip2);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields equals compares, so equal requests share a hash code; null fields
    // count as zero.
    return Objects.hash(netcatMinPort, netcatMaxPort, netcatMaxAttempts, netcatBzip2);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class NetcatSettingsRequest {\n");
    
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
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Pushes every line after the first four spaces right so a multi-line value stays under its
    // field name.
    return o.toString().replace("\n", "\n    ");
  }
}
