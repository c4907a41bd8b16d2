/*
 * Holds figures for the minimum requirements of a virtual infrastructure as a data object that
 * Gson maps from JSON. Each snake_case JSON key is bound to a boxed field, so a key missing from
 * the JSON leaves that field null. Values are written through chained builder-style methods, which
 * return this, or through plain setters, and are read through getters; nothing validates or
 * converts them. equals, hashCode and toString cover the same six fields, so objects read from
 * identical JSON compare equal and print alike.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "Virtual Infrastructure Minimum Requirements information")
public class MinReqInfo {
    /**
     * Boxed types are used so that an absent value stays null instead of collapsing to zero.
     */
    @SerializedName("vcpu_capacity")
    private Long vcpuCapacity = null;

    @SerializedName("memory_capacity")
    private Long memoryCapacity = null;

    @SerializedName("storage_capacity")
    private Long storageCapacity = null;

    @SerializedName("servers")
    private Integer servers = null;

    @SerializedName("vserver_version")
    private String vserverVersion = null;

    @SerializedName("vserver_features")
    private VcenterFeatureInfo vserverFeatures = null;

    /**
     * Fluent form of setVcpuCapacity: it stores the value and returns this so calls chain, as in
     * new MinReqInfo().vcpuCapacity(4L).servers(2). The other chained methods below follow the
     * same pattern.
     */
    public MinReqInfo vcpuCapacity(Long vcpuCapacity) {
        this.vcpuCapacity = vcpuCapacity;
        return this;
    }

    /**
     * Get vcpuCapacity
     *
     * @return vcpuCapacity
     **/
    @ApiModelProperty(value = "")
    public Long getVcpuCapacity() {
        return vcpuCapacity;
    }

    public void setVcpuCapacity(Long vcpuCapacity) {
        this.vcpuCapacity = vcpuCapacity;
    }

    public MinReqInfo memoryCapacity(Long memoryCapacity) {
        this.memoryCapacity = memoryCapacity;
        return this;
    }

    /**
     * Get memoryCapacity
     *
     * @return memoryCapacity
     **/
    @ApiModelProperty(value = "")
    public Long getMemoryCapacity() {
        return memoryCapacity;
    }

    public void setMemoryCapacity(Long memoryCapacity) {
        this.memoryCapacity = memoryCapacity;
    }

    public MinReqInfo storageCapacity(Long storageCapacity) {
        this.storageCapacity = storageCapacity;
        return this;
    }

    /**
     * Get storageCapacity
     *
     * @return storageCapacity
     **/
    @ApiModelProperty(value = "")
    public Long getStorageCapacity() {
        return storageCapacity;
    }

    public void setStorageCapacity(Long storageCapacity) {
        this.storageCapacity = storageCapacity;
    }

    public MinReqInfo servers(Integer servers) {
        this.servers = servers;
        return this;
    }

    /**
     * Get servers
     *
     * @return servers
     **/
    @ApiModelProperty(value = "")
    public Integer getServers() {
        return servers;
    }

    public void setServers(Integer servers) {
        this.servers = servers;
    }

    public MinReqInfo vserverVersion(String vserverVersion) {
        this.vserverVersion = vserverVersion;
        return this;
    }

    /**
     * Get vserverVersion
     *
     * @return vserverVersion
     **/
    @ApiModelProperty(value = "")
    public String getVserverVersion() {
        return vserverVersion;
    }

    public void setVserverVersion(String vserverVersion) {
        this.vserverVersion = vserverVersion;
    }

    public MinReqInfo vserverFeatures(VcenterFeatureInfo vserverFeatures) {
        this.vserverFeatures = vserverFeatures;
        return this;
    }

    /**
     * Get vserverFeatures
     *
     * @return vserverFeatures
     **/
    @ApiModelProperty(value = "")
    public VcenterFeatureInfo getVserverFeatures() {
        return vserverFeatures;
    }

    public void setVserverFeatures(VcenterFeatureInfo vserverFeatures) {
        this.vserverFeatures = vserverFeatures;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Compares with getClass rather than instanceof, so an instance of a subclass never equals
        // a plain MinReqInfo and equals stays symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MinReqInfo minReqInfo = (MinReqInfo) o;
        // Objects.equals is null-safe: two null fields count as equal, and a null never equals a
        // non-null. vserverFeatures is compared through its own equals.
        return Objects.equals(this.vcpuCapacity, minReqInfo.vcpuCapacity) &&
                Objects.equals(this.memoryCapacity, minReqInfo.memoryCapacity) &&
                Objects.equals(this.storageCapacity, minReqInfo.storageCapacity) &&
                Objects.equals(this.servers, minReqInfo.servers) &&
                Objects.equals(this.vserverVersion, minReqInfo.vserverVersion) &&
                Objects.equals(this.vserverFeatures, minReqInfo.vserverFeatures);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, so equal objects get equal hash codes, as
        // HashMap and HashSet require.
        return Objects.hash(vcpuCapacity, memoryCapacity, storageCapacity, servers, vserverVersion, vserverFeatures);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class MinReqInfo {\n");

        // Each field goes through toIndentedString, so a null prints as null and a nested object's
        // multi-line text stays indented under its label.
        sb.append("    vcpuCapacity: ").append(toIndentedString(vcpuCapacity)).append("\n");
        sb.append("    memoryCapacity: ").append(toIndentedString(memoryCapacity)).append("\n");
        sb.append("    storageCapacity: ").append(toIndentedString(storageCapacity)).append("\n");
        sb.append("    servers: ").append(toIndentedString(servers)).append("\n");
        sb.append("    vserverVersion: ").append(toIndentedString(vserverVersion)).append("\n");
        sb.append("    vserverFeatures: ").append(toIndentedString(vserverFeatures)).append("\n");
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
        // Adds four spaces after each line break. A nested text of three lines keeps its first
        // line unchanged, since the caller already places it after the label, and its second and
        // third lines gain four leading spaces, so nested blocks sit one level deeper.
        return o.toString().replace("\n", "\n    ");
    }

}
