/*
 * Renders where each backup is stored: the backup's GUID, the destination, and the status
 * description, with the GUID column shown.
 */
package eu.jaldato.pelnovo.core.views;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.domain.BackupLocation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BackupLocationView implements ICLIView {

    @Override
    public boolean isGuidColumnVisible() {
        return true;
    }

    @Override
    public List<String> getHeader() {
        return Arrays.asList(
                "Backup guid",
                "Backup destination",
                "Status"
        );
    }

    @Override
    public List<String> getAttributes(ICLIPrintableEntity e, int index) {
        List<String> result = new ArrayList<>();
        BackupLocation backupLocation = (BackupLocation) e;

        // Backup, destination and status are all read without null checks, so each must be set.
        result.add(backupLocation.getBackup().getGuid());
        // A destination named "main" with GUID "g1" prints as "main (g1)".
        result.add(String.format("%s (%s)",
                backupLocation.getBackupDestination().getName(),
                backupLocation.getBackupDestination().getGuid())
        );
        result.add(backupLocation.getStatus().getDescription());

        return result;
    }
}
