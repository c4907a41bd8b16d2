/*
 * Holds the account name, backup mode and bucket of an Azure destination and marks the instance as
 * the AZURE type. The account key is read and changed through static controller calls keyed by
 * this destination's GUID, apart from the local accountKey field.
 */
package eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination;

import eu.jaldato.pelnovo.core.controller.BackupDestinationController;
import eu.jaldato.pelnovo.core.domain.BackupDestination;
import eu.jaldato.pelnovo.core.enums.AzureBackupMode;
import eu.jaldato.pelnovo.core.enums.BackupDestinationType;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class AzureBackupDestination extends BackupDestination {

    private String accountName;
    private String accountKey;
    private AzureBackupMode backupMode;
    private String bucketName;

    public AzureBackupDestination() {
        type = BackupDestinationType.AZURE;
    }

    @Override
	public String toString() {
		return String.format("%s: %s (%s)", this.getClass().getSimpleName(), name, getGuid());
	}

	/**
	 * Asks the controller by GUID and does not return the accountKey field, so setting that field
	 * does not change what this method returns.
	 */
	public String fetchAzureAccountKey() {
		return BackupDestinationController.getAzureAccountKey(this.getGuid());
	}
	
	public void changeAzureAccountKey(String password) {
		BackupDestinationController.changeAzureAccountKey(this.getGuid(), password);
	}

}
