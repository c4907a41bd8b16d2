/*
 * Holds one NineLives capacity response and reloads it through the caller's loader once its
 * time-to-live, measured on the given clock, has passed.
 */
package eu.jaldato.pelnovo.engine.backupprovider.synthetic.ninelivesdata;

import eu.jaldato.pelnovo.engine.backupprovider.synthetic.ninelivesdata.model.NineLivesCapacityResponse;

import java.time.Clock;
import java.time.Duration;
import java.time.Instant;
import java.util.function.Supplier;

class NineLivesCapacityCache {
    private final Duration ttl;
    private final Clock clock;
    private volatile NineLivesCapacityResponse value;
    private volatile Instant valueTime;

    NineLivesCapacityCache(Duration ttl, Clock clock) {
        this.ttl = ttl;
        this.clock = clock;
    }

    NineLivesCapacityResponse getOrUpdate(Supplier<NineLivesCapacityResponse> loader) {
        if (value == null || isExpired()) {
            synchronized (this) {
                // The second check under the lock stops threads queued behind a reload from
                // loading again. A loader that throws stores nothing.
                if (value == null || isExpired()) {
                    value = loader.get();
                    valueTime = now();
                }
            }
        }
        return value;
    }

    private boolean isExpired() {
        if (valueTime == null) {
            return true;
        }
        // A value is stale only after the TTL has passed: with 60 s, a read exactly 60 s after
        // loading is still served from the cache.
        return valueTime.plus(ttl).isBefore(now());
    }

    private Instant now() {
        return Instant.now(clock);
    }
}
