/*
 * Copies one file from a source path to a target path for a backup task, picking either a native
 * whole-file operation or a block-by-block copy through a DataWriter. execute() chooses from the
 * config's destination strategy, whether the file is already sparsified, whether both paths share
 * a filesystem, the task's store-sparsify toggle and the destination's type. Native paths run an
 * external cp or Files.move and then report the target's size to the optional progress monitor.
 * Block copy reads blockSize chunks through the legacy RandomAccessFile path or the NIO channel
 * path, chosen by the NIO_MIGRATION toggle, and then sets the target length to the source size.
 */
package eu.jaldato.pelnovo.engine.backupprovider.filesystem.connector;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType;
import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutor;
import eu.jaldato.pelnovo.engine.datamanager.writers.DataWriter;
import eu.jaldato.pelnovo.engine.datamanager.writers.DataWriterFactory;
import eu.jaldato.pelnovo.engine.datamanager.writers.SparsifyToggleValidator;
import eu.jaldato.pelnovo.engine.remote.ssh.transfer.ProgressMonitor;
import eu.jaldato.pelnovo.engine.shared.registry.FileSystem;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.util.FileUtil;
import eu.jaldato.pelnovo.engine.util.RandomAccessFileUtil;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import featuretoggle.FeatureToggleDefinitions;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.channels.SeekableByteChannel;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.Arrays;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

class FileTransfer {

    private static final Logger log = LogManager.getLogger(FileTransfer.class);

    /**
     * All fields are fixed at construction, so each instance serves exactly one source/target pair
     * and one task.
     */
    private final Path source;
    private final Path target;
    private final FileSystem fileSystem;
    private final ToggleClient toggleClient;
    private final Task task;
    private final ProgressMonitor progressMonitor;
    private final SparsifyToggleValidator sparsifyToggleValidator;

    /**
     * The filesystem and toggle client are taken from Registry here, once per instance; the
     * sparsify validator is built from the task, and progressMonitor may be null.
     */
    private FileTransfer(Path source, Path target, Task task, ProgressMonitor progressMonitor) {
        this.source = source;
        this.target = target;
        this.fileSystem = Registry.fileSystem();
        this.toggleClient = Registry.featureToggleClient();
        this.task = task;
        this.progressMonitor = progressMonitor;
        this.sparsifyToggleValidator = SparsifyToggleValidator.of(this.task);
    }

    /**
     * Without a monitor, native transfers report nothing and the block writers receive a null
     * monitor.
     */
    static FileTransfer of(Path source, Path target, Task task) {
        return of(source, target, task, null);
    }

    static FileTransfer of(Path source, Path target, Task task, ProgressMonitor progressMonitor) {
        return new FileTransfer(source, target, task, progressMonitor);
    }

    /**
     * Under MULTIPLE_BACKUP_DESTINATION the native path copies, which leaves the source in place;
     * under SINGLE_BACKUP_DESTINATION it moves, which consumes the source. Under UNKNOWN only the
     * destination type is checked, never shouldUseNativeStrategy.
     */
    public void execute(FileTransferConfig fileTransferConfig) throws IOException {
        log.info("Executing file transfer from {} to {} with config={}", source, target, fileTransferConfig);
        switch (fileTransferConfig.getBackupDestinationStoreTaskStrategy()) {
            case MULTIPLE_BACKUP_DESTINATION:
                if (shouldUseRawTransfer(fileTransferConfig)) {
                    log.info("Selected copy strategy for multiple backup destinations on the same filesystem");
                    copyFile();
                    reportNativeTransfer();
                } else {
                    log.info("Selected by block copy strategy for multiple backup destinations");
                    byBlockCopy(fileTransferConfig);
                }
                break;
            case SINGLE_BACKUP_DESTINATION:
                if (shouldUseRawTransfer(fileTransferConfig)) {
                    log.info("Selected move strategy for single backup destination on the same filesystem");
                    moveFile();
                    reportNativeTransfer();
                } else {
                    log.info("Selected by block copy strategy for single backup destination");
                    byBlockCopy(fileTransferConfig);
                }
                break;
            case UNKNOWN:
                if (isNineLivesDataDestination()) {
                    log.info("Selected raw copy strategy for 9livesdata because sparse copy is not supported");
                    copyFile();
                    reportNativeTransfer();
                } else {
                    log.info("Selected by block copy strategy because the number of backup destinations is unknown");
                    byBlockCopy(fileTransferConfig);
                }
                break;
        }
    }

    /**
     * Native transfer wins when the destination is SYNTHETIC9LIVESDATA or when
     * shouldUseNativeStrategy holds; otherwise the caller falls back to block copy.
     */
    boolean shouldUseRawTransfer(FileTransferConfig fileTransferConfig) {
        return isNineLivesDataDestination() || shouldUseNativeStrategy(fileTransferConfig);
    }

    private boolean shouldUseNativeStrategy(FileTransferConfig fileTransferConfig) {
        // && binds tighter than ||, so this reads (sparsified && same filesystem) ||
        // store-sparsify disabled. Example: sparsified, different filesystem, toggle enabled gives
        // (true && false) || false = false, so block copy is used.
        return fileTransferConfig.isFileSparsified() && fileTransferConfig.isTheSameFilesystem()
                || !sparsifyToggleValidator.isStoreSparsifyEnabled();
    }

    private boolean isNineLivesDataDestination() {
        // A null task or a task without a destination counts as "not this type" rather than
        // failing.
        if (task == null || task.getBackupDestination() == null)
            return false;
        // The type is read from the repository by guid on every call, not from the task's own
        // destination object.
        BackupDestination backupDestination = Registry.repo().backupDestination().get(task.getBackupDestination().getGuid());
        return backupDestination != null && backupDestination.getType() == BackupDestinationType.SYNTHETIC9LIVESDATA;
    }

    private void byBlockCopy(FileTransferConfig fileTransferConfig) throws IOException {
        log.debug("Copying file {} to {} using sparsify method", source, target);
        sparsifyCopy(source, target, fileTransferConfig.getBlockSize());
    }

    private void copyFile() throws IOException {
        log.debug("Copying file {} to {}", source, target);
        CommandExecutor commandExecutor = new CommandExecutor();
        // The external cp receives each argument as a separate list element, so paths are not
        // split on spaces.
        commandExecutor.exec(List.of("cp", source.toString(), target.toString()), true);
    }

    private void moveFile() throws IOException {
        log.debug("Moving file {} to {}", source, target);
        // Called without copy options, Files.move throws FileAlreadyExistsException if the target
        // exists.
        Files.move(source, target);
    }

    private void sparsifyCopy(Path source, Path target, int blockSize) throws IOException {
        // The two branches issue the same sequence of writer calls; they differ only in how the
        // source is opened and read.
        if (toggleClient.isEnabled(FeatureToggleDefinitions.NIO_MIGRATION)) {
            log.info("Using NIO sparsify copy for {} with block size {}", source, blockSize);
            newSparsifyCopy(source, target, blockSize);
        } else {
            log.info("Using legacy sparsify copy for {} with block size {}", source, blockSize);
            oldSparsifyCopy(source, target, blockSize);
        }
    }

    private void oldSparsifyCopy(Path source, Path target, int blockSize) throws IOException {
        // The source is opened through FileUtil here, whereas the NIO path resolves it through the
        // registry filesystem.
        File sourceFile = FileUtil.createReadableFile(source.toString());
        try (DataWriter writer = DataWriterFactory.createWriter(target.toString(), this.progressMonitor, this.task);
             RandomAccessFile raf = RandomAccessFileUtil.createReadOnlyRaf(sourceFile)) {
            byte[] buffer = getDefaultBuffer(blockSize);
            int read;
            // read returns -1 at end of file, which ends the loop. A blockSize of 0 makes read
            // return 0, so nothing is written and only the length adjustment runs.
            while ((read = raf.read(buffer)) > 0) {
                // Trimming to read handles the short final block: a 10000-byte file with blockSize
                // 4096 writes 4096, 4096, then 1808 bytes.
                byte[] restoredData = Arrays.copyOfRange(buffer, 0, read);
                writer.write(restoredData, read);
            }

            // The final length comes from the source size, not from the number of bytes the writer
            // was handed.
            writer.adjustFileLength(sourceFile.length());
        }
    }

    private void newSparsifyCopy(Path source, Path target, int blockSize) throws IOException {
        Path sourcePath = createSourcePath(source.toString());
        try (DataWriter writer = DataWriterFactory.createWriter(target.toString(), this.progressMonitor, this.task);
             SeekableByteChannel seekableByteChannel = Files.newByteChannel(sourcePath, StandardOpenOption.READ)) {
            // A heap buffer is used so array() exposes the bytes just read, starting at index 0.
            ByteBuffer buffer = ByteBuffer.allocate(blockSize);
            int read;
            // A channel read may return fewer bytes than requested before end of file; copyOfRange
            // copies exactly that count.
            while ((read = seekableByteChannel.read(buffer)) > 0) {
                byte[] restoredData = Arrays.copyOfRange(buffer.array(), 0, read);
                writer.write(restoredData, read);
                // clear() resets the position so the next read fills from index 0. Without it the
                // buffer stays full, the next read returns 0 and the loop stops after the first
                // block.
                buffer.clear();
            }

            writer.adjustFileLength(Files.size(sourcePath));
        }
    }

    private void reportNativeTransfer() throws IOException {
        if(progressMonitor != null) {
            // A single update covering the whole target size, taken after the native operation
            // finishes.
            progressMonitor.updateByteCount(Files.size(target));
        }
    }

    /**
     * The path comes from the registry filesystem, not the JVM default. Files.isReadable also
     * returns false for a missing file, so a nonexistent source fails here with this IOException.
     */
    private Path createSourcePath(String diskPath) throws IOException {
        Path path = fileSystem.getPath(diskPath);
        if (!Files.isReadable(path)) {
            throw new IOException(String.format("Cannot read from the device: %s - check pelnovo user privileges", diskPath));
        }
        return path;
    }

    private byte[] getDefaultBuffer(int blockSize) {
        return new byte[blockSize];
    }

}
