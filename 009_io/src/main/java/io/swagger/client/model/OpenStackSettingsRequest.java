/*
 * Holds three optional Boolean OpenStack flags as a Jackson-mapped model, where each field
 * serializes under the JSON key named in its @JsonProperty annotation. Values are set either
 * through the fluent methods, which return this so calls can be chained, or through the plain
 * setters; both write the same field. equals, hashCode and toString all read the same three
 * fields, so a field added later has to go into all three to keep them consistent.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class OpenStackSettingsRequest {
    /**
     * Starts as null rather than false, so an unset flag stays distinct from an explicit false;
     * the getter returns the Boolean itself, and unboxing it to boolean while it is null throws a
     * NullPointerException.
     */
    @JsonProperty("openstackDownloadImageFromGlance")
    private Boolean openstackDownloadImageFromGlance = null;

    @JsonProperty("openstackScopeVmsToDomain")
    private Boolean openstackScopeVmsToDomain = null;

    @JsonProperty("openstackAutoScanAuthDomains")
    private Boolean openstackAutoScanAuthDomains = null;

    /**
     * Stores the value, null included, and returns this, e.g. new
     * OpenStackSettingsRequest().openstackDownloadImageFromGlance(true).openstackScopeVmsToDomain(false)
     * leaves the third flag null.
     */
    public OpenStackSettingsRequest openstackDownloadImageFromGlance(Boolean openstackDownloadImageFromGlance) {
        this.openstackDownloadImageFromGlance = openstackDownloadImageFromGlance;
        return this;
    }


    /**
     * Get openstackDownloadImageFromGlance
     *
     * @return openstackDownloadImageFromGlance
     **/
    @Schema(description = "")
    public Boolean isOpenstackDownloadImageFromGlance() {
        return openstackDownloadImageFromGlance;
    }

    public void setOpenstackDownloadImageFromGlance(Boolean openstackDownloadImageFromGlance) {
        this.openstackDownloadImageFromGlance = openstackDownloadImageFromGlance;
    }

    public OpenStackSettingsRequest openstackScopeVmsToDomain(Boolean openstackScopeVmsToDomain) {
        this.openstackScopeVmsToDomain = openstackScopeVmsToDomain;
        return this;
    }


    /**
     * Get openstackScopeVmsToDomain
     *
     * @return openstackScopeVmsToDomain
     **/
    @Schema(description = "")
    public Boolean isOpenstackScopeVmsToDomain() {
        return openstackScopeVmsToDomain;
    }

    public void setOpenstackScopeVmsToDomain(Boolean openstackScopeVmsToDomain) {
        this.openstackScopeVmsToDomain = openstackScopeVmsToDomain;
    }

    public OpenStackSettingsRequest openstackAutoScanAuthDomains(Boolean openstackAutoScanAuthDomains) {
        this.openstackAutoScanAuthDomains = openstackAutoScanAuthDomains;
        return this;
    }


    /**
     * Get openstackAutoScanAuthDomains
     *
     * @return openstackAutoScanAuthDomains
     **/
    @Schema(description = "")
    public Boolean isOpenstackAutoScanAuthDomains() {
        return openstackAutoScanAuthDomains;
    }

    public void setOpenstackAutoScanAuthDomains(Boolean openstackAutoScanAuthDomains) {
        this.openstackAutoScanAuthDomains = openstackAutoScanAuthDomains;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Comparing exact classes rather than using instanceof means an instance of a subclass is
        // never equal to an instance of this class, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        OpenStackSettingsRequest openStackSettingsRequest = (OpenStackSettingsRequest) o;
        // Objects.equals treats two nulls as equal, so two requests with every flag unset compare
        // equal, while null and false do not.
        return Objects.equals(this.openstackDownloadImageFromGlance, openStackSettingsRequest.openstackDownloadImageFromGlance) &&
                Objects.equals(this.openstackScopeVmsToDomain, openStackSettingsRequest.openstackScopeVmsToDomain) &&
                Objects.equals(this.openstackAutoScanAuthDomains, openStackSettingsRequest.openstackAutoScanAuthDomains);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, so equal objects get equal hash codes.
        return Objects.hash(openstackDownloadImageFromGlance, openstackScopeVmsToDomain, openstackAutoScanAuthDomains);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class OpenStackSettingsRequest {\n");

        sb.append("    openstackDownloadImageFromGlance: ").append(toIndentedString(openstackDownloadImageFromGlance)).append("\n");
        sb.append("    openstackScopeVmsToDomain: ").append(toIndentedString(openstackScopeVmsToDomain)).append("\n");
        sb.append("    openstackAutoScanAuthDomains: ").append(toIndentedString(openstackAutoScanAuthDomains)).append("\n");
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
        // Indents each line after the first by four spaces so nested multi-line values line up
        // under their label, e.g. "a\nb" becomes "a\n    b"; a Boolean has no newline and comes
        // back unchanged.
        return o.toString().replace("\n", "\n    ");
    }

}
