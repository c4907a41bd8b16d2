/*
 * Contract for saving a path with given params and returning its NetBackupSaveResult.
 */
package eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.infrastructure.command.bpbackup;

import java.io.IOException;

public interface SaveFilesCommand {

    NetBackupSaveResult saveDirectory(NetBackupSaveFilesCommandParams params) throws IOException;
}
