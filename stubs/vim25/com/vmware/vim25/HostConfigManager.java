/*
 * Stand-in for the vSphere Web Services SDK (vim25, JAX-WS/javax build) class of the same name, which
 * no package registry serves. It holds only the members that the node calls. Data objects are plain
 * beans; see VimService for what a call does in this build.
 */
package com.vmware.vim25;

public class HostConfigManager extends DynamicData {

    protected ManagedObjectReference datastoreSystem;
    protected ManagedObjectReference networkSystem;
    protected ManagedObjectReference storageSystem;

    public ManagedObjectReference getDatastoreSystem() {
        return datastoreSystem;
    }

    public void setDatastoreSystem(ManagedObjectReference value) {
        this.datastoreSystem = value;
    }

    public ManagedObjectReference getNetworkSystem() {
        return networkSystem;
    }

    public void setNetworkSystem(ManagedObjectReference value) {
        this.networkSystem = value;
    }

    public ManagedObjectReference getStorageSystem() {
        return storageSystem;
    }

    public void setStorageSystem(ManagedObjectReference value) {
        this.storageSystem = value;
    }

}
