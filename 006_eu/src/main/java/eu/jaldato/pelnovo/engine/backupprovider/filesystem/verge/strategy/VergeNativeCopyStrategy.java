/*
 * Copies a disk file to the target through a VergeSparsifyWriter, which receives the task, a
 * progress monitor and the disk's hash file.
 */
package eu.jaldato.pelnovo.engine.backupprovider.filesystem.verge.strategy;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.AbstractProgressMonitor;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.file.infrastructure.sparsifywriter.VergeSparsifyCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.file.infrastructure.sparsifywriter.VergeSparsifyWriter;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.file.infrastructure.sparsifywriter.VergeSparsifyWriterFactory;

import java.io.File;
import java.io.IOException;
import java.nio.file.Path;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public class VergeNativeCopyStrategy implements VergeStoreStrategy {

    private final Task task;
    private final AbstractProgressMonitor progressMonitor;

    @Override
    public void save(String srcPath, BackupFile backupFile, File targetFile, BackupFile hashFile) throws IOException {
        // No mount command is set, and hashFile must be non-null because its path is read here to
        // build the command.
        VergeSparsifyCommand writerCommand = VergeSparsifyCommand.builder()
                .progressMonitor(progressMonitor)
                .task(task)
                .mountCommand(null)
                .hashFile(Path.of(hashFile.getPath()))
                .build();

        // A new writer is created for each save call.
        VergeSparsifyWriter writer = VergeSparsifyWriterFactory.create(writerCommand);
        try {
            writer.sparsifyCopy(new File(srcPath), targetFile);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
