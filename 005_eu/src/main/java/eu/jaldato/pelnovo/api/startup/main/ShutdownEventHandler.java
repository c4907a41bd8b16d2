package eu.jaldato.pelnovo.api.startup.main;

import io.quarkus.runtime.ShutdownEvent;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.event.Observes;

import lombok.extern.log4j.Log4j2;

/**
 * Logs the server's stop.
 */
@Log4j2
@ApplicationScoped
public class ShutdownEventHandler {

    void onStop(@Observes ShutdownEvent event) {
        log.info("Management server is shutting down");
    }
}
