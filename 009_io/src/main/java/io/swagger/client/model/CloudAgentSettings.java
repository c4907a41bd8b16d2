/*
 * Carries four settings for a cloud agent as a mutable Jackson bean: a Windows host, user and
 * password as strings, and a task progress refresh interval as a Long. Each can be set by a
 * chaining method that returns this, by a setter, or by Jackson from the JSON key in its
 * annotation, and every field starts as null. Equality, hashing and the text form all read the
 * same four fields.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class CloudAgentSettings {
  @JsonProperty("cloudAgentWindowsHost")
  private String cloudAgentWindowsHost = null;

  @JsonProperty("cloudAgentWindowsUser")
  private String cloudAgentWindowsUser = null;

  @JsonProperty("cloudAgentWindowsPassword")
  private String cloudAgentWindowsPassword = null;

  /**
   * Boxed Long keeps an unset interval as null; no unit or range is enforced here, so zero or
   * negative values pass through as given.
   */
  @JsonProperty("cloudAgentTaskProgressRefreshInterval")
  private Long cloudAgentTaskProgressRefreshInterval = null;

  public CloudAgentSettings cloudAgentWindowsHost(String cloudAgentWindowsHost) {
    this.cloudAgentWindowsHost = cloudAgentWindowsHost;
    return this;
  }

  @Schema(description = "")
  public String getCloudAgentWindowsHost() {
    return cloudAgentWindowsHost;
  }

  public void setCloudAgentWindowsHost(String cloudAgentWindowsHost) {
    this.cloudAgentWindowsHost = cloudAgentWindowsHost;
  }

  public CloudAgentSettings cloudAgentWindowsUser(String cloudAgentWindowsUser) {
    this.cloudAgentWindowsUser = cloudAgentWindowsUser;
    return this;
  }

  @Schema(description = "")
  public String getCloudAgentWindowsUser() {
    return cloudAgentWindowsUser;
  }

  public void setCloudAgentWindowsUser(String cloudAgentWindowsUser) {
    this.cloudAgentWindowsUser = cloudAgentWindowsUser;
  }

  public CloudAgentSettings cloudAgentWindowsPassword(String cloudAgentWindowsPassword) {
    this.cloudAgentWindowsPassword = cloudAgentWindowsPassword;
    return this;
  }

  /**
   * Get cloudAgentWindowsPassword
   * @return cloudAgentWindowsPassword
  **/
  @Schema(description = "")
  public String getCloudAgentWindowsPassword() {
    return cloudAgentWindowsPassword;
  }

  public void setCloudAgentWindowsPassword(String cloudAgentWindowsPassword) {
    this.cloudAgentWindowsPassword = cloudAgentWindowsPassword;
  }

  /**
   * Returns this so one expression can fill the object, e.g. new
   * CloudAgentSettings().cloudAgentWindowsHost(h).cloudAgentTaskProgressRefreshInterval(5000L).
   */
  public CloudAgentSettings cloudAgentTaskProgressRefreshInterval(Long cloudAgentTaskProgressRefreshInterval) {
    this.cloudAgentTaskProgressRefreshInterval = cloudAgentTaskProgressRefreshInterval;
    return this;
  }

  @Schema(description = "")
  public Long getCloudAgentTaskProgressRefreshInterval() {
    return cloudAgentTaskProgressRefreshInterval;
  }

  public void setCloudAgentTaskProgressRefreshInterval(Long cloudAgentTaskProgressRefreshInterval) {
    this.cloudAgentTaskProgressRefreshInterval = cloudAgentTaskProgressRefreshInterval;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Requires the exact same class, so a subclass instance never compares equal to a plain one.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CloudAgentSettings cloudAgentSettings = (CloudAgentSettings) o;
    // Null-safe per field, so two objects that have never been filled are equal.
    return Objects.equals(this.cloudAgentWindowsHost, cloudAgentSettings.cloudAgentWindowsHost) &&
        Objects.equals(this.cloudAgentWindowsUser, cloudAgentSettings.cloudAgentWindowsUser) &&
        Objects.equals(this.cloudAgentWindowsPassword, cloudAgentSettings.cloudAgentWindowsPassword) &&
        Objects.equals(this.cloudAgentTaskProgressRefreshInterval, cloudAgentSettings.cloudAgentTaskProgressRefreshInterval);
  }

  @Override
  public int hashCode() {
    // Hashes the four fields equals compares, so equal settings share a hash code; mutating an
    // instance used as a hash key leaves it under its old hash.
    return Objects.hash(cloudAgentWindowsHost, cloudAgentWindowsUser, cloudAgentWindowsPassword, cloudAgentTaskProgressRefreshInterval);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CloudAgentSettings {\n");
    
    sb.append("    cloudAgentWindowsHost: ").append(toIndentedString(cloudAgentWindowsHost)).append("\n");
    sb.append("    cloudAgentWindowsUser: ").append(toIndentedString(cloudAgentWindowsUser)).append("\n");
    sb.append("    cloudAgentWindowsPassword: ").append(toIndentedString(cloudAgentWindowsPassword)).append("\n");
    // The Long prints as its decimal digits, or as "null" when unset.
    sb.append("    cloudAgentTaskProgressRefreshInterval: ").append(toIndentedString(cloudAgentTaskProgressRefreshInterval)).append("\n");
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
    // Only newlines gain the four-space indent, so these single-line values come back unchanged.
    return o.toString().replace("\n", "\n    ");
  }

}
