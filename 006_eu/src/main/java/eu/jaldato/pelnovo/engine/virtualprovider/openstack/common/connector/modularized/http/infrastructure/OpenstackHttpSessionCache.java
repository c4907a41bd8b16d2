/*
 * Keeps authenticated OpenStack sessions per cache key so callers can reuse a token, and lets
 * concurrent callers with the same key share a single login. getOrAuthenticate reads the cache
 * first. On a miss, the one thread that registers a CompletableFuture in authentications runs the
 * supplier, and the others wait on that future. A session is stored only if it passes isValid and
 * is not within 30 minutes of expiry, and every read checks both again, removing stale entries.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure;

import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.date.LocalDateTimeProvider;

import java.time.Duration;
import java.time.Instant;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class OpenstackHttpSessionCache {
    private static final Logger log = LogManager.getLogger(OpenstackHttpSessionCache.class);
    /**
     * A session counts as expired 30 minutes early, so a token that ends at 12:00 stops being
     * served from 11:30.
     */
    private static final Duration EXPIRATION_MARGIN = Duration.ofMinutes(30);
    /**
     * Shared by getInstance; volatile makes the double-checked locking see a fully constructed
     * object.
     */
    private static volatile OpenstackHttpSessionCache instance;

    private final LocalDateTimeProvider timeProvider;
    /**
     * The Guava cache also drops entries 24 hours after they are written and holds at most 5000 of
     * them, whatever the token expiry is.
     */
    private final Cache<OpenstackHttpSessionCacheKey, OpenstackHttpSession> sessionsByKey = CacheBuilder.newBuilder()
            .expireAfterWrite(24, TimeUnit.HOURS)
            .maximumSize(5000)
            .build();
    /**
     * Logins in progress, one future per key; an entry lasts only until completeAuthentication
     * finishes.
     */
    private final ConcurrentMap<OpenstackHttpSessionCacheKey, CompletableFuture<OpenstackHttpSession>> authentications = new ConcurrentHashMap<>();

    public OpenstackHttpSessionCache(LocalDateTimeProvider timeProvider) {
        this.timeProvider = Objects.requireNonNull(timeProvider);
    }

    /**
     * Only the first call creates the instance, so the timeProvider passed on later calls is
     * ignored.
     */
    public static OpenstackHttpSessionCache getInstance(LocalDateTimeProvider timeProvider) {
        if (instance == null) {
            synchronized (OpenstackHttpSessionCache.class) {
                if (instance == null) {
                    instance = new OpenstackHttpSessionCache(timeProvider);
                }
            }
        }
        return instance;
    }

    public OpenstackHttpSession getOrAuthenticate(
            OpenstackHttpSessionCacheKey cacheKey,
            Supplier<OpenstackHttpSession> authenticate) {
        Optional<OpenstackHttpSession> cached = get(cacheKey);
        if (cached.isPresent()) {
            return cached.get();
        }

        CompletableFuture<OpenstackHttpSession> authentication = new CompletableFuture<>();
        // putIfAbsent is the atomic step that picks one thread to authenticate. A thread that
        // loses gets the winner's future back and waits on it.
        CompletableFuture<OpenstackHttpSession> pending = authentications.putIfAbsent(cacheKey, authentication);
        if (pending != null) {
            return awaitAuthentication(pending);
        }
        return completeAuthentication(cacheKey, authenticate, authentication);
    }

    /**
     * join wraps a failure in CompletionException. A RuntimeException cause is rethrown as it is,
     * and any other cause, including an Error, is wrapped in a new RuntimeException.
     */
    private OpenstackHttpSession awaitAuthentication(CompletableFuture<OpenstackHttpSession> pending) {
        try {
            return pending.join();
        } catch (CompletionException exception) {
            Throwable cause = exception.getCause();
            if (cause instanceof RuntimeException runtimeException) {
                throw runtimeException;
            }
            throw new RuntimeException("OpenStack HTTP authentication failed", cause);
        }
    }

    private OpenstackHttpSession completeAuthentication(
            OpenstackHttpSessionCacheKey cacheKey,
            Supplier<OpenstackHttpSession> authenticate,
            CompletableFuture<OpenstackHttpSession> authentication) {
        try {
            // The cache is read again because another thread may have stored a session between the
            // first get and this thread winning putIfAbsent. The supplier runs only on this second
            // miss.
            OpenstackHttpSession session = get(cacheKey)
                    .orElseGet(() -> authenticateAndCache(cacheKey, authenticate));
            authentication.complete(session);
            return session;
        } catch (RuntimeException | Error exception) {
            authentication.completeExceptionally(exception);
            throw exception;
        } finally {
            // Removing the future in finally, and only while it is still mapped to this key, lets
            // the next caller start a fresh login after success or failure.
            authentications.remove(cacheKey, authentication);
        }
    }

    private OpenstackHttpSession authenticateAndCache(
            OpenstackHttpSessionCacheKey cacheKey,
            Supplier<OpenstackHttpSession> authenticate) {
        // If put rejects the session as invalid or close to expiry, it is still returned to the
        // caller, just not cached.
        OpenstackHttpSession session = authenticate.get();
        put(cacheKey, session);
        return session;
    }

    public Optional<OpenstackHttpSession> get(OpenstackHttpSessionCacheKey cacheKey) {
        OpenstackHttpSession session = sessionsByKey.getIfPresent(cacheKey);
        if (session == null) {
            log.debug("[SESSION] HTTP session for cache key {} is not present in cache, new authentication is needed", cacheKey);
            return Optional.empty();
        }
        // Validity is checked before expiry because isExpired reads expiresAt, and isValid ensures
        // it is not null.
        if (!isValid(cacheKey, session)) {
            log.warn("[SESSION] HTTP session for cache key {} is invalid, removing from cache, new authentication is needed", cacheKey);
            // remove(key, session) deletes only this exact entry, so a newer session stored by
            // another thread in the meantime stays.
            sessionsByKey.asMap().remove(cacheKey, session);
            return Optional.empty();
        }
        if (isExpired(session)) {
            log.debug("[SESSION] HTTP session for cache key {} is expired, removing from cache, new authentication is needed", cacheKey);
            sessionsByKey.asMap().remove(cacheKey, session);
            return Optional.empty();
        }
        log.debug("[SESSION] HTTP session for cache key {} is present and valid, using existing session", cacheKey);
        return Optional.of(session);
    }

    public void put(OpenstackHttpSessionCacheKey cacheKey, OpenstackHttpSession session) {
        // The short-circuit order keeps isExpired from ever seeing a null session or a null
        // expiresAt.
        if (!isValid(cacheKey, session) || isExpired(session)) {
            log.warn("[SESSION] Cannot cache invalid or expired HTTP session for cache key {}", cacheKey);
            return;
        }
        sessionsByKey.put(cacheKey, session);
        cacheProjectAliases(cacheKey, session);
    }

    /**
     * A session cached under a project name is also stored under an ID-scoped key for its project
     * id. One cached under an id gets a NAME-scoped key too, but only when its name is not blank
     * and the key's domain equals the session's project domain.
     */
    private void cacheProjectAliases(OpenstackHttpSessionCacheKey cacheKey, OpenstackHttpSession session) {
        if (cacheKey.projectScope() == OpenstackHttpSessionCacheKey.ProjectScope.NAME) {
            sessionsByKey.put(cacheKey.forProject(session.projectId(), OpenstackHttpSessionCacheKey.ProjectScope.ID), session);
            return;
        }
        if (session.projectName() != null
                && !session.projectName().isBlank()
                && cacheKey.domainId() != null
                && cacheKey.domainId().equals(session.projectDomainId())) {
            sessionsByKey.put(cacheKey.forProject(session.projectName(), OpenstackHttpSessionCacheKey.ProjectScope.NAME), session);
        }
    }

    /**
     * For an ID-scoped key, the session's project id must equal the requested id. Name-scoped keys
     * skip that comparison. The key also needs a user and a password, and the session needs a
     * non-blank token id, a non-blank project id and an expiry.
     */
    private boolean isValid(OpenstackHttpSessionCacheKey cacheKey, OpenstackHttpSession session) {
        return cacheKey.user() != null
                && cacheKey.password() != null
                && session != null
                && session.tokenId() != null
                && !session.tokenId().isBlank()
                && session.projectId() != null
                && !session.projectId().isBlank()
                && (cacheKey.projectScope() == OpenstackHttpSessionCacheKey.ProjectScope.NAME
                || session.projectId().equals(cacheKey.projectNameOrId()))
                && session.expiresAt() != null;
    }

    private boolean isExpired(OpenstackHttpSession session) {
        // For example, at 10:00 the minimum expiry is 10:30. A session ending at exactly 10:30
        // counts as expired, and one ending at 10:31 does not.
        Instant minimumExpiry = Instant.ofEpochMilli(timeProvider.currentTimeMillis()).plus(EXPIRATION_MARGIN);
        return !session.expiresAt().isAfter(minimumExpiry);
    }
}
