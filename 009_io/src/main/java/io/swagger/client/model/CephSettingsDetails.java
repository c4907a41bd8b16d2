/*
 * Holds two nullable strings, cephAuthKey and cephConfiguration, as a separate type with the same
 * JSON shape as CephSettings, with chained setters, value equality and a multi-line toString.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class CephSettingsDetails {
    /**
     * Null until set by a setter or by Jackson while reading a JSON property named cephAuthKey.
     */
    @JsonProperty("cephAuthKey")
    private String cephAuthKey = null;

    @JsonProperty("cephConfiguration")
    private String cephConfiguration = null;

    /**
     * Chained setter: stores the string unchanged and returns this.
     */
    public CephSettingsDetails cephAuthKey(String cephAuthKey) {
        this.cephAuthKey = cephAuthKey;
        return this;
    }

    /**
     * Get cephAuthKey
     *
     * @return cephAuthKey
     **/
    @Schema(description = "")
    public String getCephAuthKey() {
        return cephAuthKey;
    }

    public void setCephAuthKey(String cephAuthKey) {
        this.cephAuthKey = cephAuthKey;
    }

    public CephSettingsDetails cephConfiguration(String cephConfiguration) {
        this.cephConfiguration = cephConfiguration;
        return this;
    }

    /**
     * Get cephConfiguration
     *
     * @return cephConfiguration
     **/
    @Schema(description = "")
    public String getCephConfiguration() {
        return cephConfiguration;
    }

    public void setCephConfiguration(String cephConfiguration) {
        this.cephConfiguration = cephConfiguration;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Because classes must match exactly, an object of the same shape but a different type,
        // such as CephSettings, is never equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CephSettingsDetails cephSettingsDetails = (CephSettingsDetails) o;
        // Both fields must match by String.equals, with null equal only to null.
        return Objects.equals(this.cephAuthKey, cephSettingsDetails.cephAuthKey) &&
                Objects.equals(this.cephConfiguration, cephSettingsDetails.cephConfiguration);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, keeping the two consistent.
        return Objects.hash(cephAuthKey, cephConfiguration);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class CephSettingsDetails {\n");

        // Each field gets its own line, indented four spaces under the class header.
        sb.append("    cephAuthKey: ").append(toIndentedString(cephAuthKey)).append("\n");
        sb.append("    cephConfiguration: ").append(toIndentedString(cephConfiguration)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // Shows null for an unset field rather than throwing.
        if (o == null) {
            return "null";
        }
        // Indents the lines that follow each newline in the value, for example "a\nb" becomes "a\n
        // b".
        return o.toString().replace("\n", "\n    ");
    }

}
