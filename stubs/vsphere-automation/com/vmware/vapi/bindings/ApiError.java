/*
 * Stand-in for the vSphere Automation SDK (vAPI / cis) class of the same name, which no package
 * registry serves. It holds only the members that the node calls; see StubFactory for what a call
 * does in this build.
 */
package com.vmware.vapi.bindings;

public class ApiError extends RuntimeException {

    public ApiError(String message) {
        super(message);
    }
}
