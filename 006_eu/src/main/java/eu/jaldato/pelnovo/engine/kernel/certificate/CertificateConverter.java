package eu.jaldato.pelnovo.engine.kernel.certificate;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Base64;

/**
 * Converts X.509 certificates to and from the PEM text in which the node stores and sends them.
 */
public final class CertificateConverter {

    private static final String BEGIN = "-----BEGIN CERTIFICATE-----";
    private static final String END = "-----END CERTIFICATE-----";
    private static final String LINE_SEPARATOR = "\n";

    private CertificateConverter() {
    }

    public static X509Certificate fromPEM(String pem) {
        try {
            CertificateFactory factory = CertificateFactory.getInstance("X.509");
            return (X509Certificate) factory.generateCertificate(new ByteArrayInputStream(pem.getBytes(StandardCharsets.US_ASCII)));
        } catch (CertificateException e) {
            throw new IllegalArgumentException("Not a PEM encoded X.509 certificate", e);
        }
    }

    public static String toPEM(X509Certificate certificate) {
        try {
            Base64.Encoder encoder = Base64.getMimeEncoder(64, LINE_SEPARATOR.getBytes(StandardCharsets.US_ASCII));
            return BEGIN + LINE_SEPARATOR + encoder.encodeToString(certificate.getEncoded()) + LINE_SEPARATOR + END + LINE_SEPARATOR;
        } catch (CertificateEncodingException e) {
            throw new IllegalArgumentException("Cannot encode certificate " + certificate.getSubjectX500Principal(), e);
        }
    }
}
