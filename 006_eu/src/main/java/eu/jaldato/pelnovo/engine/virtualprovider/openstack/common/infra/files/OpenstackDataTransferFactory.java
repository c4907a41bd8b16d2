/*
 * Creates data transfers of two kinds: one that reports to a file system progress monitor, and one
 * built for a restore from a task and its restored backup files.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.files;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemProgressMonitor;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;

import java.util.List;

public interface OpenstackDataTransferFactory {

    OpenstackDataTransfer forProgressMonitor(FileSystemProgressMonitor progressMonitor);

    OpenstackDataTransfer forRestore(List<RestoredBackupFile> restoredFiles, Task task);

}
