package eu.jaldato.pelnovo.api.startup.main;

import eu.jaldato.pelnovo.api.node.state.monitor.NodeMonitor;

import io.quarkus.runtime.ShutdownEvent;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.event.Observes;
import jakarta.inject.Inject;

import lombok.extern.log4j.Log4j2;

/**
 * On the server's stop, writes what the node monitor holds to the node rows.
 */
@Log4j2
@ApplicationScoped
public class ShutdownEventHandler {

    @Inject
    NodeMonitor nodeMonitor;

    void onStop(@Observes ShutdownEvent event) {
        log.info("Management server is shutting down");
        try {
            nodeMonitor.shutdown();
        } catch (RuntimeException e) {
            log.warn("Node states could not be stored at shutdown", e);
        }
    }
}
