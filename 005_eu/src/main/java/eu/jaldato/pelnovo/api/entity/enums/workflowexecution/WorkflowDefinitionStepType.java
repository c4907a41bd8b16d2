package eu.jaldato.pelnovo.api.entity.enums.workflowexecution;

/**
 * Step of a workflow execution, as shown for its progress.
 */
public enum WorkflowDefinitionStepType {
    INVENTORY_SYNC, EXPORT, STORE, RESTORE, DONE
}
