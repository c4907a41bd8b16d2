/*
 * Declares a MapStruct mapper that converts a single trusted certificate between the API detail
 * model, the domain model and the API request model.
 */
package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.domain.TrustedCertificate;

import io.swagger.client.model.TrustedCertificateDetails;
import io.swagger.client.model.TrustedCertificateRequest;

import org.mapstruct.Mapper;

@Mapper
public interface TrustedCertificateMapper {

    TrustedCertificate toDomain(TrustedCertificateDetails dto);

    TrustedCertificateRequest toRequest(TrustedCertificate domain);
}
