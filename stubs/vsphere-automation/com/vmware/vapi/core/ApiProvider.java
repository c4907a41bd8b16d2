/*
 * Stand-in for the vSphere Automation SDK (vAPI / cis) class of the same name, which no package
 * registry serves. It holds only the members that the node calls; see StubFactory for what a call
 * does in this build.
 */
package com.vmware.vapi.core;

public interface ApiProvider {

    /**
     * The address of the vAPI endpoint that this provider talks to.
     */
    String getEndpoint();
}
