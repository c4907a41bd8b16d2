/*
 * Holds three Cloud Agent settings (Windows host, Windows user and a task progress refresh
 * interval) as a bean that Jackson binds to JSON under the keys named in each @JsonProperty. Each
 * field has a getter, a void setter and a fluent setter that returns the same instance, so
 * settings can be built in one chained expression. equals, hashCode and toString all read the same
 * three fields. Adding a field therefore means updating all three methods as well as giving it a
 * JSON key.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * Data for accessing to the Cloud Agent
 **/
public class CloudAgentSettingsDetails {
    /**
     * The JSON key comes from the annotation, not the field name, so renaming the Java field
     * leaves the wire name unchanged.
     */
    @JsonProperty("cloudAgentWindowsHost")
    private String cloudAgentWindowsHost = null;

    @JsonProperty("cloudAgentWindowsUser")
    private String cloudAgentWindowsUser = null;

    /**
     * Boxed Long rather than long, so a missing value stays null instead of becoming 0; equals,
     * hashCode and toString all handle that null.
     */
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

    /**
     * Same assignment as the setter but returns this, e.g. new
     * CloudAgentSettingsDetails().cloudAgentWindowsHost("h").cloudAgentWindowsUser("u") sets both
     * fields on one object.
     */
    public CloudAgentSettingsDetails cloudAgentWindowsHost(String cloudAgentWindowsHost) {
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

    public CloudAgentSettingsDetails cloudAgentWindowsUser(String cloudAgentWindowsUser) {
        this.cloudAgentWindowsUser = cloudAgentWindowsUser;
        return this;
    }

    /**
     * 'Cloud Integration' settings 'Cloud Agent Task Progress Refresh Interval'
     **/
    @Schema(description = "")
    public Long getCloudAgentTaskProgressRefreshInterval() {
        return cloudAgentTaskProgressRefreshInterval;
    }

    public void setCloudAgentTaskProgressRefreshInterval(Long cloudAgentTaskProgressRefreshInterval) {
        this.cloudAgentTaskProgressRefreshInterval = cloudAgentTaskProgressRefreshInterval;
    }

    public CloudAgentSettingsDetails cloudAgentTaskProgressRefreshInterval(Long cloudAgentTaskProgressRefreshInterval) {
        this.cloudAgentTaskProgressRefreshInterval = cloudAgentTaskProgressRefreshInterval;
        return this;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass() instead of using instanceof means a subclass instance never equals
        // a base instance, even when every field matches.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CloudAgentSettingsDetails cloudAgentSettingsDetails = (CloudAgentSettingsDetails) o;
        // Objects.equals counts two nulls as equal, so two freshly constructed instances with no
        // fields set compare equal.
        return Objects.equals(this.cloudAgentWindowsHost, cloudAgentSettingsDetails.cloudAgentWindowsHost) &&
                Objects.equals(this.cloudAgentWindowsUser, cloudAgentSettingsDetails.cloudAgentWindowsUser) &&
                Objects.equals(this.cloudAgentTaskProgressRefreshInterval, cloudAgentSettingsDetails.cloudAgentTaskProgressRefreshInterval);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal objects get equal hash codes;
        // the two field lists must stay in step.
        return Objects.hash(cloudAgentWindowsHost, cloudAgentWindowsUser, cloudAgentTaskProgressRefreshInterval);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class CloudAgentSettingsDetails {\n");

        // Each value passes through toIndentedString so that a multi-line value stays indented
        // under its label.
        sb.append("    cloudAgentWindowsHost: ").append(toIndentedString(cloudAgentWindowsHost)).append("\n");
        sb.append("    cloudAgentWindowsUser: ").append(toIndentedString(cloudAgentWindowsUser)).append("\n");
        sb.append("    cloudAgentTaskProgressRefreshInterval: ").append(toIndentedString(cloudAgentTaskProgressRefreshInterval)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // A null field prints as the text null instead of failing on a toString call.
        if (o == null) {
            return "null";
        }
        // Indents every line after the first by four spaces, e.g. "a\nb" becomes "a\n    b".
        return o.toString().replace("\n", "\n    ");
    }
}
