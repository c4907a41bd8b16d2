/*
 * Resolves certificate chains for a virtual provider in three tiers: the in-memory cache, then the
 * SBR server, then the provider itself through a source client (an X.509 chain downloader or an
 * SSH fingerprint downloader). fetch falls through all three tiers. fetchOrPut swaps the provider
 * step for saving certificates the caller supplies. fetchDirectlyFromProvider skips cache and
 * server and stores nothing. A cached chain counts as current if the command lists its creation
 * time among the server's creation times, or if it is still younger than the configured lifetime;
 * otherwise it is evicted. Chains found on the server or newly saved are written into the cache,
 * so the next call is answered by the first tier.
 */
package eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.core;

import com.jcraft.jsch.Session;

import eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.core.exception.CertificateFetcherException;
import eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.infrastructure.certificatechaindownload.CertificateChainFromSourceQuery;
import eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.infrastructure.certificatechaindownload.CertificateChainSourceClient;
import eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.infrastructure.certificatechaindownload.certificatechaindownloadclient.CertificateChainDownloadClient;
import eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.infrastructure.certificatechaindownload.exception.SshFingerprintAuthException;
import eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.infrastructure.certificatechaindownload.exception.SshFingerprintException;
import eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.infrastructure.certificatechaindownload.exception.SshFingerprintMissingAuthenticationData;
import eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.infrastructure.certificatechaindownload.exception.X509CertificateChainSourceException;
import eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.infrastructure.certificatechaindownload.sshfingerprint.SshFingerprintDownloader;
import eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.infrastructure.certificatechaindownload.sslcertificate.X509CertificateChainDownloader;
import eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.infrastructure.memorycache.CertificateChainCache;
import eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.infrastructure.memorycache.CertificateChainCacheAdd;
import eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.infrastructure.memorycache.CertificateChainCacheQuery;
import eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.infrastructure.memorycache.impl.MemoryCertificateChainCache;
import eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.infrastructure.sbrserver.CertificateChainSbrServerAdd;
import eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.infrastructure.sbrserver.CertificateChainSbrServerQuery;
import eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.infrastructure.sbrserver.CertificateServer;
import eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.infrastructure.sbrserver.impl.CertificateSbrServer;
import eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.infrastructure.sbrserver.trustedcertificatechainclient.TrustedCertificateChainClient;
import eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.usecase.CertificateFetchUseCase;
import eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.usecase.model.CachedCertificate;
import eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.usecase.model.CachedCertificateChain;
import eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.usecase.model.CertificateChainCommand;
import eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.usecase.model.CertificateChainFetchOrPutCommand;
import eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.usecase.model.CertificateChainFromProviderQuery;
import eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.usecase.model.SourceHostAndPort;
import eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.usecase.model.VirtualProviderCertificate;
import eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.usecase.model.VirtualProviderCertificateFetcherConfig;

import java.time.Clock;
import java.time.Duration;
import java.time.OffsetDateTime;
import java.time.temporal.ChronoUnit;
import java.util.List;
import java.util.Optional;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Holds no mutable state of its own; everything it remembers lives in the injected cache and
 * server, so instances that share those collaborators see each other's results.
 */
public class VirtualProviderCertificateFetcher implements CertificateFetchUseCase {

    private static final Logger log = LogManager.getLogger(VirtualProviderCertificateFetcher.class);
    /**
     * The lifetime handed to the config by the three built-in factories; a chain the command does
     * not list is treated as stale this long after its creation time.
     */
    private static final Duration DEFAULT_MARK_CERT_AS_STALE_IF_NOT_IN_DATABASE_AFTER_TIME_SINCE_CREATION = Duration.ofSeconds(10);
    /**
     * Source of every creation timestamp and of the staleness check, so a fixed clock makes both
     * deterministic in tests.
     */
    private final Clock clock;
    /**
     * The built-in factories all pass MemoryCertificateChainCache.getInstance(), so chains cached
     * by one of those instances are visible to the others.
     */
    private final CertificateChainCache cache;
    private final CertificateServer sbrServer;
    private final CertificateChainSourceClient certificateChainSourceClient;
    private final VirtualProviderCertificateFetcherConfig config;

    @Override
    public VirtualProviderCertificate fetch(CertificateChainCommand command) {
        validateCommand(command);
        // Optional.or and orElseGet run their lambdas only on a miss, so the server is contacted
        // only when the cache has no current chain, and the provider is contacted only when the
        // server also returns empty; a provider result is then stored on the server and in the
        // cache.
        CachedCertificateChain certificateChain = fetchUpToDateValueFromCache(command)
                .or(() -> fetchFromServerAndSaveInCache(command))
                .orElseGet(() -> fetchFromVirtualProviderAndSaveInServerAndCache(command));
        return new VirtualProviderCertificate(certificateChain);
    }

    @Override
    public VirtualProviderCertificate fetchOrPut(CertificateChainFetchOrPutCommand command) {
        validateCommand(command);
        // Reusing the fetch form keeps the cache key, server query and validation identical to
        // fetch for the same provider, type and host.
        CertificateChainCommand fetchCommand = command.toFetchCommand();
        CachedCertificateChain certificateChain = fetchUpToDateValueFromCache(fetchCommand)
                .or(() -> fetchFromServerAndSaveInCache(fetchCommand))
                .orElseGet(() -> saveInServerAndCache(command));
        return new VirtualProviderCertificate(certificateChain);
    }

    @Override
    public VirtualProviderCertificate fetchDirectlyFromProvider(CertificateChainFromProviderQuery fetchQuery) {
        validateQuery(fetchQuery);
        List<CachedCertificate> certs = fetchFromVirtualProvider(fetchQuery);
        // Stamped with the current clock time and built from the query alone; this chain is
        // returned without being added to the cache or the server.
        CachedCertificateChain result = new CachedCertificateChain(OffsetDateTime.now(clock),
                fetchQuery.getVirtualProviderInternalId(),
                fetchQuery.getCertificateChainSourceType(),
                fetchQuery.getCertificateChainType(),
                List.of(new SourceHostAndPort(fetchQuery.getSourceHost(), fetchQuery.getSourcePort())),
                certs);
        return new VirtualProviderCertificate(result);

    }

    /**
     * Applies the same checks as validateCommand to a query; the port is not checked, so a missing
     * port reaches the source client unchanged.
     */
    private void validateQuery(CertificateChainFromProviderQuery fetchQuery) {
        if (fetchQuery == null) {
            throw new CertificateFetcherException("Query cannot be null");
        }
        // isBlank rejects null, empty and whitespace-only IDs alike; the bad value is echoed into
        // the message.
        if (StringUtils.isBlank(fetchQuery.getVirtualProviderInternalId())) {
            throw new CertificateFetcherException(String.format("Argument contains invalid source ID (%s)", fetchQuery.getVirtualProviderInternalId()));
        }
        if (fetchQuery.getCertificateChainSourceType() == null) {
            throw new CertificateFetcherException("Source type cannot be null");
        }
        if (fetchQuery.getCertificateChainType() == null) {
            throw new CertificateFetcherException("Chain type cannot be null");
        }
        if (StringUtils.isBlank(fetchQuery.getSourceHost())) {
            throw new CertificateFetcherException(String.format("Argument contains invalid source host (%s)", fetchQuery.getSourceHost()));
        }
    }

    /**
     * Runs before any lookup, so an invalid command never touches the cache, server or provider.
     */
    private void validateCommand(CertificateChainCommand command) {
        if (command == null) {
            throw new CertificateFetcherException("Command cannot be null");
        }
        if (StringUtils.isBlank(command.getVirtualProviderInternalId())) {
            throw new CertificateFetcherException(String.format("Argument contains invalid source ID (%s)", command.getVirtualProviderInternalId()));
        }
        if (command.getCertificateChainSourceType() == null) {
            throw new CertificateFetcherException("Source type cannot be null");
        }
        if (command.getCertificateChainType() == null) {
            throw new CertificateFetcherException("Chain type cannot be null");
        }
        if (StringUtils.isBlank(command.getSourceHost())) {
            throw new CertificateFetcherException(String.format("Argument contains invalid source host (%s)", command.getSourceHost()));
        }
    }

    /**
     * The null check must come first because toFetchCommand is called on the command in the next
     * step. A non-empty putIfNotFound is required even when the cache or server would have
     * answered, so such a command is rejected up front.
     */
    private void validateCommand(CertificateChainFetchOrPutCommand command) {
        if (command == null) {
            throw new CertificateFetcherException("Command cannot be null");
        }
        validateCommand(command.toFetchCommand());
        if (CollectionUtils.isEmpty(command.getPutIfNotFound())) {
            throw new CertificateFetcherException("No certificates to save in case no certificates have been found");
        }
    }

    /**
     * Builds the same instance as create and the public constructor; no argument is checked here.
     */
    public static VirtualProviderCertificateFetcher of(Clock clock,
                                                       CertificateChainCache cache,
                                                       CertificateServer certificateServer,
                                                       CertificateChainSourceClient certificateChainSourceClient,
                                                       VirtualProviderCertificateFetcherConfig config) {
        return new VirtualProviderCertificateFetcher(clock, cache, certificateServer, certificateChainSourceClient, config);
    }

    /**
     * A server hit is copied into the cache before it is returned; on a miss map leaves the
     * Optional empty, so control passes to the next tier.
     */
    private Optional<CachedCertificateChain> fetchFromServerAndSaveInCache(CertificateChainCommand query) {
        CertificateChainSbrServerQuery sbrServerQuery = CertificateChainSbrServerQuery.of(query);
        return sbrServer.fetch(sbrServerQuery)
                .map(this::addToCache);
    }


    private CachedCertificateChain fetchFromVirtualProviderAndSaveInServerAndCache(CertificateChainCommand query) {
        List<CachedCertificate> cachedCerts = fetchFromVirtualProvider(query.toFetchFromVirtualProviderQuery());
        return saveInServerAndCache(cachedCerts, query);
    }

    /**
     * A null or empty certificate list throws "Certificate chain not found" before anything is
     * written. Otherwise the chain is stamped with the current clock time, and that timestamp
     * becomes the reference for later staleness checks.
     */
    private CachedCertificateChain saveInServerAndCache(List<CachedCertificate> cachedCerts, CertificateChainCommand command) {
        log.trace("Saving certificates in SBR server and cache {}", cachedCerts);
        if (CollectionUtils.isEmpty(cachedCerts)) {
            throw new CertificateFetcherException("Certificate chain not found");
        }
        CachedCertificateChain result = new CachedCertificateChain(OffsetDateTime.now(clock), command.getVirtualProviderInternalId(),
                command.getCertificateChainSourceType(),
                command.getCertificateChainType(),
                List.of(new SourceHostAndPort(command.getSourceHost(),
                        command.getSourcePort())),
                cachedCerts);
        // The server is written first and whatever it returns is what gets cached; if the server
        // add throws, the cache is left untouched.
        return addToCache(sbrServer.add(new CertificateChainSbrServerAdd(result)));
    }

    private CachedCertificateChain saveInServerAndCache(CertificateChainFetchOrPutCommand command) {
        return saveInServerAndCache(command.getPutIfNotFound(), command.toFetchCommand());
    }

    /**
     * Wraps the four listed source exceptions in CertificateFetcherException. Only the two
     * authentication-related ones copy the cause's message into the text; any other exception type
     * passes through unwrapped.
     */
    private List<CachedCertificate> fetchFromVirtualProvider(CertificateChainFromProviderQuery query) {
        try {
            log.debug("Attempting to fetch certificates from virtual provider {}", query.getVirtualProviderInternalId());
            return certificateChainSourceClient.fetch(CertificateChainFromSourceQuery.from(query));
        } catch (SshFingerprintMissingAuthenticationData | SshFingerprintAuthException exception) {
            throw new CertificateFetcherException("Exception thrown while trying to fetch certificate: " + exception.getMessage(), exception);
        } catch (X509CertificateChainSourceException | SshFingerprintException exception) {
            throw new CertificateFetcherException("Exception thrown while trying to fetch certificate", exception);
        }
    }

    /**
     * Either test is enough: a chain the server still lists is kept however old it is, and a young
     * chain is kept even if the server list lacks it.
     */
    private boolean isUpToDate(CachedCertificateChain chain, CertificateChainCommand query) {
        return isChainSavedInServer(chain, query) || isCachedChainNotStale(chain);
    }

    /**
     * Relies on OffsetDateTime.equals, which compares local time and offset, so the same instant
     * written with a different offset does not match.
     */
    private boolean isChainSavedInServer(CachedCertificateChain chain, CertificateChainCommand query) {
        return query.getCertChainCreationTimesFromServer().contains(chain.getCreationTime());
    }

    /**
     * The truncated value is used only in the log line; the comparison below uses the
     * full-precision creation time.
     */
    private boolean isCachedChainNotStale(CachedCertificateChain chain) {
        OffsetDateTime creationTime = chain.getCreationTime().truncatedTo(ChronoUnit.SECONDS);
        log.debug("Creation time: {}", creationTime);
        // Example: created at 12:00:00 with a 10 s lifetime gives a limit of 12:00:10; at exactly
        // 12:00:10 isAfter is false and the chain is still fresh, at 12:00:10.001 it is stale.
        OffsetDateTime maximalCertCreationTimeBeforeClearing = chain.getCreationTime().plus(config.removeCertificateAfterSinceCreation());
        log.debug("Maximal cert creation time before clearing: {}", maximalCertCreationTimeBeforeClearing);
        if (OffsetDateTime.now(clock).isAfter(maximalCertCreationTimeBeforeClearing)) {
            log.debug("Detected stale cached certificate");
            return false;
        }
        log.debug("Certificate is not stale");
        return true;
    }

    /**
     * Package-visible, unlike the other lookup helpers. A stale entry is removed with the same
     * cache query that found it, so the next tier's result can take its place.
     */
    Optional<CachedCertificateChain> fetchUpToDateValueFromCache(CertificateChainCommand query) {
        Optional<CachedCertificateChain> currentCertificate = cache.fetch(CertificateChainCacheQuery.from(query));
        if (currentCertificate.isEmpty()) {
            log.debug("No cached trusted certificate chain found for query {}", query);
            return Optional.empty();
        }
        if (!isUpToDate(currentCertificate.get(), query)) {
            log.debug("Removing the chain from cache - it is not up to date");
            cache.remove(CertificateChainCacheQuery.from(query));
            return Optional.empty();
        }
        return currentCertificate;
    }


    /**
     * Returns its argument so it can be used inside Optional.map and chained after the server add.
     */
    CachedCertificateChain addToCache(CachedCertificateChain certificateChain) {
        CertificateChainCacheAdd certificateCacheAdd = new CertificateChainCacheAdd(certificateChain);
        cache.add(certificateCacheAdd);
        return certificateChain;
    }

    /**
     * Production wiring with the system clock, the shared memory cache, the production server and
     * the X.509 chain downloader.
     */
    public static VirtualProviderCertificateFetcher withGlobalCacheInstance() {
        return new VirtualProviderCertificateFetcher(Clock.systemDefaultZone(), MemoryCertificateChainCache.getInstance(), CertificateSbrServer.toProd(), X509CertificateChainDownloader.toProd(),
                new VirtualProviderCertificateFetcherConfig(DEFAULT_MARK_CERT_AS_STALE_IF_NOT_IN_DATABASE_AFTER_TIME_SINCE_CREATION));
    }

    /**
     * Same as the X.509 production wiring, except certificates are obtained as SSH fingerprints
     * over the given session.
     */
    public static VirtualProviderCertificateFetcher forSSHWithGlobalCacheInstance(Session session) {
        return new VirtualProviderCertificateFetcher(Clock.systemDefaultZone(), MemoryCertificateChainCache.getInstance(), CertificateSbrServer.toProd(), SshFingerprintDownloader.create(session),
                new VirtualProviderCertificateFetcherConfig(DEFAULT_MARK_CERT_AS_STALE_IF_NOT_IN_DATABASE_AFTER_TIME_SINCE_CREATION));
    }

    public static VirtualProviderCertificateFetcher create(Clock clock, CertificateChainCache certificateChainCache, CertificateServer certificateServer,
                                                           CertificateChainSourceClient certificateChainSourceClient, VirtualProviderCertificateFetcherConfig certificateFetcherConfig) {
        return new VirtualProviderCertificateFetcher(clock, certificateChainCache, certificateServer, certificateChainSourceClient, certificateFetcherConfig);
    }

    /**
     * Swaps in test server and download clients but still uses the shared memory cache, so entries
     * cached earlier in the same JVM can answer these lookups.
     */
    public static VirtualProviderCertificateFetcher forConfiguratorTests(TrustedCertificateChainClient trustedCertificateChainClient,
                                                                         int fallbackHttpsPort,
                                                                         CertificateChainDownloadClient certificateChainDownloadClient) {
        return new VirtualProviderCertificateFetcher(Clock.systemDefaultZone(),
                MemoryCertificateChainCache.getInstance(),
                CertificateSbrServer.toTest(trustedCertificateChainClient),
                X509CertificateChainDownloader.toTest(fallbackHttpsPort, certificateChainDownloadClient),
                new VirtualProviderCertificateFetcherConfig(DEFAULT_MARK_CERT_AS_STALE_IF_NOT_IN_DATABASE_AFTER_TIME_SINCE_CREATION));
    }

    /**
     * Stores the collaborators as given without null checks; a null one fails only when the code
     * first uses it.
     */
    public VirtualProviderCertificateFetcher(Clock clock, CertificateChainCache cache,
                                             CertificateServer sbrServer,
                                             CertificateChainSourceClient certificateChainSourceClient,
                                             VirtualProviderCertificateFetcherConfig config) {
        this.clock = clock;
        this.cache = cache;
        this.sbrServer = sbrServer;
        this.certificateChainSourceClient = certificateChainSourceClient;
        this.config = config;
    }
}
