/*
 * Bundles OVM settings for JSON mapping: a list of pool-to-repository mapping objects, an optional
 * clone-type override held as a nested enum, and a Long polling interval. The enum converts
 * between its constants and JSON strings through @JsonValue and @JsonCreator, so the field appears
 * in JSON as a plain string. The list is filled either whole or one item at a time, and equals,
 * hashCode and toString cover all three fields.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class OvmSettings {
    @JsonProperty("ovmPoolToRepoMappings")
    private List<OvmPoolToRepoMapping> ovmPoolToRepoMappings = null;

    /**
     * Gets or Sets ovmExportCloneTypeOverride
     */
    public enum OvmExportCloneTypeOverrideEnum {
        /**
         * Each constant carries the exact string it has in JSON; serialization and lookup use this
         * value field, not the constant's name().
         */
        THIN_CLONE("THIN_CLONE"),

        SPARSE_COPY("SPARSE_COPY"),

        NON_SPARSE_COPY("NON_SPARSE_COPY");

        private String value;

        OvmExportCloneTypeOverrideEnum(String value) {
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
         * Jackson calls this when reading the field. The match is exact and case-sensitive:
         * "SPARSE_COPY" yields SPARSE_COPY, while "sparse_copy", other unknown text or null falls
         * through the loop and returns null instead of throwing, so an unrecognized value leaves
         * the field null.
         */
        @JsonCreator
        public static OvmExportCloneTypeOverrideEnum fromValue(String input) {
            for (OvmExportCloneTypeOverrideEnum b : OvmExportCloneTypeOverrideEnum.values()) {
                if (b.value.equals(input)) {
                    return b;
                }
            }
            return null;
        }
    }

    /**
     * Null means no override is set; it also stays null after reading a JSON value that fromValue
     * does not recognize.
     */
    @JsonProperty("ovmExportCloneTypeOverride")
    private OvmExportCloneTypeOverrideEnum ovmExportCloneTypeOverride = null;

    /**
     * Accepted as any Long, negative and zero included, since neither the fluent method nor the
     * setter checks it; null means unset.
     */
    @JsonProperty("ovmJobStatusPollingInterval")
    private Long ovmJobStatusPollingInterval = null;

    public OvmSettings ovmPoolToRepoMappings(List<OvmPoolToRepoMapping> ovmPoolToRepoMappings) {
        this.ovmPoolToRepoMappings = ovmPoolToRepoMappings;
        return this;
    }

    /**
     * Appends to the existing list, creating an ArrayList if the field is still null; when the
     * list came from ovmPoolToRepoMappings(...), the caller's own list grows.
     */
    public OvmSettings addOvmPoolToRepoMappingsItem(OvmPoolToRepoMapping ovmPoolToRepoMappingsItem) {
        if (this.ovmPoolToRepoMappings == null) {
            this.ovmPoolToRepoMappings = new ArrayList<OvmPoolToRepoMapping>();
        }
        this.ovmPoolToRepoMappings.add(ovmPoolToRepoMappingsItem);
        return this;
    }


    /**
     * Get ovmPoolToRepoMappings
     *
     * @return ovmPoolToRepoMappings
     **/
    @Schema(description = "")
    public List<OvmPoolToRepoMapping> getOvmPoolToRepoMappings() {
        return ovmPoolToRepoMappings;
    }

    public void setOvmPoolToRepoMappings(List<OvmPoolToRepoMapping> ovmPoolToRepoMappings) {
        this.ovmPoolToRepoMappings = ovmPoolToRepoMappings;
    }

    public OvmSettings ovmExportCloneTypeOverride(OvmExportCloneTypeOverrideEnum ovmExportCloneTypeOverride) {
        this.ovmExportCloneTypeOverride = ovmExportCloneTypeOverride;
        return this;
    }


    /**
     * Get ovmExportCloneTypeOverride
     *
     * @return ovmExportCloneTypeOverride
     **/
    @Schema(description = "")
    public OvmExportCloneTypeOverrideEnum getOvmExportCloneTypeOverride() {
        return ovmExportCloneTypeOverride;
    }

    public void setOvmExportCloneTypeOverride(OvmExportCloneTypeOverrideEnum ovmExportCloneTypeOverride) {
        this.ovmExportCloneTypeOverride = ovmExportCloneTypeOverride;
    }

    public OvmSettings ovmJobStatusPollingInterval(Long ovmJobStatusPollingInterval) {
        this.ovmJobStatusPollingInterval = ovmJobStatusPollingInterval;
        return this;
    }


    /**
     * Get ovmJobStatusPollingInterval
     *
     * @return ovmJobStatusPollingInterval
     **/
    @Schema(description = "")
    public Long getOvmJobStatusPollingInterval() {
        return ovmJobStatusPollingInterval;
    }

    public void setOvmJobStatusPollingInterval(Long ovmJobStatusPollingInterval) {
        this.ovmJobStatusPollingInterval = ovmJobStatusPollingInterval;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        OvmSettings ovmSettings = (OvmSettings) o;
        // Enum constants are singletons, so Objects.equals on the override amounts to an identity
        // check; the mappings list compares element by element, in order.
        return Objects.equals(this.ovmPoolToRepoMappings, ovmSettings.ovmPoolToRepoMappings) &&
                Objects.equals(this.ovmExportCloneTypeOverride, ovmSettings.ovmExportCloneTypeOverride) &&
                Objects.equals(this.ovmJobStatusPollingInterval, ovmSettings.ovmJobStatusPollingInterval);
    }

    @Override
    public int hashCode() {
        return Objects.hash(ovmPoolToRepoMappings, ovmExportCloneTypeOverride, ovmJobStatusPollingInterval);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class OvmSettings {\n");

        sb.append("    ovmPoolToRepoMappings: ").append(toIndentedString(ovmPoolToRepoMappings)).append("\n");
        sb.append("    ovmExportCloneTypeOverride: ").append(toIndentedString(ovmExportCloneTypeOverride)).append("\n");
        sb.append("    ovmJobStatusPollingInterval: ").append(toIndentedString(ovmJobStatusPollingInterval)).append("\n");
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
