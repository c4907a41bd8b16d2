/*
 * Holds a certificate source registration narrowed from a URL to a host and port, built from a
 * RegisterCertificateSourceCommand plus a parsed HostAndPort. It converts into a
 * CertificateChainFetchOrPutCommand for the fetcher, reports whether SSL checks are skipped, and
 * renders a short description with the provider id and the host-and-port key.
 */
package eu.jaldato.pelnovo.engine.kernel.certificate.provider.usecase.model;

import eu.jaldato.pelnovo.engine.api.enums.TrustedCertificateChainSourceType;
import eu.jaldato.pelnovo.engine.api.enums.TrustedCertificateChainType;
import eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.usecase.model.CachedCertificate;
import eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.usecase.model.CertificateChainFetchOrPutCommand;
import eu.jaldato.pelnovo.engine.kernel.certificate.provider.core.HostAndPort;

import java.time.OffsetDateTime;
import java.util.List;
import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Value;

@Value
@Builder(toBuilder = true)
@AllArgsConstructor
public class RegisterCertificateSourceWithHostAndPortCommand {
    String virtualProviderInternalId;
    TrustedCertificateChainSourceType certificateChainSourceType;
    String sourceHost;
    Integer sourcePort;
    Set<OffsetDateTime> certChainCreationTimesFromServer;
    CertificateHandlingStrategy certificateHandlingStrategy;

    /**
     * Drops the URL and the eager-fetch flag. Only the provider id, source type, creation times
     * and strategy carry over, with host and port taken from hostAndPort.
     */
    public static RegisterCertificateSourceWithHostAndPortCommand of(RegisterCertificateSourceCommand originalCommand, HostAndPort hostAndPort){
        return new RegisterCertificateSourceWithHostAndPortCommand(
            originalCommand.getVirtualProviderInternalId(),
            originalCommand.getCertificateChainSourceType(),
            hostAndPort.getHost(),
            hostAndPort.getPort(),
            originalCommand.getCertChainCreationTimesFromServer(),
            originalCommand.getCertificateHandlingStrategy()
        );
    }

    /**
     * The chain type is fixed to X509 and the handling strategy is not passed on, so the result
     * carries the other five fields plus the given cached certificates.
     */
    public CertificateChainFetchOrPutCommand toFetchOrPutCommand(List<CachedCertificate> cachedCertificates){
        //uwaga na pole strategy
        return new CertificateChainFetchOrPutCommand(
            virtualProviderInternalId,
            certificateChainSourceType,
            TrustedCertificateChainType.X509,
            sourceHost,
            sourcePort,
            certChainCreationTimesFromServer,
            cachedCertificates
        );
    }

    /**
     * Delegates to the strategy, which must be non-null here.
     */
    public boolean shouldSkipSSLCertificateCheck(){
        return certificateHandlingStrategy.isShouldSkipSSLCertificateCheck();
    }

    public String getDescription(){
        // Builds a HostAndPort only to reuse its key formatting in the description.
        HostAndPort hostAndPort = new HostAndPort(sourceHost, sourcePort);

        return "{ virtualProviderInternalId: " + virtualProviderInternalId + ", sourceHostAndPort: " + hostAndPort.toHostAndPortKey() + " }";
    }
}
