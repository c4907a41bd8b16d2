/*
 * Error codes for failures when talking to the Verge API, each paired with a default
 * human-readable message. The codes are grouped by the kind of resource involved: connection,
 * version, cluster, node, virtual machine, disk, network interface, network, storage, volume, NFS
 * share, NAS service, file, tenant, export and import. Each resource has codes for a failed call
 * and, for lists, for empty or duplicated entries. The constants are passed to VergeApiException,
 * and the ErrorCodeWithMessage methods expose the code string and message.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.api.usecase.exception;

import eu.jaldato.pelnovo.engine.exception.errorcode.ErrorCodeWithMessage;

/**
 * Each constant's identifier doubles as its error code string, so renaming a constant changes the
 * code that callers and logs see.
 */
public enum VergeApiErrorCode implements ErrorCodeWithMessage {

    //connection

    CONNECTION_ERROR("Could not connect to Verge API"),
    DISCONNECT_ERROR("Could not disconnect from Verge API"),
    VERGE_MALFORMED_URL("Verge API URL is malformed"),

    //version

    COULD_NOT_FETCH_VERSION("Could not fetch version from Verge API"),

    //cluster

    COULD_NOT_LIST_CLUSTERS("Could not get clusters from Verge API"),
    /**
     * The empty-value and duplicate-value pairs repeated across sections mark list responses that
     * came back but failed a content check, unlike the COULD_NOT_LIST_* codes, which mark a failed
     * call.
     */
    CLUSTER_LIST_CONTAINS_EMPTY_VALUES("Cluster contains empty values"),
    CLUSTER_LIST_CONTAINS_DUPLICATED_VALUES("Cluster contains duplicated values"),
    /**
     * Raised when a node refers to a cluster absent from the cluster list, so it is a
     * cross-reference failure rather than a list failure.
     */
    MISSING_CLUSTER_FOR_NODE("Missing cluster for node"),

    //node

    COULD_NOT_LIST_NODES("Could not get nodes from Verge API"),
    NODE_LIST_CONTAINS_EMPTY_VALUES("Node contains empty values"),
    NODE_LIST_CONTAINS_DUPLICATED_VALUES("Node contains duplicated values"),

    //vm
    COULD_NOT_LIST_VIRTUAL_MACHINES("Could not list virtual machines"),
    COULD_NOT_DELETE_VIRTUAL_MACHINE("Could not delete virtual machine"),
    VIRTUAL_MACHINE_LIST_CONTAINS_EMPTY_VALUES("Virtual machine contains empty values"),
    DUPLICATED_VIRTUAL_MACHINE_NAME("Duplicated virtual machine name"),
    /**
     * Virtual machines are checked against both the cluster list and the node list, so either
     * reference can be missing independently.
     */
    MISSING_CLUSTER_FOR_VIRTUAL_MACHINE("Missing cluster for virtual machine"),
    MISSING_NODE_FOR_VIRTUAL_MACHINE("Missing node for virtual machine"),
    VIRTUAL_MACHINE_LIST_CONTAINS_DUPLICATED_VALUES("Virtual machine contains duplicated values"),
    COULD_NOT_UPDATE_ALLOW_EXPORT("Could not update allow export"),
    COULD_NOT_ENABLE_NFS4("Could not enable nfs4"),
    COULD_NOT_POWERON_VIRTUAL_MACHINE("Could not power on virtual machine"),
    COULD_NOT_POWEROFF_VIRTUAL_MACHINE("Could not power off virtual machine"),
    COULD_NOT_UPDATE_HAGROUP("Could not update HA Group"),

    //disk
    COULD_NOT_LIST_DISKS("Could not list disks"),
    DISK_LIST_CONTAINS_EMPTY_VALUES("Disk contains empty values"),
    DISK_LIST_CONTAINS_DUPLICATED_VALUES("Disk contains duplicated values"),

    //network interface
    COULD_NOT_LIST_NETWORK_INTERFACES("Could not list network interfaces"),
    COULD_NOT_UPDATE_NETWORK_INTERFACE("Could not update network interface"),
    NETWORK_INTERFACE_LIST_CONTAINS_EMPTY_VALUES("Network interface contains empty values"),
    NETWORK_INTERFACE_LIST_CONTAINS_DUPLICATED_VALUES("Network interface contains duplicated values"),

    //network
    COULD_NOT_LIST_NETWORKS("Could not list networks"),
    COULD_NOT_FIND_NETWORK("Could not find network"),
    COULD_NOT_FIND_NETWORK_IP_ADDRESSES("Could not find network IP addresses"),
    /**
     * Differs from COULD_NOT_FIND_NETWORK_IP_ADDRESSES: here the addresses were found, but none
     * was free for a new NAS service.
     */
    COULD_NOT_FIND_FREE_NETWORK_IP_ADDRESS_FOR_NEW_NAS_SERVICE("Could not find free network IP address for new NAS service"),
    NETWORK_LIST_CONTAINS_EMPTY_VALUES("Network contains empty values"),
    NETWORK_LIST_CONTAINS_DUPLICATED_VALUES("Network contains duplicated values"),

    //storage
    COULD_NOT_LIST_STORAGES("Could not list storages"),
    STORAGE_LIST_CONTAINS_EMPTY_VALUES("Storage contains empty values"),
    STORAGE_LIST_CONTAINS_DUPLICATED_VALUES("Storage contains duplicated values"),

    //volume
    COULD_NOT_CREATE_VOLUME("Could not create volume"),
    COULD_NOT_DELETE_VOLUME("Could not delete volume"),
    COULD_NOT_EDIT_VOLUME("Could not edit volume"),
    COULD_NOT_FIND_VOLUME("Could not find volume"),
    COULD_NOT_LIST_VOLUMES("Could not list volumes"),
    VOLUME_LIST_CONTAINS_EMPTY_VALUES("Volume contains empty values"),

    //NFS share
    COULD_NOT_CREATE_NFS_SHARE("Could not create NFS share"),
    COULD_NOT_DISABLE_NFS_SHARE("Could not disable NFS share"),
    COULD_NOT_DELETE_NFS_SHARE("Could not delete NFS share"),
    COULD_NOT_LIST_NFS_SHARES("Could not list NFS shares"),
    NFS_SHARE_LIST_CONTAINS_EMPTY_VALUES("NFS share contains empty values"),
    COULD_NOT_FIND_NFS_SHARE("Could not find NFS share"),

    //NAS server and NAS services
    COULD_NOT_LIST_NAS_SERVICES("Could not get services from Verge API"),
    COULD_NOT_FIND_NAS_SERVER("Could not find NAS server"),
    COULD_NOT_CREATE_NAS_SERVICE("Could not create NAS Service"),
    COULD_NOT_DISABLE_ANTIVIRUS("Could not disable Antivirus"),
    NAS_SERVICE_LIST_CONTAINS_EMPTY_VALUES("Service contains empty values"),

    //file
    COULD_NOT_LIST_FILES("Could not get files from Verge API"),
    FILE_LIST_CONTAINS_EMPTY_VALUES("File contains empty values"),

    //tenant
    COULD_NOT_LIST_TENANTS("Could not list tenants"),
    TENANT_LIST_CONTAINS_EMPTY_VALUES("Tenant list contains empty values"),
    TENANT_LIST_CONTAINS_DUPLICATED_VALUES("Tenant list contains duplicated values"),

    //export
    COULD_NOT_RUN_EXPORT("Could not run export"),
    COULD_NOT_CLEAN_EXPORT("Could not clean export"),
    COULD_NOT_FIND_VOLUME_VM_EXPORT("Could not find volume vm export"),

    //import
    COULD_NOT_RUN_IMPORT("Could not run import"),
    COULD_NOT_GET_IMPORT("Could not get import"),
    /**
     * The lone semicolon ends the constant list, so new constants go above it and the trailing
     * comma before it is allowed.
     */
    ;

    /**
     * Fixed per constant at construction; the enum has no setter, so the message cannot change at
     * runtime.
     */
    private final String defaultMessage;

    /**
     * Returns the constant's declared identifier, for example "CONNECTION_ERROR", rather than a
     * separate numeric or string code.
     */
    @Override
    public String getErrorCode() { return name(); }

    /**
     * Enum constructors are implicitly private, so each constant supplies its message exactly once
     * in the list above.
     */
    VergeApiErrorCode(String defaultMessage) { this.defaultMessage = defaultMessage; }

    /**
     * Callers that need a more specific text can pass their own message to VergeApiException
     * alongside the code.
     */
    @Override
    public String getDefaultMessage() { return defaultMessage; }
}
