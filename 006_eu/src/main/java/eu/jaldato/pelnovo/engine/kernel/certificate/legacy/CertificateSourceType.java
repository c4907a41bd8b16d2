package eu.jaldato.pelnovo.engine.kernel.certificate.legacy;

/*
 * Association of CertificateSource with entity owning certificate source type.
 */
public interface CertificateSourceType {

    boolean isSupportsCertificates();
}
