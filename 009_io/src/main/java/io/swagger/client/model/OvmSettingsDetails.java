/*
 * Holds three OVM settings as a JSON-mapped model: a Long polling interval, a list of
 * pool-to-repository mapping detail objects, and a clone-type override kept in its own nested
 * enum. That enum is a separate type from any like-named enum nested in another class, so a
 * constant from one cannot be assigned to the other's field without converting through getValue
 * and fromValue. Fields are filled through chained fluent calls, setters, or the add method for
 * the list, and equals, hashCode and toString each cover all three.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class OvmSettingsDetails {
    /**
     * Declared first, so it is also listed first by toString and passed first to Objects.hash;
     * field order there changes the string and the hash value but not equality.
     */
    @JsonProperty("ovmJobStatusPollingInterval")
    private Long ovmJobStatusPollingInterval = null;

    @JsonProperty("ovmPoolToRepoMappings")
    private List<OvmPoolToRepoMappingDetails> ovmPoolToRepoMappings = null;

    /**
     * Gets or Sets ovmExportCloneTypeOverride
     */
    public enum OvmExportCloneTypeOverrideEnum {
        /**
         * Constants map one to one onto JSON strings through the value field, which getValue
         * writes and fromValue matches.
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
         * Lookup used by Jackson on read: it walks values() in declaration order and returns the
         * first constant whose string equals the input exactly, e.g. "NON_SPARSE_COPY" gives
         * NON_SPARSE_COPY; no match, including null or a different case, gives null rather than an
         * exception.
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

    @JsonProperty("ovmExportCloneTypeOverride")
    private OvmExportCloneTypeOverrideEnum ovmExportCloneTypeOverride = null;

    public OvmSettingsDetails ovmJobStatusPollingInterval(Long ovmJobStatusPollingInterval) {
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

    public OvmSettingsDetails ovmPoolToRepoMappings(List<OvmPoolToRepoMappingDetails> ovmPoolToRepoMappings) {
        this.ovmPoolToRepoMappings = ovmPoolToRepoMappings;
        return this;
    }

    public OvmSettingsDetails addOvmPoolToRepoMappingsItem(OvmPoolToRepoMappingDetails ovmPoolToRepoMappingsItem) {
        // The list is created only when the field is null, so after setOvmPoolToRepoMappings(null)
        // the next add starts a new, empty ArrayList before appending.
        if (this.ovmPoolToRepoMappings == null) {
            this.ovmPoolToRepoMappings = new ArrayList<OvmPoolToRepoMappingDetails>();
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
    public List<OvmPoolToRepoMappingDetails> getOvmPoolToRepoMappings() {
        return ovmPoolToRepoMappings;
    }

    public void setOvmPoolToRepoMappings(List<OvmPoolToRepoMappingDetails> ovmPoolToRepoMappings) {
        this.ovmPoolToRepoMappings = ovmPoolToRepoMappings;
    }

    public OvmSettingsDetails ovmExportCloneTypeOverride(OvmExportCloneTypeOverrideEnum ovmExportCloneTypeOverride) {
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


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        OvmSettingsDetails ovmSettingsDetails = (OvmSettingsDetails) o;
        // All three fields must match; Objects.equals makes a null field equal only to null, so an
        // unset interval differs from every value, 0 included.
        return Objects.equals(this.ovmJobStatusPollingInterval, ovmSettingsDetails.ovmJobStatusPollingInterval) &&
                Objects.equals(this.ovmPoolToRepoMappings, ovmSettingsDetails.ovmPoolToRepoMappings) &&
                Objects.equals(this.ovmExportCloneTypeOverride, ovmSettingsDetails.ovmExportCloneTypeOverride);
    }

    @Override
    public int hashCode() {
        return Objects.hash(ovmJobStatusPollingInterval, ovmPoolToRepoMappings, ovmExportCloneTypeOverride);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class OvmSettingsDetails {\n");

        sb.append("    ovmJobStatusPollingInterval: ").append(toIndentedString(ovmJobStatusPollingInterval)).append("\n");
        sb.append("    ovmPoolToRepoMappings: ").append(toIndentedString(ovmPoolToRepoMappings)).append("\n");
        sb.append("    ovmExportCloneTypeOverride: ").append(toIndentedString(ovmExportCloneTypeOverride)).append("\n");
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
        // Pushes continuation lines of nested output, such as the list's elements, four spaces
        // deeper; a Long or an enum constant has no newline, so its text comes back as is.
        return o.toString().replace("\n", "\n    ");
    }

}
