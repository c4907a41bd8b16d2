/*
 * Holds one host record as Jackson maps it to and from JSON. It covers identity and location (urn,
 * uri, cluster), management addresses, state flags, hardware counts, NTP and HA settings, and
 * nested CpuResource and MemResource objects. Every field is package-private and has a plain
 * getter and setter, and Jackson reads and writes the record through these. Two derived accessors,
 * getId and getClusterId, each cut the last id segment out of a colon-separated urn on every call,
 * and @JsonIgnore keeps both out of the JSON. A key missing from the JSON leaves its field at the
 * Java default: null, 0 or false.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.api;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * Unlike PortGroup, this class sets no ignoreUnknown option, so whether an extra JSON key fails
 * deserialization depends on how the ObjectMapper is configured.
 */
public class FCHost {
    String urn;
    String uri;
    String name;
    String description;
    String ip;
    String bmcIp;
    String bmcUserName;
    String clusterUrn;
    String clusterName;
    String status;
    /**
     * Binds the JSON key "isMaintaining" to this field. From the isMaintaining() getter Jackson
     * would derive the name "maintaining", and the key would not match without this annotation.
     */
    @JsonProperty("isMaintaining")
    boolean maintaining;
    String multiPathMode;
    String hostMultiPathMode;
    String vendor;

    String model;

    int memQuantityMB; // RAM memory in MB
    int cpuQuantity;
    int nicQuantity;
    int cpuMHz;

    /**
     * Held as an opaque String, and no code here parses it.
     */
    String computeResourceStatics;
    String ntpIp1;
    String ntpIp2;
    String ntpIp3;
    String ntpCycle;

    int physicalCpuQuantity;
    int gpuCapacity;
    int gpuCapacityReboot;

    int gdvmMemoryReboot;
    int gsvmMemoryReboot;

    String haState;
    String haRole;

    String maxImcSetting;

    boolean clusterEnableIOTailor;
    /**
     * Binds the JSON key "isFailOverHost" for the same reason as isMaintaining. From
     * isFailOverHost() Jackson would derive only "failOverHost".
     */
    @JsonProperty("isFailOverHost")
    boolean failOverHost;
    String hostRealName;
    /**
     * Free-form string map copied as it stands from the JSON, and null when the key is absent.
     */
    Map<String, String> params;
    String uuid;
    String arch;
    String memMuxRatio;
    String cpuMuxRatio;
    /**
     * Null, not empty, when the JSON has no such key.
     */
    List<String> attachedISOVMs;
    /**
     * Nested objects that Jackson builds from their own JSON sub-objects. Each stays null when the
     * JSON omits it, so callers must check before they read sizes from it.
     */
    CpuResource cpuResource;
    MemResource memResource;

    @JsonIgnore
    public String getId() {
        return urn.split(":")[4];
    }
    /**
     * Uses the same index-4 extraction as getId. StringUtils.isEmpty is true for both null and "",
     * so a missing clusterUrn gives "" instead of an exception. A non-empty clusterUrn with fewer
     * than five segments still throws ArrayIndexOutOfBoundsException.
     */
    @JsonIgnore
    public String getClusterId() {
        if (StringUtils.isEmpty(clusterUrn))
            return "";
        return clusterUrn.split(":")[4];
    }

    public String getUrn() {
        return urn;
    }

    public String getUri() {
        return uri;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getIp() {
        return ip;
    }

    public String getBmcIp() {
        return bmcIp;
    }

    public String getBmcUserName() {
        return bmcUserName;
    }

    public String getClusterUrn() {
        return clusterUrn;
    }

    public String getClusterName() {
        return clusterName;
    }

    public String getStatus() {
        return status;
    }

    public boolean isMaintaining() {
        return maintaining;
    }

    public String getMultiPathMode() {
        return multiPathMode;
    }

    public String getHostMultiPathMode() {
        return hostMultiPathMode;
    }

    public String getVendor() {
        return vendor;
    }

    public String getModel() {
        return model;
    }

    /**
     * Because the field is an int, a host record without this key reads as 0 MB, which looks the
     * same as a real zero.
     */
    public int getMemQuantityMB() {
        return memQuantityMB;
    }

    public int getCpuQuantity() {
        return cpuQuantity;
    }

    public int getNicQuantity() {
        return nicQuantity;
    }

    public int getCpuMHz() {
        return cpuMHz;
    }

    public String getComputeResourceStatics() {
        return computeResourceStatics;
    }

    public String getNtpIp1() {
        return ntpIp1;
    }

    public String getNtpIp2() {
        return ntpIp2;
    }

    public String getNtpIp3() {
        return ntpIp3;
    }

    public String getNtpCycle() {
        return ntpCycle;
    }

    public int getPhysicalCpuQuantity() {
        return physicalCpuQuantity;
    }

    public int getGpuCapacity() {
        return gpuCapacity;
    }

    public int getGpuCapacityReboot() {
        return gpuCapacityReboot;
    }

    public int getGdvmMemoryReboot() {
        return gdvmMemoryReboot;
    }

    public int getGsvmMemoryReboot() {
        return gsvmMemoryReboot;
    }

    public String getHaState() {
        return haState;
    }

    public String getHaRole() {
        return haRole;
    }

    public String getMaxImcSetting() {
        return maxImcSetting;
    }

    public boolean isClusterEnableIOTailor() {
        return clusterEnableIOTailor;
    }

    public boolean isFailOverHost() {
        return failOverHost;
    }

    public String getHostRealName() {
        return hostRealName;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public String getUuid() {
        return uuid;
    }

    public String getArch() {
        return arch;
    }

    public String getMemMuxRatio() {
        return memMuxRatio;
    }

    public String getCpuMuxRatio() {
        return cpuMuxRatio;
    }

    public List<String> getAttachedISOVMs() {
        return attachedISOVMs;
    }

    public CpuResource getCpuResource() {
        return cpuResource;
    }

    public MemResource getMemResource() {
        return memResource;
    }

    /**
     * getId parses urn on every call and nothing is cached, so a new value set here shows up at
     * once in getId.
     */
    public void setUrn(String urn) {
        this.urn = urn;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setBmcIp(String bmcIp) {
        this.bmcIp = bmcIp;
    }

    public void setBmcUserName(String bmcUserName) {
        this.bmcUserName = bmcUserName;
    }

    /**
     * getClusterId reads this value on each call, so setting null or "" makes it return "".
     */
    public void setClusterUrn(String clusterUrn) {
        this.clusterUrn = clusterUrn;
    }

    public void setClusterName(String clusterName) {
        this.clusterName = clusterName;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Repeats the field's rename on the setter, so JSON input under "isMaintaining" is written
     * through this method.
     */
    @JsonProperty("isMaintaining")
    public void setMaintaining(boolean maintaining) {
        this.maintaining = maintaining;
    }

    public void setMultiPathMode(String multiPathMode) {
        this.multiPathMode = multiPathMode;
    }

    public void setHostMultiPathMode(String hostMultiPathMode) {
        this.hostMultiPathMode = hostMultiPathMode;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setMemQuantityMB(int memQuantityMB) {
        this.memQuantityMB = memQuantityMB;
    }

    public void setCpuQuantity(int cpuQuantity) {
        this.cpuQuantity = cpuQuantity;
    }

    public void setNicQuantity(int nicQuantity) {
        this.nicQuantity = nicQuantity;
    }

    public void setCpuMHz(int cpuMHz) {
        this.cpuMHz = cpuMHz;
    }

    public void setComputeResourceStatics(String computeResourceStatics) {
        this.computeResourceStatics = computeResourceStatics;
    }

    public void setNtpIp1(String ntpIp1) {
        this.ntpIp1 = ntpIp1;
    }

    public void setNtpIp2(String ntpIp2) {
        this.ntpIp2 = ntpIp2;
    }

    public void setNtpIp3(String ntpIp3) {
        this.ntpIp3 = ntpIp3;
    }

    public void setNtpCycle(String ntpCycle) {
        this.ntpCycle = ntpCycle;
    }

    public void setPhysicalCpuQuantity(int physicalCpuQuantity) {
        this.physicalCpuQuantity = physicalCpuQuantity;
    }

    public void setGpuCapacity(int gpuCapacity) {
        this.gpuCapacity = gpuCapacity;
    }

    public void setGpuCapacityReboot(int gpuCapacityReboot) {
        this.gpuCapacityReboot = gpuCapacityReboot;
    }

    public void setGdvmMemoryReboot(int gdvmMemoryReboot) {
        this.gdvmMemoryReboot = gdvmMemoryReboot;
    }

    public void setGsvmMemoryReboot(int gsvmMemoryReboot) {
        this.gsvmMemoryReboot = gsvmMemoryReboot;
    }

    public void setHaState(String haState) {
        this.haState = haState;
    }

    public void setHaRole(String haRole) {
        this.haRole = haRole;
    }

    public void setMaxImcSetting(String maxImcSetting) {
        this.maxImcSetting = maxImcSetting;
    }

    public void setClusterEnableIOTailor(boolean clusterEnableIOTailor) {
        this.clusterEnableIOTailor = clusterEnableIOTailor;
    }

    /**
     * Repeats the "isFailOverHost" name on the setter, so that key is read through this method.
     */
    @JsonProperty("isFailOverHost")
    public void setFailOverHost(boolean failOverHost) {
        this.failOverHost = failOverHost;
    }

    public void setHostRealName(String hostRealName) {
        this.hostRealName = hostRealName;
    }

    /**
     * Stores the caller's map reference directly. Later changes made through that reference show
     * up in getParams.
     */
    public void setParams(Map<String, String> params) {
        this.params = params;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setArch(String arch) {
        this.arch = arch;
    }

    public void setMemMuxRatio(String memMuxRatio) {
        this.memMuxRatio = memMuxRatio;
    }

    public void setCpuMuxRatio(String cpuMuxRatio) {
        this.cpuMuxRatio = cpuMuxRatio;
    }

    public void setAttachedISOVMs(List<String> attachedISOVMs) {
        this.attachedISOVMs = attachedISOVMs;
    }

    public void setCpuResource(CpuResource cpuResource) {
        this.cpuResource = cpuResource;
    }

    public void setMemResource(MemResource memResource) {
        this.memResource = memResource;
    }
}
