/*
 * Lists every failure the Nutanix API layer can report, each constant pairing a fixed code with a
 * default message. The codes are grouped by concern: connection, URL and version checks; listing
 * and validating inventory (virtual machines, nodes, clusters, storages, projects, disks, network
 * interfaces, networks); task waits; recovery points and CBT maps; iSCSI; storage containers and
 * volume groups. Callers pass a constant to NutanixApiException, which can fall back to the
 * message stored here.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.exception;

import eu.jaldato.pelnovo.engine.exception.errorcode.ErrorCodeWithMessage;

/**
 * Implementing ErrorCodeWithMessage lets the shared exception base read both the code string and
 * the fallback text from any constant.
 */
public enum NutanixApiErrorCode implements ErrorCodeWithMessage {
    CONNECTION_ERROR("Could not connect to Nutanix API"),
    VERSION_IS_NOT_VALID("Prism Central or AOS cluster Version is not valid."),
    NUTANIX_MALFORMED_URL("Nutanix API URL is malformed"),
    COULD_NOT_FETCH_VERSION("Could not fetch version from Nutanix API"),
    RESPONSE_IS_NOT_VALID("Received response is not valid"),
    COULD_NOT_LIST_VIRTUAL_MACHINES("Could not get virtual machines from Nutanix API"),
    COULD_NOT_CREATE_VIRTUAL_MACHINE("Could not create virtual machine"),
    COULD_NOT_UPDATE_VIRTUAL_MACHINE("Could not update virtual machine"),
    COULD_NOT_POWER_ON_VIRTUAL_MACHINE("Could not power on virtual machine"),
    COULD_NOT_DELETE_VIRTUAL_MACHINE("Could not delete virtual machine"),
    /**
     * Each inventory kind has its own empty-values and duplicated-values codes, so a caller can
     * tell which list failed validation.
     */
    VIRTUAL_MACHINE_LIST_CONTAINS_EMPTY_VALUES("Virtual machine contains empty values"),
    DUPLICATED_VIRTUAL_MACHINE_NAME("Duplicated virtual machine name"),
    COULD_NOT_LIST_HYPERVISORS("Could not get nodes from Nutanix API"),
    HYPERVISOR_LIST_CONTAINS_EMPTY_VALUES("Node contains empty values"),
    HYPERVISOR_LIST_CONTAINS_DUPLICATED_VALUES("Node contains duplicated values"),
    COULD_NOT_LIST_CLUSTERS("Could not get clusters from Nutanix API"),
    CLUSTER_LIST_CONTAINS_EMPTY_VALUES("Cluster contains empty values"),
    CLUSTER_LIST_CONTAINS_DUPLICATED_VALUES("Cluster contains duplicated values"),
    COULD_NOT_FIND_CLUSTER("Could not find cluster"),
    CLUSTER_INVALID("Cluster is invalid"),
    COULD_NOT_LIST_STORAGES("Could not get storages from Nutanix API"),
    STORAGE_LIST_CONTAINS_EMPTY_VALUES("Storage contains empty values"),
    STORAGE_LIST_CONTAINS_DUPLICATED_VALUES("Storage contains duplicated values"),
    /**
     * The three project codes reuse the node wording of the hypervisor codes, so two constants can
     * carry the same message; tell failures apart by getErrorCode, not by message text.
     */
    COULD_NOT_LIST_PROJECTS("Could not get nodes from Nutanix API"),
    PROJECTS_LIST_CONTAINS_EMPTY_VALUES("Node contains empty values"),
    PROJECTS_LIST_CONTAINS_DUPLICATED_VALUES("Node contains duplicated values"),
    COULD_NOT_LIST_DISKS("Could not get disks from Nutanix API"),
    DISK_LIST_CONTAINS_EMPTY_VALUES("Disk contains empty values"),
    DISK_LIST_CONTAINS_DUPLICATED_VALUES("Disk contains duplicated values"),
    COULD_NOT_LIST_NETWORK_INTERFACES("Could not get network interfaces from Nutanix API"),
    NETWORK_INTERFACE_LIST_CONTAINS_EMPTY_VALUES("Network interface contains empty values"),
    NETWORK_INTERFACE_LIST_CONTAINS_DUPLICATED_VALUES("Network interface contains duplicated values"),
    COULD_NOT_LIST_NETWORKS("Could not get networks from Nutanix API"),
    NETWORK_LIST_CONTAINS_EMPTY_VALUES("Network contains empty values"),
    NETWORK_LIST_CONTAINS_DUPLICATED_VALUES("Network contains duplicated values"),
    EXPORT_FAILED("Export failed"),
    /**
     * Task, recovery-point and volume-group codes cover operations beyond plain inventory reads;
     * the two timeout codes for tasks are distinct from NUTANIX_TASK_TIMEOUT, so match on the
     * exact constant.
     */
    NUTANIX_TASK_FAILED("Nutanix task failed"),
    NUTANIX_TASK_TIMEOUT("Nutanix task timed out"),
    COULD_NOT_CREATE_RECOVERY_POINT("Could not create VM recovery point"),
    COULD_NOT_FIND_RECOVERY_POINT("Could not find VM recovery point"),
    COULD_NOT_FIND_PREVIOUS_RECOVERY_POINT("Could not find previous VM recovery point"),
    COULD_NOT_FIND_TASK("Could not find task"),
    COULD_NOT_DELETE_RECOVERY_POINT("Could not delete VM recovery point"),
    COULD_NOT_REVERT_RECOVERY_POINT("Could not revert VM recovery point"),
    COULD_NOT_CREATE_CBT_MAP("Could not create CBT Map"),
    COULD_NOT_GET_CBT_MAP("Could not get CBT Map"),
    TIMEOUT_WHILE_WAITING_FOR_RECOVERY_POINT_CREATION("Timeout while waiting for VM recovery point creation"),
    TIMEOUT_WHILE_WAITING_FOR_TASK_SUCESS("Timeout while waiting for task success"),
    COULD_NOT_ATTACH_ISCSI_CLIENT("Could not attach iSCSI client"),
    COULD_NOT_ATTACH_DISK_TO_VOLUME_GROUP("Could not attach disk to volume group"),
    COULD_NOT_READ_IQN_VALUE("Could not read IQN value"),
    ISCSI_INITIATOR_FILE_NOT_FOUND("iSCSI initiator file not found"),
    COULD_NOT_FIND_IQN_VALUE("Could not find IQN value"),
    COULD_NOT_LIST_STORAGE_CONTAINERS("Could not list storage containers"),
    COULD_NOT_GET_STORAGE_CONTAINERS_STATS("Could not get storage container stats"),
    COULD_NOT_LIST_VOLUME_GROUPS("Could not list volume groups"),
    COULD_NOT_CREATE_VOLUME_GROUP("Could not create volume group"),
    COULD_NOT_DELETE_VOLUME_GROUP("Could not delete volume group"),
    COULD_NOT_UPDATE_VOLUME_GROUP("Could not update volume group"),
    COULD_NOT_GET_VOLUME_GROUP("Could not get volume group"),
    COULD_NOT_GET_VOLUME_GROUP_DISKS("Could not get volume group disks");

    /**
     * Fixed per constant when the enum is initialised and never changed afterwards.
     */
    private final String defaultMessage;

    NutanixApiErrorCode(String defaultMessage) {
        this.defaultMessage = defaultMessage;
    }

    @Override
    public String getErrorCode() {
        // The code string is the constant's own name, so CLUSTER_INVALID yields "CLUSTER_INVALID";
        // renaming or respelling a constant, including TIMEOUT_WHILE_WAITING_FOR_TASK_SUCESS,
        // changes the code every consumer sees.
        return name();
    }

    @Override
    public String getDefaultMessage() {
        // Returns the text from the constant's declaration unchanged, whatever message a
        // particular exception was built with.
        return defaultMessage;
    }
}
