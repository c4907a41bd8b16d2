/*
 * Step kinds of an inventory sync task, with INIT first and further kinds declared after FINALIZE;
 * the declaration order sets each constant's ordinal.
 */
package eu.jaldato.pelnovo.engine.task.sync;

public enum InventorySyncTaskType {
    INIT,
    DATACENTERS,
    CLUSTERS,
    HYPERVISORS,
    HV_STORAGES,
    STORAGES,
    STORAGE_POOLS,
    STORAGE_VOLUMES,
    VMS,
    VM_DISKS,
    CLOUD_ELEMENTS,
    CLOUD_USERS,
    CLOUD_GROUPS,
    CLOUD_SITES,
    CLOUD_TEAMS,
    FINALIZE,
    HVM_PROJECTS,
    HV_VERSIONS,
    NETWORKS,
    NICS,
    VM_FLAVORS,
    ACCESS_KEYS,
    AUTHENTICATION_DOMAINS,
    SECURITY_GROUPS
}
