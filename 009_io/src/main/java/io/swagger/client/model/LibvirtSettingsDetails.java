/*
 * Carries the same six libvirt settings, under the same JSON keys, as LibvirtSettings, but as a
 * separate type that Jackson maps to and from JSON through the @JsonProperty annotations on its
 * fields. All fields start out null and can be filled by setters or by chainable fluent methods
 * that return the same instance. equals, hashCode and toString each cover all six fields, so they
 * must change together whenever a field is added or removed.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class LibvirtSettingsDetails {

    /**
     * Declared as a wrapper type so that an absent value stays null instead of defaulting to 0;
     * the remaining fields are also nullable wrappers or strings.
     */
    @JsonProperty("libvirtSshTimeout")
    private Long libvirtSshTimeout = null;

    @JsonProperty("libvirtSshKnownHostsPath")
    private String libvirtSshKnownHostsPath = null;

    @JsonProperty("libvirtSshProgressRefreshRate")
    private Integer libvirtSshProgressRefreshRate = null;

    @JsonProperty("libvirtLvmSnapshotSize")
    private String libvirtLvmSnapshotSize = null;

    @JsonProperty("libvirtLvmSnapshotExtents")
    private String libvirtLvmSnapshotExtents = null;

    /**
     * Null here means not set and is distinct from false. Unboxing it while it is null throws a
     * NullPointerException.
     */
    @JsonProperty("libvirtAlwaysExportFullIfVmTurnedOff")
    private Boolean libvirtAlwaysExportFullIfVmTurnedOff = null;

    /**
     * Sets the value on this instance and returns it, for example
     * details.libvirtSshTimeout(10L).libvirtSshProgressRefreshRate(5) fills two fields on one
     * object.
     */
    public LibvirtSettingsDetails libvirtSshTimeout(Long libvirtSshTimeout) {
        this.libvirtSshTimeout = libvirtSshTimeout;
        return this;
    }

    /**
     * Get libvirtSshTimeout
     * @return libvirtSshTimeout
     * */
    @Schema(description = "")
    public Long getLibvirtSshTimeout() {
        return libvirtSshTimeout;
    }

    /**
     * A plain void setter that does the same assignment as the fluent method above.
     */
    public void setLibvirtSshTimeout(Long libvirtSshTimeout) {
        this.libvirtSshTimeout = libvirtSshTimeout;
    }

    public LibvirtSettingsDetails libvirtSshKnownHostsPath(String libvirtSshKnownHostsPath) {
        this.libvirtSshKnownHostsPath = libvirtSshKnownHostsPath;
        return this;
    }

    /**
     * Get libvirtSshKnownHostsPath
     * @return libvirtSshKnownHostsPath
     * */
    @Schema(description = "")
    public String getLibvirtSshKnownHostsPath() {
        return libvirtSshKnownHostsPath;
    }

    public void setLibvirtSshKnownHostsPath(String libvirtSshKnownHostsPath) {
        this.libvirtSshKnownHostsPath = libvirtSshKnownHostsPath;
    }

    public LibvirtSettingsDetails libvirtSshProgressRefreshRate(Integer libvirtSshProgressRefreshRate) {
        this.libvirtSshProgressRefreshRate = libvirtSshProgressRefreshRate;
        return this;
    }

    /**
     * Get libvirtSshProgressRefreshRate
     * @return libvirtSshProgressRefreshRate
     * */
    @Schema(description = "")
    public Integer getLibvirtSshProgressRefreshRate() {
        return libvirtSshProgressRefreshRate;
    }

    public void setLibvirtSshProgressRefreshRate(Integer libvirtSshProgressRefreshRate) {
        this.libvirtSshProgressRefreshRate = libvirtSshProgressRefreshRate;
    }

    public LibvirtSettingsDetails libvirtLvmSnapshotSize(String libvirtLvmSnapshotSize) {
        this.libvirtLvmSnapshotSize = libvirtLvmSnapshotSize;
        return this;
    }

    /**
     * Get libvirtLvmSnapshotSize
     * @return libvirtLvmSnapshotSize
     * */
    @Schema(description = "")
    public String getLibvirtLvmSnapshotSize() {
        return libvirtLvmSnapshotSize;
    }

    public void setLibvirtLvmSnapshotSize(String libvirtLvmSnapshotSize) {
        this.libvirtLvmSnapshotSize = libvirtLvmSnapshotSize;
    }

    public LibvirtSettingsDetails libvirtLvmSnapshotExtents(String libvirtLvmSnapshotExtents) {
        this.libvirtLvmSnapshotExtents = libvirtLvmSnapshotExtents;
        return this;
    }

    /**
     * Get libvirtLvmSnapshotExtents
     * @return libvirtLvmSnapshotExtents
     * */
    @Schema(description = "")
    public String getLibvirtLvmSnapshotExtents() {
        return libvirtLvmSnapshotExtents;
    }

    public void setLibvirtLvmSnapshotExtents(String libvirtLvmSnapshotExtents) {
        this.libvirtLvmSnapshotExtents = libvirtLvmSnapshotExtents;
    }

    public LibvirtSettingsDetails libvirtAlwaysExportFullIfVmTurnedOff(Boolean libvirtAlwaysExportFullIfVmTurnedOff) {
        this.libvirtAlwaysExportFullIfVmTurnedOff = libvirtAlwaysExportFullIfVmTurnedOff;
        return this;
    }

    /**
     * Get libvirtAlwaysExportFullIfVmTurnedOff
     * @return libvirtAlwaysExportFullIfVmTurnedOff
     * */
    @Schema(description = "")
    public Boolean isLibvirtAlwaysExportFullIfVmTurnedOff() {
        return libvirtAlwaysExportFullIfVmTurnedOff;
    }

    public void setLibvirtAlwaysExportFullIfVmTurnedOff(Boolean libvirtAlwaysExportFullIfVmTurnedOff) {
        this.libvirtAlwaysExportFullIfVmTurnedOff = libvirtAlwaysExportFullIfVmTurnedOff;
    }


    /**
     * Two instances are equal only when their runtime classes match and all six fields agree under
     * Objects.equals, so null matches only null. An instance of LibvirtSettings or
     * LibvirtSettingsRequest with the same values is never equal to one of this class.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LibvirtSettingsDetails _libvirtSettingsDetails = (LibvirtSettingsDetails) o;
        return Objects.equals(this.libvirtSshTimeout, _libvirtSettingsDetails.libvirtSshTimeout) &&
            Objects.equals(this.libvirtSshKnownHostsPath, _libvirtSettingsDetails.libvirtSshKnownHostsPath) &&
            Objects.equals(this.libvirtSshProgressRefreshRate, _libvirtSettingsDetails.libvirtSshProgressRefreshRate) &&
            Objects.equals(this.libvirtLvmSnapshotSize, _libvirtSettingsDetails.libvirtLvmSnapshotSize) &&
            Objects.equals(this.libvirtLvmSnapshotExtents, _libvirtSettingsDetails.libvirtLvmSnapshotExtents) &&
            Objects.equals(this.libvirtAlwaysExportFullIfVmTurnedOff, _libvirtSettingsDetails.libvirtAlwaysExportFullIfVmTurnedOff);
    }

    /**
     * Uses the same fields that equals compares, so equal instances hash alike. A fresh instance
     * with all fields null hashes to 31^6 = 887503681.
     */
    @Override
    public int hashCode() {
        return Objects.hash(libvirtSshTimeout, libvirtSshKnownHostsPath, libvirtSshProgressRefreshRate, libvirtLvmSnapshotSize, libvirtLvmSnapshotExtents, libvirtAlwaysExportFullIfVmTurnedOff);
    }


    /**
     * Produces a readable multi-line form that starts with "class LibvirtSettingsDetails {" and
     * has one four-space-indented line per field, with unset fields shown as null.
     */
    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class LibvirtSettingsDetails {\n");
        
        sb.append("    libvirtSshTimeout: ").append(toIndentedString(libvirtSshTimeout)).append("\n");
        sb.append("    libvirtSshKnownHostsPath: ").append(toIndentedString(libvirtSshKnownHostsPath)).append("\n");
        sb.append("    libvirtSshProgressRefreshRate: ").append(toIndentedString(libvirtSshProgressRefreshRate)).append("\n");
        sb.append("    libvirtLvmSnapshotSize: ").append(toIndentedString(libvirtLvmSnapshotSize)).append("\n");
        sb.append("    libvirtLvmSnapshotExtents: ").append(toIndentedString(libvirtLvmSnapshotExtents)).append("\n");
        sb.append("    libvirtAlwaysExportFullIfVmTurnedOff: ").append(toIndentedString(libvirtAlwaysExportFullIfVmTurnedOff)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // Returns the text null for unset fields so that toString never fails on them.
        if (o == null) {
            return "null";
        }
        // Adds four spaces after each line break in the value, so a continuation line lines up
        // under the field, for example "x\ny" becomes "x\n    y".
        return o.toString().replace("\n", "\n    ");
    }

}
