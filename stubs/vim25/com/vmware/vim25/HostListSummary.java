/*
 * Stand-in for the vSphere Web Services SDK (vim25, JAX-WS/javax build) class of the same name, which
 * no package registry serves. It holds only the members that the node calls. Data objects are plain
 * beans; see VimService for what a call does in this build.
 */
package com.vmware.vim25;

public class HostListSummary extends DynamicData {

    protected ManagedObjectReference host;
    protected HostConfigSummary config;

    public ManagedObjectReference getHost() {
        return host;
    }

    public void setHost(ManagedObjectReference value) {
        this.host = value;
    }

    public HostConfigSummary getConfig() {
        return config;
    }

    public void setConfig(HostConfigSummary value) {
        this.config = value;
    }

}
