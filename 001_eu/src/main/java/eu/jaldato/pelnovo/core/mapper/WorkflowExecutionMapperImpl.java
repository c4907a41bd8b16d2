/*
 * Converts a workflow execution to and from its cache wrapper by copying the guid and the virtual
 * environment, storage, application and cloud contexts. The two methods mirror each other. A round
 * trip from toCacheWrapper to toEntity restores those five values, and null input gives null
 * output in either direction.
 */
package eu.jaldato.pelnovo.core.mapper;

import eu.jaldato.pelnovo.core.cache.workflowexecution.WorkflowContextCacheWrapper;
import eu.jaldato.pelnovo.core.cache.workflowexecution.WorkflowExecution;

public class WorkflowExecutionMapperImpl extends WorkflowExecutionMapper {

    @Override
    public WorkflowContextCacheWrapper toCacheWrapper(WorkflowExecution execution) {
        if ( execution == null ) {
            return null;
        }

        WorkflowContextCacheWrapper workflowContextCacheWrapper = new WorkflowContextCacheWrapper();

        // Each context object is handed over through its getter and setter unchanged, with no
        // per-field null checks. A missing context therefore arrives as null on the other side.
        workflowContextCacheWrapper.setGuid( execution.getGuid() );
        workflowContextCacheWrapper.setVirtualEnvironmentContext( execution.getVirtualEnvironmentContext() );
        workflowContextCacheWrapper.setStorageContext( execution.getStorageContext() );
        workflowContextCacheWrapper.setApplicationContext( execution.getApplicationContext() );
        workflowContextCacheWrapper.setCloudContext( execution.getCloudContext() );

        return workflowContextCacheWrapper;
    }

    @Override
    public WorkflowExecution toEntity(WorkflowContextCacheWrapper workflowContext) {
        if ( workflowContext == null ) {
            return null;
        }

        WorkflowExecution workflowExecution = new WorkflowExecution();

        // Keep these five assignments in step with toCacheWrapper; anything added to only one side
        // would be lost on a round trip.
        workflowExecution.setGuid( workflowContext.getGuid() );
        workflowExecution.setVirtualEnvironmentContext( workflowContext.getVirtualEnvironmentContext() );
        workflowExecution.setStorageContext( workflowContext.getStorageContext() );
        workflowExecution.setApplicationContext( workflowContext.getApplicationContext() );
        workflowExecution.setCloudContext( workflowContext.getCloudContext() );

        return workflowExecution;
    }
}
