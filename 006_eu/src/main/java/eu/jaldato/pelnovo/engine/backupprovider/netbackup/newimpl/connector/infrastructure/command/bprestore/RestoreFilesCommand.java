/*
 * Defines a command that restores the files described by the params and returns the outcome.
 */
package eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.infrastructure.command.bprestore;

import java.io.IOException;

public interface RestoreFilesCommand {
  NetBackupRestoreFilesResult restore(NetBackupRestoreFilesCommandParams params) throws IOException;
}
