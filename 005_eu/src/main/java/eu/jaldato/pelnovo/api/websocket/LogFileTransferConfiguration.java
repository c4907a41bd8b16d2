/*
 * Reads the four transfer timeouts from config properties, each with an ISO-8601 default such as
 * PT30S, and builds them into a FileTransferTimeouts through timeouts(). Bad values fail when the
 * bean is created.
 */
package eu.jaldato.pelnovo.api.websocket;

import jakarta.annotation.PostConstruct;
import jakarta.enterprise.context.ApplicationScoped;

import java.time.Duration;

import org.eclipse.microprofile.config.inject.ConfigProperty;

@ApplicationScoped
public class LogFileTransferConfiguration {
    @ConfigProperty(name = "eu.jaldato.pelnovo.logs.transfer.send-timeout", defaultValue = "PT30S")
    Duration sendTimeout = Duration.ofSeconds(30);

    @ConfigProperty(name = "eu.jaldato.pelnovo.logs.transfer.first-segment-timeout", defaultValue = "PT15M")
    Duration firstSegmentTimeout = Duration.ofMinutes(15);

    @ConfigProperty(name = "eu.jaldato.pelnovo.logs.transfer.inactivity-timeout", defaultValue = "PT5M")
    Duration inactivityTimeout = Duration.ofMinutes(5);

    @ConfigProperty(name = "eu.jaldato.pelnovo.logs.transfer.total-timeout", defaultValue = "PT30M")
    Duration totalTimeout = Duration.ofMinutes(30);

    @PostConstruct
    void validate() {
        timeouts();
    }

    FileTransferTimeouts timeouts() {
        return new FileTransferTimeouts(
                sendTimeout,
                firstSegmentTimeout,
                inactivityTimeout,
                totalTimeout
        );
    }
}
