/*
 * Picks the OpenStack cluster a restore task will target and records the choice on the task. The
 * target hypervisor manager GUID is required first. Then either the cluster given by the task's
 * restore cluster ID is looked up under that manager, or, when that ID is blank, the first cluster
 * of the manager is taken. The chosen cluster must have a non-blank UUID, which is written back as
 * the task's restore cluster ID and logged. Each failed check raises an OpenStackException.
 */
package eu.jaldato.pelnovo.engine.integration.openstack.restore;

import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackHypervisorClusterRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackHypervisorCluster;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.exception.OpenStackException;

import java.util.Comparator;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Resolves the target OpenStack cluster for a restore task.
 */
public final class OpenstackRestoreClusterResolver {

    private static final Logger log = LogManager.getLogger(OpenstackRestoreClusterResolver.class);

    private OpenstackRestoreClusterResolver() {}

    /**
     * Validation runs before the task is updated, so the task never receives a blank cluster ID.
     * After a default selection the task holds the chosen UUID, so a later call on the same task
     * takes the requested-cluster path.
     */
    public static OpenstackHypervisorCluster resolve(Task task, OpenstackHypervisorClusterRepository repository) {
        String hvmGuid = requireTargetHvmGuid(task);
        String uuid = task.getRestoreClusterId();
        boolean defaultSelection = StringUtils.isBlank(uuid);

        OpenstackHypervisorCluster cluster = defaultSelection
                ? findFirstCluster(repository, hvmGuid)
                : findRequestedCluster(repository, uuid, hvmGuid);

        validateClusterUuid(cluster, hvmGuid);
        task.setRestoreClusterId(cluster.getUuid());
        logSelection(cluster, hvmGuid, defaultSelection);
        return cluster;
    }

    /**
     * A null manager and a manager with a blank GUID fail with the same message.
     */
    private static String requireTargetHvmGuid(Task task) {
        HypervisorManager hvm = task.getHypervisorManager();
        if (hvm == null || StringUtils.isBlank(hvm.getGuid())) {
            throw new OpenStackException("Cannot restore OpenStack instance: target Hypervisor Manager is missing.");
        }
        return hvm.getGuid();
    }

    /**
     * Picks the smallest name and breaks ties by GUID, so the result does not depend on list
     * order. For example, clusters (b, g1), (a, g3) and (a, g2) yield (a, g2). An empty list
     * throws.
     */
    private static OpenstackHypervisorCluster findFirstCluster(OpenstackHypervisorClusterRepository repository,
                                                               String hvmGuid) {
        return repository.list(hvmGuid).stream()
                .min(Comparator.comparing(OpenstackHypervisorCluster::getName)
                        .thenComparing(OpenstackHypervisorCluster::getGuid))
                .orElseThrow(() -> new OpenStackException(
                        "Cannot restore OpenStack instance: no cluster found for Hypervisor Manager " + hvmGuid));
    }

    /**
     * The lookup is scoped to the target manager, so a cluster UUID that the repository does not
     * find under that manager is reported as not found.
     */
    private static OpenstackHypervisorCluster findRequestedCluster(OpenstackHypervisorClusterRepository repository,
                                                                   String uuid,
                                                                   String hvmGuid) {
        OpenstackHypervisorCluster cluster = repository.getByUuidAndHvm(uuid, hvmGuid);
        if (cluster == null) {
            throw new OpenStackException("Cannot restore OpenStack instance: cluster " + uuid
                    + " not found for target Hypervisor Manager " + hvmGuid);
        }
        return cluster;
    }

    /**
     * Both selection paths can return a cluster without an external UUID, and this check stops
     * such a value from being written onto the task.
     */
    private static void validateClusterUuid(OpenstackHypervisorCluster cluster, String hvmGuid) {
        if (StringUtils.isBlank(cluster.getUuid())) {
            throw new OpenStackException("Cannot restore OpenStack instance: cluster " + cluster.getGuid()
                    + " has no external ID for Hypervisor Manager " + hvmGuid);
        }
    }

    /**
     * The selection label records whether the cluster came from the default rule or from the
     * task's own restore cluster ID.
     */
    private static void logSelection(OpenstackHypervisorCluster cluster, String hvmGuid, boolean defaultSelection) {
        log.info("OpenStack restore cluster: HVM={}, cluster={} [{}], UUID={}, selection={}",
                hvmGuid,
                cluster.getName(),
                cluster.getGuid(),
                cluster.getUuid(),
                defaultSelection ? "first cluster of target HVM" : "restoreClusterId");
    }
}
