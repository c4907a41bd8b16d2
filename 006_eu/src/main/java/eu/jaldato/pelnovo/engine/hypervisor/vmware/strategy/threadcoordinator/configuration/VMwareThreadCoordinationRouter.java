/*
 * Picks which ThreadCoordinator implementation a VMware task gets, based on a feature toggle that
 * is read on each createByToggle call. Production code builds the router through createProd, which
 * takes its toggle client from the shared Registry. Tests pass their own client and logger through
 * createTest. The router holds no per-task state, so one instance can serve many tasks.
 */
package eu.jaldato.pelnovo.engine.hypervisor.vmware.strategy.threadcoordinator.configuration;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.strategy.threadcoordinator.ThreadCoordinator;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.strategy.threadcoordinator.improved.ImprovedThreadCoordinator;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.strategy.threadcoordinator.legacy.impl.LegacyThreadCoordinator;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.featuretoggle.client.core.EnableDisableFeatureToggleResult;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import featuretoggle.FeatureToggleDefinitions;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class VMwareThreadCoordinationRouter {

    private final Logger logger;
    private final ToggleClient toggleClient;


    private VMwareThreadCoordinationRouter(ToggleClient toggleClient, Logger logger) {
        this.logger = logger;
        this.toggleClient = toggleClient;
    }

    /**
     * Resolves the toggle client once and keeps that reference for the router's lifetime.
     */
    public static VMwareThreadCoordinationRouter createProd() {
        ToggleClient toggleClient = Registry.featureToggleClient();

        return new VMwareThreadCoordinationRouter(toggleClient, LogManager.getLogger(VMwareThreadCoordinationRouter.class));
    }

    public static VMwareThreadCoordinationRouter createTest(ToggleClient toggleClient, Logger logger) {

        return new VMwareThreadCoordinationRouter(toggleClient, logger);
    }

    /**
     * An enabled toggle yields an ImprovedThreadCoordinator, otherwise a LegacyThreadCoordinator.
     * Both are built with production wiring for the given task and VM, and the chosen branch is
     * logged at info level.
     */
    public ThreadCoordinator createByToggle(Task task, VirtualMachine vm) {
        EnableDisableFeatureToggleResult featureToggle = toggleClient.get(FeatureToggleDefinitions.VMWARE_THREAD_COORDINATION);

        if (featureToggle.isEnabled()) {
            logger.info("Experimental VMware Thread Coordination is created");
            return ImprovedThreadCoordinator.toProd(task, vm);
        }
        logger.info("Legacy VMware Thread Coordination is created");
        return LegacyThreadCoordinator.toProd(task, vm);
    }
}
