package eu.jaldato.pelnovo.api.startup.main;

import io.quarkus.runtime.StartupEvent;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.event.Observes;

import lombok.extern.log4j.Log4j2;

/**
 * Marks the server initialized once start-up is over (Flyway has migrated both datasources by
 * then); the timers guarded by ApplicationNotInitializedPredicate run from that moment on.
 */
@Log4j2
@ApplicationScoped
public class Initialize {

    private volatile boolean initialized;

    void onStart(@Observes StartupEvent event) {
        initialized = true;
        log.info("Management server initialized");
    }

    public boolean isInitialized() {
        return initialized;
    }
}
