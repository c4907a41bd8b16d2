package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure;

/**
 * Enumeration of OpenStack services that can be accessed through the HTTP API.
 */
public enum OpenstackService {
    /**
     * Declaration order fixes ordinal values, so reordering changes ordinal() and compareTo.
     */
    BLOCK_STORAGE,
    IDENTITY,
    COMPUTE,
    NETWORK,
    IMAGE
}
