/*
 * Holds six libvirt-related settings as a plain data object that Jackson reads from and writes to
 * JSON, with each private field bound to a JSON key of the same name by its @JsonProperty
 * annotation. Every field starts out null, so a new instance reads as having nothing set. Values
 * go in through the setters or through the fluent methods, which return the same instance so calls
 * can be chained, as in new LibvirtSettings().libvirtSshTimeout(30L).libvirtLvmSnapshotSize(size).
 * equals, hashCode and toString each walk the same six fields, so any field added later has to be
 * added to all three.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class LibvirtSettings {

    /**
     * A boxed Long can hold null, and null is how an unset value looks here; a primitive long
     * would read as 0 instead.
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
     * This flag has three states: null (unset), true and false. A caller who unboxes
     * isLibvirtAlwaysExportFullIfVmTurnedOff() into a primitive boolean while it is null gets a
     * NullPointerException.
     */
    @JsonProperty("libvirtAlwaysExportFullIfVmTurnedOff")
    private Boolean libvirtAlwaysExportFullIfVmTurnedOff = null;

    /**
     * Assigns the field and returns this same object rather than a copy, so every call in a chain
     * changes one instance.
     */
    public LibvirtSettings libvirtSshTimeout(Long libvirtSshTimeout) {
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
     * Does the same assignment as the fluent method above but returns void, which is the JavaBean
     * setter form.
     */
    public void setLibvirtSshTimeout(Long libvirtSshTimeout) {
        this.libvirtSshTimeout = libvirtSshTimeout;
    }

    public LibvirtSettings libvirtSshKnownHostsPath(String libvirtSshKnownHostsPath) {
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

    public LibvirtSettings libvirtSshProgressRefreshRate(Integer libvirtSshProgressRefreshRate) {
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

    public LibvirtSettings libvirtLvmSnapshotSize(String libvirtLvmSnapshotSize) {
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

    public LibvirtSettings libvirtLvmSnapshotExtents(String libvirtLvmSnapshotExtents) {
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

    public LibvirtSettings libvirtAlwaysExportFullIfVmTurnedOff(Boolean libvirtAlwaysExportFullIfVmTurnedOff) {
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
     * Compares the fields pairwise with Objects.equals, which treats two nulls as equal. Because
     * of the getClass check, a subclass instance or a LibvirtSettingsDetails holding identical
     * values never equals this object.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LibvirtSettings _libvirtSettings = (LibvirtSettings) o;
        return Objects.equals(this.libvirtSshTimeout, _libvirtSettings.libvirtSshTimeout) &&
            Objects.equals(this.libvirtSshKnownHostsPath, _libvirtSettings.libvirtSshKnownHostsPath) &&
            Objects.equals(this.libvirtSshProgressRefreshRate, _libvirtSettings.libvirtSshProgressRefreshRate) &&
            Objects.equals(this.libvirtLvmSnapshotSize, _libvirtSettings.libvirtLvmSnapshotSize) &&
            Objects.equals(this.libvirtLvmSnapshotExtents, _libvirtSettings.libvirtLvmSnapshotExtents) &&
            Objects.equals(this.libvirtAlwaysExportFullIfVmTurnedOff, _libvirtSettings.libvirtAlwaysExportFullIfVmTurnedOff);
    }

    /**
     * Hashes the same six fields that equals compares, so equal objects get equal hashes. With
     * every field null, Objects.hash returns 31^6 = 887503681.
     */
    @Override
    public int hashCode() {
        return Objects.hash(libvirtSshTimeout, libvirtSshKnownHostsPath, libvirtSshProgressRefreshRate, libvirtLvmSnapshotSize, libvirtLvmSnapshotExtents, libvirtAlwaysExportFullIfVmTurnedOff);
    }


    /**
     * Builds a multi-line dump with one indented "name: value" line per field, for example "class
     * LibvirtSettings {\n    libvirtSshTimeout: 30\n ... }". Unset fields print as null.
     */
    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class LibvirtSettings {\n");
        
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
        // A null field prints as the text null rather than causing a NullPointerException on
        // toString().
        if (o == null) {
            return "null";
        }
        // Indents each line after the first so that a multi-line value stays under its field, for
        // example "a\nb" becomes "a\n    b".
        return o.toString().replace("\n", "\n    ");
    }

}
