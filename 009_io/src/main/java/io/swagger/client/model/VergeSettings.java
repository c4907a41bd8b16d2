/*
 * Carries three NAS service settings (a name, a network and a network type) as a mutable Jackson
 * bean with fluent and plain setters. The network type is limited to a nested enum whose constants
 * are written as their string values and read back by exact string match. equals, hashCode and
 * toString all use the same three fields.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * VergeSettings
 */
public class VergeSettings {
    @JsonProperty("nasServiceName")
    private String nasServiceName = null;

    @JsonProperty("nasServiceNetwork")
    private String nasServiceNetwork = null;

    /**
     * Gets or Sets nasServiceNetworkType
     */
    public enum NasServiceNetworkTypeEnum {
        /**
         * Each constant's JSON string is spelled exactly like its name, and fromValue matches
         * against that string, so editing a string here changes which inputs are accepted.
         */
        STATIC("STATIC"),
        DHCP("DHCP");

        private String value;

        NasServiceNetworkTypeEnum(String value) {
            this.value = value;
        }

        @JsonValue
        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        /**
         * Jackson calls this to turn an incoming string into a constant. The comparison is exact
         * and case-sensitive: "STATIC" maps to STATIC, while "static" or a null input matches
         * nothing.
         */
        @JsonCreator
        public static NasServiceNetworkTypeEnum fromValue(String input) {
            for (NasServiceNetworkTypeEnum b : NasServiceNetworkTypeEnum.values()) {
                if (b.value.equals(input)) {
                    return b;
                }
            }
            // Input with no match yields null rather than an exception, so callers must handle a
            // null result.
            return null;
        }
    }

    /**
     * Null until set. Enum constants are singletons, so equals on this field amounts to a
     * reference comparison.
     */
    @JsonProperty("nasServiceNetworkType")
    private NasServiceNetworkTypeEnum nasServiceNetworkType = null;

    public VergeSettings nasServiceName(String nasServiceName) {
        this.nasServiceName = nasServiceName;
        return this;
    }

    /**
     * Get nasServiceName
     *
     * @return nasServiceName
     **/
    @Schema(description = "")
    public String getNasServiceName() {
        return nasServiceName;
    }

    public void setNasServiceName(String nasServiceName) {
        this.nasServiceName = nasServiceName;
    }

    public VergeSettings nasServiceNetwork(String nasServiceNetwork) {
        this.nasServiceNetwork = nasServiceNetwork;
        return this;
    }

    /**
     * Get nasServiceNetwork
     *
     * @return nasServiceNetwork
     **/
    @Schema(description = "")
    public String getNasServiceNetwork() {
        return nasServiceNetwork;
    }

    public void setNasServiceNetwork(String nasServiceNetwork) {
        this.nasServiceNetwork = nasServiceNetwork;
    }

    public VergeSettings nasServiceNetworkType(NasServiceNetworkTypeEnum nasServiceNetworkType) {
        this.nasServiceNetworkType = nasServiceNetworkType;
        return this;
    }

    /**
     * Get nasServiceNetworkType
     *
     * @return nasServiceNetworkType
     **/
    @Schema(description = "")
    public NasServiceNetworkTypeEnum getNasServiceNetworkType() {
        return nasServiceNetworkType;
    }

    public void setNasServiceNetworkType(NasServiceNetworkTypeEnum nasServiceNetworkType) {
        this.nasServiceNetworkType = nasServiceNetworkType;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Exact class check, so a VergeSettingsDetails holding identical values is still not equal
        // to a VergeSettings.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        VergeSettings vergeSettings = (VergeSettings) o;
        return Objects.equals(this.nasServiceName, vergeSettings.nasServiceName) &&
                Objects.equals(this.nasServiceNetwork, vergeSettings.nasServiceNetwork) &&
                Objects.equals(this.nasServiceNetworkType, vergeSettings.nasServiceNetworkType);
    }

    @Override
    public int hashCode() {
        return Objects.hash(nasServiceName, nasServiceNetwork, nasServiceNetworkType);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class VergeSettings {\n");

        sb.append("    nasServiceName: ").append(toIndentedString(nasServiceName)).append("\n");
        sb.append("    nasServiceNetwork: ").append(toIndentedString(nasServiceNetwork)).append("\n");
        sb.append("    nasServiceNetworkType: ").append(toIndentedString(nasServiceNetworkType)).append("\n");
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
        // Indents continuation lines by four spaces so multi-line values stay inside the printed
        // block; a null prints as the text null.
        return o.toString().replace("\n", "\n    ");
    }

}
