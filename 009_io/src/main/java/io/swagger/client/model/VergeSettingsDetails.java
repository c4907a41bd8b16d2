/*
 * Mirrors VergeSettings field for field: the NAS service name, network and network type are mapped
 * to the same JSON keys, with the same fluent setters, equality and printing. The class declares
 * its own copy of the network-type enum. Because that is a separate nested type, a
 * VergeSettings.NasServiceNetworkTypeEnum value cannot be passed to this class's setters. It has
 * to be converted, for example by passing its getValue result to this enum's fromValue.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * VergeSettingsDetails
 */
public class VergeSettingsDetails {
    @JsonProperty("nasServiceName")
    private String nasServiceName = null;

    @JsonProperty("nasServiceNetwork")
    private String nasServiceNetwork = null;

    /**
     * Gets or Sets nasServiceNetworkType
     */
    public enum NasServiceNetworkTypeEnum {
        /**
         * The JSON strings equal the constant names, and fromValue compares against these strings,
         * so edits here change the accepted input.
         */
        STATIC("STATIC"),
        DHCP("DHCP");

        private String value;

        NasServiceNetworkTypeEnum(String value) {
            this.value = value;
        }

        /**
         * Jackson writes the constant as this string alone; for example, STATIC becomes "STATIC"
         * in the output.
         */
        @JsonValue
        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        /**
         * Linear scan over both constants with an exact, case-sensitive match: "DHCP" gives DHCP,
         * but "Dhcp" or null matches neither.
         */
        @JsonCreator
        public static NasServiceNetworkTypeEnum fromValue(String input) {
            for (NasServiceNetworkTypeEnum b : NasServiceNetworkTypeEnum.values()) {
                if (b.value.equals(input)) {
                    return b;
                }
            }
            // Input with no match returns null rather than throwing.
            return null;
        }
    }

    @JsonProperty("nasServiceNetworkType")
    private NasServiceNetworkTypeEnum nasServiceNetworkType = null;

    public VergeSettingsDetails nasServiceName(String nasServiceName) {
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

    public VergeSettingsDetails nasServiceNetwork(String nasServiceNetwork) {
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

    /**
     * Takes this class's own nested enum, not the one declared in VergeSettings.
     */
    public VergeSettingsDetails nasServiceNetworkType(NasServiceNetworkTypeEnum nasServiceNetworkType) {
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
        // Exact class comparison, so a VergeSettings with the same three values is never equal to
        // this object.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        VergeSettingsDetails vergeSettingsDetails = (VergeSettingsDetails) o;
        return Objects.equals(this.nasServiceName, vergeSettingsDetails.nasServiceName) &&
                Objects.equals(this.nasServiceNetwork, vergeSettingsDetails.nasServiceNetwork) &&
                Objects.equals(this.nasServiceNetworkType, vergeSettingsDetails.nasServiceNetworkType);
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so equal objects hash alike. Changing a field
        // after storing the object in a hash-based collection leaves it under its old hash.
        return Objects.hash(nasServiceName, nasServiceNetwork, nasServiceNetworkType);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class VergeSettingsDetails {\n");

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
        // Adds four spaces after each newline so multi-line values stay indented inside the
        // printed block.
        return o.toString().replace("\n", "\n    ");
    }

}
