package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.domain.Credential;
import eu.jaldato.pelnovo.engine.api.domain.WinRmSettings;
import eu.jaldato.pelnovo.engine.remote.powershell.PowerShellTransportType;

import io.swagger.client.model.BackupRule;
import io.swagger.client.model.CredentialCreateRequest;
import io.swagger.client.model.CredentialDetails;
import io.swagger.client.model.CredentialWinRmSettingsDetails;
import io.swagger.client.model.CredentialWinRmSettingsRequest;
import io.swagger.client.model.NameAndGuid;
import io.swagger.client.model.StringDTO;

import java.util.ArrayList;
import java.util.List;

public class CredentialMapperImpl extends CredentialMapper {

    @Override
    public BackupRule nameAndGuidToBackupRule(NameAndGuid nameAndGuid) {
        if ( nameAndGuid == null ) {
            return null;
        }

        BackupRule backupRule = new BackupRule();

        backupRule.setNameAndGuid( nameAndGuid );
        backupRule.setName( nameAndGuid.getName() );
        backupRule.setGuid( nameAndGuid.getGuid() );

        return backupRule;
    }

    @Override
    public List<StringDTO> toStringDTOs(List<String> hostnames) {
        if ( hostnames == null ) {
            return null;
        }

        List<StringDTO> list = new ArrayList<StringDTO>( hostnames.size() );
        for ( String string : hostnames ) {
            list.add( toStringDTO( string ) );
        }

        return list;
    }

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
        // The domain transport type reaches the request's own enum through the inherited two-step
        // enum conversion.
        credentialCreateRequest.setPowerShellTransportType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( domain.getPowerShellTransportType() ), CredentialCreateRequest.PowerShellTransportTypeEnum.class ) );
        credentialCreateRequest.setWinRmSettings( winRmSettingsToCredentialWinRmSettingsRequest( domain.getWinRmSettings() ) );
        credentialCreateRequest.setPassword( domain.getPassword() );

        return credentialCreateRequest;
    }

    @Override
    public Credential toDomain(CredentialDetails api, String password) {
        if ( api == null && password == null ) {
            return null;
        }

        Credential credential = new Credential();

        // Server fields are copied only when details exist, so the password-only case skips them.
        if ( api != null ) {
            credential.setGuid( api.getGuid() );
            credential.setName( api.getName() );
            credential.setUser( api.getUser() );
            credential.setSecretKey( api.getSecretKey() );
            credential.setSshKeyPath( api.getSshKeyPath() );
            credential.setSshKey( api.getSshKey() );
            credential.setPowerShellTransportType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( api.getPowerShellTransportType() ), PowerShellTransportType.class ) );
            credential.setWinRmSettings( credentialWinRmSettingsDetailsToWinRmSettings( api.getWinRmSettings() ) );
        }
        // Set whatever the details hold, so a null password yields a null password even when api
        // is present.
        credential.setPassword( password );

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
        credentialDetails.setWinRmSettings( winRmSettingsToCredentialWinRmSettingsDetails( credential.getWinRmSettings() ) );

        return credentialDetails;
    }

    /**
     * The fullest WinRM mapping here: besides the timeouts, insecure flag, Kerberos realm and SPN,
     * and remote directory, it sends Kerberos config content, credential cache, client
     * certificate, private key and CA certificate.
     */
    protected CredentialWinRmSettingsRequest winRmSettingsToCredentialWinRmSettingsRequest(WinRmSettings winRmSettings) {
        if ( winRmSettings == null ) {
            return null;
        }

        CredentialWinRmSettingsRequest credentialWinRmSettingsRequest = new CredentialWinRmSettingsRequest();

        credentialWinRmSettingsRequest.setInsecure( winRmSettings.getInsecure() );
        credentialWinRmSettingsRequest.setWinRmTimeoutSeconds( winRmSettings.getWinRmTimeoutSeconds() );
        credentialWinRmSettingsRequest.setKerberosRealm( winRmSettings.getKerberosRealm() );
        credentialWinRmSettingsRequest.setKerberosSpn( winRmSettings.getKerberosSpn() );
        credentialWinRmSettingsRequest.setKerberosConfigContent( winRmSettings.getKerberosConfigContent() );
        credentialWinRmSettingsRequest.setKerberosCredentialCache( winRmSettings.getKerberosCredentialCache() );
        credentialWinRmSettingsRequest.setClientCertificate( winRmSettings.getClientCertificate() );
        credentialWinRmSettingsRequest.setPrivateKey( winRmSettings.getPrivateKey() );
        credentialWinRmSettingsRequest.setCaCertificate( winRmSettings.getCaCertificate() );
        credentialWinRmSettingsRequest.setCallbackConnectTimeoutSeconds( winRmSettings.getCallbackConnectTimeoutSeconds() );
        credentialWinRmSettingsRequest.setRemoteTemporaryDirectory( winRmSettings.getRemoteTemporaryDirectory() );

        return credentialWinRmSettingsRequest;
    }

    /**
     * Reads the boolean through isInsecure and copies only six settings. Kerberos config, cache
     * and certificate fields stay unset on the domain object.
     */
    protected WinRmSettings credentialWinRmSettingsDetailsToWinRmSettings(CredentialWinRmSettingsDetails credentialWinRmSettingsDetails) {
        if ( credentialWinRmSettingsDetails == null ) {
            return null;
        }

        WinRmSettings winRmSettings = new WinRmSettings();

        winRmSettings.setInsecure( credentialWinRmSettingsDetails.isInsecure() );
        winRmSettings.setWinRmTimeoutSeconds( credentialWinRmSettingsDetails.getWinRmTimeoutSeconds() );
        winRmSettings.setKerberosRealm( credentialWinRmSettingsDetails.getKerberosRealm() );
        winRmSettings.setKerberosSpn( credentialWinRmSettingsDetails.getKerberosSpn() );
        winRmSettings.setCallbackConnectTimeoutSeconds( credentialWinRmSettingsDetails.getCallbackConnectTimeoutSeconds() );
        winRmSettings.setRemoteTemporaryDirectory( credentialWinRmSettingsDetails.getRemoteTemporaryDirectory() );

        return winRmSettings;
    }

    /**
     * Mirrors the helper above in the other direction, writing the same six settings.
     */
    protected CredentialWinRmSettingsDetails winRmSettingsToCredentialWinRmSettingsDetails(WinRmSettings winRmSettings) {
        if ( winRmSettings == null ) {
            return null;
        }

        CredentialWinRmSettingsDetails credentialWinRmSettingsDetails = new CredentialWinRmSettingsDetails();

        credentialWinRmSettingsDetails.setInsecure( winRmSettings.getInsecure() );
        credentialWinRmSettingsDetails.setWinRmTimeoutSeconds( winRmSettings.getWinRmTimeoutSeconds() );
        credentialWinRmSettingsDetails.setKerberosRealm( winRmSettings.getKerberosRealm() );
        credentialWinRmSettingsDetails.setKerberosSpn( winRmSettings.getKerberosSpn() );
        credentialWinRmSettingsDetails.setCallbackConnectTimeoutSeconds( winRmSettings.getCallbackConnectTimeoutSeconds() );
        credentialWinRmSettingsDetails.setRemoteTemporaryDirectory( winRmSettings.getRemoteTemporaryDirectory() );

        return credentialWinRmSettingsDetails;
    }
}
