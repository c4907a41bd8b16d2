/*
 * Stand-in for the vSphere Web Services SDK (vim25, JAX-WS/javax build) class of the same name, which
 * no package registry serves. It holds only the members that the node calls. Data objects are plain
 * beans; see VimService for what a call does in this build.
 */
package com.vmware.vim25;

public class AboutInfo extends DynamicData {

    protected String name;
    protected String fullName;
    protected String vendor;
    protected String version;
    protected String build;
    protected String apiType;
    protected String apiVersion;
    protected String instanceUuid;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String value) {
        this.fullName = value;
    }

    public String getVendor() {
        return vendor;
    }

    public void setVendor(String value) {
        this.vendor = value;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String value) {
        this.version = value;
    }

    public String getBuild() {
        return build;
    }

    public void setBuild(String value) {
        this.build = value;
    }

    public String getApiType() {
        return apiType;
    }

    public void setApiType(String value) {
        this.apiType = value;
    }

    public String getApiVersion() {
        return apiVersion;
    }

    public void setApiVersion(String value) {
        this.apiVersion = value;
    }

    public String getInstanceUuid() {
        return instanceUuid;
    }

    public void setInstanceUuid(String value) {
        this.instanceUuid = value;
    }

}
