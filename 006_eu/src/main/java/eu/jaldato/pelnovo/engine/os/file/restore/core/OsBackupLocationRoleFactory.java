package eu.jaldato.pelnovo.engine.os.file.restore.core;

import eu.jaldato.pelnovo.engine.api.domain.BackupLocation;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationRoleType;
import eu.jaldato.pelnovo.engine.api.enums.BackupLocationStatus;

import io.swagger.client.model.OSTaskOptions;

public class OsBackupLocationRoleFactory {

    public static OsBackupLocationRoleFactory of() {
        return new OsBackupLocationRoleFactory();
    }

    /**
     * @param backupDestinationGuid related callback data with guid (only string guid - lack of {@link NameAndGuid})
     * @param roleType              received agent callback with type
     * @return {@link BackupLocation}
     */
    public BackupLocation generate(String backupDestinationGuid, OSTaskOptions.RoleTypeEnum roleType) {
        var backupLocation = new BackupLocation();
        // The destination reference is built from the guid alone.
        backupLocation.setBackupDestination(new NameAndGuid(backupDestinationGuid));
        backupLocation.setStatus(BackupLocationStatus.PRESENT);
        // The agent role is mapped by constant name, so both enums must share names; otherwise
        // valueOf throws IllegalArgumentException. A null role throws NullPointerException.
        backupLocation.setRoleType(BackupDestinationRoleType.valueOf(roleType.name()));
        return backupLocation;
    }
}
