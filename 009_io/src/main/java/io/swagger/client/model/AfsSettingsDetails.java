package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * AfsSettingsDetails
 */
public class AfsSettingsDetails {
  @JsonProperty("afsPrismElementHost")
  private String afsPrismElementHost = null;

  @JsonProperty("afsPrismElementUser")
  private String afsPrismElementUser = null;

  public AfsSettingsDetails afsPrismElementHost(String afsPrismElementHost) {
    this.afsPrismElementHost = afsPrismElementHost;
    return this;
  }

   /**
   * Get afsPrismElementHost
   * @return afsPrismElementHost
  **/
  @Schema(description = "")
  public String getAfsPrismElementHost() {
    return afsPrismElementHost;
  }

  public void setAfsPrismElementHost(String afsPrismElementHost) {
    this.afsPrismElementHost = afsPrismElementHost;
  }

  public AfsSettingsDetails afsPrismElementUser(String afsPrismElementUser) {
    this.afsPrismElementUser = afsPrismElementUser;
    return this;
  }

   /**
   * Get afsPrismElementUser
   * @return afsPrismElementUser
  **/
  @Schema(description = "")
  public String getAfsPrismElementUser() {
    return afsPrismElementUser;
  }

  public void setAfsPrismElementUser(String afsPrismElementUser) {
    this.afsPrismElementUser = afsPrismElementUser;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AfsSettingsDetails afsSettingsDetails = (AfsSettingsDetails) o;
    return Objects.equals(this.afsPrismElementHost, afsSettingsDetails.afsPrismElementHost) &&
        Objects.equals(this.afsPrismElementUser, afsSettingsDetails.afsPrismElementUser);
  }

  @Override
  public int hashCode() {
    return Objects.hash(afsPrismElementHost, afsPrismElementUser);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AfsSettingsDetails {\n");
    
    sb.append("    afsPrismElementHost: ").append(toIndentedString(afsPrismElementHost)).append("\n");
    sb.append("    afsPrismElementUser: ").append(toIndentedString(afsPrismElementUser)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }

}
