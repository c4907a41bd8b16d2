/*
 * Finds hypervisor clusters, preferring the cluster already held in the current workflow
 * execution's context over a REST lookup. The workflow execution guid is read from the Log4j
 * thread context and used as the key into WorkflowContextCache, so the shortcut works only on
 * threads where that key holds a cached execution. On a miss or a mismatched uuid, the generated
 * Swagger client is queried by external id and the first match is returned. Listing by hvm
 * internal id goes to the registry repository instead.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.apiclient.hvcluster;

import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorCluster;
import eu.jaldato.pelnovo.engine.api.domain.workflowexecution.WorkflowExecution;
import eu.jaldato.pelnovo.engine.api.enums.ThreadContextVariable;
import eu.jaldato.pelnovo.engine.api.mapper.HypervisorClusterMapper;
import eu.jaldato.pelnovo.engine.cache.workflowexecution.WorkflowContextCache;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import io.swagger.client.ApiException;
import io.swagger.client.api.HypervisorClusterControllerApi;

import java.util.List;
import java.util.Objects;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.logging.log4j.ThreadContext;
import org.mapstruct.factory.Mappers;

public class HvClusterRestApi implements HvClusterClient {

    private static final Logger log = LogManager.getLogger(HvClusterRestApi.class);

    private static final HypervisorClusterControllerApi API = new HypervisorClusterControllerApi();
    private static final HypervisorClusterMapper MAP = Mappers.getMapper(HypervisorClusterMapper.class);

    @Override
    public HypervisorCluster getByExternalId(String externalId) {
        // Validation runs before the cache check, so a null or empty id fails even when a cached
        // cluster exists, and both cases raise NullPointerException.
        validateExternalId(externalId);
        HypervisorCluster cluster = getCachedHypervisorCluster();
        // The cached cluster is used only when its uuid equals the requested id. For example, a
        // cached uuid "a" and a request for "b" fall through to the REST query.
        if (cluster != null && Objects.equals(cluster.getUuid(), externalId)) {
            return cluster;
        }

        try {
            // The external id is the eighth of thirteen arguments, and the rest are null filters.
            List<HypervisorCluster> clusters = MAP.toDomains(API.listHypervisorClusters(
                    null, null, null, null, null, null, null, externalId, null, null, null, null, null));
            // An empty result yields null rather than an exception. If several clusters match,
            // only the first in response order is used.
            return clusters.isEmpty() ? null : clusters.get(0);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    private void validateExternalId(String externalId) {
        if (externalId == null || externalId.isEmpty()) {
            throw new NullPointerException("Requested external id cannot be null");
        }
    }

    @Override
    public List<HypervisorCluster> list(String hvmInternalId) {
        return Registry.repo().hypervisorCluster().list(hvmInternalId);
    }

    /**
     * Logs at debug level and returns null when no workflow execution is cached under the
     * thread-context guid.
     */
    private HypervisorCluster getCachedHypervisorCluster() {
        WorkflowExecution workflowExecution = WorkflowContextCache.getContext(ThreadContext.get(ThreadContextVariable.WORKFLOW_EXECUTION_GUID.getKey()));
        if (workflowExecution == null) {
            log.debug("Hypervisor Cluster for workflow execution {} was not found in the cache", ThreadContext.get(ThreadContextVariable.WORKFLOW_EXECUTION_GUID.getKey()));
            return null;
        }
        // If this cluster is null, getByExternalId treats it as a cache miss and queries the REST
        // API.
        return workflowExecution.getVirtualEnvironmentContext().getHvCluster();
    }

}
