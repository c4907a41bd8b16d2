/*
 * Lists the synchronization steps as enum constants, starting with INIT_SYNC and ending with
 * SYNC_VM_DISKS; their declaration order fixes each constant's ordinal() and compareTo result.
 */
package eu.jaldato.pelnovo.engine.task;

public enum SyncStep {
    INIT_SYNC,
    SYNC_AUTH_DOMAIN,
    SYNC_DATA_CENTERS,
    SYNC_HYPERVISOR_CLUSTERS,
    SYNC_HYPERVISORS,
    SYNC_HYPERVISOR_VERSIONS,
    SYNC_HYPERVISOR_STORAGES,
    SYNC_PROJECTS,
    SYNC_ACCESS_KEYS,
    SYNC_NETWORKS,
    SYNC_SECURITY_GROUPS,
    SYNC_VM_FLAVORS,
    SYNC_VMS,
    SYNC_NICS,
    SYNC_VM_DISKS
}
