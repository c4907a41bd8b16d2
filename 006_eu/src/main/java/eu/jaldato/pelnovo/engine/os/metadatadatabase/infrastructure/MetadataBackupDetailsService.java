/*
 * Resolves a backup's details from a single string argument.
 */
package eu.jaldato.pelnovo.engine.os.metadatadatabase.infrastructure;

import eu.jaldato.pelnovo.engine.api.domain.Backup;

public interface MetadataBackupDetailsService {

    Backup getInfo(String nameAndGuidBackup);

}
