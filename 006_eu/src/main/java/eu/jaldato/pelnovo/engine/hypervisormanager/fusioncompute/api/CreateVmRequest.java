/*
 * Mutable request bean for creating a virtual machine. It holds names, a placement group and
 * location, nested VM configuration, OS options and VNC access objects, and several optional flags
 * and identifiers. Every field is a reference type, never a primitive, so with the class-level
 * NON_NULL rule any field the caller leaves unset is left out of the JSON entirely, rather than
 * sent as false, 0 or null. Setters store values as given, with no defaults or validation.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.api;

import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * NON_NULL applies to this class's own properties. For example, a request with only name and
 * vmConfig set serializes to just those two keys.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class CreateVmRequest {
    private String name;
    private String description;
    private String group;
    private String location;
    /**
     * Jackson derives the property name "isBindingHost" from the getIsBindingHost/setIsBindingHost
     * pair. Renaming those methods changes the JSON key. The same holds for isMultiDiskSpeedup.
     */
    private Boolean isBindingHost;
    /**
     * The nested objects are dropped by this class's rule when null. Their inner fields follow
     * whatever their own classes declare.
     */
    private VmConfig vmConfig;
    private Boolean autoBoot;
    private OsOptions osOptions;
    private VncAccessInfo vncAccessInfo;
    private Boolean occupiedVm;
    private String uuid;
    private Boolean isMultiDiskSpeedup;
    private String parentObjUrn;

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getGroup() {
        return group;
    }

    public String getLocation() {
        return location;
    }

    public Boolean getIsBindingHost() {
        return isBindingHost;
    }

    public VmConfig getVmConfig() {
        return vmConfig;
    }

    public Boolean getAutoBoot() {
        return autoBoot;
    }

    public OsOptions getOsOptions() {
        return osOptions;
    }

    public VncAccessInfo getVncAccessInfo() {
        return vncAccessInfo;
    }

    public Boolean getOccupiedVm() {
        return occupiedVm;
    }

    public String getUuid() {
        return uuid;
    }

    public Boolean getIsMultiDiskSpeedup() {
        return isMultiDiskSpeedup;
    }

    public String getParentObjUrn() {
        return parentObjUrn;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setIsBindingHost(Boolean isBindingHost) {
        this.isBindingHost = isBindingHost;
    }

    public void setVmConfig(VmConfig vmConfig) {
        this.vmConfig = vmConfig;
    }

    public void setAutoBoot(Boolean autoBoot) {
        this.autoBoot = autoBoot;
    }

    public void setOsOptions(OsOptions osOptions) {
        this.osOptions = osOptions;
    }

    public void setVncAccessInfo(VncAccessInfo vncAccessInfo) {
        this.vncAccessInfo = vncAccessInfo;
    }

    public void setOccupiedVm(Boolean occupiedVm) {
        this.occupiedVm = occupiedVm;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setIsMultiDiskSpeedup(Boolean isMultiDiskSpeedup) {
        this.isMultiDiskSpeedup = isMultiDiskSpeedup;
    }

    public void setParentObjUrn(String parentObjUrn) {
        this.parentObjUrn = parentObjUrn;
    }

}
