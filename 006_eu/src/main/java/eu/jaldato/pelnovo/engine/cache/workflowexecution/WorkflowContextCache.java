/*
 * Process-wide cache of workflow execution state, keyed by execution GUID and stored as
 * WorkflowContextCacheWrapper objects converted by a MapStruct mapper. putContext stores an
 * execution and tags the current thread's Log4j ThreadContext with its GUID. updateContext
 * replaces one value inside a sub-context of a cached entry, getContext maps the entry back to a
 * WorkflowExecution, and removeContext drops it. Every public method is static and synchronized on
 * the class, so the read-then-modify in updateContext does not interleave with other calls made
 * through this class.
 */
package eu.jaldato.pelnovo.engine.cache.workflowexecution;

import eu.jaldato.pelnovo.engine.api.domain.AppCmdExecConfig;
import eu.jaldato.pelnovo.engine.api.domain.CloudServiceProvider;
import eu.jaldato.pelnovo.engine.api.domain.DataCenter;
import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.Project;
import eu.jaldato.pelnovo.engine.api.domain.StoragePool;
import eu.jaldato.pelnovo.engine.api.domain.StorageProvider;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.OSAgent;
import eu.jaldato.pelnovo.engine.api.domain.workflowexecution.WorkflowExecution;
import eu.jaldato.pelnovo.engine.api.enums.ThreadContextVariable;
import eu.jaldato.pelnovo.engine.api.mapper.WorkflowExecutionMapper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.logging.log4j.ThreadContext;
import org.mapstruct.factory.Mappers;

public final class WorkflowContextCache {

    private static final Logger logger = LogManager.getLogger();

    /**
     * ConcurrentHashMap rejects null keys, so a null GUID makes put, get and remove throw
     * NullPointerException. Only getContext guards against that.
     */
    private static final Map<String, WorkflowContextCacheWrapper> workflowExecutionCacheMap = new ConcurrentHashMap<>();
    private static final WorkflowExecutionMapper workflowExecutionMapper = Mappers.getMapper(WorkflowExecutionMapper.class);

    public static synchronized void putContext(WorkflowExecution workflowExecution) {
        workflowExecutionCacheMap.put(workflowExecution.getGuid(), workflowExecutionMapper.toCacheWrapper(workflowExecution));
        // Only putContext sets this ThreadContext key, and removeContext does not clear it, so the
        // GUID stays on this thread's logging context after removal.
        ThreadContext.put(ThreadContextVariable.WORKFLOW_EXECUTION_GUID.getKey(), workflowExecution.getGuid());
    }

    public static synchronized void updateContext(WorkflowExecution workflowExecution, CacheContext cacheContext, Object value) {
        // With no cached entry, the whole execution is mapped and stored, and cacheContext and
        // value are ignored. The single-value change is applied only when an entry already exists.
        if (workflowExecutionCacheMap.get(workflowExecution.getGuid()) == null) {
            workflowExecutionCacheMap.put(workflowExecution.getGuid(), workflowExecutionMapper.toCacheWrapper(workflowExecution));
        } else {
            WorkflowContextCacheWrapper wrapper = workflowExecutionCacheMap.get(workflowExecution.getGuid());
            // value must match the type cast in the chosen case, or a ClassCastException is
            // thrown; a null value clears that field. The sub-context getter for the case must not
            // return null. TAPE_MANAGER has no case and changes nothing.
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
                case OS_AGENT:
                    wrapper.getOsContext().setOsAgent((OSAgent) value);
            }
        }
    }

    public static synchronized WorkflowExecution getContext(String guid) {
        if (guid == null) return null;
        // An unknown GUID hands null to the mapper.
        return workflowExecutionMapper.toEntity(workflowExecutionCacheMap.get(guid));
    }

    public static synchronized void removeContext(WorkflowExecution workflowExecution) {
        workflowExecutionCacheMap.remove(workflowExecution.getGuid());
    }

    private WorkflowContextCache() {
        // Throws even when reached through reflection, so the class is used only through its
        // static methods.
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }

    /**
     * Selects which value updateContext replaces. Each constant except TAPE_MANAGER maps to one
     * setter on one sub-context.
     */
    public enum CacheContext {
        HYPERVISOR,
        HYPERVISOR_MANAGER,
        PROJECT,
        DATA_CENTER,
        STORAGE_PROVIDER,
        STORAGE_POOL,
        APP_CMD_EXEC_CONFIG,
        CLOUD_STORAGE_PROVIDER,
        OS_AGENT,
        TAPE_MANAGER
    }

}
