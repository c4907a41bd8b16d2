/*
 * Implements the certificate server port on top of a TrustedCertificateChainClient, translating
 * between the cache model (CachedCertificateChain, CachedCertificate, SourceHostAndPort) and the
 * client's domain model (TrustedCertificateChain, TrustedCertificate,
 * TrustedCertificateChainSourceHost). fetch passes the query's five fields to the client and maps
 * any returned chain back. add maps the cached chain out, stamps the current time, hands it to the
 * client to create or update, and maps the reply back. The client is the only state, chosen once
 * through toProd or toTest because the constructor is private.
 */
package eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.infrastructure.sbrserver.impl;

import eu.jaldato.pelnovo.engine.api.domain.TrustedCertificate;
import eu.jaldato.pelnovo.engine.api.domain.TrustedCertificateChain;
import eu.jaldato.pelnovo.engine.api.domain.TrustedCertificateChainSourceHost;
import eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.infrastructure.sbrserver.CertificateChainSbrServerAdd;
import eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.infrastructure.sbrserver.CertificateChainSbrServerQuery;
import eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.infrastructure.sbrserver.CertificateServer;
import eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.infrastructure.sbrserver.trustedcertificatechainclient.DefaultTrustedCertificateChainClient;
import eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.infrastructure.sbrserver.trustedcertificatechainclient.TrustedCertificateChainClient;
import eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.usecase.model.CachedCertificate;
import eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.usecase.model.CachedCertificateChain;
import eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.usecase.model.SourceHostAndPort;

import java.time.OffsetDateTime;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class CertificateSbrServer implements CertificateServer {
    private static final Logger log = LogManager.getLogger(CertificateSbrServer.class);

    /**
     * Set once by the private constructor and shared by fetch and add, so every remote read and
     * write goes through this client.
     */
    private TrustedCertificateChainClient trustedCertificateChainClient;

    @Override
    public Optional<CachedCertificateChain> fetch(CertificateChainSbrServerQuery query) {
        // The argument order here is source type, provider id, chain type, host, port, which
        // differs from the field order of the query.
        Optional<TrustedCertificateChain> sbrServerTrustedCertificateChain =
                trustedCertificateChainClient.getTrustedCertificateChainOrNone(
                            query.getTrustedCertificateChainSourceType()
                            , query.getVirtualProviderInternalId()
                            , query.getTrustedCertificateChainType()
                            , query.getSourceHost()
                            , query.getSourcePort()
                );
        // An absent chain is logged at debug level using the query's Lombok toString and returned
        // as an empty Optional rather than raised as an error.
        if(sbrServerTrustedCertificateChain.isEmpty()){
            log.debug("SBR server returned no certificate for: {}", query);
            return Optional.empty();
        }
        // Maps the server chain field by field: each certificate keeps its value and expiry, each
        // source host becomes a host and port pair, and the server's sourceId becomes the provider
        // id, mirroring the outbound mapping in saveCertificatesInDatabase.
        CachedCertificateChain result = CachedCertificateChain.builder()
                .certificates(
                        sbrServerTrustedCertificateChain.get().getTrustedCertificates()
                        .stream()
                        .map(this::sbrServerTrustedCertificateToCachedCertificate)
                        .collect(Collectors.toList())
                )
                .sourceHostAndPortList(
                        sbrServerTrustedCertificateChain.get().getSourceHosts()
                        .stream()
                        .map(this::serverSourceHostAndPortToSourceHostAndPort)
                        .collect(Collectors.toList())
                )
                .creationTime(sbrServerTrustedCertificateChain.get().getCreationTime())
                .virtualProviderInternalId(sbrServerTrustedCertificateChain.get().getSourceId())
                .trustedCertificateChainType(sbrServerTrustedCertificateChain.get().getType())
                .trustedCertificateChainSourceType(sbrServerTrustedCertificateChain.get().getSourceType())
                .build();
        return Optional.of(result);
    }

    /**
     * Keeps only the certificate value and its notAfter expiry, with no parsing or validation at
     * this point.
     */
    private CachedCertificate sbrServerTrustedCertificateToCachedCertificate(TrustedCertificate trustedCertificate) {
        return new CachedCertificate(trustedCertificate.getValue(), trustedCertificate.getNotAfter());
    }

    @Override
    public CachedCertificateChain add(CertificateChainSbrServerAdd add) {
        // The write happens first, and the chain returned by the client, not the input, supplies
        // the id, creation time, types and hosts of the result.
        TrustedCertificateChain trustedCertificateChain = saveCertificatesInDatabase(add.getChain());
        log.debug("Successfully saved");
        return CachedCertificateChain.builder()
                .virtualProviderInternalId(trustedCertificateChain.getSourceId())
                .creationTime((trustedCertificateChain.getCreationTime()))
                .trustedCertificateChainType(trustedCertificateChain.getType())
                .trustedCertificateChainSourceType(trustedCertificateChain.getSourceType())
                .sourceHostAndPortList(trustedCertificateChain.getSourceHosts()
                        .stream()
                        .map(this::serverSourceHostAndPortToSourceHostAndPort)
                        .collect(Collectors.toList()))
                .certificates(add.getChain().getCertificates())
                .build();
    }
    
    private TrustedCertificateChain saveCertificatesInDatabase(CachedCertificateChain cachedCertificateChain) {
        // creationTime is stamped from the local clock at save time, so any creation time the
        // input chain carried is dropped, and add then reports whatever time the client returns.
        TrustedCertificateChain chain = TrustedCertificateChain.builder()
                .creationTime(OffsetDateTime.now())
                .sourceId(cachedCertificateChain.getVirtualProviderInternalId())
                .type(cachedCertificateChain.getTrustedCertificateChainType())
                .sourceType(cachedCertificateChain.getTrustedCertificateChainSourceType())
                .trustedCertificates(cachedCertificateChain.getCertificates()
                        .stream()
                        .map(this::cachedCertificateToTrustedCertificate)
                        .collect(Collectors.toList()))
                .sourceHosts(cachedCertificateChain.getSourceHostAndPortList()
                        .stream()
                        .map(this::sourceHostAndPortToServerSourceHostAndPort)
                        .collect(Collectors.toList())
                    ).build();
        // A single call covers both creating and updating the chain, and the chain it returns is
        // what add reads back.
        return trustedCertificateChainClient.createOrUpdateTrustedCertificateChain(chain);
    }

    /**
     * Inverse of sourceHostAndPortToServerSourceHostAndPort, used by both fetch and add to read
     * the server's hosts back.
     */
    private SourceHostAndPort serverSourceHostAndPortToSourceHostAndPort(TrustedCertificateChainSourceHost serverSourceHostAndPort) {
        return new SourceHostAndPort(serverSourceHostAndPort.getHost(), serverSourceHostAndPort.getPort());
    }

    private TrustedCertificateChainSourceHost sourceHostAndPortToServerSourceHostAndPort(SourceHostAndPort sourceHostAndPort) {
        TrustedCertificateChainSourceHost result = new TrustedCertificateChainSourceHost();
        result.setHost(sourceHostAndPort.getSourceHost());
        result.setPort(sourceHostAndPort.getSourcePort());
        return result;
    }

    /**
     * Mirror of sbrServerTrustedCertificateToCachedCertificate, copying the value and notAfter
     * onto a new TrustedCertificate.
     */
    private TrustedCertificate cachedCertificateToTrustedCertificate(CachedCertificate cachedCertificate) {
        TrustedCertificate certificate = new TrustedCertificate();
        String certValue = cachedCertificate.getValue();
        certificate.setValue(certValue);
        certificate.setNotAfter(cachedCertificate.getNotAfter());
        return certificate;
    }

    /**
     * toProd wires in the default client, and toTest accepts any client, such as a stub, for
     * tests.
     */
    public static CertificateSbrServer toProd() { return new CertificateSbrServer(new DefaultTrustedCertificateChainClient()); }
    public static CertificateSbrServer toTest(TrustedCertificateChainClient trustedCertificateChainClient) { return new CertificateSbrServer(trustedCertificateChainClient); }

    private CertificateSbrServer(TrustedCertificateChainClient trustedCertificateChainClient) {
        this.trustedCertificateChainClient = trustedCertificateChainClient;
    }
}
