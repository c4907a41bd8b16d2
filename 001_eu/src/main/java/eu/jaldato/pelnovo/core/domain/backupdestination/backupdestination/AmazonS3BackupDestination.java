/*
 * Holds the settings of an S3 backup destination: bucket, endpoint, region, connection flags,
 * optional proxy settings and separate retention rules for Glacier and Deep Archive objects. The
 * constructor marks the instance as the S3 type. Access and secret keys are not stored in fields
 * here; they are read and changed through static controller calls keyed by this destination's
 * GUID.
 */
package eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination;

import eu.jaldato.pelnovo.core.controller.BackupDestinationController;
import eu.jaldato.pelnovo.core.domain.BackupDestination;
import eu.jaldato.pelnovo.core.dto.AmazonKeys;
import eu.jaldato.pelnovo.core.enums.AmazonS3BackupMode;
import eu.jaldato.pelnovo.core.enums.BackupDestinationType;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class AmazonS3BackupDestination extends BackupDestination {

    private AmazonS3BackupMode backupMode;
    private String bucketName;
    private String bucketKey;
    private String endpointUrl;
    /**
     * Starts as an empty string, not null, so reading it before it is set yields "".
     */
    private String region = "";
    private boolean recordBackupTimeAfterStore;
    private boolean resolveHostnameToIPBeforeConnection;
    private boolean pathStyleAccess;
    private boolean proxyConfigurationEnabled;
    private boolean parallelDownloadEnabled;
    private boolean objectTaggingEnabled;
    private ClientProxyConfiguration clientProxyConfiguration;
    private BackupRetentionSettings glacierRetentionSettings;
    private BackupRetentionSettings deepArchiveRetentionSettings;

    public AmazonS3BackupDestination() {
        type = BackupDestinationType.S3;
    }

    @Override
	public String toString() {
		return String.format("%s: %s (%s)", this.getClass().getSimpleName(), name, getGuid());
	}
	
	/**
	 * Each call goes to the controller with getGuid(); nothing is cached on this object.
	 */
	public AmazonKeys fetchAmazonS3Keys() {
		return BackupDestinationController.getAmazonS3Keys(this.getGuid());
	}

	public void changeAmazonS3AccessKey(String password) {
		BackupDestinationController.changeAmazonS3AccessKey(this.getGuid(), password);
	}

	public void changeAmazonS3SecretKey(String password) {
		BackupDestinationController.changeAmazonS3SecretKey(this.getGuid(), password);
	}

}
