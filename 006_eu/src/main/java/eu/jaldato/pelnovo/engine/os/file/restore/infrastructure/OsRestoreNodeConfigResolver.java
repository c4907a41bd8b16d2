/*
 * Supplies the general settings that the OS file restore reads its export path from.
 */
package eu.jaldato.pelnovo.engine.os.file.restore.infrastructure;

import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.GeneralSettings;

public interface OsRestoreNodeConfigResolver {
    GeneralSettings getGeneralSettings();
}
