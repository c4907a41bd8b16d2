/*
 * Holds five nullable Boolean flags that Jackson maps to and from JSON keys of the same names. The
 * boxed type gives each flag three states: true, false, and null when no value was given. Each
 * flag has a chaining method that returns this, a plain setter and an is-getter, and equals,
 * hashCode and toString all cover the five fields. A new instance therefore starts with every flag
 * null.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class SupportedLicenseCapabilitiesDetails {

    @JsonProperty("virtualMachineSupport")
    private Boolean virtualMachineSupport = null;

    @JsonProperty("applicationSupport")
    private Boolean applicationSupport = null;

    @JsonProperty("storageSupport")
    private Boolean storageSupport = null;

    @JsonProperty("cloudSupport")
    private Boolean cloudSupport = null;

    @JsonProperty("osAgentSupport")
    private Boolean osAgentSupport = null;


    /**
     * Returns this so flags can be set in one chain, for example new
     * SupportedLicenseCapabilitiesDetails().virtualMachineSupport(true).cloudSupport(false).
     */
    public SupportedLicenseCapabilitiesDetails virtualMachineSupport(Boolean virtualMachineSupport) {
        this.virtualMachineSupport = virtualMachineSupport;
        return this;
    }

    /**
     * Get virtualMachineSupport
     * @return virtualMachineSupport
     **/
    @Schema(description = "")
    public Boolean isVirtualMachineSupport() {
        // May return null; Boolean.TRUE.equals(d.isVirtualMachineSupport()) yields false for both
        // null and false without throwing.
        return virtualMachineSupport;
    }

    public void setVirtualMachineSupport(Boolean virtualMachineSupport) {
        this.virtualMachineSupport = virtualMachineSupport;
    }

    public SupportedLicenseCapabilitiesDetails applicationSupport(Boolean applicationSupport) {
        this.applicationSupport = applicationSupport;
        return this;
    }

    /**
     * Get applicationSupport
     * @return applicationSupport
     **/
    @Schema(description = "")
    public Boolean isApplicationSupport() {
        return applicationSupport;
    }

    public void setApplicationSupport(Boolean applicationSupport) {
        this.applicationSupport = applicationSupport;
    }

    public SupportedLicenseCapabilitiesDetails storageSupport(Boolean storageSupport) {
        this.storageSupport = storageSupport;
        return this;
    }

    /**
     * Get storageSupport
     * @return storageSupport
     **/
    @Schema(description = "")
    public Boolean isStorageSupport() {
        return storageSupport;
    }

    public void setStorageSupport(Boolean storageSupport) {
        this.storageSupport = storageSupport;
    }

    public SupportedLicenseCapabilitiesDetails cloudSupport(Boolean cloudSupport) {
        this.cloudSupport = cloudSupport;
        return this;
    }

    /**
     * Get cloudSupport
     * @return cloudSupport
     **/
    @Schema(description = "")
    public Boolean isCloudSupport() {
        return cloudSupport;
    }

    public void setCloudSupport(Boolean cloudSupport) {
        this.cloudSupport = cloudSupport;
    }

    public SupportedLicenseCapabilitiesDetails osAgentSupport(Boolean osAgentSupport) {
        this.osAgentSupport = osAgentSupport;
        return this;
    }

    /**
     * Get osAgentSupport
     * @return osAgentSupport
     **/
    @Schema(description = "")
    public Boolean isOsAgentSupport() {
        return osAgentSupport;
    }

    public void setOsAgentSupport(Boolean osAgentSupport) {
        this.osAgentSupport = osAgentSupport;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // The class check keeps subclass instances from ever comparing equal to this type.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SupportedLicenseCapabilitiesDetails supportedLicenseCapabilitiesDetails = (SupportedLicenseCapabilitiesDetails) o;
        // Objects.equals treats two nulls as equal, so two fresh instances with no flags set are
        // equal, while a null flag never equals one set to false.
        return Objects.equals(this.virtualMachineSupport, supportedLicenseCapabilitiesDetails.virtualMachineSupport) &&
                Objects.equals(this.applicationSupport, supportedLicenseCapabilitiesDetails.applicationSupport) &&
                Objects.equals(this.storageSupport, supportedLicenseCapabilitiesDetails.storageSupport) &&
                Objects.equals(this.cloudSupport, supportedLicenseCapabilitiesDetails.cloudSupport) &&
                Objects.equals(this.osAgentSupport, supportedLicenseCapabilitiesDetails.osAgentSupport);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal objects get equal hash codes; a new
        // field must be added to both, or the objects misbehave as keys in hash-based sets and
        // maps.
        return Objects.hash(virtualMachineSupport, applicationSupport, storageSupport, cloudSupport, osAgentSupport);
    }


    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        // Produces one line per flag, for example "    cloudSupport: true", and an unset flag
        // prints as "null".
        sb.append("class SupportedLicenseCapabilitiesDetails {\n");

        sb.append("    virtualMachineSupport: ").append(toIndentedString(virtualMachineSupport)).append("\n");
        sb.append("    applicationSupport: ").append(toIndentedString(applicationSupport)).append("\n");
        sb.append("    storageSupport: ").append(toIndentedString(storageSupport)).append("\n");
        sb.append("    cloudSupport: ").append(toIndentedString(cloudSupport)).append("\n");
        sb.append("    osAgentSupport: ").append(toIndentedString(osAgentSupport)).append("\n");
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
        // A Boolean's text never contains a newline, so the replace leaves it as "true" or
        // "false".
        return o.toString().replace("\n", "\n    ");
    }

}
