/*
 * Carries out the server calls by turning records into generated swagger request models and
 * passing them to static BackupDestinationController methods. Creation builds one
 * ImpossibleCloudBackupDestinationRequest and returns the guid from the response as the internal
 * id. Changing credentials sends the access key and the secret key as two separate StringDTO calls
 * addressed by that id. The class holds no state, so instances from of() are interchangeable.
 */
package eu.jaldato.pelnovo.core.backupdestination.impossiblecloud.create.infrastructure;

import eu.jaldato.pelnovo.core.backupdestination.impossiblecloud.create.infrastructure.model.ImpossibleCloudCreationRecord;
import eu.jaldato.pelnovo.core.backupdestination.impossiblecloud.create.infrastructure.model.ImpossibleCloudCredentialsRecord;
import eu.jaldato.pelnovo.core.controller.BackupDestinationController;

import io.swagger.client.model.ClientProxyConfigurationRequest;
import io.swagger.client.model.ImpossibleCloudBackupDestinationDetails;
import io.swagger.client.model.ImpossibleCloudBackupDestinationRequest;
import io.swagger.client.model.NameAndGuid;
import io.swagger.client.model.StringDTO;

import java.util.List;

import lombok.NoArgsConstructor;

import static lombok.AccessLevel.PRIVATE;

@NoArgsConstructor(access = PRIVATE)
public class SbrApiServerClient implements ApiServerClient {

    @Override
    public String createBackupDestination(ImpossibleCloudCreationRecord creationRecord) {
        ImpossibleCloudBackupDestinationDetails impossibleCloudDetails = BackupDestinationController.create(createImpossibleCloudRequest(creationRecord));
        // This guid is the internal id that the creator later uses for credentials and for
        // printing.
        return impossibleCloudDetails.getGuid();
    }

    @Override
    public void changeImpossibleCloudCredentials(ImpossibleCloudCredentialsRecord credentialsRecord) {
        // These are two independent calls with the access key first: if the secret-key call fails,
        // the access key has already been changed.
        BackupDestinationController.changeImpossibleCloudAccessKey(credentialsRecord.internalId(), createStringDto(credentialsRecord.accessKey()));
        BackupDestinationController.changeImpossibleCloudSecretKey(credentialsRecord.internalId(), createStringDto(credentialsRecord.secretKey()));
    }

    private ImpossibleCloudBackupDestinationRequest createImpossibleCloudRequest(ImpossibleCloudCreationRecord creationRecord) {
        ImpossibleCloudBackupDestinationRequest request = new ImpossibleCloudBackupDestinationRequest();
        request.setName(creationRecord.name());
        request.setDefaultBackupDestination(creationRecord.defaultBackupDestination());
        request.setDescription(creationRecord.description());
        request.setVisibleForAllVms(creationRecord.visibleForAllVms());
        // Only the guid of the single node config is sent; the name in NameAndGuid stays unset.
        request.setNodeConfigs(List.of(createNameAndGuid(creationRecord.nodeConfigInternalId())));
        // The record enum's constant name is passed as the request enum's value, so both enums
        // must spell their constants alike; a null backup mode fails here on name().
        request.setBackupMode(ImpossibleCloudBackupDestinationRequest.BackupModeEnum.fromValue(creationRecord.backupMode().name()));
        request.setBucketName(creationRecord.bucketName());
        request.setRegion(creationRecord.region());
        request.setRecordBackupTimeAfterStore(creationRecord.recordBackupTimeAfterStore());
        request.setPathStyleAccess(creationRecord.pathStyleAccess());
        request.setResolveHostnameToIPBeforeConnection(creationRecord.resolveHostnameToIPBeforeConnection());
        request.setParallelDownloadEnabled(creationRecord.parallelDownloadEnabled());
        request.setEncryptionEnabled(creationRecord.encryptionEnabled());
        request.setObjectTaggingEnabled(creationRecord.objectTaggingEnabled());
        request.setPreAccessCmdExecEnabled(creationRecord.preAccessCmdExecEnabled());
        // Timeout and arguments are sent only when the hook is enabled; otherwise they stay unset
        // on the request, whatever the record holds.
        if(creationRecord.preAccessCmdExecEnabled()) {
            request.setPreAccessCmdExecTimeout(creationRecord.preAccessCmdExecTimeout());
            request.setPreAccessCmdArgs(creationRecord.preAccessCmdArgs());
        }
        request.setPostAccessCmdExecEnabled(creationRecord.postAccessCmdExecEnabled());
        // The post-access hook follows the same rule as the pre-access hook above.
        if(creationRecord.postAccessCmdExecEnabled()) {
            request.setPostAccessCmdExecTimeout(creationRecord.postAccessCmdExecTimeout());
            request.setPostAccessCmdArgs(creationRecord.postAccessCmdArgs());
        }
        request.setProxyConfigurationEnabled(creationRecord.proxyConfigurationEnabled());
        // A disabled proxy sends no proxy configuration at all, even if the record carries a host
        // or credentials.
        if(creationRecord.proxyConfigurationEnabled()) {
            request.setClientProxyConfiguration(createClientProxyConfigurationRequest(creationRecord));
        }
        return request;
    }

    private ClientProxyConfigurationRequest createClientProxyConfigurationRequest(ImpossibleCloudCreationRecord creationRecord) {
        ClientProxyConfigurationRequest proxyConfigurationRequest = new ClientProxyConfigurationRequest();
        proxyConfigurationRequest.setClientProxyDomain(creationRecord.clientProxyDomain());
        proxyConfigurationRequest.setClientProxyHost(creationRecord.clientProxyHost());
        proxyConfigurationRequest.setClientProxyUsername(creationRecord.clientProxyUsername());
        proxyConfigurationRequest.setClientProxyPassword(creationRecord.clientProxyPassword());
        proxyConfigurationRequest.setClientProxyWorkstation(creationRecord.clientProxyWorkstation());
        proxyConfigurationRequest.setClientProxyProtocol(creationRecord.clientProxyProtocol());
        proxyConfigurationRequest.setClientProxyPort(creationRecord.clientProxyPort());
        // The one authentication method is converted by constant name, like backup mode, and
        // wrapped in a one-element list; a null method fails on name(), and List.of would also
        // reject a null result from fromValue.
        proxyConfigurationRequest.setClientProxyAuthenticationMethods(List.of(ClientProxyConfigurationRequest.ClientProxyAuthenticationMethodsEnum.fromValue(creationRecord.clientProxyAuthenticationMethod().name())));
        return proxyConfigurationRequest;
    }

    /**
     * Only the guid is filled in, because the request identifies the node config by guid alone
     * here.
     */
    private NameAndGuid createNameAndGuid(String guid) {
        NameAndGuid nameAndGuid = new NameAndGuid();
        nameAndGuid.setGuid(guid);
        return nameAndGuid;
    }

    /**
     * The key values go through this wrapper model, since the controller calls take a StringDTO
     * rather than a plain string.
     */
    private StringDTO createStringDto(String value) {
        StringDTO dto = new StringDTO();
        dto.setValue(value);
        return dto;
    }

    public static SbrApiServerClient of() {
        return new SbrApiServerClient();
    }

}
