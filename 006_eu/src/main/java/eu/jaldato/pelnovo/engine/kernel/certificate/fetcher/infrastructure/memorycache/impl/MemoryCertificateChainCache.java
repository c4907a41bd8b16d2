/*
 * Keeps certificate chains in memory, keyed by CertificateChainCacheQuery, behind synchronized
 * fetch, add, remove and clear methods. Each fetch first counts towards a periodic sweep that
 * removes entries unused for longer than a number of days. It then looks up the query and replaces
 * the hit with a copy stamped with the current time. An add stores the chain under every query
 * that matches it, so one chain can fill several keys. Instances come from getInstance, which
 * holds a single production cache, or from toProd and of, which build separate caches.
 */
package eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.infrastructure.memorycache.impl;

import eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.infrastructure.memorycache.CertificateChainCache;
import eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.infrastructure.memorycache.CertificateChainCacheAdd;
import eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.infrastructure.memorycache.CertificateChainCacheQuery;
import eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.usecase.model.CachedCertificateChain;

import java.time.Clock;
import java.time.OffsetDateTime;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class MemoryCertificateChainCache implements CertificateChainCache {
    private static final Logger log = LogManager.getLogger(MemoryCertificateChainCache.class);
    /**
     * Declared volatile so that a thread reading it outside the lock in getInstance sees a fully
     * built cache.
     */
    private static volatile MemoryCertificateChainCache INSTANCE;
    private static final int DEFAULT_UNUSED_ENTRY_MAX_RETENTION_DAYS = 40;
    /**
     * Counts calls to fetch, not milliseconds: the sweep runs on every 1000th fetch.
     */
    private static final int DEFAULT_CLEANUP_INTERVAL = 1000;

    private final long unusedEntryMaxRetentionDays;
    private final long cleanupInterval;
    private final Clock clock;
    private final Map<CertificateChainCacheQuery, InternalCachedCertificateChain> queryToCachedCertificateChain;
    /**
     * Changed only from inside synchronized methods, so it needs no atomic type.
     */
    private int checkCounter;

    private MemoryCertificateChainCache(
        long unusedEntryMaxRetentionDays, long cleanupInterval,
        Clock clock,
        Map<CertificateChainCacheQuery, InternalCachedCertificateChain> queryToCachedCertificateChain
    ) {
        this.checkCounter = 0;
        this.unusedEntryMaxRetentionDays = unusedEntryMaxRetentionDays;
        this.cleanupInterval = cleanupInterval;
        this.clock = clock;
        this.queryToCachedCertificateChain = queryToCachedCertificateChain;
    }

    @Override
    public synchronized Optional<CachedCertificateChain> fetch(CertificateChainCacheQuery query) {

        OffsetDateTime currentAccessTime = OffsetDateTime.now(clock);
        // The sweep runs before the lookup, so a stale entry removed here makes this same fetch
        // miss.
        deleteStaleEntriesIfNecessary(currentAccessTime);

        InternalCachedCertificateChain result = queryToCachedCertificateChain.get(query);

        if(result == null){
            return Optional.empty();
        }

        // Entries are immutable, so a hit is recorded by putting a new entry under the same key.
        queryToCachedCertificateChain.put(query, InternalCachedCertificateChain.of(result, currentAccessTime));

        // The answer is built from the entry read before the update. That is fine because only the
        // access time differs.
        return Optional.of(result.toCachedCertificateChain());
    }

    @Override
    public synchronized CachedCertificateChain add(CertificateChainCacheAdd cacheCommand) {

        OffsetDateTime currentAccessTime = OffsetDateTime.now(clock);
        // Each matching query gets its own wrapper, all with the same access time. Any existing
        // entry under one of those keys is overwritten. If no query matches, nothing is stored,
        // but the chain is still returned.
        CertificateChainCacheQuery.getMatchingQueriesFrom(cacheCommand.getCertificateChain())
            .forEach(
                query -> queryToCachedCertificateChain.put(
                    query,
                    InternalCachedCertificateChain.of(cacheCommand.getCertificateChain(), currentAccessTime)
                )
            );

        return cacheCommand.getCertificateChain();
    }

    @Override
    public synchronized void remove(CertificateChainCacheQuery key){
        // Removes only this key. Other keys that the same chain was added under stay in the cache.
        queryToCachedCertificateChain.remove(key);
    }

    private void deleteStaleEntriesIfNecessary(OffsetDateTime currentAccessTime){

        if(!shouldDeleteStaleEntries()){
            return;
        }

        // With 40 days, an entry last read 41 days ago is older than the threshold and is removed.
        // One read exactly 40 days ago is not, because isBefore is strict.
        OffsetDateTime threshold = currentAccessTime.minusDays(unusedEntryMaxRetentionDays);

        List<CertificateChainCacheQuery> keysToRemove =
            queryToCachedCertificateChain.entrySet().stream()
                .filter(
                    entry -> entry.getValue().getLastAccessTime().isBefore(threshold)
                )
                .map(Map.Entry::getKey)
                .collect(Collectors.toList());

        // The keys are collected first and removed afterwards, so the map is not changed while its
        // entry stream is still being read.
        keysToRemove.forEach(queryToCachedCertificateChain::remove);
    }

    // Returns true on every cleanupInterval-th call
    private boolean shouldDeleteStaleEntries(){

        checkCounter++;

        // With an interval of 1000, calls 1 to 999 return false. Call 1000 returns true and resets
        // the counter to 0.
        if(checkCounter == cleanupInterval){
            checkCounter = 0;
            return true;
        }

        return false;
    }

    public synchronized void clear(){
        queryToCachedCertificateChain.clear();
    }

    /**
     * Every preloaded entry starts with the current time as its last access, so none of them can
     * be swept before the retention period has passed.
     */
    public static MemoryCertificateChainCache of(
        int entryConsideredStaleAfterInDays,
        int removeStaleEntriesAtFetchInterval,
        Map<CertificateChainCacheQuery, CachedCertificateChain> entries,
        Clock clock
    ) {

        OffsetDateTime currentAccessTime = OffsetDateTime.now(clock);

        // The source is already a map, so toMap never sees a duplicate key here.
        Map<CertificateChainCacheQuery, InternalCachedCertificateChain> mappedEntries =
            entries.entrySet().stream()
            .collect(
                Collectors.toMap(
                    Map.Entry::getKey,
                    entry -> InternalCachedCertificateChain.of(entry.getValue(), currentAccessTime)
                )
            );

        return new MemoryCertificateChainCache(
            entryConsideredStaleAfterInDays,
            removeStaleEntriesAtFetchInterval,
            clock,
            mappedEntries
        );
    }

    /**
     * Uses the default retention and interval, the system clock, and an empty HashMap.
     */
    public static MemoryCertificateChainCache toProd(){
        return new MemoryCertificateChainCache(
            MemoryCertificateChainCache.DEFAULT_UNUSED_ENTRY_MAX_RETENTION_DAYS,
            MemoryCertificateChainCache.DEFAULT_CLEANUP_INTERVAL,
            Clock.systemDefaultZone(),
            new HashMap<>()
        );
    }

    /**
     * Double-checked locking. The first check avoids taking the lock once the instance exists. The
     * second check stops two threads that both saw null from building two caches.
     */
    public static MemoryCertificateChainCache getInstance(){

        if(INSTANCE == null){

            synchronized (MemoryCertificateChainCache.class){

                if(INSTANCE == null){
                    INSTANCE = MemoryCertificateChainCache.toProd();
                }
            }
        }

        return INSTANCE;
    }
}
