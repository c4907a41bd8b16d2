/*
 * Trust manager that, on each socket or engine handshake, finds the registrations for the peer's
 * host and port and then either accepts the chain outright or validates it against stored
 * certificates. In the second case the presented chain is converted to PEM and passed to the
 * fetch-or-put use case. The trusted chain it returns, optionally reduced to root CAs, replaces
 * that peer's key store entries. The delegate trust manager is then rebuilt from the key store
 * under this object's lock. The factories build the delegate once before returning the instance.
 */
package eu.jaldato.pelnovo.engine.kernel.certificate.provider.core;

import eu.jaldato.pelnovo.engine.exception.CompositeTrustManagerException;
import eu.jaldato.pelnovo.engine.kernel.certificate.CertificateConverter;
import eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.usecase.CertificateFetchUseCase;
import eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.usecase.model.CachedCertificate;
import eu.jaldato.pelnovo.engine.kernel.certificate.keystore.usecase.KeyStoreProviderUseCase;
import eu.jaldato.pelnovo.engine.kernel.certificate.keystore.usecase.model.KeyStoreAddCertificatesCommand;
import eu.jaldato.pelnovo.engine.kernel.certificate.keystore.usecase.model.KeyStoreData;
import eu.jaldato.pelnovo.engine.kernel.certificate.keystore.usecase.model.KeyStoreRemoveCertificatesCommand;
import eu.jaldato.pelnovo.engine.kernel.certificate.provider.core.exception.VirtualProviderTrustManagerException;
import eu.jaldato.pelnovo.engine.kernel.certificate.provider.infrastructure.trustmanagerfactory.DefaultInternalTrustManagerFactory;
import eu.jaldato.pelnovo.engine.kernel.certificate.provider.infrastructure.trustmanagerfactory.InternalTrustManagerFactory;
import eu.jaldato.pelnovo.engine.kernel.certificate.provider.usecase.model.RegisterCertificateSourceWithHostAndPortCommand;

import java.net.Socket;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.net.ssl.SSLEngine;
import javax.net.ssl.X509ExtendedTrustManager;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class CertificateSourceAwareTrustManager extends X509ExtendedTrustManager {

    private final Logger log;
    private final CertificateFetchUseCase fetcher;
    private final KeyStoreProviderUseCase keyStoreProvider;
    /**
     * When true, only self-signed CA certificates from the fetched chain are stored, falling back
     * to the whole chain when none qualifies.
     */
    private final boolean useOnlyRootCAs;
    private final InternalTrustManagerFactory internalTrustManagerFactory;
    /**
     * Keyed by the host-and-port key, so registering the same key again replaces the earlier
     * registration.
     */
    private final Map<String, RegisterCertificateSourceWithHostAndPortCommand> hostAndPortToCertificateRequestData = new ConcurrentHashMap<>();
    /**
     * Replaced only by refreshTrustManager; volatile so handshake threads see the latest instance
     * without taking the lock.
     */
    private volatile X509ExtendedTrustManager trustManager;

    public void registerVirtualProvider(RegisterCertificateSourceWithHostAndPortCommand command) {
        HostAndPort hostAndPort = new HostAndPort(command.getSourceHost(), command.getSourcePort());
        hostAndPortToCertificateRequestData.put(hostAndPort.toHostAndPortKey(), command);
    }

    /**
     * Holds this object's lock, the same one as the update block in
     * fetchOrPutCertificatesAndRefreshTrustManager, so removal and rebuild do not interleave with
     * another peer's update.
     */
    private synchronized void removeCertificatesAndRefreshTrustManager(Set<HostAndPort> hostAndPortList) {
        hostAndPortList.forEach(
                hostAndPort -> keyStoreProvider.removeCertificates(new KeyStoreRemoveCertificatesCommand(hostAndPort.toHostAndPortKey()))
        );

        refreshTrustManager();
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType, Socket socket) throws CertificateException {
        Set<HostAndPort> hostAndPorts = hostAndPortFromSocket(socket);

        // Returns early, accepting the chain, when the peer's registration asks to skip
        // validation. Otherwise the key store has just been updated for this peer, and the rebuilt
        // delegate decides.
        if (checkIfShouldSkipCertificateValidationAndRefreshTrustManager(hostAndPorts, chain)) return;

        trustManager.checkClientTrusted(chain, authType, socket);
    }

    private boolean shouldSkipCertificateValidation(List<RegisterCertificateSourceWithHostAndPortCommand> commands) {
        return commands.stream()
                .anyMatch(RegisterCertificateSourceWithHostAndPortCommand::shouldSkipSSLCertificateCheck);
    }

    private List<RegisterCertificateSourceWithHostAndPortCommand> getCertificateFetchDataForVirtualProvider(Set<HostAndPort> hostsAndPorts) throws VirtualProviderTrustManagerException {
        List<RegisterCertificateSourceWithHostAndPortCommand> commands = getVirtualProviderRegistrationCommandsForHostsAndPorts(hostsAndPorts);

        // If no registration matches any of the peer's keys, the check throws this exception
        // instead of falling back to default trust.
        if (commands.isEmpty()) {
            throwVirtualProviderNotDetectedException(hostsAndPorts);
        }

        // Keys are sorted so the warning text does not depend on set iteration order.
        String hostAndPortMessagePart = hostsAndPorts.stream().map(HostAndPort::toHostAndPortKey).sorted().collect(Collectors.joining(", "));

        // More than one command can remain when, for example, the peer's IP address and its
        // hostname were registered by separate commands. The skip decision considers all of them,
        // while fetching uses only the first.
        if (commands.size() > 1) {
            log.warn("Ambiguous wirtual provider detection for {}: {}", hostAndPortMessagePart, commands.stream().map(RegisterCertificateSourceWithHostAndPortCommand::getDescription).sorted().collect(Collectors.joining(", ")));
        }

        return commands;
    }

    private List<RegisterCertificateSourceWithHostAndPortCommand> getVirtualProviderRegistrationCommandsForHostsAndPorts(Set<HostAndPort> hostAndPortList) {
        // Local to this call, so de-duplication does not carry over between handshakes. Which
        // command is kept for a shared host depends on the set's iteration order.
        HashSet<String> seen = new HashSet<>();

        // keep only one command per source host
        return hostAndPortList.stream().map(
                        hp -> hostAndPortToCertificateRequestData.get(hp.toHostAndPortKey())
                ).filter(
                        Objects::nonNull
                ).filter(command -> {
                    if (!seen.contains(command.getSourceHost())) {
                        seen.add(command.getSourceHost());
                        return true;
                    }
                    return false;
                })
                .toList();
    }

    private void throwVirtualProviderNotDetectedException(Set<HostAndPort> hostsAndPorts) throws VirtualProviderTrustManagerException {
        throw getVirtualProviderNotDetectedException(hostsAndPorts);
    }

    private VirtualProviderTrustManagerException getVirtualProviderNotDetectedException(Set<HostAndPort> hostAndPortList) {
        return new VirtualProviderTrustManagerException(
                String.format("Virtual provider not detected for [%s] - trust manager doesn't trust certificates", StringUtils.join(hostAndPortList, ", "))
        );
    }

    private Set<HostAndPort> hostAndPortFromSocket(Socket socket) {
        // An unconnected socket reports a null address, so the check fails here before any lookup.
        if (socket.getInetAddress() == null) {
            throw new CompositeTrustManagerException("Missing inet address");
        }

        String ipAddress = socket.getInetAddress().getHostAddress();
        // getHostName may perform a reverse lookup and returns the address text when no name is
        // found; distinct then collapses the two strings into one entry. Otherwise both the IP and
        // the name become keys with the same socket port.
        String hostname = socket.getInetAddress().getHostName();

        Set<HostAndPort> result = Stream.of(ipAddress, hostname)
                .distinct()
                .map(h -> new HostAndPort(h, socket.getPort()))
                .collect(Collectors.toSet());

        return result;
    }

    private List<CachedCertificate> getConvertedCerts(List<X509Certificate> toConvert) {
        return toConvert.stream().map(this::toCachedCertificate).toList();
    }

    private CachedCertificate toCachedCertificate(X509Certificate certificate) {
        String value = CertificateConverter.toPEM(certificate);
        // The expiry is the certificate's notAfter instant expressed in the system default time
        // zone.
        OffsetDateTime expirationDate = OffsetDateTime.ofInstant(
                certificate.getNotAfter().toInstant(),
                ZoneId.systemDefault()
        );
        return new CachedCertificate(
                value,
                expirationDate
        );
    }

    private void fetchOrPutCertificatesAndRefreshTrustManager(X509Certificate[] chain, List<RegisterCertificateSourceWithHostAndPortCommand> commandsForEachPort, Set<HostAndPort> hostAndPortList) {
        // Conversion and fetching run before the lock is taken, so only the key store writes and
        // the rebuild are serialized.
        List<CachedCertificate> convertedCerts = getConvertedCerts(Arrays.asList(chain));
        List<X509Certificate> fetchedCertificates = fetchOrPutCerts(convertedCerts, commandsForEachPort);

        List<CachedCertificate> certsToUse = getConvertedCerts(filterCertsToUse(fetchedCertificates));

        // Replaces each peer key's entries rather than appending to them, then rebuilds the
        // delegate once after all keys are written.
        synchronized (this) {
            hostAndPortList.forEach(hostAndPort -> {
                // Every key gets the same certificate list, so the IP and hostname entries for one
                // peer stay identical.
                keyStoreProvider.removeCertificates(new KeyStoreRemoveCertificatesCommand(hostAndPort.toHostAndPortKey()));
                addAllCertificates(hostAndPort, certsToUse);
            });

            refreshTrustManager();
        }
    }

    private List<X509Certificate> fetchOrPutCerts(List<CachedCertificate> cachedCertificates, List<RegisterCertificateSourceWithHostAndPortCommand> commandsForEachPort) {
        // Every command's fetchOrPut runs, since toList evaluates the whole stream, but only the
        // first result's trusted chain is decoded and returned. The list cannot be empty here
        // because an empty one was rejected earlier with an exception.
        return  commandsForEachPort.stream().map(
                c -> fetcher.fetchOrPut(c.toFetchOrPutCommand(cachedCertificates))
        ).toList().get(0).getTrustedCertificateChain().getCertificates().stream().map(
                c -> CertificateConverter.fromPEM(c.getValue())
        ).toList();
    }

    private List<X509Certificate> filterCertsToUse(List<X509Certificate> certificates) {
        // For a chain of leaf, intermediate and self-signed root, only the root is kept. A chain
        // with no root CA falls back to all its certificates, so filtering alone never empties a
        // non-empty list.
        if (useOnlyRootCAs) {
            List<X509Certificate> result = certificates.stream().filter(this::isRootCA).toList();
            if (!result.isEmpty()) {
                return result;
            }
        }
        return certificates;
    }

    // a root CA is self-signed and marked as a CA in its basic constraints
    private boolean isRootCA(X509Certificate certificate) {
        try {
            // Any failure here, including signature or provider errors, counts as not a root CA.
            certificate.verify(certificate.getPublicKey());
        } catch (Exception e) {
            return false;
        }

        // getBasicConstraints returns -1 for certificates that are not CAs, and otherwise a path
        // length limit.
        return certificate.getBasicConstraints() != -1;
    }

    private void addAllCertificates(HostAndPort hostAndPort, List<CachedCertificate> certificates) {
        keyStoreProvider.addCertificates(new KeyStoreAddCertificatesCommand(hostAndPort.toHostAndPortKey(), certificates));
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType, Socket socket) throws CertificateException {
        Set<HostAndPort> hostsAndPorts = hostAndPortFromSocket(socket);

        if (checkIfShouldSkipCertificateValidationAndRefreshTrustManager(hostsAndPorts, chain)) return;

        // Reads the delegate after the update, so the check runs against the most recently rebuilt
        // key store contents.
        trustManager.checkServerTrusted(chain, authType, socket);
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType, SSLEngine engine) throws CertificateException {
        Set<HostAndPort> hostsAndPorts = hostAndPortsFromSSLEngine(engine);

        if (checkIfShouldSkipCertificateValidationAndRefreshTrustManager(hostsAndPorts, chain)) return;

        trustManager.checkClientTrusted(chain, authType, engine);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType, SSLEngine engine) throws CertificateException {
        Set<HostAndPort> hostsAndPorts = hostAndPortsFromSSLEngine(engine);

        if (checkIfShouldSkipCertificateValidationAndRefreshTrustManager(hostsAndPorts, chain)) return;

        trustManager.checkServerTrusted(chain, authType, engine);
    }

    private Set<HostAndPort> hostAndPortsFromSSLEngine(SSLEngine engine) {
        // An engine created without peer information has a null peer host, which is rejected
        // before lookup.
        if (engine.getPeerHost() == null) {
            throw new CompositeTrustManagerException("Missing peer host");
        }

        // Only the peer host as given is used, so unlike the socket path there is no IP and
        // hostname pair and at most one key.
        return Set.of(new HostAndPort(engine.getPeerHost(), engine.getPeerPort()));
    }

    private boolean checkIfShouldSkipCertificateValidationAndRefreshTrustManager(Set<HostAndPort> hostAndPorts, X509Certificate[] chain) throws VirtualProviderTrustManagerException {
        log.debug("Checking if certificate validation should be skipped for {}", hostAndPorts);

        // Throws when the peer has no registration, so unregistered peers never reach the
        // delegate.
        List<RegisterCertificateSourceWithHostAndPortCommand> commandsForEachPort = getCertificateFetchDataForVirtualProvider(hostAndPorts);

        // A single skipping command among several is enough to skip validation.
        if (shouldSkipCertificateValidation(commandsForEachPort)) {
            log.debug("We should skip certificate validation for {}", hostAndPorts);
            // Certificates previously stored for the peer are dropped, so a later registration
            // without the skip flag starts with no stored certificates for it.
            removeCertificatesAndRefreshTrustManager(hostAndPorts);
            return true;
        }

        log.debug("Certificate validation should not be skipped");
        fetchOrPutCertificatesAndRefreshTrustManager(chain, commandsForEachPort, hostAndPorts);

        return false;
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // Without a socket or engine there is no peer to look up, so these overloads skip
        // registration checks and key store updates and go straight to the current delegate.
        trustManager.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        trustManager.checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        // Reflects whatever the key store held at the last rebuild.
        return trustManager.getAcceptedIssuers();
    }

    private synchronized void refreshTrustManager() {
        // Rebuilt from the key store's current contents after each change; synchronized so two
        // rebuilds cannot overlap.
        KeyStoreData inMemoryKeyStore = keyStoreProvider.getContentsAsAlwaysUpToDateKeyStore();
        trustManager = internalTrustManagerFactory.getTrustManager(inMemoryKeyStore.getKeyStore());
    }

    private static CertificateSourceAwareTrustManager createAndInitialize(
            Logger logger,
            CertificateFetchUseCase certificateFetchUseCase,
            KeyStoreProviderUseCase keyStoreProviderUseCase,
            boolean useOnlyRootCAs,
            InternalTrustManagerFactory internalTrustManagerFactory
    ) {
        CertificateSourceAwareTrustManager instance = new CertificateSourceAwareTrustManager(
                logger,
                certificateFetchUseCase,
                keyStoreProviderUseCase,
                useOnlyRootCAs,
                internalTrustManagerFactory
        );

        // Builds the first delegate before the instance is returned, so the check methods never
        // see a null trustManager.
        instance.refreshTrustManager();

        return instance;
    }

    /**
     * Production wiring uses the class's own logger and the default internal trust manager
     * factory.
     */
    public static CertificateSourceAwareTrustManager toProd(
            CertificateFetchUseCase certificateFetchUseCase,
            KeyStoreProviderUseCase keyStoreProviderUseCase,
            boolean useOnlyRootCAs
    ) {
        return createAndInitialize(
                LogManager.getLogger(CertificateSourceAwareTrustManager.class),
                certificateFetchUseCase,
                keyStoreProviderUseCase,
                useOnlyRootCAs,
                new DefaultInternalTrustManagerFactory()
        );
    }

    /**
     * Lets callers inject the logger and the trust manager factory.
     */
    public static CertificateSourceAwareTrustManager toTest(
            Logger logger,
            CertificateFetchUseCase certificateFetchUseCase,
            KeyStoreProviderUseCase keyStoreProviderUseCase,
            boolean useOnlyRootCAs,
            InternalTrustManagerFactory internalTrustManagerFactory
    ) {
        return createAndInitialize(
                logger,
                certificateFetchUseCase,
                keyStoreProviderUseCase,
                useOnlyRootCAs,
                internalTrustManagerFactory
        );
    }

    /**
     * Fixes root-CA-only filtering on, with the production logger and factory.
     */
    public static CertificateSourceAwareTrustManager forConfiguratorTests(
            CertificateFetchUseCase certificateFetchUseCase,
            KeyStoreProviderUseCase keyStoreProviderUseCase
    ) {
        return createAndInitialize(
                LogManager.getLogger(CertificateSourceAwareTrustManager.class),
                certificateFetchUseCase,
                keyStoreProviderUseCase,
                true,
                new DefaultInternalTrustManagerFactory()
        );
    }

    private CertificateSourceAwareTrustManager(Logger log, CertificateFetchUseCase fetcher, KeyStoreProviderUseCase keyStoreProvider, boolean useOnlyRootCAs, InternalTrustManagerFactory internalTrustManagerFactory) {
        this.log = log;
        this.fetcher = fetcher;
        this.keyStoreProvider = keyStoreProvider;
        this.useOnlyRootCAs = useOnlyRootCAs;
        this.internalTrustManagerFactory = internalTrustManagerFactory;
    }
}
