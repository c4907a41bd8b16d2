/*
 * Describes an Azure backup target with an account name, an account key, a backup mode and a
 * bucket name. The account key exists in two places: a plain field with accessors, and a
 * repository entry reached by guid through the fetch and change methods. This class does not keep
 * the two in step.
 */
package eu.jaldato.pelnovo.engine.api.domain.backupdestinations;

import eu.jaldato.pelnovo.engine.api.enums.AzureBackupMode;
import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType;
import eu.jaldato.pelnovo.engine.api.repository.BackupDestinationRepository;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

public class AzureBackupDestination extends BackupDestination {

    /**
     * Resolved once during static initialization and shared by all instances, so the Registry must
     * be ready before this class is first used.
     */
    private static final BackupDestinationRepository backupDestinationRepository = Registry.repo().backupDestination();

    private String accountName;
    private String accountKey;
    private AzureBackupMode backupMode;
    private String bucketName;

    /**
     * Fixes the inherited type to AZURE when the object is created.
     */
    public AzureBackupDestination() {
        type = BackupDestinationType.AZURE;
    }

    @Override
    public String toString() {
        return  String.format("%s: %s (%s)", this.getClass().getSimpleName(), name, getGuid());
    }

    /**
     * Asks the repository on each call and neither reads nor updates the accountKey field, so its
     * result can differ from getAccountKey().
     */
    public String fetchAzureAccountKey() {
        return backupDestinationRepository.getAzureAccountKey(getGuid());
    }

    /**
     * Stores the value named password as this guid's account key in the repository, leaving the
     * local accountKey field untouched.
     */
    public void changeAzureAccountKey(String password) {
        backupDestinationRepository.changeAzureAccountKey(getGuid(), password);
    }

    public String getAccountName() {
        return accountName;
    }

    public String getAccountKey() {
        return accountKey;
    }

    public AzureBackupMode getBackupMode() {
        return backupMode;
    }

    public String getBucketName() {
        return bucketName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAccountKey(String accountKey) {
        this.accountKey = accountKey;
    }

    public void setBackupMode(AzureBackupMode backupMode) {
        this.backupMode = backupMode;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }
}
