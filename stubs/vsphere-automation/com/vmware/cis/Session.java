/*
 * Stand-in for the vSphere Automation SDK (vAPI / cis) class of the same name, which no package
 * registry serves. It holds only the members that the node calls; see StubFactory for what a call
 * does in this build.
 */
package com.vmware.cis;

public interface Session {

    /**
     * Opens a session for the user of the stub's security context; returns its id.
     */
    char[] create();

    void delete();
}
