/*
 * Narrows the API-level VmResourceType to the five workload kinds that can be protected, mapping
 * each same-named constant one to one.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.enums;

import eu.jaldato.pelnovo.engine.api.enums.VmResourceType;

public enum ProtectedResourceType {
    DEPLOYMENT,
    DEPLOYMENT_CONFIG,
    STATEFUL_SET,
    DAEMON_SET,
    VIRTUAL_MACHINE;

    /**
     * UNDEFINED has no counterpart and throws IllegalArgumentException, so callers must filter it
     * out before converting.
     */
    public static ProtectedResourceType of(final VmResourceType type) {
        return switch (type) {
            case DEPLOYMENT -> DEPLOYMENT;
            case DEPLOYMENT_CONFIG -> DEPLOYMENT_CONFIG;
            case STATEFUL_SET -> STATEFUL_SET;
            case DAEMON_SET -> DAEMON_SET;
            case VIRTUAL_MACHINE -> VIRTUAL_MACHINE;
            case UNDEFINED -> throw new IllegalArgumentException("Undefined VM resource type");
        };
    }
}
