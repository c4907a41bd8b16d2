/*
 * Map-side form of a workflow execution that holds its guid and its virtual environment, storage,
 * application and cloud contexts, with Lombok generating getters and setters; unlike
 * WorkflowExecution it has no common context field.
 */
package eu.jaldato.pelnovo.core.cache.workflowexecution;

import eu.jaldato.pelnovo.core.cache.ApplicationWorkflowContext;
import eu.jaldato.pelnovo.core.cache.CloudWorkflowContext;
import eu.jaldato.pelnovo.core.cache.StorageWorkflowContext;
import eu.jaldato.pelnovo.core.cache.VirtualEnvironmentWorkflowContext;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class WorkflowContextCacheWrapper {
    private String guid;

    private VirtualEnvironmentWorkflowContext virtualEnvironmentContext;

    private StorageWorkflowContext storageContext;

    private ApplicationWorkflowContext applicationContext;

    private CloudWorkflowContext cloudContext;
}
