/*
 * Holds three staging path strings, one each for Windows, Linux and Mac, as a mutable JSON data
 * object that Jackson fills through the @JsonProperty names. Each path starts as null and can be
 * set by a chaining method or a plain setter, both writing the same field. equals, hashCode and
 * toString each read all three paths.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class OSAgentSettings {

    @JsonProperty("stagingPathForWindows")
    private String stagingPathForWindows = null;

    @JsonProperty("stagingPathForLinux")
    private String stagingPathForLinux = null;

    @JsonProperty("stagingPathForMac")
    private String stagingPathForMac = null;

    /**
     * Returns this so several paths can be set in one chain; the path text is stored without any
     * check.
     */
    public OSAgentSettings stagingPathForWindows(String stagingPathForWindows) {
        this.stagingPathForWindows = stagingPathForWindows;
        return this;
    }

     /**
     * Get stagingPathForWindows
     * @return stagingPathForWindows
    **/
    @Schema(description = "")
    public String getStagingPathForWindows() {
        return stagingPathForWindows;
    }

    public void setStagingPathForWindows(String stagingPathForWindows) {
        this.stagingPathForWindows = stagingPathForWindows;
    }

    public OSAgentSettings stagingPathForLinux(String stagingPathForLinux) {
        this.stagingPathForLinux = stagingPathForLinux;
        return this;
    }

     /**
     * Get stagingPathForLinux
     * @return stagingPathForLinux
    **/
    @Schema(description = "")
    public String getStagingPathForLinux() {
        return stagingPathForLinux;
    }

    public void setStagingPathForLinux(String stagingPathForLinux) {
        this.stagingPathForLinux = stagingPathForLinux;
    }

    public OSAgentSettings stagingPathForMac(String stagingPathForMac) {
        this.stagingPathForMac = stagingPathForMac;
        return this;
    }

     /**
     * Get stagingPathForMac
     * @return stagingPathForMac
    **/
    @Schema(description = "")
    public String getStagingPathForMac() {
        return stagingPathForMac;
    }

    public void setStagingPathForMac(String stagingPathForMac) {
        this.stagingPathForMac = stagingPathForMac;
    }


    /**
     * Equal only for the same class with all three paths matching by Objects.equals; two unset
     * settings objects compare equal.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        OSAgentSettings osAgentSettings = (OSAgentSettings) o;
        return Objects.equals(this.stagingPathForWindows, osAgentSettings.stagingPathForWindows) &&
                Objects.equals(this.stagingPathForLinux, osAgentSettings.stagingPathForLinux) &&
                Objects.equals(this.stagingPathForMac, osAgentSettings.stagingPathForMac);
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so equal settings hash alike; changing a path
        // alters the hash.
        return Objects.hash(stagingPathForWindows, stagingPathForLinux, stagingPathForMac);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class OSAgentSettings {\n");
        
        sb.append("    stagingPathForWindows: ").append(toIndentedString(stagingPathForWindows)).append("\n");
        sb.append("    stagingPathForLinux: ").append(toIndentedString(stagingPathForLinux)).append("\n");
        sb.append("    stagingPathForMac: ").append(toIndentedString(stagingPathForMac)).append("\n");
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
        // A path containing a line break gets four spaces after it, keeping it indented under its
        // label.
        return o.toString().replace("\n", "\n    ");
    }
}
