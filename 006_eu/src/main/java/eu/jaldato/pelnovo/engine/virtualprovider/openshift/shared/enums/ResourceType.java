/*
 * Enumerates cluster object kinds, from the five protectable workloads to volumes, config and
 * secret objects, services, routes and pods.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.enums;

public enum ResourceType {
    DEPLOYMENT,
    DEPLOYMENT_CONFIG,
    STATEFUL_SET,
    DAEMON_SET,
    VIRTUAL_MACHINE,
    DATA_VOLUME,
    PERSISTENT_VOLUME_CLAIM,
    CONFIG_MAP,
    SECRET,
    SERVICE,
    ROUTE,
    POD;

    /**
     * Widens a ProtectedResourceType to the same-named constant. The switch has no default, so
     * every ProtectedResourceType constant needs a case for this to compile.
     */
    public static ResourceType of(final ProtectedResourceType protectedResourceType) {
        return switch (protectedResourceType) {
            case DEPLOYMENT -> DEPLOYMENT;
            case DEPLOYMENT_CONFIG -> DEPLOYMENT_CONFIG;
            case STATEFUL_SET -> STATEFUL_SET;
            case DAEMON_SET -> DAEMON_SET;
            case VIRTUAL_MACHINE -> VIRTUAL_MACHINE;
        };
    }
}
