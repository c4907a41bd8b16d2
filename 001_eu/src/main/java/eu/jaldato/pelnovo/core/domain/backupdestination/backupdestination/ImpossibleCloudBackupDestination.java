/*
 * Carries the options of an ImpossibleCloud destination: the backup mode, bucket name and key,
 * endpoint and region, connection flags, an optional proxy configuration, and two retention
 * settings objects. Lombok generates the accessors. The constructor only fixes the type, so every
 * other reference field stays null until a setter runs, except region.
 */
package eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination;

import eu.jaldato.pelnovo.core.domain.BackupDestination;
import eu.jaldato.pelnovo.core.enums.BackupDestinationType;
import eu.jaldato.pelnovo.core.enums.ImpossibleCloudBackupMode;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ImpossibleCloudBackupDestination extends BackupDestination {
    private ImpossibleCloudBackupMode backupMode;
    private String bucketName;
    private String bucketKey;
    private String endpointUrl;
    /**
     * Starts as an empty string rather than null.
     */
    private String region = "";
    private boolean recordBackupTimeAfterStore;
    private boolean resolveHostnameToIPBeforeConnection;
    private boolean pathStyleAccess;
    private boolean proxyConfigurationEnabled;
    private boolean parallelDownloadEnabled;
    private boolean objectTaggingEnabled;
    /**
     * Has no effect on its own; the proxyConfigurationEnabled flag is kept separately.
     */
    private ClientProxyConfiguration clientProxyConfiguration;
    private BackupRetentionSettings glacierRetentionSettings;
    private BackupRetentionSettings deepArchiveRetentionSettings;


    public ImpossibleCloudBackupDestination() {
        this.type = BackupDestinationType.IMPOSSIBLECLOUD;
    }

    @Override
    public String toString() {
        // Formats as simple class name, then name and GUID, for example
        // "ImpossibleCloudBackupDestination: main (guid)".
        return String.format("%s: %s (%s)", this.getClass().getSimpleName(), this.name, this.getGuid());
    }
}
