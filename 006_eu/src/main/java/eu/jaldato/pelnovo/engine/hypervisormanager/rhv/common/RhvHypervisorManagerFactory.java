/*
 * Picks which RHV hypervisor manager implementation serves a task. Each call to create builds a
 * production timeout router, and its flag selects either the timeout-aware manager or the one in
 * the legacy package, both built from the same manager and task.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.common;

import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.hypervisormanager.AbstractHypervisorManager;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.RhvHypervisorManager;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.configuration.RhvRequestTimeoutRouter;

public class RhvHypervisorManagerFactory {

    public AbstractHypervisorManager create(HypervisorManager hypervisorManager, Task task){
        RhvRequestTimeoutRouter router = RhvRequestTimeoutRouter.createProd();

        if (router.shouldUseRhvHypervisorManagerWithTimeouts()) {
            return new RhvHypervisorManager(hypervisorManager, task);
        } else {
            // The fully qualified name is needed because the imported RhvHypervisorManager has the
            // same simple name.
            return new eu.jaldato.pelnovo.engine.hypervisormanager.rhv.legacy.RhvHypervisorManager(hypervisorManager, task);
        }
    }

    public static RhvHypervisorManagerFactory toProd() {
        return new RhvHypervisorManagerFactory();
    }

    /**
     * The private constructor leaves toProd as the only way to get an instance from outside the
     * class.
     */
    private RhvHypervisorManagerFactory() {
    }
}
