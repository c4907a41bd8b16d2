/*
 * Keeps one cache per process of authenticated OpenStack v3 clients keyed by
 * OpenStackCacheClientKey, so a client and its token can be reused instead of logging in again.
 * get returns a client only if it is cached, its token is not within thirty minutes of expiry, and
 * the key still has a user and password. Any entry that fails these checks is invalidated, so the
 * caller must build a new client and call put. Guava also evicts entries 24 hours after writing or
 * once more than 5,000 are held.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.factory;

import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.date.LocalDateTimeProvider;

import java.util.Date;
import java.util.Optional;
import java.util.concurrent.TimeUnit;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.openstack4j.api.OSClient;

class OSClientCache {
    private static final Logger log = LogManager.getLogger(OSClientCache.class);
    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile OSClientCache instance;

    private final LocalDateTimeProvider localDateTimeProvider;
    private final Cache<OpenStackCacheClientKey, OSClient.OSClientV3> storage =
            CacheBuilder.newBuilder()
                    .expireAfterWrite(24, TimeUnit.HOURS)
                    .maximumSize(5_000)
                    .build();

    private final static long THIRTY_MINUTES_MS = TimeUnit.MINUTES.toMillis(30);

    /**
     * Only the first call's timeProvider is used; later arguments are ignored until reset clears
     * the instance.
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

        // Entries reach storage only through put, which rejects clients without a token, so
        // getToken here is non-null for stored clients.
        if (isExpired(client.get())) {
            log.debug("[SESSION] Token for cache key {} is expired, removing from cache, new client creation is needed", cacheKey);
            storage.invalidate(cacheKey);
            return Optional.empty();
        }

        if (!isValid(cacheKey, client.get())) {
            log.warn("[SESSION] Token for cache key {} is invalid, removing from cache, new client creation is needed", cacheKey);
            storage.invalidate(cacheKey);
            return Optional.empty();
        }

        log.debug("[SESSION] Token for cache key {} is present and valid, using existing token", cacheKey);
        return client;
    }

    /**
     * Invalid entries are logged and dropped rather than thrown, so a later get for the key
     * returns empty.
     */
    public void put(OpenStackCacheClientKey cacheKey, OSClient.OSClientV3 client) {
        if (isValid(cacheKey, client)) {
            log.trace("[SESSION] Putting token for cache key {} into cache", cacheKey);
            storage.put(cacheKey, client);
        } else {
            log.warn("[SESSION] Cannot put token to cache with key {} because it or it's token is invalid", cacheKey);
        }
    }

    private boolean isValid(OpenStackCacheClientKey cacheKey, OSClient.OSClientV3 client) {
        return cacheKey.user() != null && cacheKey.password() != null && client.getToken() != null;
    }

    /**
     * A token counts as expired 30 minutes early. For example, with now at 1,000,000 ms and expiry
     * at 2,800,000 ms, 1,000,000 + 1,800,000 >= 2,800,000 gives expired. A missing expiry date
     * also counts as expired.
     */
    private boolean isExpired(OSClient.OSClientV3 client) {
        Date expires = client.getToken().getExpires();
        if (expires == null) {
            return true;
        }

        return localDateTimeProvider.currentTimeMillis() + THIRTY_MINUTES_MS >= expires.getTime();
    }

    /**
     * Package-private; the next getInstance builds a new instance with an empty cache and the time
     * provider it is given.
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
