/*
 * Stand-in for the vSphere Automation SDK (vAPI / cis) class of the same name, which no package
 * registry serves. It holds only the members that the node calls; see StubFactory for what a call
 * does in this build.
 */
package com.vmware.vapi.security;

import com.vmware.vapi.core.SecurityContext;

public final class SessionSecurityContext implements SecurityContext {

    private final char[] sessionId;

    public SessionSecurityContext(char[] sessionId) {
        this.sessionId = sessionId;
    }

    public char[] getSessionId() {
        return sessionId;
    }
}
