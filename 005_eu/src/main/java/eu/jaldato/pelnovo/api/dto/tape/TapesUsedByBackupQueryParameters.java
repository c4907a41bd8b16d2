package eu.jaldato.pelnovo.api.dto.tape;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Asks for the tapes a backup (with the backups it builds on) is written to.
 */
@Getter
@Setter
@NoArgsConstructor
public class TapesUsedByBackupQueryParameters {

    /**
     * Guid of the backup.
     */
    private String backup;
}
