package eu.jaldato.pelnovo.engine.api.dto;

import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType;

import java.time.OffsetDateTime;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@NoArgsConstructor
@Setter @Getter
public class BackupDestinationListRecord extends NameAndGuid {

    private BackupDestinationType type;
    private OffsetDateTime modificationTime;

    public BackupDestinationListRecord(String guid, String name, BackupDestinationType type, OffsetDateTime modificationTime) {
        super(guid, name);
        this.type = type;
        this.modificationTime = modificationTime;
    }

    /**
     * Copies only name, guid, type and modification time; a null backupDestination throws
     * NullPointerException.
     */
    public BackupDestinationListRecord(BackupDestination backupDestination) {
        setName(backupDestination.getName());
        setGuid(backupDestination.getGuid());
        setType(backupDestination.getType());
        setModificationTime(backupDestination.getModificationTime());
    }

    @Override
    public String toString() {
        // Prints as name [type] (guid); an unset type prints as "null".
        return String.format("%s [%s] (%s)", getName(), type, getGuid());
    }

}
