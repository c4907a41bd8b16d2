/*
 * Request object that carries everything needed to create one backup destination: identity,
 * credentials, bucket and region, behaviour flags, optional pre- and post-access command hooks,
 * and optional client proxy settings. The static factory of is the checked entry point. It rejects
 * missing required values, joins the multi-token name, description and bucket inputs into single
 * strings, and converts timeout minutes to milliseconds. It then assembles the instance through
 * the Lombok builder. Values are exposed only through generated getters, and the use case
 * interface in this package accepts the finished command.
 */
package eu.jaldato.pelnovo.core.backupdestination.impossiblecloud.create.usecase;

import java.util.List;
import java.util.concurrent.TimeUnit;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

import org.apache.commons.lang3.ObjectUtils;

import static java.util.Objects.requireNonNull;

/**
 * Lombok generates a public builder() and a toBuilder() that copies every field into a new
 * builder; because the all-args constructor is private, instances come only from the builder, and
 * ones built directly through it skip every check in of.
 */
@Builder(toBuilder = true)
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class CreateImpossibleCloudCommand {

    /**
     * Space-joined form of the tokens passed to of; never null when the command is created through
     * of.
     */
    @Getter private String name;
    /**
     * Primitive flags default to false whenever the builder leaves them unset.
     */
    @Getter private boolean defaultBackupDestination;
    /**
     * Null when of receives no description list; otherwise its tokens joined with single spaces.
     */
    @Getter private String description;
    @Getter private boolean visibleForAllVms;
    @Getter private String nodeConfigInternalId;
    @Getter private String backupMode;
    @Getter private String accessKey;
    @Getter private String secretKey;
    @Getter private String bucketName;
    @Getter private String region;
    @Getter private boolean recordBackupTimeAfterStore;
    @Getter private boolean pathStyleAccess;
    @Getter private boolean resolveHostnameToIPBeforeConnection;
    @Getter private boolean parallelDownloadEnabled;
    @Getter private boolean encryptionEnabled;
    @Getter private boolean objectTaggingEnabled;
    @Getter private boolean preAccessCmdExecEnabled;
    /**
     * A timeout of 5 passed to of is stored here as 300000; it stays null when no timeout was
     * supplied, which of permits only while the pre-access flag is false.
     */
    @Getter private Long preAccessCmdExecTimeout;
    /**
     * Argument list passed through unchanged; of imposes no check on it, even when pre-access
     * execution is enabled.
     */
    @Getter private List<String> preAccessCmdArgs;
    @Getter private boolean postAccessCmdExecEnabled;
    /**
     * Same unit and null rule as the pre-access timeout, tied to the post-access flag instead.
     */
    @Getter private Long postAccessCmdExecTimeout;
    @Getter private List<String> postAccessCmdArgs;
    /**
     * The proxy values below are passed through without any validation, whatever this flag holds.
     */
    @Getter private boolean proxyConfigurationEnabled;
    @Getter private String clientProxyDomain;
    @Getter private String clientProxyHost;
    @Getter private String clientProxyUsername;
    @Getter private String clientProxyPassword;
    @Getter private String clientProxyWorkstation;
    @Getter private String clientProxyProtocol;
    /**
     * Boxed, so an unset port stays null rather than becoming 0.
     */
    @Getter private Integer clientProxyPort;
    @Getter private String clientProxyAuthenticationMethod;


    /**
     * Name, description and bucket arrive as token lists, so ["daily","backup"] becomes "daily
     * backup"; timeouts arrive as Integer minutes and leave as Long values.
     */
    public static CreateImpossibleCloudCommand of(List<String> name,
                                                  boolean defaultBackupDestination,
                                                  List<String> description,
                                                  boolean visibleForAllVms,
                                                  String nodeConfigInternalId,
                                                  String backupMode,
                                                  String accessKey,
                                                  String secretKey,
                                                  List<String> bucketName,
                                                  String region,
                                                  boolean recordBackupTimeAfterStore,
                                                  boolean pathStyleAccess,
                                                  boolean resolveHostnameToIPBeforeConnection,
                                                  boolean parallelDownloadEnabled,
                                                  boolean encryptionEnabled,
                                                  boolean objectTaggingEnabled,
                                                  boolean preAccessCmdExecEnabled,
                                                  Integer preAccessCmdExecTimeout,
                                                  List<String> preAccessCmdArgs,
                                                  boolean postAccessCmdExecEnabled,
                                                  Integer postAccessCmdExecTimeout,
                                                  List<String> postAccessCmdArgs,
                                                  boolean proxyConfigurationEnabled,
                                                  String clientProxyDomain,
                                                  String clientProxyHost,
                                                  String clientProxyUsername,
                                                  String clientProxyPassword,
                                                  String clientProxyWorkstation,
                                                  String clientProxyProtocol,
                                                  Integer clientProxyPort,
                                                  String clientProxyAuthenticationMethod) {

        // Checks run in this order, so the first missing value decides which exception is thrown;
        // a null list raises NullPointerException and an empty list IllegalArgumentException.
        ObjectUtils.requireNonEmpty(name, "Name must not be null or empty");
        // Only null is rejected for these strings; an empty backup mode, key, region or node id
        // passes.
        requireNonNull(backupMode, "Backup mode must not be null");
        requireNonNull(accessKey, "Access key must not be null");
        requireNonNull(secretKey, "Secret key must not be null");
        ObjectUtils.requireNonEmpty(bucketName, "Bucket name must not be null or empty");
        requireNonNull(region, "Region must not be null");
        requireNonNull(nodeConfigInternalId, "Node configuration internal id must not be null");
        // A timeout is mandatory only while its flag is on; a timeout given with the flag off is
        // still converted and stored.
        if (preAccessCmdExecEnabled) {
            requireNonNull(preAccessCmdExecTimeout, "Pre access cmd exec timeout is required");
        }
        // Mirrors the pre-access rule for the post-access hook.
        if (postAccessCmdExecEnabled) {
            requireNonNull(postAccessCmdExecTimeout, "Post access cmd exec timeout is required");
        }
        // timeouts are given in minutes and stored in milliseconds
        return CreateImpossibleCloudCommand.builder()
                .name(String.join(" ", name))
                .defaultBackupDestination(defaultBackupDestination)
                .description((description != null) ? String.join(" ", description) : null)
                .visibleForAllVms(visibleForAllVms)
                .nodeConfigInternalId(nodeConfigInternalId)
                .backupMode(backupMode)
                .accessKey(accessKey)
                .secretKey(secretKey)
                .bucketName(String.join(" ", bucketName))
                .region(region)
                .recordBackupTimeAfterStore(recordBackupTimeAfterStore)
                .pathStyleAccess(pathStyleAccess)
                .resolveHostnameToIPBeforeConnection(resolveHostnameToIPBeforeConnection)
                .parallelDownloadEnabled(parallelDownloadEnabled)
                .encryptionEnabled(encryptionEnabled)
                .objectTaggingEnabled(objectTaggingEnabled)
                .preAccessCmdExecEnabled(preAccessCmdExecEnabled)
                .preAccessCmdExecTimeout((preAccessCmdExecTimeout != null) ? TimeUnit.MINUTES.toMillis(preAccessCmdExecTimeout) : null)
                .preAccessCmdArgs(preAccessCmdArgs)
                .postAccessCmdExecEnabled(postAccessCmdExecEnabled)
                .postAccessCmdExecTimeout((postAccessCmdExecTimeout != null) ? TimeUnit.MINUTES.toMillis(postAccessCmdExecTimeout) : null)
                .postAccessCmdArgs(postAccessCmdArgs)
                .proxyConfigurationEnabled(proxyConfigurationEnabled)
                .clientProxyDomain(clientProxyDomain)
                .clientProxyHost(clientProxyHost)
                .clientProxyUsername(clientProxyUsername)
                .clientProxyPassword(clientProxyPassword)
                .clientProxyWorkstation(clientProxyWorkstation)
                .clientProxyProtocol(clientProxyProtocol)
                .clientProxyPort(clientProxyPort)
                .clientProxyAuthenticationMethod(clientProxyAuthenticationMethod)
                .build();
    }

}
