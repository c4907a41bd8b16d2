/*
 * Describes an S3 backup target: bucket, endpoint, region, connection switches, proxy settings and
 * two archive retention settings, all held as plain fields with accessors. The access and secret
 * keys are not stored here. They are read and changed through a repository that is keyed by this
 * destination's guid, so the guid must be set before those calls. The repository is looked up from
 * the Registry when the class is initialized, so the Registry must be ready before this class is
 * first used.
 */
package eu.jaldato.pelnovo.engine.api.domain.backupdestinations;

import eu.jaldato.pelnovo.engine.api.dto.AmazonKeys;
import eu.jaldato.pelnovo.engine.api.enums.AmazonS3BackupMode;
import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType;
import eu.jaldato.pelnovo.engine.api.repository.BackupDestinationRepository;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

public class AmazonS3BackupDestination extends BackupDestination {

    /**
     * All instances share this reference, and it is resolved once during static initialization
     * rather than per object.
     */
    private static final BackupDestinationRepository backupDestinationRepository = Registry.repo().backupDestination();

    private AmazonS3BackupMode backupMode;

    private String bucketName;
    private String bucketKey;
    private String endpointUrl;
    /**
     * Starts as an empty string rather than null, so getRegion returns "" until it is set. The
     * setter does no check, so passing null puts null back.
     */
    private String region = "";
    private boolean recordBackupTimeAfterStore;
    private boolean resolveHostnameToIPBeforeConnection;
    private boolean pathStyleAccess;
    private boolean proxyConfigurationEnabled;
    private boolean parallelDownloadEnabled;
    private boolean objectTaggingEnabled;
    /**
     * Stored independently of proxyConfigurationEnabled, and nothing in this class ties the two
     * together.
     */
    private ClientProxyConfiguration clientProxyConfiguration;
    /**
     * Glacier and deep-archive retention are kept as two separate objects, and each is null until
     * its setter is called.
     */
    private BackupRetentionSettings glacierRetentionSettings;
    private BackupRetentionSettings deepArchiveRetentionSettings;

    /**
     * Fixes the inherited type to S3 so every instance reports its kind without the caller setting
     * it.
     */
    public AmazonS3BackupDestination() {
        type = BackupDestinationType.S3;
    }

    @Override
    public String toString() {
        // Reads the inherited name field directly but takes the guid through getGuid(), giving for
        // example "AmazonS3BackupDestination: nightly (g1)".
        return String.format("%s: %s (%s)", this.getClass().getSimpleName(), name, getGuid());
    }

    /**
     * Does a fresh repository lookup on each call; nothing is cached on this object.
     */
    public AmazonKeys fetchAmazonS3Keys() {
        return backupDestinationRepository.getAmazonS3Keys(getGuid());
    }

    /**
     * The value named password is handed to the repository as the new access key for this guid. No
     * field on this object changes.
     */
    public void changeAmazonS3AccessKey(String password) {
        backupDestinationRepository.changeAmazonS3AccessKey(getGuid(), password);
    }

    /**
     * Works like changeAmazonS3AccessKey but stores the value as the secret key.
     */
    public void changeAmazonS3SecretKey(String password) {
        backupDestinationRepository.changeAmazonS3SecretKey(getGuid(), password);

    }

    public AmazonS3BackupMode getBackupMode() {
        return backupMode;
    }

    public String getBucketName() {
        return bucketName;
    }

    public String getBucketKey() {
        return bucketKey;
    }

    public String getEndpointUrl() {
        return endpointUrl;
    }

    public String getRegion() {
        return region;
    }

    public boolean isRecordBackupTimeAfterStore() {
        return recordBackupTimeAfterStore;
    }

    public boolean isResolveHostnameToIPBeforeConnection() {
        return resolveHostnameToIPBeforeConnection;
    }

    public boolean isPathStyleAccess() {
        return pathStyleAccess;
    }

    public boolean isProxyConfigurationEnabled() {
        return proxyConfigurationEnabled;
    }

    public boolean isParallelDownloadEnabled() {
        return parallelDownloadEnabled;
    }

    public boolean isObjectTaggingEnabled() {
        return objectTaggingEnabled;
    }

    public ClientProxyConfiguration getClientProxyConfiguration() {
        return clientProxyConfiguration;
    }

    public BackupRetentionSettings getGlacierRetentionSettings() {
        return glacierRetentionSettings;
    }

    public BackupRetentionSettings getDeepArchiveRetentionSettings() {
        return deepArchiveRetentionSettings;
    }

    public void setBackupMode(AmazonS3BackupMode backupMode) {
        this.backupMode = backupMode;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public void setBucketKey(String bucketKey) {
        this.bucketKey = bucketKey;
    }

    public void setEndpointUrl(String endpointUrl) {
        this.endpointUrl = endpointUrl;
    }

    /**
     * Accepts any value, including null, and overwrites the empty-string default.
     */
    public void setRegion(String region) {
        this.region = region;
    }

    public void setRecordBackupTimeAfterStore(boolean recordBackupTimeAfterStore) {
        this.recordBackupTimeAfterStore = recordBackupTimeAfterStore;
    }

    public void setResolveHostnameToIPBeforeConnection(boolean resolveHostnameToIPBeforeConnection) {
        this.resolveHostnameToIPBeforeConnection = resolveHostnameToIPBeforeConnection;
    }

    public void setPathStyleAccess(boolean pathStyleAccess) {
        this.pathStyleAccess = pathStyleAccess;
    }

    public void setProxyConfigurationEnabled(boolean proxyConfigurationEnabled) {
        this.proxyConfigurationEnabled = proxyConfigurationEnabled;
    }

    public void setParallelDownloadEnabled(boolean parallelDownloadEnabled) {
        this.parallelDownloadEnabled = parallelDownloadEnabled;
    }

    public void setObjectTaggingEnabled(boolean objectTaggingEnabled) {
        this.objectTaggingEnabled = objectTaggingEnabled;
    }

    public void setClientProxyConfiguration(ClientProxyConfiguration clientProxyConfiguration) {
        this.clientProxyConfiguration = clientProxyConfiguration;
    }

    public void setGlacierRetentionSettings(BackupRetentionSettings glacierRetentionSettings) {
        this.glacierRetentionSettings = glacierRetentionSettings;
    }

    public void setDeepArchiveRetentionSettings(BackupRetentionSettings deepArchiveRetentionSettings) {
        this.deepArchiveRetentionSettings = deepArchiveRetentionSettings;
    }
}
