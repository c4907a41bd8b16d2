/*
 * Holds a set of virtual machine property values as a mutable bean with no logic beyond field
 * access: each getter returns its field as stored and each setter overwrites it. The kind of each
 * field decides its unset state. The int fields and the single primitive boolean start at 0 and
 * false, while the Boolean, String and List fields start at null. Nothing ties fields together, so
 * for example numaNodes and numaAffinity can hold values that disagree without any check.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.api;

import java.util.List;

public class VrmVMProperties {
    private String bootFirmware;
    /**
     * vmVncKeymapSetting, cdRomBootOrder, consolelog, numaNodes and bootFirmwareTime are primitive
     * ints, so an unset value reads as 0 and cannot be told apart from an explicit 0.
     */
    private int vmVncKeymapSetting;
    private int cdRomBootOrder;
    private int consolelog;
    private int numaNodes;
    /**
     * The only primitive boolean here, so it defaults to false and its getter uses the isRealtime
     * form, giving the bean property name "realtime".
     */
    private boolean realtime;
    private int bootFirmwareTime;
    private String gpuShareType;
    /**
     * Boxed Boolean fields like this one read null until set. Their getters use the getIsX form,
     * so the bean property keeps the "is" prefix; for example, getIsReserveResource gives
     * "isReserveResource".
     */
    private Boolean isReserveResource;
    private String secureVmType;
    private String dpiVmType;
    private Boolean isHpet;
    private String bootOption;
    private String vmFaultProcess;
    private String clockMode;
    private Boolean isEnableMemVol;
    private Boolean isEnableFt;
    private Boolean isAutoUpgrade;
    /**
     * attachType is declared Boolean, so it holds only true, false or null.
     */
    private Boolean attachType;
    private Boolean reoverByHost;
    private Boolean evsAffinity;
    /**
     * numaAffinity and emulatorPin are Lists whose setters store the caller's reference, so later
     * changes to the passed list show through the getters.
     */
    private List<String> numaAffinity;
    private Boolean isAutoAdjustNuma;
    private String systemArchitecture;
    private List<String> emulatorPin;

    public VrmVMProperties() {
    }

    public String getBootFirmware() {
        return this.bootFirmware;
    }

    public int getVmVncKeymapSetting() {
        return this.vmVncKeymapSetting;
    }

    public int getCdRomBootOrder() {
        return this.cdRomBootOrder;
    }

    public int getConsolelog() {
        return this.consolelog;
    }

    public int getNumaNodes() {
        return this.numaNodes;
    }

    /**
     * Returns the primitive field, so callers never see null here, unlike the Boolean getters.
     */
    public boolean isRealtime() {
        return this.realtime;
    }

    public int getBootFirmwareTime() {
        return this.bootFirmwareTime;
    }

    public String getGpuShareType() {
        return this.gpuShareType;
    }

    public Boolean getIsReserveResource() {
        return this.isReserveResource;
    }

    public String getSecureVmType() {
        return this.secureVmType;
    }

    public String getDpiVmType() {
        return this.dpiVmType;
    }

    /**
     * May return null; unboxing the result in a boolean expression while it is null throws
     * NullPointerException.
     */
    public Boolean getIsHpet() {
        return this.isHpet;
    }

    public String getBootOption() {
        return this.bootOption;
    }

    public String getVmFaultProcess() {
        return this.vmFaultProcess;
    }

    public String getClockMode() {
        return this.clockMode;
    }

    public Boolean getIsEnableMemVol() {
        return this.isEnableMemVol;
    }

    public Boolean getIsEnableFt() {
        return this.isEnableFt;
    }

    public Boolean getIsAutoUpgrade() {
        return this.isAutoUpgrade;
    }

    public Boolean getAttachType() {
        return this.attachType;
    }

    public Boolean getReoverByHost() {
        return this.reoverByHost;
    }

    public Boolean getEvsAffinity() {
        return this.evsAffinity;
    }

    public List<String> getNumaAffinity() {
        return this.numaAffinity;
    }

    public Boolean getIsAutoAdjustNuma() {
        return this.isAutoAdjustNuma;
    }

    public String getSystemArchitecture() {
        return this.systemArchitecture;
    }

    public List<String> getEmulatorPin() {
        return this.emulatorPin;
    }

    public void setBootFirmware(final String bootFirmware) {
        this.bootFirmware = bootFirmware;
    }

    public void setVmVncKeymapSetting(final int vmVncKeymapSetting) {
        this.vmVncKeymapSetting = vmVncKeymapSetting;
    }

    public void setCdRomBootOrder(final int cdRomBootOrder) {
        this.cdRomBootOrder = cdRomBootOrder;
    }

    public void setConsolelog(final int consolelog) {
        this.consolelog = consolelog;
    }

    public void setNumaNodes(final int numaNodes) {
        this.numaNodes = numaNodes;
    }

    /**
     * Takes a primitive, so this setter cannot return the field to an unset state; false is the
     * only other value.
     */
    public void setRealtime(final boolean realtime) {
        this.realtime = realtime;
    }

    public void setBootFirmwareTime(final int bootFirmwareTime) {
        this.bootFirmwareTime = bootFirmwareTime;
    }

    public void setGpuShareType(final String gpuShareType) {
        this.gpuShareType = gpuShareType;
    }

    public void setIsReserveResource(final Boolean isReserveResource) {
        this.isReserveResource = isReserveResource;
    }

    public void setSecureVmType(final String secureVmType) {
        this.secureVmType = secureVmType;
    }

    public void setDpiVmType(final String dpiVmType) {
        this.dpiVmType = dpiVmType;
    }

    public void setIsHpet(final Boolean isHpet) {
        this.isHpet = isHpet;
    }

    public void setBootOption(final String bootOption) {
        this.bootOption = bootOption;
    }

    public void setVmFaultProcess(final String vmFaultProcess) {
        this.vmFaultProcess = vmFaultProcess;
    }

    public void setClockMode(final String clockMode) {
        this.clockMode = clockMode;
    }

    public void setIsEnableMemVol(final Boolean isEnableMemVol) {
        this.isEnableMemVol = isEnableMemVol;
    }

    public void setIsEnableFt(final Boolean isEnableFt) {
        this.isEnableFt = isEnableFt;
    }

    public void setIsAutoUpgrade(final Boolean isAutoUpgrade) {
        this.isAutoUpgrade = isAutoUpgrade;
    }

    public void setAttachType(final Boolean attachType) {
        this.attachType = attachType;
    }

    public void setReoverByHost(final Boolean reoverByHost) {
        this.reoverByHost = reoverByHost;
    }

    public void setEvsAffinity(final Boolean evsAffinity) {
        this.evsAffinity = evsAffinity;
    }

    /**
     * No copy is taken and null is accepted, leaving getNumaAffinity to return null.
     */
    public void setNumaAffinity(final List<String> numaAffinity) {
        this.numaAffinity = numaAffinity;
    }

    public void setIsAutoAdjustNuma(final Boolean isAutoAdjustNuma) {
        this.isAutoAdjustNuma = isAutoAdjustNuma;
    }

    public void setSystemArchitecture(final String systemArchitecture) {
        this.systemArchitecture = systemArchitecture;
    }

    public void setEmulatorPin(final List<String> emulatorPin) {
        this.emulatorPin = emulatorPin;
    }
}
