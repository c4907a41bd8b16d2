/*
 * Hands get-by-id and update of Backup records straight to the backup repository reached through
 * Registry. It keeps no state, and callers obtain it only through create.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.action;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.action.api.BackupApi;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

public final class DefaultBackupApi implements BackupApi {
    public static BackupApi create(){
        return new DefaultBackupApi();
    }

    @Override
    public Backup get(String id) {
        return Registry.repo().backup().get(id);
    }

    @Override
    public void update(Backup backup) {
        Registry.repo().backup().update(backup);
    }

    private DefaultBackupApi(){}
}
