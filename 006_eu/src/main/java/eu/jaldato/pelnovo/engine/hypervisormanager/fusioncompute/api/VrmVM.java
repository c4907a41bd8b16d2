/*
 * Models one virtual machine record mapped to and from JSON through Jackson annotations, with
 * unknown keys dropped and a second spelling accepted for the VNC access key. Most members are
 * plain getters and setters over fields, but four ignored getters derive values. getHostId,
 * getClusterId and getId take the fifth colon-separated part of hostUrn, clusterUrn and urn, and
 * getDisks reads through vmConfig. Those derived getters depend on urn, hostUrn, clusterUrn and
 * vmConfig having been set first, either by deserialization or by setters. Several flags exist in
 * two forms, such as isTemplate and template, which are stored independently.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.api;

import com.fasterxml.jackson.annotation.JsonAlias;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * Jackson skips JSON keys with no matching property instead of failing, so extra fields in a
 * payload do not break deserialization of this class.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class VrmVM {
    private String uuid;
    /**
     * Primitive int status fields like this one read 0 when the JSON omits them, so absence and an
     * explicit 0 cannot be told apart.
     */
    private int drStatus;
    private int vmType;
    /**
     * isBindingHost and bindingHost are separate fields with separate accessors; under JavaBeans
     * naming getIsBindingHost maps to property "isBindingHost" and getBindingHost to
     * "bindingHost", so each JSON key fills only its own field.
     */
    private Boolean isBindingHost;
    private Boolean bindingHost;
    private String description;
    private String name;
    private String status;
    private String hostName;
    /**
     * getId splits this value without a null or empty check, so it must be set and hold at least
     * five colon-separated parts before getId is called.
     */
    private String urn;
    private String uri;
    private String createTime;
    private String location;
    private String locationName;
    private String clusterUrn;
    /**
     * Kept independent of dataStoreUrns below; setting either list leaves the other unchanged.
     */
    private List<String> dataStoreUrn;
    private String pvDriverStatus;
    private String toolInstallStatus;
    private String cdRomStatus;
    private String floppyStatus;
    /**
     * Same pairing as the binding-host flags: isTemplate and template are filled from different
     * keys and never synchronized.
     */
    private Boolean isTemplate;
    private Boolean template;
    private Boolean isLinkClone;

    /**
     * Deserialization accepts either the "vncAccessInfo" key or the alias "vncAcessInfo";
     * serialization writes only "vncAccessInfo".
     */
    @JsonProperty("vncAccessInfo")
    @JsonAlias("vncAcessInfo")
    private VncAccessInfo vncAccessInfo;

    private Boolean linkClone;
    private String arch;
    /**
     * getHostId returns an empty string when this is null or empty, instead of splitting it.
     */
    private String hostUrn;
    /**
     * getDisks dereferences this without a null check, so it must be set before getDisks is
     * called.
     */
    private VmConfig vmConfig;
    private VmRebootConfig vmRebootConfig;
    private OsOptions osOptions;
    private int idle;
    private String toolsVersion;
    private String clusterName;
    private List<String> additionalStatus;
    private int rpoStatus;
    private int initSyncStatus;
    private String minCompatibleimcSetting;
    private List<String> objectPrivs;
    /**
     * setParams stores the caller's map reference, so entries the caller adds or removes later
     * show through getParams.
     */
    private Map<String, String> params;
    private Boolean isMultiDiskSpeedup;
    private Boolean multiDiskSpeedup;
    private HaConfig haConfig;
    private CustomProperties customProperties;
    private List<String> dataStoreUrns;
    private String group;

    public VrmVM() {
    }

    @JsonIgnore
    public List<VrmDisk> getDisks() {
        return vmConfig.getDisks();
    }

    @JsonIgnore
    public String getHostId() {
        if(StringUtils.isEmpty(hostUrn))
            return "";
        // split(":") yields the segments in order and index 4 picks the fifth; for
        // "p0:p1:p2:p3:p4:p5" the result is "p4", and a value with fewer than five segments makes
        // the index throw ArrayIndexOutOfBoundsException.
        return hostUrn.split(":")[4];
    }

    /**
     * Same derivation as getHostId, applied to clusterUrn: an empty string for null or empty
     * input, otherwise the fifth colon-separated part.
     */
    @JsonIgnore
    public String getClusterId() {
        if(StringUtils.isEmpty(clusterUrn))
            return "";
        return clusterUrn.split(":")[4];
    }

    /**
     * Unlike the host and cluster variants, this has no empty check; for urn "p0:p1:p2:p3:p4" it
     * returns "p4".
     */
    @JsonIgnore
    public String getId() {
        return urn.split(":")[4];
    }

    public String getUuid() {
        return this.uuid;
    }

    public int getDrStatus() {
        return this.drStatus;
    }

    public int getVmType() {
        return this.vmType;
    }

    /**
     * Returns the Boolean as stored, which may be null; callers that unbox it directly must handle
     * that case.
     */
    public Boolean getIsBindingHost() {
        return this.isBindingHost;
    }

    public Boolean getBindingHost() {
        return this.bindingHost;
    }

    public String getDescription() {
        return this.description;
    }

    public String getName() {
        return this.name;
    }

    public String getStatus() {
        return this.status;
    }

    public String getHostName() {
        return this.hostName;
    }

    public String getUrn() {
        return this.urn;
    }

    public String getUri() {
        return this.uri;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public String getLocation() {
        return this.location;
    }

    public String getLocationName() {
        return this.locationName;
    }

    public String getClusterUrn() {
        return this.clusterUrn;
    }

    public List<String> getDataStoreUrn() {
        return this.dataStoreUrn;
    }

    public String getPvDriverStatus() {
        return this.pvDriverStatus;
    }

    public String getToolInstallStatus() {
        return this.toolInstallStatus;
    }

    public String getCdRomStatus() {
        return this.cdRomStatus;
    }

    public String getFloppyStatus() {
        return this.floppyStatus;
    }

    public Boolean getIsTemplate() {
        return this.isTemplate;
    }

    public Boolean getTemplate() {
        return this.template;
    }

    public Boolean getIsLinkClone() {
        return this.isLinkClone;
    }

    public VncAccessInfo getVncAccessInfo() {
        return this.vncAccessInfo;
    }

    public Boolean getLinkClone() {
        return this.linkClone;
    }

    public String getArch() {
        return this.arch;
    }

    public String getHostUrn() {
        return this.hostUrn;
    }

    public VmConfig getVmConfig() {
        return this.vmConfig;
    }

    public VmRebootConfig getVmRebootConfig() {
        return this.vmRebootConfig;
    }

    public OsOptions getOsOptions() {
        return this.osOptions;
    }

    public int getIdle() {
        return this.idle;
    }

    public String getToolsVersion() {
        return this.toolsVersion;
    }

    public String getClusterName() {
        return this.clusterName;
    }

    public List<String> getAdditionalStatus() {
        return this.additionalStatus;
    }

    public int getRpoStatus() {
        return this.rpoStatus;
    }

    public int getInitSyncStatus() {
        return this.initSyncStatus;
    }

    public String getMinCompatibleimcSetting() {
        return this.minCompatibleimcSetting;
    }

    public List<String> getObjectPrivs() {
        return this.objectPrivs;
    }

    public Map<String, String> getParams() {
        return this.params;
    }

    public Boolean getIsMultiDiskSpeedup() {
        return this.isMultiDiskSpeedup;
    }

    public Boolean getMultiDiskSpeedup() {
        return this.multiDiskSpeedup;
    }

    public HaConfig getHaConfig() {
        return this.haConfig;
    }

    public CustomProperties getCustomProperties() {
        return this.customProperties;
    }

    public List<String> getDataStoreUrns() {
        return this.dataStoreUrns;
    }

    public String getGroup() {
        return this.group;
    }

    public void setUuid(final String uuid) {
        this.uuid = uuid;
    }

    public void setDrStatus(final int drStatus) {
        this.drStatus = drStatus;
    }

    public void setVmType(final int vmType) {
        this.vmType = vmType;
    }

    public void setIsBindingHost(final Boolean isBindingHost) {
        this.isBindingHost = isBindingHost;
    }

    public void setBindingHost(final Boolean bindingHost) {
        this.bindingHost = bindingHost;
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setStatus(final String status) {
        this.status = status;
    }

    public void setHostName(final String hostName) {
        this.hostName = hostName;
    }

    public void setUrn(final String urn) {
        this.urn = urn;
    }

    public void setUri(final String uri) {
        this.uri = uri;
    }

    public void setCreateTime(final String createTime) {
        this.createTime = createTime;
    }

    public void setLocation(final String location) {
        this.location = location;
    }

    public void setLocationName(final String locationName) {
        this.locationName = locationName;
    }

    public void setClusterUrn(final String clusterUrn) {
        this.clusterUrn = clusterUrn;
    }

    /**
     * Stores the given list reference; the same holds for the other List and Map setters in this
     * class.
     */
    public void setDataStoreUrn(final List<String> dataStoreUrn) {
        this.dataStoreUrn = dataStoreUrn;
    }

    public void setPvDriverStatus(final String pvDriverStatus) {
        this.pvDriverStatus = pvDriverStatus;
    }

    public void setToolInstallStatus(final String toolInstallStatus) {
        this.toolInstallStatus = toolInstallStatus;
    }

    public void setCdRomStatus(final String cdRomStatus) {
        this.cdRomStatus = cdRomStatus;
    }

    public void setFloppyStatus(final String floppyStatus) {
        this.floppyStatus = floppyStatus;
    }

    public void setIsTemplate(final Boolean isTemplate) {
        this.isTemplate = isTemplate;
    }

    public void setTemplate(final Boolean template) {
        this.template = template;
    }

    public void setIsLinkClone(final Boolean isLinkClone) {
        this.isLinkClone = isLinkClone;
    }

    /**
     * The setter repeats the property name and alias so Jackson binds both spellings through the
     * setter as well as through the field.
     */
    @JsonProperty("vncAccessInfo")
    @JsonAlias("vncAcessInfo")
    public void setVncAccessInfo(VncAccessInfo vncAccessInfo) {
        this.vncAccessInfo = vncAccessInfo;
    }

    public void setLinkClone(final Boolean linkClone) {
        this.linkClone = linkClone;
    }

    public void setArch(final String arch) {
        this.arch = arch;
    }

    public void setHostUrn(final String hostUrn) {
        this.hostUrn = hostUrn;
    }

    public void setVmConfig(final VmConfig vmConfig) {
        this.vmConfig = vmConfig;
    }

    public void setVmRebootConfig(final VmRebootConfig vmRebootConfig) {
        this.vmRebootConfig = vmRebootConfig;
    }

    public void setOsOptions(final OsOptions osOptions) {
        this.osOptions = osOptions;
    }

    public void setIdle(final int idle) {
        this.idle = idle;
    }

    public void setToolsVersion(final String toolsVersion) {
        this.toolsVersion = toolsVersion;
    }

    public void setClusterName(final String clusterName) {
        this.clusterName = clusterName;
    }

    public void setAdditionalStatus(final List<String> additionalStatus) {
        this.additionalStatus = additionalStatus;
    }

    public void setRpoStatus(final int rpoStatus) {
        this.rpoStatus = rpoStatus;
    }

    /**
     * 初始化同步状态字段
     * @param initSyncStatus 初始化同步状态
     */
    public void setInitSyncStatus(final int initSyncStatus) {
        this.initSyncStatus = initSyncStatus;
    }

    public void setMinCompatibleimcSetting(final String minCompatibleimcSetting) {
        this.minCompatibleimcSetting = minCompatibleimcSetting;
    }

    public void setObjectPrivs(final List<String> objectPrivs) {
        this.objectPrivs = objectPrivs;
    }

    public void setParams(final Map<String, String> params) {
        this.params = params;
    }

    public void setIsMultiDiskSpeedup(final Boolean isMultiDiskSpeedup) {
        this.isMultiDiskSpeedup = isMultiDiskSpeedup;
    }

    public void setMultiDiskSpeedup(final Boolean multiDiskSpeedup) {
        this.multiDiskSpeedup = multiDiskSpeedup;
    }

    public void setHaConfig(final HaConfig haConfig) {
        this.haConfig = haConfig;
    }

    public void setCustomProperties(final CustomProperties customProperties) {
        this.customProperties = customProperties;
    }

    /**
     * Writes only dataStoreUrns; a value set through setDataStoreUrn is not touched.
     */
    public void setDataStoreUrns(final List<String> dataStoreUrns) {
        this.dataStoreUrns = dataStoreUrns;
    }

    public void setGroup(final String group) {
        this.group = group;
    }
}
