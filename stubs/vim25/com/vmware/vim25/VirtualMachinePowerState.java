/*
 * Stand-in for the vSphere Web Services SDK (vim25, JAX-WS/javax build) class of the same name, which
 * no package registry serves. It holds only the members that the node calls. Data objects are plain
 * beans; see VimService for what a call does in this build.
 */
package com.vmware.vim25;

public enum VirtualMachinePowerState {

    POWERED_OFF("poweredOff"),
    POWERED_ON("poweredOn"),
    SUSPENDED("suspended");

    private final String value;

    VirtualMachinePowerState(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    public static VirtualMachinePowerState fromValue(String v) {
        for (VirtualMachinePowerState c : values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
}
