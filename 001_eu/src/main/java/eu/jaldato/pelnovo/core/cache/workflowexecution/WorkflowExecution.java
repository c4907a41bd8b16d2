/*
 * Holds one workflow execution's guid and its five context objects, with Lombok's Data generating
 * accessors, equals, hashCode and toString. Each context starts as a fresh instance, so its getter
 * returns a non-null object until a setter replaces it.
 */
package eu.jaldato.pelnovo.core.cache.workflowexecution;

import eu.jaldato.pelnovo.core.cache.ApplicationWorkflowContext;
import eu.jaldato.pelnovo.core.cache.CloudWorkflowContext;
import eu.jaldato.pelnovo.core.cache.CommonEnvironmentWorkflowContext;
import eu.jaldato.pelnovo.core.cache.StorageWorkflowContext;
import eu.jaldato.pelnovo.core.cache.VirtualEnvironmentWorkflowContext;
import eu.jaldato.pelnovo.core.domain.protectedentities.ProtectedEntity;

import lombok.Data;

@Data
public class WorkflowExecution {
    private String guid;

    private CommonEnvironmentWorkflowContext commonContext = new CommonEnvironmentWorkflowContext();

    private VirtualEnvironmentWorkflowContext virtualEnvironmentContext = new VirtualEnvironmentWorkflowContext();

    private StorageWorkflowContext storageContext = new StorageWorkflowContext();

    private ApplicationWorkflowContext applicationContext = new ApplicationWorkflowContext();

    private CloudWorkflowContext cloudContext = new CloudWorkflowContext();

    /**
     * Reads the protected entity from the common context; if the setter has set commonContext to
     * null, this throws NullPointerException.
     */
    public ProtectedEntity getProtectedEntity() {
        return commonContext.getProtectedEntity();
    }
}
