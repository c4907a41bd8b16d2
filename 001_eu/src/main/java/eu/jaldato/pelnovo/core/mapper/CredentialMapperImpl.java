package eu.jaldato.pelnovo.core.mapper;

import eu.jaldato.pelnovo.core.domain.Credential;
import eu.jaldato.pelnovo.core.enums.PowerShellTransportType;

import io.swagger.client.model.CredentialCreateRequest;
import io.swagger.client.model.CredentialDetails;

public class CredentialMapperImpl extends CredentialMapper {

    @Override
    public CredentialCreateRequest toCreateRequest(Credential domain) {
        if ( domain == null ) {
            return null;
        }

        CredentialCreateRequest credentialCreateRequest = new CredentialCreateRequest();

        credentialCreateRequest.setName( domain.getName() );
        credentialCreateRequest.setUser( domain.getUser() );
        credentialCreateRequest.setSecretKey( domain.getSecretKey() );
        credentialCreateRequest.setSshKey( domain.getSshKey() );
        credentialCreateRequest.setSshKeyPath( domain.getSshKeyPath() );
        // The first helper's result is handed to the second together with
        // CredentialCreateRequest.PowerShellTransportTypeEnum.class, so the request receives its
        // own nested enum type rather than the domain PowerShellTransportType.
        credentialCreateRequest.setPowerShellTransportType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( domain.getPowerShellTransportType() ), CredentialCreateRequest.PowerShellTransportTypeEnum.class ) );
        credentialCreateRequest.setPassword( domain.getPassword() );

        return credentialCreateRequest;
    }

    @Override
    public Credential toDomain(CredentialDetails credentialDetails) {
        if ( credentialDetails == null ) {
            return null;
        }

        Credential credential = new Credential();

        credential.setGuid( credentialDetails.getGuid() );
        credential.setName( credentialDetails.getName() );
        credential.setUser( credentialDetails.getUser() );
        credential.setSecretKey( credentialDetails.getSecretKey() );
        credential.setSshKeyPath( credentialDetails.getSshKeyPath() );
        credential.setSshKey( credentialDetails.getSshKey() );
        // The same two-step conversion in the other direction, with PowerShellTransportType.class
        // selecting the domain enum as the result.
        credential.setPowerShellTransportType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( credentialDetails.getPowerShellTransportType() ), PowerShellTransportType.class ) );

        return credential;
    }

    @Override
    public CredentialDetails toDetails(Credential credential) {
        if ( credential == null ) {
            return null;
        }

        CredentialDetails credentialDetails = new CredentialDetails();

        credentialDetails.setGuid( credential.getGuid() );
        credentialDetails.setName( credential.getName() );
        credentialDetails.setUser( credential.getUser() );
        credentialDetails.setSecretKey( credential.getSecretKey() );
        credentialDetails.setSshKey( credential.getSshKey() );
        credentialDetails.setSshKeyPath( credential.getSshKeyPath() );
        credentialDetails.setPowerShellTransportType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( credential.getPowerShellTransportType() ), CredentialDetails.PowerShellTransportTypeEnum.class ) );

        return credentialDetails;
    }
}
