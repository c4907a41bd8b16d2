/*
 * Fetches data centers from the remote service through a generated DatacenterControllerApi client
 * and maps the returned DTOs to domain DataCenter objects with a MapStruct mapper. get first tries
 * the data center cached for the workflow execution whose GUID sits in the current thread's log4j
 * ThreadContext, and calls the service only when that yields nothing or a different GUID. Every
 * ApiException is rethrown as the unchecked APIErrorException. The class is package-private, so
 * other packages reach it through DataCenterRepository.
 */
package eu.jaldato.pelnovo.engine.api.repository;

import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.domain.DataCenter;
import eu.jaldato.pelnovo.engine.api.domain.workflowexecution.WorkflowExecution;
import eu.jaldato.pelnovo.engine.api.enums.ThreadContextVariable;
import eu.jaldato.pelnovo.engine.api.mapper.DataCenterMapper;
import eu.jaldato.pelnovo.engine.cache.workflowexecution.WorkflowContextCache;

import io.swagger.client.ApiException;
import io.swagger.client.api.DatacenterControllerApi;

import java.util.List;
import java.util.Objects;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.logging.log4j.ThreadContext;
import org.mapstruct.factory.Mappers;

@Deprecated
class DataCenterController {

    private static final Logger log = LogManager.getLogger(DataCenterController.class);

    /**
     * A single static client serves all calls from every thread.
     */
    private static final DatacenterControllerApi API = new DatacenterControllerApi();

    private static final DataCenterMapper MAP = Mappers.getMapper(DataCenterMapper.class);

    public static List<DataCenter> list(String hypervisorManager, String hypervisor, String name, String uuid) {
        try {
            // The fifth filter argument of listDataCenters is always passed as null here.
            return MAP.toDomains(API.listDataCenters(hypervisorManager, hypervisor, name, uuid, null));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<DataCenter> listByHypervisorManager(String hypervisorManager) {
        // Same as list with the hypervisor, name and uuid filters left null.
        return list(hypervisorManager, null, null, null);
    }

    public static DataCenter get(String guid) {
        DataCenter dataCenter = getCachedDataCenter();
        // Example: if the cache holds GUID "a" and "b" is requested, the service is called.
        // Objects.equals also lets a null guid match a cached data center whose GUID is null.
        if (dataCenter != null && Objects.equals(dataCenter.getGuid(), guid)) {
            return dataCenter;
        }

        try {
            return MAP.toDomain(API.getDataCenter(guid));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * @return Cached Data Center matching current {@link ThreadContext}, or {@code null} if none is cached.
     */
    private static DataCenter getCachedDataCenter() {
        String workflowExecutionGuid = ThreadContext.get(ThreadContextVariable.WORKFLOW_EXECUTION_GUID.getKey());
        WorkflowExecution workflowExecution = WorkflowContextCache.getContext(workflowExecutionGuid);
        if (workflowExecution == null) {
            log.debug("Data Center for workflow execution {} was not found in the cache", workflowExecutionGuid);
            return null;
        }
        // The cached environment context may hold no data center; get then sees null and falls
        // through to the remote call.
        return workflowExecution.getVirtualEnvironmentContext().getDataCenter();
    }
}
