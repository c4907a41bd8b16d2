/*
 * Carries the Cloud Agent settings sent in a request as a Jackson-bound bean: Windows host, user,
 * password and task progress refresh interval, each under the JSON key named in its @JsonProperty.
 * Every field has a getter, a void setter and a fluent setter that returns this, so a request can
 * be assembled in one chained expression. The refresh interval is flagged required only in the
 * @Schema annotation on its getter. Nothing in the class checks that it is set. equals, hashCode
 * and toString read all four fields, so adding a field means updating each of them.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * Cloud Agent settings
 **/
public class CloudAgentSettingsRequest {
    @JsonProperty("cloudAgentWindowsHost")
    private String cloudAgentWindowsHost = null;

    @JsonProperty("cloudAgentWindowsUser")
    private String cloudAgentWindowsUser = null;

    /**
     * Held as a plain String like the other fields and compared in equals and hashCode the same
     * way.
     */
    @JsonProperty("cloudAgentWindowsPassword")
    private String cloudAgentWindowsPassword = null;

    @JsonProperty("cloudAgentTaskProgressRefreshInterval")
    private Long cloudAgentTaskProgressRefreshInterval = null;

    /**
     * Host name of cloud agent windows machine
     **/
    @Schema(description = "")
    public String getCloudAgentWindowsHost() {
        return cloudAgentWindowsHost;
    }

    public void setCloudAgentWindowsHost(String cloudAgentWindowsHost) {
        this.cloudAgentWindowsHost = cloudAgentWindowsHost;
    }

    public CloudAgentSettingsRequest cloudAgentWindowsHost(String cloudAgentWindowsHost) {
        this.cloudAgentWindowsHost = cloudAgentWindowsHost;
        return this;
    }

    /**
     * Cloud agent windows user name
     **/
    @Schema(description = "")
    public String getCloudAgentWindowsUser() {
        return cloudAgentWindowsUser;
    }

    public void setCloudAgentWindowsUser(String cloudAgentWindowsUser) {
        this.cloudAgentWindowsUser = cloudAgentWindowsUser;
    }

    public CloudAgentSettingsRequest cloudAgentWindowsUser(String cloudAgentWindowsUser) {
        this.cloudAgentWindowsUser = cloudAgentWindowsUser;
        return this;
    }

    /**
     * Cloud agent windows password
     **/
    @Schema(description = "")
    public String getCloudAgentWindowsPassword() {
        return cloudAgentWindowsPassword;
    }

    public void setCloudAgentWindowsPassword(String cloudAgentWindowsPassword) {
        this.cloudAgentWindowsPassword = cloudAgentWindowsPassword;
    }

    public CloudAgentSettingsRequest cloudAgentWindowsPassword(String cloudAgentWindowsPassword) {
        this.cloudAgentWindowsPassword = cloudAgentWindowsPassword;
        return this;
    }

    /**
     * 'Cloud Integration' settings 'Cloud Agent Task Progress Refresh Interval'
     **/
    @Schema(required = true, description = "")
    public Long getCloudAgentTaskProgressRefreshInterval() {
        return cloudAgentTaskProgressRefreshInterval;
    }

    /**
     * Performs no check, so null or any negative value is stored as given even though the schema
     * marks the value required.
     */
    public void setCloudAgentTaskProgressRefreshInterval(Long cloudAgentTaskProgressRefreshInterval) {
        this.cloudAgentTaskProgressRefreshInterval = cloudAgentTaskProgressRefreshInterval;
    }

    /**
     * Fluent form of the setter; it returns this so calls chain, e.g.
     * request.cloudAgentWindowsUser("u").cloudAgentTaskProgressRefreshInterval(5L).
     */
    public CloudAgentSettingsRequest cloudAgentTaskProgressRefreshInterval(Long cloudAgentTaskProgressRefreshInterval) {
        this.cloudAgentTaskProgressRefreshInterval = cloudAgentTaskProgressRefreshInterval;
        return this;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // The getClass() comparison means only objects of exactly this class can be equal;
        // subclasses never match.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CloudAgentSettingsRequest cloudAgentSettingsRequest = (CloudAgentSettingsRequest) o;
        // All four fields must match, the password included; Objects.equals treats a pair of nulls
        // as equal.
        return Objects.equals(this.cloudAgentWindowsHost, cloudAgentSettingsRequest.cloudAgentWindowsHost) &&
                Objects.equals(this.cloudAgentWindowsUser, cloudAgentSettingsRequest.cloudAgentWindowsUser) &&
                Objects.equals(this.cloudAgentWindowsPassword, cloudAgentSettingsRequest.cloudAgentWindowsPassword) &&
                Objects.equals(this.cloudAgentTaskProgressRefreshInterval, cloudAgentSettingsRequest.cloudAgentTaskProgressRefreshInterval);
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals, which keeps equal objects hashing alike; a field
        // added to one list must be added to the other.
        return Objects.hash(cloudAgentWindowsHost, cloudAgentWindowsUser, cloudAgentWindowsPassword, cloudAgentTaskProgressRefreshInterval);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class CloudAgentSettingsRequest {\n");

        sb.append("    cloudAgentWindowsHost: ").append(toIndentedString(cloudAgentWindowsHost)).append("\n");
        sb.append("    cloudAgentWindowsUser: ").append(toIndentedString(cloudAgentWindowsUser)).append("\n");
        // Each field is printed on its own labelled line, and toIndentedString keeps any
        // multi-line value aligned beneath the label.
        sb.append("    cloudAgentWindowsPassword: ").append(toIndentedString(cloudAgentWindowsPassword)).append("\n");
        sb.append("    cloudAgentTaskProgressRefreshInterval: ").append(toIndentedString(cloudAgentTaskProgressRefreshInterval)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // Returns the literal text null for an unset field so toString never dereferences null.
        if (o == null) {
            return "null";
        }
        // Shifts every line after the first right by four spaces, e.g. "x\ny" becomes "x\n    y".
        return o.toString().replace("\n", "\n    ");
    }
}
