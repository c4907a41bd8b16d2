/*
 * Caches authenticated OpenStack v3 clients process-wide, keyed by connection details. get returns
 * a client only while its token has more than thirty minutes left, and evicts it otherwise. put
 * stores a new one. Guava bounds the storage to 5000 entries, each dropped 24 hours after being
 * written.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.openstack.client;

import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.system.date.LocalDateTimeProvider;

import java.util.Date;
import java.util.Optional;
import java.util.concurrent.TimeUnit;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.openstack4j.api.OSClient;

class OSClientCache {

    private static final Logger log = LogManager.getLogger(OSClientCache.class);

    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance.
     */
    private static volatile OSClientCache instance;

    private final LocalDateTimeProvider localDateTimeProvider;
    private final Cache<OpenStackCacheClientKey, OSClient.OSClientV3> storage = CacheBuilder.newBuilder()
        .expireAfterWrite(24, TimeUnit.HOURS)
        .maximumSize(5000)
        .build();

    private static final long THIRTY_MINUTES_MS = TimeUnit.MINUTES.toMillis(30);

    /**
     * The time provider is used only by the first call that builds the instance; later arguments
     * are ignored until reset.
     */
    public static OSClientCache getInstance(LocalDateTimeProvider timeProvider) {
        if (instance == null) {
            synchronized (OSClientCache.class) {
                if (instance == null) {
                    instance = new OSClientCache(timeProvider);
                }
            }
        }
        return instance;
    }

    public Optional<OSClient.OSClientV3> get(OpenStackCacheClientKey cacheKey) {
        Optional<OSClient.OSClientV3> client = Optional.ofNullable(storage.getIfPresent(cacheKey));
        if (client.isEmpty()) {
            log.debug("[SESSION] Token for cache key {} is not present in cache, new client creation is needed", cacheKey);
            return Optional.empty();
        }
        if (isExpired(client.get())) {
            log.debug("[SESSION] Token for cache key {} is expired, removing from cache, new client creation is needed", cacheKey);
            // Evicting a stale entry means the next put for this key stores a fresh client.
            storage.invalidate(cacheKey);
            return Optional.empty();
        } else {
            log.debug("[SESSION] Token for cache key {} is present and valid, using existing token", cacheKey);
        }
        return client;
    }

    public void put(OpenStackCacheClientKey cacheKey, OSClient.OSClientV3 client) {
        log.trace("[SESSION] Putting token for cache key {} into cache", cacheKey);
        storage.put(cacheKey, client);
    }

    /**
     * A null expiry counts as expired. With now at 1,000,000 ms and expiry at 2,700,000 ms:
     * 1,000,000 + 1,800,000 ≥ 2,700,000, so the token is expired. An expiry at 2,900,000 ms would
     * still be valid.
     */
    private boolean isExpired(OSClient.OSClientV3 client) {
        final Date expires = client.getToken().getExpires();
        if (expires == null) {
            return true;
        }
        return localDateTimeProvider.currentTimeMillis() + THIRTY_MINUTES_MS >= expires.getTime();
    }

    /**
     * Drops the singleton so the next getInstance builds a new cache with a new time provider.
     */
    static void reset() {
        synchronized (OSClientCache.class) {
            instance = null;
        }
    }

    private OSClientCache(LocalDateTimeProvider localDateTimeProvider) {
        this.localDateTimeProvider = localDateTimeProvider;
    }
}
