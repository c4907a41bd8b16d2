/*
 * Stand-in for the vSphere Automation SDK (vAPI / cis) class of the same name, which no package
 * registry serves. It holds only the members that the node calls; see StubFactory for what a call
 * does in this build.
 */
package com.vmware.vapi.security;

import com.vmware.vapi.core.SecurityContext;

public final class SecurityContextFactory {

    private SecurityContextFactory() {
    }

    public static SecurityContext createUserPassSecurityContext(String user, char[] password) {
        return new UserPassSecurityContext(user, password);
    }

    private static final class UserPassSecurityContext implements SecurityContext {
        private final String user;
        private final char[] password;

        private UserPassSecurityContext(String user, char[] password) {
            this.user = user;
            this.password = password;
        }
    }
}
