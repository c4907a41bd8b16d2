/*
 * Implements TrustedCertificateMapper by copying value and notAfter field by field in each
 * direction, returning null for a null input.
 */
package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.domain.TrustedCertificate;

import io.swagger.client.model.TrustedCertificateDetails;
import io.swagger.client.model.TrustedCertificateRequest;

public class TrustedCertificateMapperImpl implements TrustedCertificateMapper {

    /**
     * Only value and notAfter are read from the details, so a detail without a value yields a
     * domain certificate whose value is null rather than an error.
     */
    @Override
    public TrustedCertificate toDomain(TrustedCertificateDetails dto) {
        if ( dto == null ) {
            return null;
        }

        TrustedCertificate trustedCertificate = new TrustedCertificate();

        trustedCertificate.setValue( dto.getValue() );
        trustedCertificate.setNotAfter( dto.getNotAfter() );

        return trustedCertificate;
    }

    @Override
    public TrustedCertificateRequest toRequest(TrustedCertificate domain) {
        if ( domain == null ) {
            return null;
        }

        TrustedCertificateRequest trustedCertificateRequest = new TrustedCertificateRequest();

        trustedCertificateRequest.setValue( domain.getValue() );
        trustedCertificateRequest.setNotAfter( domain.getNotAfter() );

        return trustedCertificateRequest;
    }
}
