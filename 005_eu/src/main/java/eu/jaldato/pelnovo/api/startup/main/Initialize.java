package eu.jaldato.pelnovo.api.startup.main;

import eu.jaldato.pelnovo.api.node.state.monitor.NodeMonitor;
import eu.jaldato.pelnovo.api.workflow.manager.state.WorkflowStateService;

import io.quarkus.runtime.StartupEvent;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.event.Observes;
import jakarta.inject.Inject;

import lombok.extern.log4j.Log4j2;

/**
 * Initializes the server once start-up is over (Flyway has migrated both datasources by then):
 * the node monitor and the in-memory workflow state are loaded from the database, then the timers
 * guarded by ApplicationNotInitializedPredicate run from that moment on.
 */
@Log4j2
@ApplicationScoped
public class Initialize {

    @Inject
    NodeMonitor nodeMonitor;
    @Inject
    WorkflowStateService workflowStateService;

    private volatile boolean initialized;

    void onStart(@Observes StartupEvent event) {
        nodeMonitor.initialize();
        workflowStateService.initialize();
        initialized = true;
        log.info("Management server initialized");
    }

    public boolean isInitialized() {
        return initialized;
    }
}
