/*
 * Declares MapStruct conversions between the Credential domain object and the REST client's
 * credential create-request and details models; MapStruct generates their implementations.
 */
package eu.jaldato.pelnovo.core.mapper;

import eu.jaldato.pelnovo.core.domain.Credential;

import io.swagger.client.model.CredentialCreateRequest;
import io.swagger.client.model.CredentialDetails;

import org.mapstruct.Mapper;

@Mapper
public abstract class CredentialMapper extends AbstractMapper {
    public abstract CredentialCreateRequest toCreateRequest(Credential model);
    public abstract Credential toDomain(CredentialDetails credentialDetails);
    public abstract CredentialDetails toDetails(Credential credential);
}
