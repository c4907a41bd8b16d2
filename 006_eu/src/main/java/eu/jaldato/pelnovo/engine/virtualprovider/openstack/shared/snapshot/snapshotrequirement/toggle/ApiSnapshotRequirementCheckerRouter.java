/*
 * Chooses which SnapshotRequirementChecker handles a task, based on the
 * OPENSTACK_SNAPSHOT_REQUIREMENT_CHECKER feature toggle. create takes the toggle client from
 * Registry and builds a logger named after this class. createByToggle then reads the toggle on
 * every call, so a change to the toggle takes effect on the next call without building a new
 * router.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.snapshot.snapshotrequirement.toggle;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.featuretoggle.client.core.EnableDisableFeatureToggleResult;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.snapshot.snapshotrequirement.core.NativeSnapshotRequirementChecker;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.snapshot.snapshotrequirement.core.SnapshotRequirementApiChecker;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.snapshot.snapshotrequirement.usecase.SnapshotRequirementChecker;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import featuretoggle.FeatureToggleDefinitions;

public class ApiSnapshotRequirementCheckerRouter {

    private final ToggleClient toggleClient;

    private final Logger logger;

    /**
     * This is the only way to build the router, because the constructor is private.
     */
    public static ApiSnapshotRequirementCheckerRouter create() {
        ToggleClient toggleManager = Registry.featureToggleClient();
        return new ApiSnapshotRequirementCheckerRouter(
                toggleManager,
                LogManager.getLogger(ApiSnapshotRequirementCheckerRouter.class));
    }

    public SnapshotRequirementChecker createByToggle(Task task) {
        EnableDisableFeatureToggleResult featureToggle = toggleClient.get(FeatureToggleDefinitions.OPENSTACK_SNAPSHOT_REQUIREMENT_CHECKER);

        // When the toggle is enabled, the checker that asks over REST is used; otherwise the
        // native checker is used. Both are given the same task, and the log line records which
        // path was taken.
        if (featureToggle.isEnabled()) {
            logger.info("Checking is snapshot requirement via REST request");
            return SnapshotRequirementApiChecker.create(task);
        }

        logger.info("Checking is snapshot requirement via legacy module");
        return NativeSnapshotRequirementChecker.create(task);
    }

    private ApiSnapshotRequirementCheckerRouter(
            ToggleClient toggleClient,
            Logger logger) {
        this.toggleClient = toggleClient;
        this.logger = logger;
    }
}
