/*
 * Creates a backup destination from a command in a fixed order. First, BrandingClient checks
 * whether the licence allows it. Next, ApiServerClient creates the destination and then sets its
 * credentials. Last, ViewClient prints the result. The internal id that creation returns is what
 * ties the credential call and the printout to the new destination. Any exception along the way,
 * including the licence refusal, reaches the caller as ImpossibleCloudCreationException.
 */
package eu.jaldato.pelnovo.core.backupdestination.impossiblecloud.create.core;

import eu.jaldato.pelnovo.core.backupdestination.impossiblecloud.create.infrastructure.ApiServerClient;
import eu.jaldato.pelnovo.core.backupdestination.impossiblecloud.create.infrastructure.BrandingClient;
import eu.jaldato.pelnovo.core.backupdestination.impossiblecloud.create.infrastructure.ViewClient;
import eu.jaldato.pelnovo.core.backupdestination.impossiblecloud.create.infrastructure.exception.ImpossibleCloudCreationException;
import eu.jaldato.pelnovo.core.backupdestination.impossiblecloud.create.infrastructure.model.ImpossibleCloudCreationRecord;
import eu.jaldato.pelnovo.core.backupdestination.impossiblecloud.create.infrastructure.model.ImpossibleCloudCredentialsRecord;
import eu.jaldato.pelnovo.core.backupdestination.impossiblecloud.create.infrastructure.type.BackupMode;
import eu.jaldato.pelnovo.core.backupdestination.impossiblecloud.create.infrastructure.type.ProxyAuthenticationMethod;
import eu.jaldato.pelnovo.core.backupdestination.impossiblecloud.create.usecase.CreateImpossibleCloudCommand;
import eu.jaldato.pelnovo.core.backupdestination.impossiblecloud.create.usecase.CreateImpossibleCloudUseCase;

import java.util.Objects;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.extern.log4j.Log4j2;

import static lombok.AccessLevel.PRIVATE;

/**
 * Lombok generates a private all-args constructor and a public builder; of() checks the three
 * collaborators for null before building.
 */
@Log4j2
@Builder
@AllArgsConstructor(access = PRIVATE)
public class ImpossibleCloudCreator implements CreateImpossibleCloudUseCase {

    private final ApiServerClient serverClient;
    private final BrandingClient brandingClient;
    private final ViewClient viewClient;

    @Override
    public void create(CreateImpossibleCloudCommand command) {
        try {
            // Creation is refused only when a brand is active and that brand does not enable this
            // destination type; an unbranded setup passes straight through.
            if(brandingClient.isBranded() && !brandingClient.isImpossibleCloudBrandingEnabled()) {
                // This throw happens inside the try, so the handler below wraps it again and
                // callers see this message after the 'Creating impossible cloud failed - ' prefix.
                throw ImpossibleCloudCreationException.of("Creating impossible cloud backup destination with your license is prohibited");
            }
            // The record is mapped inside the try, so any exception from mapping, including the
            // enum conversions, is wrapped the same way as a server failure.
            String impossibleCloudInternalId = serverClient.createBackupDestination(createImpossibleCloudCreationRecord(command));
            // Credentials must come after creation because they are addressed by the internal id
            // the server just returned; if this call fails, nothing here removes the destination
            // created above.
            serverClient.changeImpossibleCloudCredentials(createImpossibleCloudCredentialsRecord(impossibleCloudInternalId, command));
            viewClient.printDetails(impossibleCloudInternalId);
            log.debug("Creating {} impossible cloud succeeded with internal id [{}]", command.getName(), impossibleCloudInternalId);
        } catch(Exception exception) {
            // The original exception stays attached as the cause, and its message is appended,
            // e.g. a cause message 'timeout' becomes 'Creating impossible cloud failed - timeout'.
            throw ImpossibleCloudCreationException.of(String.format("Creating impossible cloud failed - %s", exception.getMessage()), exception);
        }
    }

    /**
     * Copies every command field, including the proxy and pre/post command settings even when
     * their enable flags are off; SbrApiServerClient decides which of them are sent. Only backup
     * mode and proxy authentication method are converted, from strings to enums.
     */
    private ImpossibleCloudCreationRecord createImpossibleCloudCreationRecord(CreateImpossibleCloudCommand command) {
        return ImpossibleCloudCreationRecord.builder()
                .name(command.getName())
                .defaultBackupDestination(command.isDefaultBackupDestination())
                .description(command.getDescription())
                .visibleForAllVms(command.isVisibleForAllVms())
                .nodeConfigInternalId(command.getNodeConfigInternalId())
                .backupMode(BackupMode.fromString(command.getBackupMode()))
                .bucketName(command.getBucketName())
                .region(command.getRegion())
                .recordBackupTimeAfterStore(command.isRecordBackupTimeAfterStore())
                .pathStyleAccess(command.isPathStyleAccess())
                .resolveHostnameToIPBeforeConnection(command.isResolveHostnameToIPBeforeConnection())
                .parallelDownloadEnabled(command.isParallelDownloadEnabled())
                .encryptionEnabled(command.isEncryptionEnabled())
                .objectTaggingEnabled(command.isObjectTaggingEnabled())
                .preAccessCmdExecEnabled(command.isPreAccessCmdExecEnabled())
                .preAccessCmdExecTimeout(command.getPreAccessCmdExecTimeout())
                .preAccessCmdArgs(command.getPreAccessCmdArgs())
                .postAccessCmdExecEnabled(command.isPostAccessCmdExecEnabled())
                .postAccessCmdExecTimeout(command.getPostAccessCmdExecTimeout())
                .postAccessCmdArgs(command.getPostAccessCmdArgs())
                .proxyConfigurationEnabled(command.isProxyConfigurationEnabled())
                .clientProxyDomain(command.getClientProxyDomain())
                .clientProxyHost(command.getClientProxyHost())
                .clientProxyUsername(command.getClientProxyUsername())
                .clientProxyPassword(command.getClientProxyPassword())
                .clientProxyWorkstation(command.getClientProxyWorkstation())
                .clientProxyProtocol(command.getClientProxyProtocol())
                .clientProxyPort(command.getClientProxyPort())
                .clientProxyAuthenticationMethod(ProxyAuthenticationMethod.fromString(command.getClientProxyAuthenticationMethod()))
                .build();
    }

    /**
     * Access and secret keys travel apart from the creation record and are bound to the
     * destination only through its internal id.
     */
    private ImpossibleCloudCredentialsRecord createImpossibleCloudCredentialsRecord(String internalId, CreateImpossibleCloudCommand command) {
        return ImpossibleCloudCredentialsRecord.builder()
                .internalId(internalId)
                .accessKey(command.getAccessKey())
                .secretKey(command.getSecretKey())
                .build();
    }

    public static ImpossibleCloudCreator of(ApiServerClient serverClient, BrandingClient brandingClient, ViewClient viewClient) {
        Objects.requireNonNull(serverClient,"Api server client cannot be null");
        Objects.requireNonNull(brandingClient,"Branding client cannot be null");
        Objects.requireNonNull(viewClient,"View client cannot be null");
        return builder().serverClient(serverClient)
                .brandingClient(brandingClient)
                .viewClient(viewClient)
                .build();
    }

}
