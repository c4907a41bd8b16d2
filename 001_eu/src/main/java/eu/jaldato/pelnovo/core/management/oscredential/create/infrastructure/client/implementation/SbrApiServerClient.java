/*
 * Saves a credential through the Swagger client CredentialControllerApi. The request record is
 * copied field by field into a CredentialCreateRequest and sent. The returned CredentialDetails is
 * then mapped back into a CredentialViewRecord. Enum transport types cross between the models by
 * constant name, with null kept as null. An ApiException from the call is logged with its cause
 * and rethrown as OsCredentialCreatorException holding only its message.
 */
package eu.jaldato.pelnovo.core.management.oscredential.create.infrastructure.client.implementation;

import eu.jaldato.pelnovo.core.management.oscredential.create.infrastructure.client.ApiServerClient;
import eu.jaldato.pelnovo.core.management.oscredential.create.infrastructure.exception.OsCredentialCreatorException;
import eu.jaldato.pelnovo.core.management.oscredential.create.infrastructure.model.CredentialRequestRecord;
import eu.jaldato.pelnovo.core.management.oscredential.create.infrastructure.model.CredentialViewRecord;

import io.swagger.client.ApiException;
import io.swagger.client.api.CredentialControllerApi;
import io.swagger.client.model.CredentialCreateRequest;
import io.swagger.client.model.CredentialDetails;

import java.util.Optional;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.extern.log4j.Log4j2;

@Log4j2
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class SbrApiServerClient implements ApiServerClient {

    private final CredentialControllerApi credentialControllerApi;

    @Override
    public CredentialViewRecord saveCredential(CredentialRequestRecord credentialRequestRecord)
            throws OsCredentialCreatorException {
        try {
            // Mapping runs inside the try, but only ApiException is caught, so a runtime error
            // from mapping propagates unchanged.
            var savedCredential = credentialControllerApi.createCredential(mapRecordToCredentialRequest(credentialRequestRecord));

            log.info("New os credential has been successfully created");

            return mapDetailsToCredentialViewRecord(savedCredential);
        } catch (ApiException e) {
            log.error("Os credential creation failed - error occur due saving data", e);
            throw OsCredentialCreatorException.of(e.getMessage());
        }
    }

    private CredentialCreateRequest mapRecordToCredentialRequest(CredentialRequestRecord credentialRequestRecord) {
        var credentialCreateRequest = new CredentialCreateRequest();

        credentialCreateRequest.setName(credentialRequestRecord.name());
        credentialCreateRequest.setUser(credentialRequestRecord.user());
        credentialCreateRequest.setPassword(credentialRequestRecord.password());
        credentialCreateRequest.setSshKey(credentialRequestRecord.sshKey());
        credentialCreateRequest.setSshKeyPath(credentialRequestRecord.sshKeyPath());
        // The record enum's constant name is looked up with fromValue, so the request enum's
        // values must match those names; a null transport type reaches fromValue as null.
        credentialCreateRequest.setPowerShellTransportType(CredentialCreateRequest.PowerShellTransportTypeEnum.fromValue(getPowerShellTransportTypeName(credentialRequestRecord.powerShellTransportType())));

        return credentialCreateRequest;
    }

    private CredentialViewRecord mapDetailsToCredentialViewRecord(CredentialDetails credentialDetails) {
        // The server's guid becomes internalId; password and key content are not copied back, so
        // the view record never holds them.
        return CredentialViewRecord.builder()
                .internalId(credentialDetails.getGuid())
                .name(credentialDetails.getName())
                .user(credentialDetails.getUser())
                .sshKeyPath(credentialDetails.getSshKeyPath())
                .powerShellTransportType(getPowerShellTransportTypeName(credentialDetails.getPowerShellTransportType()))
                .build();
    }

    /**
     * Generic over any enum type, so one helper serves the record's enum and the Swagger response
     * enum; returns the constant name, or null for a null input.
     */
    private <T extends Enum<T>> String getPowerShellTransportTypeName(Enum<T> type) {
        return Optional.ofNullable(type).map(Enum::name).orElse(null);
    }

    public static SbrApiServerClient of(CredentialControllerApi credentialControllerApi) {
        return new SbrApiServerClient(credentialControllerApi);
    }
}
