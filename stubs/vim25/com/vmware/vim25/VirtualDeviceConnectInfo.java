/*
 * Stand-in for the vSphere Web Services SDK (vim25, JAX-WS/javax build) class of the same name, which
 * no package registry serves. It holds only the members that the node calls. Data objects are plain
 * beans; see VimService for what a call does in this build.
 */
package com.vmware.vim25;

public class VirtualDeviceConnectInfo extends DynamicData {

    protected boolean startConnected;
    protected boolean allowGuestControl;
    protected boolean connected;

    public boolean isStartConnected() {
        return startConnected;
    }

    public void setStartConnected(boolean value) {
        this.startConnected = value;
    }

    public boolean isAllowGuestControl() {
        return allowGuestControl;
    }

    public void setAllowGuestControl(boolean value) {
        this.allowGuestControl = value;
    }

    public boolean isConnected() {
        return connected;
    }

    public void setConnected(boolean value) {
        this.connected = value;
    }

}
