/*
 * Picks the SSH fingerprint checking strategy factory named by the command's certificate handling
 * strategy. The trust-all option gives a factory that trusts every host. Supported handling gives
 * strict checking against cached fingerprints obtained through the fingerprint use case factory.
 * Unsupported handling gives strict checking against the host's known_hosts entry. toProd
 * assembles the use case factory from the system clock, the shared in-memory certificate chain
 * cache, the production server and a ten-second fetcher setting. toTest injects the use case
 * factory instead.
 */
package eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.core;

import eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.infrastructure.memorycache.impl.MemoryCertificateChainCache;
import eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.infrastructure.sbrserver.impl.CertificateSbrServer;
import eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.usecase.model.VirtualProviderCertificateFetcherConfig;
import eu.jaldato.pelnovo.engine.kernel.certificate.legacy.ssh.SShFingerprintHandlingStrategyFactoryCommand;
import eu.jaldato.pelnovo.engine.kernel.certificate.legacy.ssh.exception.SshFingerprintHandlingStrategyFactoryException;
import eu.jaldato.pelnovo.engine.kernel.certificate.provider.core.SshFingerprintProviderFactory;
import eu.jaldato.pelnovo.engine.kernel.certificate.provider.usecase.ProvideSshFingerprintUseCaseFactory;

import java.time.Clock;
import java.time.Duration;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class DefaultSshFingerprintHandlingStrategyFactoryFactory implements SshFingerprintHandlingStrategyFactoryFactory {

    private final static Logger log = LogManager.getLogger(DefaultSshFingerprintHandlingStrategyFactoryFactory.class);
    /**
     * Ten seconds, used only in the fetcher config that toProd builds.
     */
    private final static Duration DEFAULT_MARK_CERT_AS_STALE_IF_NOT_IN_DATABASE_AFTER_TIME_SINCE_CREATION = Duration.ofSeconds(10L);
    private final ProvideSshFingerprintUseCaseFactory provideSshFingerprintUseCaseFactory;

    @Override
    public SshFingerprintHandlingStrategyFactory create(SShFingerprintHandlingStrategyFactoryCommand command) {
        SshFingerprintHandlingStrategyFactory factory;
        // A null strategy makes the switch throw NullPointerException. Any constant not listed
        // below reaches the default branch, whose message names the strategy.
        switch(command.getCertificateHandlingStrategy()) {
            case TRUST_ALL_CERTS_OPTION:
                log.debug("Trusting all fingerprints");
                factory = new TrustAllHostsStrategyFactory();
                break;
            case CERTIFICATE_HANDLING_SUPPORTED:
                log.debug("Trusting cached fingerprints");
                // Only this branch uses provideSshFingerprintUseCaseFactory, so the other two
                // branches work even when it was injected as null.
                factory = SshStrictCheckingUsingCachedFingerprintFactory.of(command, provideSshFingerprintUseCaseFactory);
                break;
            case CERTIFICATE_HANDLING_NOT_SUPPORTED:
                log.debug("Trusting fingerprints in known_hosts");
                // This branch passes on only the command's SSH host.
                factory = SshStrictCheckingIfHostKeyPresentFactory.of(command.getSshHost());
                break;
            default:
                throw new SshFingerprintHandlingStrategyFactoryException("Unknown strategy: " + command.getCertificateHandlingStrategy());
        }

        return factory;
    }

    public static DefaultSshFingerprintHandlingStrategyFactoryFactory toTest(ProvideSshFingerprintUseCaseFactory provideSshFingerprintUseCaseFactory){
        return new DefaultSshFingerprintHandlingStrategyFactoryFactory(provideSshFingerprintUseCaseFactory);
    }

    public static DefaultSshFingerprintHandlingStrategyFactoryFactory toProd() {
        return new DefaultSshFingerprintHandlingStrategyFactoryFactory(SshFingerprintProviderFactory.of(
                Clock.systemDefaultZone(),
                MemoryCertificateChainCache.getInstance(),
                CertificateSbrServer.toProd(),
                new VirtualProviderCertificateFetcherConfig(DEFAULT_MARK_CERT_AS_STALE_IF_NOT_IN_DATABASE_AFTER_TIME_SINCE_CREATION)));
    }

    /**
     * Public alongside the two factory methods; the argument is stored without a null check.
     */
    public DefaultSshFingerprintHandlingStrategyFactoryFactory(ProvideSshFingerprintUseCaseFactory provideSshFingerprintUseCaseFactory) {
        this.provideSshFingerprintUseCaseFactory = provideSshFingerprintUseCaseFactory;
    }

}
