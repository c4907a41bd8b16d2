package eu.jaldato.pelnovo.api.dto.backup;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Filter of the archived backups; without an entity every record is listed.
 */
@Getter
@Setter
@NoArgsConstructor
public class ArchivedBackupQueryParameters {

    private String protectedEntityGuid;
}
