/*
 * Immutable description of a set of trusted certificates, together with the source and hosts they
 * came from. Instances are built through the Lombok builder or the all-args constructor; toBuilder
 * gives a modified copy.
 */
package eu.jaldato.pelnovo.engine.api.domain;

import eu.jaldato.pelnovo.engine.api.enums.TrustedCertificateChainSourceType;
import eu.jaldato.pelnovo.engine.api.enums.TrustedCertificateChainType;

import java.time.OffsetDateTime;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.NonNull;

@Builder(toBuilder = true)
@Getter
@NoArgsConstructor
@AllArgsConstructor
public class TrustedCertificateChain {
    @NonNull
    private String sourceId;
    @NonNull
    private TrustedCertificateChainSourceType sourceType;
    @NonNull
    private List<TrustedCertificate> trustedCertificates;
    @NonNull
    private List<TrustedCertificateChainSourceHost> sourceHosts;
    private OffsetDateTime creationTime;
    @NonNull
    private TrustedCertificateChainType type;

    /**
     * Prints only sourceId and sourceType, so log output leaves out the certificate and host
     * lists.
     */
    @Override
    public String toString() {
        return "TrustedCertificateChain{sourceId='" + sourceId + "', sourceType=" + sourceType + "}";
    }
}
