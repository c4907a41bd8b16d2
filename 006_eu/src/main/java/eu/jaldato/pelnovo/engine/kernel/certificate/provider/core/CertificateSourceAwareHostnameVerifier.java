/*
 * Wraps another hostname verifier and bypasses it for peers whose registration asks to skip the
 * SSL certificate check. Each call builds a host-and-port key from the hostname and the session's
 * peer port and looks it up in a registration map supplied by the caller. It then either returns
 * true or delegates to the nested verifier.
 */
package eu.jaldato.pelnovo.engine.kernel.certificate.provider.core;

import eu.jaldato.pelnovo.engine.kernel.certificate.provider.usecase.model.RegisterCertificateSourceWithHostAndPortCommand;

import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class CertificateSourceAwareHostnameVerifier implements HostnameVerifier {

    private static final Logger log = LogManager.getLogger(CertificateSourceAwareHostnameVerifier.class);

    /**
     * Stored as passed in, not copied, so registrations added to the map after construction affect
     * later verify calls.
     */
    private final Map<String, RegisterCertificateSourceWithHostAndPortCommand> hostAndPortToCertificateRequestData;
    private final HostnameVerifier nestedHostnameVerifier;

    @Override
    public boolean verify(final String hostname, final SSLSession session) {

        HostAndPort hostAndPort = getHostAndPort(hostname, session.getPeerPort());
        RegisterCertificateSourceWithHostAndPortCommand command = getRegisteredVirtualProviderCommand(hostAndPort);

        // A peer with no registration, or with one that lacks the skip flag, still goes through
        // the nested verifier.
        if (shouldSkipHostnameVerification(command)) {
            return true;
        }
        return nestedHostnameVerifier.verify(hostname, session);
    }

    private RegisterCertificateSourceWithHostAndPortCommand getRegisteredVirtualProviderCommand(HostAndPort hostAndPort) {
        return hostAndPortToCertificateRequestData.get(hostAndPort.toHostAndPortKey());
    }

    private HostAndPort getHostAndPort(String hostname, Integer port) {
        return new HostAndPort(hostname, port);
    }

    /**
     * A missing registration yields false here rather than an exception.
     */
    private boolean shouldSkipHostnameVerification(RegisterCertificateSourceWithHostAndPortCommand command) {
        return command != null && command.shouldSkipSSLCertificateCheck();
    }

    public static CertificateSourceAwareHostnameVerifier of(
            Map<String, RegisterCertificateSourceWithHostAndPortCommand> hostAndPortToCertificateRequestData,
            HostnameVerifier nestedHostnameVerifier
    ) {
        return new CertificateSourceAwareHostnameVerifier(hostAndPortToCertificateRequestData, nestedHostnameVerifier);
    }

    private CertificateSourceAwareHostnameVerifier(Map<String, RegisterCertificateSourceWithHostAndPortCommand> hostAndPortToCertificateRequestData, HostnameVerifier nestedHostnameVerifier) {
        this.hostAndPortToCertificateRequestData = hostAndPortToCertificateRequestData;
        this.nestedHostnameVerifier = nestedHostnameVerifier;
    }
}
