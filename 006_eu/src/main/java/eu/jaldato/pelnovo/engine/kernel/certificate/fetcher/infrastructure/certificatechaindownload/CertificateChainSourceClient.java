/*
 * Strategy interface that takes a host-and-port query and fetches a source's certificates as
 * CachedCertificate entries. The SSH host key downloader is one implementation.
 */
package eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.infrastructure.certificatechaindownload;

import eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.usecase.model.CachedCertificate;

import java.util.List;

public interface CertificateChainSourceClient {

    List<CachedCertificate> fetch(CertificateChainFromSourceQuery certificateChainQuery);

}
