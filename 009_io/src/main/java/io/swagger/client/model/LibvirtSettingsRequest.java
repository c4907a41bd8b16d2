/*
 * Bundles the same six libvirt settings as LibvirtSettings and LibvirtSettingsDetails, mapped to
 * JSON keys of the same names by Jackson through field-level @JsonProperty annotations. The schema
 * metadata marks three fields as required: the known-hosts path, the LVM snapshot size and the LVM
 * snapshot extents. The class itself still starts every field as null and lets setters and fluent
 * methods store null. Fluent methods return the same instance for chaining, and equals, hashCode
 * and toString all cover the full field set.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class LibvirtSettingsRequest {

    /**
     * A nullable Long, so an unset timeout is null rather than 0. The value is stored exactly as
     * given, with no range check.
     */
    @JsonProperty("libvirtSshTimeout")
    private Long libvirtSshTimeout = null;

    /**
     * Listed as required in the schema annotation on its getter, but nothing in this class rejects
     * null or an empty string here.
     */
    @JsonProperty("libvirtSshKnownHostsPath")
    private String libvirtSshKnownHostsPath = null;

    @JsonProperty("libvirtSshProgressRefreshRate")
    private Integer libvirtSshProgressRefreshRate = null;

    @JsonProperty("libvirtLvmSnapshotSize")
    private String libvirtLvmSnapshotSize = null;

    @JsonProperty("libvirtLvmSnapshotExtents")
    private String libvirtLvmSnapshotExtents = null;

    /**
     * Holds null when unset, separate from false; code that unboxes this value must handle null
     * first.
     */
    @JsonProperty("libvirtAlwaysExportFullIfVmTurnedOff")
    private Boolean libvirtAlwaysExportFullIfVmTurnedOff = null;

    /**
     * Stores the value on this object and returns this, so a request can be built in one
     * expression, for example new
     * LibvirtSettingsRequest().libvirtSshKnownHostsPath(p).libvirtLvmSnapshotSize(s).libvirtLvmSnapshotExtents(e).
     */
    public LibvirtSettingsRequest libvirtSshTimeout(Long libvirtSshTimeout) {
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
     * A void JavaBean setter with the same effect as the fluent method above.
     */
    public void setLibvirtSshTimeout(Long libvirtSshTimeout) {
        this.libvirtSshTimeout = libvirtSshTimeout;
    }

    public LibvirtSettingsRequest libvirtSshKnownHostsPath(String libvirtSshKnownHostsPath) {
        this.libvirtSshKnownHostsPath = libvirtSshKnownHostsPath;
        return this;
    }

    /**
     * Get libvirtSshKnownHostsPath
     * @return libvirtSshKnownHostsPath
     * */
    @Schema(required = true, description = "")
    public String getLibvirtSshKnownHostsPath() {
        // The required = true flag on the @Schema above only describes the OpenAPI schema; this
        // getter still returns null if no path was ever set.
        return libvirtSshKnownHostsPath;
    }

    public void setLibvirtSshKnownHostsPath(String libvirtSshKnownHostsPath) {
        this.libvirtSshKnownHostsPath = libvirtSshKnownHostsPath;
    }

    public LibvirtSettingsRequest libvirtSshProgressRefreshRate(Integer libvirtSshProgressRefreshRate) {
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

    public LibvirtSettingsRequest libvirtLvmSnapshotSize(String libvirtLvmSnapshotSize) {
        this.libvirtLvmSnapshotSize = libvirtLvmSnapshotSize;
        return this;
    }

    /**
     * Get libvirtLvmSnapshotSize
     * @return libvirtLvmSnapshotSize
     * */
    @Schema(required = true, description = "")
    public String getLibvirtLvmSnapshotSize() {
        // Required in the schema like the known-hosts path, but it is returned as stored, which is
        // null until set.
        return libvirtLvmSnapshotSize;
    }

    public void setLibvirtLvmSnapshotSize(String libvirtLvmSnapshotSize) {
        this.libvirtLvmSnapshotSize = libvirtLvmSnapshotSize;
    }

    public LibvirtSettingsRequest libvirtLvmSnapshotExtents(String libvirtLvmSnapshotExtents) {
        this.libvirtLvmSnapshotExtents = libvirtLvmSnapshotExtents;
        return this;
    }

    /**
     * Get libvirtLvmSnapshotExtents
     * @return libvirtLvmSnapshotExtents
     * */
    @Schema(required = true, description = "")
    public String getLibvirtLvmSnapshotExtents() {
        // The third of the three schema-required fields. It is a free-form String that this class
        // does not parse or validate.
        return libvirtLvmSnapshotExtents;
    }

    public void setLibvirtLvmSnapshotExtents(String libvirtLvmSnapshotExtents) {
        this.libvirtLvmSnapshotExtents = libvirtLvmSnapshotExtents;
    }

    public LibvirtSettingsRequest libvirtAlwaysExportFullIfVmTurnedOff(Boolean libvirtAlwaysExportFullIfVmTurnedOff) {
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
     * Fields are compared pairwise with null-tolerant Objects.equals after an exact runtime-class
     * match, so a LibvirtSettings holding identical values is not equal to this request.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LibvirtSettingsRequest _libvirtSettingsRequest = (LibvirtSettingsRequest) o;
        return Objects.equals(this.libvirtSshTimeout, _libvirtSettingsRequest.libvirtSshTimeout) &&
            Objects.equals(this.libvirtSshKnownHostsPath, _libvirtSettingsRequest.libvirtSshKnownHostsPath) &&
            Objects.equals(this.libvirtSshProgressRefreshRate, _libvirtSettingsRequest.libvirtSshProgressRefreshRate) &&
            Objects.equals(this.libvirtLvmSnapshotSize, _libvirtSettingsRequest.libvirtLvmSnapshotSize) &&
            Objects.equals(this.libvirtLvmSnapshotExtents, _libvirtSettingsRequest.libvirtLvmSnapshotExtents) &&
            Objects.equals(this.libvirtAlwaysExportFullIfVmTurnedOff, _libvirtSettingsRequest.libvirtAlwaysExportFullIfVmTurnedOff);
    }

    /**
     * Hashes the same six fields that equals compares, which keeps instances usable as HashMap
     * keys while their fields are unchanged. All-null input gives 887503681.
     */
    @Override
    public int hashCode() {
        return Objects.hash(libvirtSshTimeout, libvirtSshKnownHostsPath, libvirtSshProgressRefreshRate, libvirtLvmSnapshotSize, libvirtLvmSnapshotExtents, libvirtAlwaysExportFullIfVmTurnedOff);
    }


    /**
     * Renders the class name followed by one indented line per field, printing unset fields as
     * null, for example "    libvirtLvmSnapshotSize: null".
     */
    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class LibvirtSettingsRequest {\n");
        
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
        // Unset fields are printed as the word null instead of dereferencing a null reference.
        if (o == null) {
            return "null";
        }
        // Prefixes each line after the first with four spaces so that nested multi-line text stays
        // aligned, for example "p\nq" becomes "p\n    q".
        return o.toString().replace("\n", "\n    ");
    }

}
