package eu.jaldato.pelnovo.api.inventory.model;

import eu.jaldato.pelnovo.api.entity.enums.workflowexecution.WorkflowDefinitionStepType;

/**
 * Steps of a scoped inventory sync, with the names the node sends.
 */
public enum StepType {
    PREPARE, PREPARE_VM_IMPORT_CONTEXT, VMS, VM_DISKS, PROJECTS, FLAVORS, DOMAIN_PROJECTS_PRIVATE_ENTITIES,
    KEYPAIRS, NETWORKS, NICS, HV_STORAGES, DOMAINS, UNKNOW, HYPERVISOR_VERSION, HYPERVISORS, HV_CLUSTERS, DATA_CENTERS,
    SECURITY_GROUPS, DONE, INITIALIZE;

    /**
     * Every sync step counts as the inventory-sync step of the workflow; DONE finishes it.
     */
    public WorkflowDefinitionStepType getWorkflowStepType() {
        return this == DONE ? WorkflowDefinitionStepType.FINISHED : WorkflowDefinitionStepType.INVENTORY_SYNC;
    }
}
