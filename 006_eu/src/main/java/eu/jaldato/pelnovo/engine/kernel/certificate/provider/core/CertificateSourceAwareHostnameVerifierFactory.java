/*
 * Collects registrations keyed by host and port and hands the same concurrent map to every
 * hostname verifier it creates. Registrations made after a verifier was created are therefore seen
 * by that verifier too.
 */
package eu.jaldato.pelnovo.engine.kernel.certificate.provider.core;

import eu.jaldato.pelnovo.engine.kernel.certificate.provider.usecase.model.HostnameVerifierFactory;
import eu.jaldato.pelnovo.engine.kernel.certificate.provider.usecase.model.RegisterCertificateSourceWithHostAndPortCommand;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.HostnameVerifier;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class CertificateSourceAwareHostnameVerifierFactory implements HostnameVerifierFactory {
    private static final Logger log = LogManager.getLogger(CertificateSourceAwareHostnameVerifierFactory.class);

    private final Map<String, RegisterCertificateSourceWithHostAndPortCommand> hostAndPortToCertificateRequestData = new ConcurrentHashMap<>();

    public void registerVirtualProvider(RegisterCertificateSourceWithHostAndPortCommand command) {
        String hostAndPort = getHostAndPort(command.getSourceHost(), command.getSourcePort());
        // A second registration for the same host and port replaces the earlier one.
        hostAndPortToCertificateRequestData.put(hostAndPort, command);
    }

    /**
     * Builds the key as host:port and defaults a null port to 443; for example, host a.example
     * with no port becomes a.example:443.
     */
    private String getHostAndPort(String sourceHost, Integer sourcePort) {
        int actualPort = 443;
        if (sourcePort != null) {
            actualPort = sourcePort;
        }
        return String.format("%s:%s", sourceHost, actualPort);
    }

    @Override
    public HostnameVerifier create(HostnameVerifier nestedHostnameVerifier) {
        return CertificateSourceAwareHostnameVerifier.of(hostAndPortToCertificateRequestData, nestedHostnameVerifier);
    }
}
