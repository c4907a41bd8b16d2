package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * AfsSettingsRequest
 */
public class AfsSettingsRequest {
  @JsonProperty("afsPrismElementHost")
  private String afsPrismElementHost = null;

  @JsonProperty("afsPrismElementUser")
  private String afsPrismElementUser = null;

  @JsonProperty("afsPrismElementPassword")
  private String afsPrismElementPassword = null;

  public AfsSettingsRequest afsPrismElementHost(String afsPrismElementHost) {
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

  public AfsSettingsRequest afsPrismElementUser(String afsPrismElementUser) {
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

  public AfsSettingsRequest afsPrismElementPassword(String afsPrismElementPassword) {
    this.afsPrismElementPassword = afsPrismElementPassword;
    return this;
  }

   /**
   * Get afsPrismElementPassword
   * @return afsPrismElementPassword
  **/
  @Schema(description = "")
  public String getAfsPrismElementPassword() {
    return afsPrismElementPassword;
  }

  public void setAfsPrismElementPassword(String afsPrismElementPassword) {
    this.afsPrismElementPassword = afsPrismElementPassword;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AfsSettingsRequest afsSettingsRequest = (AfsSettingsRequest) o;
    return Objects.equals(this.afsPrismElementHost, afsSettingsRequest.afsPrismElementHost) &&
        Objects.equals(this.afsPrismElementUser, afsSettingsRequest.afsPrismElementUser) &&
        Objects.equals(this.afsPrismElementPassword, afsSettingsRequest.afsPrismElementPassword);
  }

  @Override
  public int hashCode() {
    return Objects.hash(afsPrismElementHost, afsPrismElementUser, afsPrismElementPassword);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AfsSettingsRequest {\n");
    
    sb.append("    afsPrismElementHost: ").append(toIndentedString(afsPrismElementHost)).append("\n");
    sb.append("    afsPrismElementUser: ").append(toIndentedString(afsPrismElementUser)).append("\n");
    sb.append("    afsPrismElementPassword: ").append(toIndentedString(afsPrismElementPassword)).append("\n");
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
