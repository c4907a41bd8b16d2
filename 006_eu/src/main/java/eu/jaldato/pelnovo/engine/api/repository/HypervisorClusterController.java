/*
 * Static access to hypervisor clusters on the API server, mapping swagger models to domain objects
 * and wrapping ApiException in APIErrorException. Lookups by guid or uuid first check the cluster
 * of the workflow execution tied to the current thread, found through the log4j ThreadContext key
 * and WorkflowContextCache, and only call the server when that cluster does not match. List
 * queries pass the hypervisor-manager guid and uuid as positional filters of
 * listHypervisorClusters and take the first hit, or null when nothing matches.
 */
package eu.jaldato.pelnovo.engine.api.repository;

import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorCluster;
import eu.jaldato.pelnovo.engine.api.domain.workflowexecution.WorkflowExecution;
import eu.jaldato.pelnovo.engine.api.enums.ThreadContextVariable;
import eu.jaldato.pelnovo.engine.api.mapper.HypervisorClusterMapper;
import eu.jaldato.pelnovo.engine.cache.workflowexecution.WorkflowContextCache;

import io.swagger.client.ApiException;
import io.swagger.client.api.HypervisorClusterControllerApi;

import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.logging.log4j.ThreadContext;
import org.mapstruct.factory.Mappers;

@Deprecated
class HypervisorClusterController {

    private static final Logger log = LogManager.getLogger(HypervisorClusterController.class);

    private static final HypervisorClusterControllerApi API = new HypervisorClusterControllerApi();
    private static final HypervisorClusterMapper MAP = Mappers.getMapper(HypervisorClusterMapper.class);

    private HypervisorClusterController() {
    }

    /**
     * A cached cluster is returned only when its guid equals the requested one; otherwise the
     * server is asked and a missing cluster surfaces as APIErrorException.
     */
    public static HypervisorCluster get(final String guid) {
        HypervisorCluster cluster = getCachedHypervisorCluster();
        if (cluster != null && Objects.equals(cluster.getGuid(), guid)) {
            return cluster;
        }

        try {
            return MAP.toDomain(API.getHypervisorCluster(guid));
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }

    public static List<HypervisorCluster> list() {
        return list(null);
    }

    public static List<HypervisorCluster> list(String hvmGuid) {
        try {
            // hvmGuid fills the seventh filter slot; with null, as from list(), no filters are
            // set.
            return MAP.toDomains(API.listHypervisorClusters(null, null, null, null, null, null, hvmGuid, null, null, null, null, null, null));
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }

    /**
     * uuid fills the eighth filter slot; when several clusters share a uuid the first one returned
     * by the server wins.
     */
    public static HypervisorCluster getByUuid(String uuid) {
        HypervisorCluster cluster = getCachedHypervisorCluster();
        if (cluster != null && Objects.equals(cluster.getUuid(), uuid)) {
            return cluster;
        }

        try {
            List<HypervisorCluster> clusters = MAP.toDomains(API.listHypervisorClusters(null, null, null, null, null, null, null, uuid, null, null, null, null, null));
            return clusters.isEmpty() ? null : clusters.get(0);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static HypervisorCluster getByUuidAndHvm(String uuid, String hvmGuid) {
        // Blank inputs return null without touching the cache or the server.
        if (StringUtils.isBlank(uuid) || StringUtils.isBlank(hvmGuid)) {
            return null;
        }

        HypervisorCluster cluster = getCachedHypervisorCluster();
        if (matchesUuidAndHvm(cluster, uuid, hvmGuid)) {
            return cluster;
        }

        try {
            // Both filters are set together, seventh hvmGuid and eighth uuid, so a hit must
            // satisfy both.
            List<HypervisorCluster> clusters = MAP.toDomains(API.listHypervisorClusters(null, null, null, null, null, null, hvmGuid, uuid, null, null, null, null, null));
            return clusters.isEmpty() ? null : clusters.get(0);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static HypervisorCluster create(final HypervisorCluster cluster) {
        try {
            return MAP.toDomain(API.createHypervisorCluster(MAP.toCreateRequest(cluster)));
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }

    /**
     * synchronized on the class, so concurrent updates in this process run one at a time; create
     * and delete take no lock.
     */
    public static synchronized HypervisorCluster update(final HypervisorCluster cluster) {
        try {
            return MAP.toDomain(API.updateHypervisorCluster(cluster.getGuid(), MAP.toUpdateRequest(cluster)));
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }

    public static void delete(final String guid) {
        try {
            API.deleteHypervisorCluster(guid);
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }

    /**
     * Rechecks blank inputs and nulls itself so it can be called on its own; a cluster whose
     * hvManager is null never matches.
     */
    static boolean matchesUuidAndHvm(HypervisorCluster cluster, String uuid, String hvmGuid) {
        return StringUtils.isNotBlank(uuid) && StringUtils.isNotBlank(hvmGuid) && cluster != null && Objects.equals(cluster.getUuid(), uuid) && cluster.getHvManager() != null && Objects.equals(cluster.getHvManager().getGuid(), hvmGuid);
    }

    /**
     * Reads the workflow execution guid from this thread's ThreadContext; on a thread without that
     * key the lookup is made with null, and a missing execution yields null so callers go to the
     * server.
     */
    private static HypervisorCluster getCachedHypervisorCluster() {
        final WorkflowExecution workflowExecution = WorkflowContextCache.getContext(ThreadContext.get(ThreadContextVariable.WORKFLOW_EXECUTION_GUID.getKey()));
        if (workflowExecution == null) {
            log.debug("Hypervisor Cluster for workflow execution {} was not found in the cache", ThreadContext.get(ThreadContextVariable.WORKFLOW_EXECUTION_GUID.getKey()));
            return null;
        }
        return workflowExecution.getVirtualEnvironmentContext().getHvCluster();
    }
}
