/*
 * Adds an Avamar account and mccli path to the common destination fields, and marks the instance
 * as the AVAMAR type when it is built.
 */
package eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination;

import eu.jaldato.pelnovo.core.domain.BackupDestination;
import eu.jaldato.pelnovo.core.enums.BackupDestinationType;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class AvamarBackupDestination extends BackupDestination {

    private String account;
    private String mccliPath;

    public AvamarBackupDestination() {
        type = BackupDestinationType.AVAMAR;
    }

    @Override
    public String toString() {
        // Prints the class name, the display name and the GUID, in the form
        // "AvamarBackupDestination: name (guid)".
        return String.format("%s: %s (%s)", this.getClass().getSimpleName(), name, getGuid());
    }
}
