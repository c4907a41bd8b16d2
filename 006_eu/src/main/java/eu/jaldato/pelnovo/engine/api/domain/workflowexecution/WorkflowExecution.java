/*
 * Ties one workflow run, identified by its guid, to its contexts, one per domain.
 * getProtectedEntity and the backup policy getters go through the common context, whose
 * getProtectedEntity picks the entity.
 */
package eu.jaldato.pelnovo.engine.api.domain.workflowexecution;

import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import lombok.Data;

@Data
public class WorkflowExecution {
    private String guid;
    /**
     * Each context starts as an empty instance so callers can fill nested fields without null
     * checks, unless a setter replaces one with null.
     */
    private CommonEnvironmentWorkflowContext commonContext = new CommonEnvironmentWorkflowContext();
    private VirtualEnvironmentWorkflowContext virtualEnvironmentContext = new VirtualEnvironmentWorkflowContext();
    private StorageWorkflowContext storageContext = new StorageWorkflowContext();
    private ApplicationWorkflowContext applicationContext = new ApplicationWorkflowContext();
    private CloudWorkflowContext cloudContext = new CloudWorkflowContext();
    private OSWorkflowContext osContext = new OSWorkflowContext();
    private TapeWorkflowContext tapeContext = new TapeWorkflowContext();

    public ProtectedEntity getProtectedEntity() {
        return commonContext.getProtectedEntity();
    }

    public String getBackupPolicyGuid() {
        // Requires the common context to hold an entity with a backup policy; if either is null, a
        // NullPointerException is thrown.
        return commonContext.getProtectedEntity().getBackupPolicy().getGuid();
    }

    public NameAndGuid getBackupPolicy() {
        return commonContext.getProtectedEntity().getBackupPolicy();
    }
}
