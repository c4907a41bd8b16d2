/*
 * Chooses, per task, which SnapshotRequirementChecker decides whether a snapshot is needed, based
 * on a feature toggle. When OPENSTACK_SNAPSHOT_REQUIREMENT_CHECKER is enabled it returns an
 * API-backed checker that reads stored requirement records through the infra's snapshot
 * requirement repository. Otherwise it builds a native repository from six infra repositories and
 * returns the checker that works the answer out locally. Instances are built only through create,
 * which supplies the class logger.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.diskattachment.snapshot.requirement;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackInfra;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.snapshot.requirement.SnapshotRequirementChecker;
import eu.jaldato.pelnovo.featuretoggle.client.core.EnableDisableFeatureToggleResult;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import featuretoggle.FeatureToggleDefinitions;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ApiSnapshotRequirementCheckerRouter {
    private final ToggleClient toggleClient;
    private final Logger logger;
    private final OpenstackInfra infra;

    public static ApiSnapshotRequirementCheckerRouter create(ToggleClient toggleClient, OpenstackInfra infra) {
        return new ApiSnapshotRequirementCheckerRouter(toggleClient, LogManager.getLogger(ApiSnapshotRequirementCheckerRouter.class), infra);
    }

    /**
     * The toggle is read on every call, so a change to it applies to the next task without
     * rebuilding the router. On the enabled path the task's protected entity must be non-null,
     * because its guid is read here.
     */
    public SnapshotRequirementChecker createByToggle(Task task) {
        EnableDisableFeatureToggleResult featureToggle = toggleClient.get(FeatureToggleDefinitions.OPENSTACK_SNAPSHOT_REQUIREMENT_CHECKER);
        if (featureToggle.isEnabled()){

            logger.info("Checking is snapshot requirement via REST request");
            // The API checker gets the infra's toggle client rather than this router's, plus a
            // logger of its own.
            return SnapshotRequirementApiChecker.of(
                    task.getProtectedEntity().getGuid(),
                    task,
                    this.infra.snapshotRequirementRepository(),
                    LogManager.getLogger(SnapshotRequirementApiChecker.class),
                    infra.toggleClient()
            );
        }

        logger.info("Checking is snapshot requirement via legacy module");

        // A new native repository is built on each call; it only holds final references to the
        // infra repositories, so nothing carries over between tasks.
        final NativeSnapshotRequirementRepository.Production repository = NativeSnapshotRequirementRepository.prod(infra.hypervisorStorageRepository(),
                infra.storageProvider(),
                infra.virtualMachineDiskRepository(),
                infra.virtualMachineRepository(),
                infra.vmBackupPolicyRepository(),
                infra.scheduleRepository());

        return NativeSnapshotRequirementChecker.create(task, repository);
    }

    private ApiSnapshotRequirementCheckerRouter(ToggleClient toggleClient, Logger logger, OpenstackInfra infra) {
        this.toggleClient = toggleClient;
        this.logger = logger;
        this.infra = infra;
    }
}
