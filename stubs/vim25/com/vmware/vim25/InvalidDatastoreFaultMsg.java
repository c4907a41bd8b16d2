/*
 * Stand-in for the vSphere Web Services SDK (vim25, JAX-WS/javax build) class of the same name, which
 * no package registry serves. It holds only the members that the node calls. Data objects are plain
 * beans; see VimService for what a call does in this build.
 */
package com.vmware.vim25;

public class InvalidDatastoreFaultMsg extends Exception {

    public InvalidDatastoreFaultMsg(String message) {
        super(message);
    }

    public InvalidDatastoreFaultMsg(String message, Throwable cause) {
        super(message, cause);
    }
}
