/*
 * Stand-in for the vSphere Web Services SDK (vim25, JAX-WS/javax build) class of the same name, which
 * no package registry serves. It holds only the members that the node calls. Data objects are plain
 * beans; see VimService for what a call does in this build.
 */
package com.vmware.vim25;

public class ServiceContent extends DynamicData {

    protected ManagedObjectReference rootFolder;
    protected ManagedObjectReference propertyCollector;
    protected ManagedObjectReference viewManager;
    protected AboutInfo about;
    protected ManagedObjectReference sessionManager;
    protected ManagedObjectReference virtualDiskManager;
    protected ManagedObjectReference fileManager;

    public ManagedObjectReference getRootFolder() {
        return rootFolder;
    }

    public void setRootFolder(ManagedObjectReference value) {
        this.rootFolder = value;
    }

    public ManagedObjectReference getPropertyCollector() {
        return propertyCollector;
    }

    public void setPropertyCollector(ManagedObjectReference value) {
        this.propertyCollector = value;
    }

    public ManagedObjectReference getViewManager() {
        return viewManager;
    }

    public void setViewManager(ManagedObjectReference value) {
        this.viewManager = value;
    }

    public AboutInfo getAbout() {
        return about;
    }

    public void setAbout(AboutInfo value) {
        this.about = value;
    }

    public ManagedObjectReference getSessionManager() {
        return sessionManager;
    }

    public void setSessionManager(ManagedObjectReference value) {
        this.sessionManager = value;
    }

    public ManagedObjectReference getVirtualDiskManager() {
        return virtualDiskManager;
    }

    public void setVirtualDiskManager(ManagedObjectReference value) {
        this.virtualDiskManager = value;
    }

    public ManagedObjectReference getFileManager() {
        return fileManager;
    }

    public void setFileManager(ManagedObjectReference value) {
        this.fileManager = value;
    }

}
