/*
 * Maps each OpenStack API resource name to the path segment it stands for, so code can build
 * request paths from constants rather than literal strings.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.core;

enum OpenstackApiEndpoints {
    VOLUMES("volumes"),
    AUTH("auth"),
    ACTION("action"),
    DETAIL("detail"),
    GROUPS("groups"),
    GROUP_TYPES("group_types"),
    GROUP_SNAPSHOTS("group_snapshots"),
    TOKENS("tokens"),
    SERVERS("servers"),
    OS_KEYPAIRS("os-keypairs"),
    PROJECTS("projects"),
    /**
     * Unlike the other constants, this value holds two segments joined by a slash.
     */
    DOMAIN_PROJECTS("auth/projects"),
    MESSAGES("messages"),
    USERS("users"),
    PORTS("ports");

    private final String endpoint;

    @Override
    public String toString() {
        return endpoint;
    }

    OpenstackApiEndpoints(String endpoint) {
        this.endpoint = endpoint;
    }

    public String getEndpoint() {
        return endpoint;
    }
}
