/*
 * Copies a source file to the target in fixed 64 KiB blocks through a task-specific DataWriter
 * rather than a file-system copy. The source path is re-derived from the backup file and
 * destination; the srcPath argument is not used.
 */
package eu.jaldato.pelnovo.engine.backupprovider.filesystem.verge.strategy;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.datamanager.writers.DataWriter;
import eu.jaldato.pelnovo.engine.datamanager.writers.DataWriterFactory;
import eu.jaldato.pelnovo.engine.util.FileUtil;
import eu.jaldato.pelnovo.engine.util.RandomAccessFileUtil;
import eu.jaldato.pelnovo.engine.util.byteunit.BinaryByteUnitCalculator;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.file.Path;
import java.util.Arrays;

public class ByBlockCopyStrategy implements VergeStoreStrategy {
    private final BackupDestination backupDestination;
    private final Task task;

    public static final int DEFAULT_BLOCK_SIZE = (int) BinaryByteUnitCalculator.KIBIBYTE.toBytes(64);

    ByBlockCopyStrategy(BackupDestination backupDestination, Task task) {
        this.backupDestination = backupDestination;
        this.task = task;
    }

    @Override
    public void save(String srcPath, BackupFile backupFile, File targetFile, BackupFile hashFile) throws IOException {
        Path source = new File(backupFile.getPath(backupDestination)).toPath();
        File sourceFile = FileUtil.createReadableFile(source.toString());
        try (DataWriter writer = DataWriterFactory.createWriter(targetFile.toString(), null, task);
             RandomAccessFile raf = RandomAccessFileUtil.createReadOnlyRaf(sourceFile)) {
            byte[] buffer = getDefaultBuffer();
            int read;
            // read returns -1 at end of file, which ends the loop; a 150,000-byte source gives
            // reads of 65536, 65536 and 18928 bytes.
            while ((read = raf.read(buffer)) > 0) {
                // The writer gets a fresh array holding only the bytes read in this pass, so the
                // final short block carries no stale tail from the previous one.
                byte[] restoredData = Arrays.copyOfRange(buffer, 0, read);
                writer.write(restoredData, read);
            }
            // After all blocks are written, the writer sets the target length to the source's
            // exact length.
            writer.adjustFileLength(sourceFile.length());
        }
    }

    private static byte[] getDefaultBuffer() {
        return new byte[DEFAULT_BLOCK_SIZE];
    }
}
