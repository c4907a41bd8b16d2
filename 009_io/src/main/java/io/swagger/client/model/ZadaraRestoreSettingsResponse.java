/*
 * Carries a restore settings response made of two optional sections, networkSection and
 * advancedSection, both null until set and mapped to JSON through their @JsonProperty names.
 * Fluent methods assign a section and return this for chaining, setters do the same without
 * returning, and getters hand back the stored object itself. equals and hashCode compare both
 * sections with null-safe Objects calls, and toString prints each section indented beneath the
 * class line.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * Zadara restore settings response
 */

public class ZadaraRestoreSettingsResponse {

    @JsonProperty("networkSection")
    private NetworkSection networkSection = null;

    @JsonProperty("advancedSection")
    private AdvancedSection advancedSection = null;

    public ZadaraRestoreSettingsResponse networkSection(NetworkSection networkSection) {
        this.networkSection = networkSection;
        return this;
    }

    /**
     * Get networkSection
     *
     * @return networkSection
     **/
    @Schema(description = "")
    public NetworkSection getNetworkSection() {
        return networkSection;
    }

    public void setNetworkSection(NetworkSection networkSection) {
        this.networkSection = networkSection;
    }

    public ZadaraRestoreSettingsResponse advancedSection(AdvancedSection advancedSection) {
        this.advancedSection = advancedSection;
        return this;
    }

    /**
     * Get advancedSection
     *
     * @return advancedSection
     **/
    @Schema(description = "")
    public AdvancedSection getAdvancedSection() {
        return advancedSection;
    }

    public void setAdvancedSection(AdvancedSection advancedSection) {
        this.advancedSection = advancedSection;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ZadaraRestoreSettingsResponse zadaraRestoreSettingsResponse = (ZadaraRestoreSettingsResponse) o;
        // Equal only when both sections match; two fresh instances, with both sections null, are
        // therefore equal and share a hash code.
        return Objects.equals(this.networkSection, zadaraRestoreSettingsResponse.networkSection) &&
                Objects.equals(this.advancedSection, zadaraRestoreSettingsResponse.advancedSection);
    }

    @Override
    public int hashCode() {
        return Objects.hash(networkSection, advancedSection);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ZadaraRestoreSettingsResponse {\n");

        sb.append("    networkSection: ").append(toIndentedString(networkSection)).append("\n");
        sb.append("    advancedSection: ").append(toIndentedString(advancedSection)).append("\n");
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
        // Each newline gains four spaces, so a section's multi-line output prints indented beneath
        // its field name.
        return o.toString().replace("\n", "\n    ");
    }
}
