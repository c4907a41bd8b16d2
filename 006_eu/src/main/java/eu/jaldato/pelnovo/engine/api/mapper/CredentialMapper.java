package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.domain.Credential;

import io.swagger.client.model.CredentialCreateRequest;
import io.swagger.client.model.CredentialDetails;

import org.mapstruct.Mapper;

@Mapper
public abstract class CredentialMapper extends AbstractMapper {

    public abstract CredentialCreateRequest toCreateRequest(Credential credential);
    /**
     * The password comes in as a separate argument. Of the outbound mappings, only toCreateRequest
     * carries a password.
     */
    public abstract Credential toDomain(CredentialDetails credentialDetails, String password);
    public abstract CredentialDetails toDetails(Credential credential);
}
