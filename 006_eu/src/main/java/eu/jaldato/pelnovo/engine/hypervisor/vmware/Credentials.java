/*
 * Connection identity for a host: host name and user, plus what CertificateSource supplies.
 */
package eu.jaldato.pelnovo.engine.hypervisor.vmware;

import eu.jaldato.pelnovo.engine.kernel.certificate.legacy.CertificateSource;

public interface Credentials extends CertificateSource {
    String getHost();

    String getUser();
}
