package eu.jaldato.pelnovo.core.backupdestination.impossiblecloud.create.infrastructure.model;

import eu.jaldato.pelnovo.core.backupdestination.impossiblecloud.create.infrastructure.type.BackupMode;
import eu.jaldato.pelnovo.core.backupdestination.impossiblecloud.create.infrastructure.type.ProxyAuthenticationMethod;

import java.util.List;

import lombok.Builder;

/**
 * Represents the configuration data for creating an Impossible Cloud backup destination.
 */
@Builder
@SuppressWarnings("java:S107")
public record ImpossibleCloudCreationRecord(
    String name,
    boolean defaultBackupDestination,
    String description,
    boolean visibleForAllVms,
    String nodeConfigInternalId,
    BackupMode backupMode,

    // S3 configuration
    String bucketName,
    String region,
    boolean recordBackupTimeAfterStore,
    boolean pathStyleAccess,
    boolean resolveHostnameToIPBeforeConnection,
    boolean parallelDownloadEnabled,
    boolean encryptionEnabled,
    boolean objectTaggingEnabled,
    boolean preAccessCmdExecEnabled,
    Long preAccessCmdExecTimeout,
    List<String> preAccessCmdArgs,
    boolean postAccessCmdExecEnabled,
    Long postAccessCmdExecTimeout,
    List<String> postAccessCmdArgs,

    // Proxy configuration
    boolean proxyConfigurationEnabled,
    String clientProxyDomain,
    String clientProxyHost,
    String clientProxyUsername,
    String clientProxyPassword,
    String clientProxyWorkstation,
    String clientProxyProtocol,
    Integer clientProxyPort,
    ProxyAuthenticationMethod clientProxyAuthenticationMethod) {}
