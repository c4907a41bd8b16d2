/*
 * Caches one disk-regions response from the supplier and replaces it before it goes stale. Each
 * fetch is given a 15-minute lifetime and is refreshed once fewer than 5 minutes remain, about 10
 * minutes after the fetch. Fresh values are read without a lock, while refresh and invalidate run
 * under lock.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.client;

import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.task.vmexport.response.NutanixPrepareComputeDiskRegionsResponse;

import java.time.Duration;
import java.time.Instant;
import java.util.function.Supplier;

public class RefreshingNutanixRegionsContextProvider implements NutanixRegionsContextProvider {

    private static final Duration REFRESH_BEFORE_EXPIRY = Duration.ofMinutes(5);

    private final Object lock = new Object();
    private final Supplier<NutanixPrepareComputeDiskRegionsResponse> supplier;

    private volatile NutanixPrepareComputeDiskRegionsResponse current;
    private volatile Instant expiresAt;

    public RefreshingNutanixRegionsContextProvider(Supplier<NutanixPrepareComputeDiskRegionsResponse> supplier) {
        this.supplier = supplier;
    }

    @Override
    public NutanixPrepareComputeDiskRegionsResponse getCurrent() {
        NutanixPrepareComputeDiskRegionsResponse value = current;
        // The lock is taken only when a refresh looks due, and the check is repeated inside it so
        // that threads queued behind one refresh reuse its result.
        if (value == null || shouldRefresh()) {
            synchronized (lock) {
                if (shouldRefresh()) {
                    refresh();
                }
                value = current;
            }
        }
        return value;
    }

    @Override
    public void invalidate() {
        synchronized (lock) {
            current = null;
            expiresAt = null;
        }
    }

    private boolean shouldRefresh() {
        // Read once so the null test and the subtraction see the same value even if invalidate
        // clears the field meanwhile.
        Instant expiry = expiresAt;
        return current == null
                || expiry == null
                || Instant.now().isAfter(expiry.minus(REFRESH_BEFORE_EXPIRY));
    }

    private void refresh() {
        // If the supplier throws, neither field changes; a null result is stored, but the next
        // call fetches again because current is null.
        NutanixPrepareComputeDiskRegionsResponse response = supplier.get();
        current = response;
        expiresAt = extractExpiry(response);
    }

    // The response is not inspected; a fixed lifetime from now is assumed.
    private Instant extractExpiry(NutanixPrepareComputeDiskRegionsResponse response) {
        return Instant.now().plus(Duration.ofMinutes(15));
    }
}
