package eu.jaldato.pelnovo.engine.api.enums;

/**
 * Kind of a trusted chain: X.509 certificates, or an SSH host key fingerprint. getName() is the
 * value the server's query takes.
 */
public enum TrustedCertificateChainType {
    X509,
    SSH_HOST_FINGERPRINT;

    public String getName() {
        return name();
    }
}
