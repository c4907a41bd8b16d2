/*
 * Immutable host-and-port pair passed to a CertificateChainSourceClient. Each factory builds it by
 * copying those two fields from one of two use-case models. Lombok's @Data generates the getters,
 * equals, hashCode, toString and a constructor for the final fields, which both factories call.
 */
package eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.infrastructure.certificatechaindownload;

import eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.usecase.model.CertificateChainCommand;
import eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.usecase.model.CertificateChainFromProviderQuery;

import lombok.Data;

@Data
public final class CertificateChainFromSourceQuery {

    private final String sourceHost;
    /**
     * Boxed, and the generated constructor has no null check, so a missing port passes through as
     * null.
     */
    private final Integer sourcePort;

    public static CertificateChainFromSourceQuery from(CertificateChainCommand originalQuery) {
        return new CertificateChainFromSourceQuery(originalQuery.getSourceHost(), originalQuery.getSourcePort());
    }

    public static CertificateChainFromSourceQuery from(CertificateChainFromProviderQuery originalQuery) {
        return new CertificateChainFromSourceQuery(originalQuery.getSourceHost(), originalQuery.getSourcePort());
    }

}
