package eu.jaldato.pelnovo.core.time;

import jakarta.enterprise.context.ApplicationScoped;

import java.time.Clock;

/**
 * The current time in the system zone.
 */
@ApplicationScoped
public class SystemClock {

    private final Clock clock = Clock.systemDefaultZone();

    public DateTime now() {
        return DateTime.of(clock.instant(), clock.getZone());
    }
}
