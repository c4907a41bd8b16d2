/*
 * Keeps workflow execution state in a process-wide map keyed by execution guid, storing each
 * execution as a wrapper built by a MapStruct mapper and rebuilding an execution from it on read.
 * putContext registers an execution and tags the current thread's Log4j ThreadContext with its
 * guid. updateContext writes one typed value into the stored wrapper's sub-contexts, while
 * getContext and removeContext read and drop entries. Every public method is synchronized, so
 * these calls are serialized against each other.
 */
package eu.jaldato.pelnovo.core.cache.workflowexecution;

import eu.jaldato.pelnovo.core.domain.AppCmdExecConfig;
import eu.jaldato.pelnovo.core.domain.CloudServiceProvider;
import eu.jaldato.pelnovo.core.domain.DataCenter;
import eu.jaldato.pelnovo.core.domain.Hypervisor;
import eu.jaldato.pelnovo.core.domain.Project;
import eu.jaldato.pelnovo.core.domain.StoragePool;
import eu.jaldato.pelnovo.core.domain.StorageProvider;
import eu.jaldato.pelnovo.core.enums.ThreadContextVariable;
import eu.jaldato.pelnovo.core.mapper.WorkflowExecutionMapper;
import eu.jaldato.pelnovo.core.storageprovidersettings.HypervisorManager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import lombok.experimental.UtilityClass;

import org.apache.logging.log4j.ThreadContext;
import org.mapstruct.factory.Mappers;

/**
 * Lombok's UtilityClass makes the fields and methods static, so synchronized locks the class
 * object and all callers share one map.
 */
@UtilityClass
public class WorkflowContextCache {
    /**
     * Entries are keyed by guid; a second put for the same guid replaces the earlier wrapper.
     */
    private final Map<String, WorkflowContextCacheWrapper> workflowExecutionCacheMap;

    private final WorkflowExecutionMapper workflowExecutionMapper;

    static {
        workflowExecutionCacheMap = new ConcurrentHashMap<>();
        workflowExecutionMapper = Mappers.getMapper(WorkflowExecutionMapper.class);
    }

    /**
     * Overwrites any wrapper already stored for this guid, then sets the guid under the
     * workflow-execution thread-context key so log lines written on this thread carry it.
     */
    public synchronized void putContext(WorkflowExecution workflowExecution) {
        workflowExecutionCacheMap.put(workflowExecution.getGuid(), workflowExecutionMapper.toCacheWrapper(workflowExecution));
        System.out.println("Workflow " + workflowExecution.getGuid() + " was added to the workflow cache");
        ThreadContext.put(ThreadContextVariable.WORKFLOW_EXECUTION_GUID.getKey(), workflowExecution.getGuid());
        System.out.println("Workflow " + workflowExecution.getGuid() + " was added to the thread context cache");
    }

    /**
     * value must match the type implied by cacheContext, otherwise the cast throws
     * ClassCastException; a null cacheContext throws NullPointerException at the switch.
     */
    public synchronized void updateContext(WorkflowExecution workflowExecution, CacheContext cacheContext, Object value) {
        // With no entry for the guid yet, the whole execution is mapped and stored and the method
        // returns, so value is written only into an entry that already exists.
        if(workflowExecutionCacheMap.get(workflowExecution.getGuid()) == null) {
            workflowExecutionCacheMap.put(workflowExecution.getGuid(), workflowExecutionMapper.toCacheWrapper(workflowExecution));
            return;
        }

        // The setters below change this stored wrapper's context objects in place, so nothing
        // needs to be put back into the map.
        WorkflowContextCacheWrapper wrapper = workflowExecutionCacheMap.get(workflowExecution.getGuid());

        switch (cacheContext) {
            case HYPERVISOR_MANAGER:
                wrapper.getVirtualEnvironmentContext().setHypervisorManager((HypervisorManager) value);
                break;
            case HYPERVISOR:
                wrapper.getVirtualEnvironmentContext().setHypervisor((Hypervisor) value);
                break;
            case PROJECT:
                wrapper.getVirtualEnvironmentContext().setProject((Project) value);
                break;
            case DATA_CENTER:
                wrapper.getVirtualEnvironmentContext().setDataCenter((DataCenter) value);
                break;
            case STORAGE_PROVIDER:
                wrapper.getStorageContext().setStorageProvider((StorageProvider) value);
                break;
            case STORAGE_POOL:
                wrapper.getStorageContext().setStoragePool((StoragePool) value);
                break;
            case APP_CMD_EXEC_CONFIG:
                wrapper.getApplicationContext().setAppCmdExecConfig((AppCmdExecConfig) value);
                break;
            case CLOUD_STORAGE_PROVIDER:
                wrapper.getCloudContext().setCloudServiceProvider((CloudServiceProvider) value);
                break;
        }

        System.out.println("Workflow " + workflowExecution.getGuid() + " value was updated: " + cacheContext + " (" + value + ")");
    }

    public synchronized WorkflowExecution getContext(String guid) {
        // ConcurrentHashMap rejects null keys, so a null guid has to return before the lookup.
        if(guid == null) {
            return null;
        }

        WorkflowContextCacheWrapper wrapper = workflowExecutionCacheMap.get(guid);
        if(wrapper == null) {
            return null;
        }

        // Each call maps the wrapper into a WorkflowExecution instead of handing out the stored
        // wrapper.
        WorkflowExecution workflowExecution = workflowExecutionMapper.toEntity(wrapper);
        System.out.println("Workflow Context " + workflowExecution.getGuid() + " was accessed from the workflow cache");
        return workflowExecution;
    }

    public synchronized void removeContext(WorkflowExecution workflowExecution) {
        workflowExecutionCacheMap.remove(workflowExecution.getGuid());
        System.out.println("Workflow Context " + workflowExecution.getGuid() + " was removed from the workflow cache");
    }

    /**
     * Picks the setter updateContext uses: the first four constants target the virtual environment
     * context, the two storage ones the storage context, and the last two the application and
     * cloud contexts.
     */
    public enum CacheContext {
        HYPERVISOR,
        HYPERVISOR_MANAGER,
        PROJECT,
        DATA_CENTER,
        STORAGE_PROVIDER,
        STORAGE_POOL,
        APP_CMD_EXEC_CONFIG,
        CLOUD_STORAGE_PROVIDER
    }
}
