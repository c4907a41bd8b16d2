/*
 * Creates and fetches credentials through the generated REST client, maps between the Credential
 * domain object and the API request and response models, and rethrows ApiException as the
 * unchecked APIErrorException.
 */
package eu.jaldato.pelnovo.core.controller;

import eu.jaldato.pelnovo.core.domain.Credential;
import eu.jaldato.pelnovo.core.exception.APIErrorException;
import eu.jaldato.pelnovo.core.mapper.CredentialMapper;

import io.swagger.client.ApiException;
import io.swagger.client.api.CredentialControllerApi;
import io.swagger.client.model.CredentialDetails;

import lombok.AccessLevel;
import lombok.NoArgsConstructor;

import org.mapstruct.factory.Mappers;

@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class CredentialController {

    private static final CredentialControllerApi API = new CredentialControllerApi();
    private static final CredentialMapper MAP = Mappers.getMapper(CredentialMapper.class);

    /**
     * Unlike get, create returns the raw CredentialDetails response instead of mapping it back to
     * a Credential.
     */
    public static CredentialDetails create(Credential credential) {
        try {
            return API.createCredential(MAP.toCreateRequest(credential));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static Credential get(String guid) {
        try {
            return MAP.toDomain(API.getCredential(guid));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }
}
