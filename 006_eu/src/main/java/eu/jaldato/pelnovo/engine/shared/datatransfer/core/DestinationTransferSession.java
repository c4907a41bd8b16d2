/*
 * Holds the per-destination state of one transfer: the destination's paths, its status, its file
 * provider and exactly one active writer mode, either by-block or native. Setup runs first:
 * setupWriter or decorateWriter picks the writer and marks the session configured, and
 * setupFileProvider positions it on its first file. Only then can open run; write,
 * adjustFileLength or nativeWrite follow, each guarded by the matching write mode, and close ends
 * it. Each by-block write reports its returned byte count to the shared ProgressMonitor under this
 * destination's name. markAsFailed records an error status and escalates only when the destination
 * is primary.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.core;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.common.FileProvider;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.ByBlockWriter;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.NativeWriter;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.buffer.Buffer;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.common.ContextValidator;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.decorator.model.DecorableByBlockWriter;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.destination.capabilities.DataDestinationCapabilities;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.destination.context.ContextWriteMode;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.destination.provider.model.WriterHolder;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.exception.PrimaryDataDestinationTransferException;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.file.provider.FileProviderFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.status.ContextStatus;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.destination.DestinationName;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.destination.path.BackupDestinationPath;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.destination.path.DestinationWriteContext;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.destination.path.StagingPath;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.destination.space.DestinationSpace;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.source.SourceFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.progress.usecase.ProgressMonitor;

import java.io.IOException;
import java.util.List;

public final class DestinationTransferSession {

    private final DestinationName destinationName;
    private final BackupDestinationPath backupDestinationPath;
    private final StagingPath stagingPath;
    private final DataDestinationCapabilities capabilities;
    /**
     * Starts as notConfigured, becomes configured after setupWriter or decorateWriter, and becomes
     * an error status through markAsFailed; open refuses to run unless it is configured.
     */
    private ContextStatus status;
    private DestinationSpace destinationSpace;
    private List<String> decorators;
    private final ProgressMonitor progressMonitor;

    /**
     * Starts as the empty-state provider from FileProviderFactory.destination() and is replaced by
     * setupFileProvider; currentFile and pathHolder read from whichever provider is present.
     */
    private FileProvider<DestinationFile> destinationFileProvider;

    /**
     * recognizeWriter sets only one of these two fields per call, and writer() returns the native
     * one whenever it is non-null.
     */
    private NativeWriter nativeWriter;
    private ByBlockWriter writer;

    /**
     * Stays null until a writer has been recognized, so open and close must not be called before
     * setupWriter or decorateWriter.
     */
    private ContextWriteMode writeMode;

    /**
     * The error status is stored before the primary check, so it stays recorded even when the
     * exception is thrown. A non-primary destination returns normally and the caller can carry on
     * with other destinations; a primary one stops the caller with
     * PrimaryDataDestinationTransferException wrapping the original cause.
     */
    public void markAsFailed(Throwable e) {
        this.status = ContextStatus.error(e);
        if (capabilities.isPrimary()) {
            throw new PrimaryDataDestinationTransferException("Primary data destination exception [" + e.getMessage() + "]", e);
        }
    }

    public DestinationFile currentFile() {
        return destinationFileProvider.file();
    }

    /**
     * Combines both configured paths with the provider's current file; either path may be null,
     * depending on which createBasedOn overload built the session.
     */
    public DestinationWriteContext pathHolder() {
        return DestinationWriteContext.create(backupDestinationPath, stagingPath, currentFile());
    }

    /**
     * Only valid in BY_BLOCK mode; the validator rejects other modes before the writer is touched.
     */
    public void adjustFileLength(long fileLength) throws IOException {
        ContextValidator.requireByBlockMode(writeMode);
        writer.adjustFileLength(fileLength);
    }

    /**
     * Progress is reported with the count the writer returned, not the buffer size, so short
     * writes are counted exactly. If the writer throws, nothing is reported.
     */
    public int write(Buffer buffer) throws IOException {
        ContextValidator.requireByBlockMode(writeMode);
        int written = writer.write(buffer);
        progressMonitor.onBytesDone(destinationName, written);
        return written;
    }

    /**
     * Same as the single-buffer write, except the writer gets an explicit file offset and length.
     * Progress grows by the returned count, which may be less than length.
     */
    public int write(Buffer buffer, long offset, int length) throws IOException {
        ContextValidator.requireByBlockMode(writeMode);
        int written = writer.write(buffer, offset, length);
        progressMonitor.onBytesDone(destinationName, written);
        return written;
    }

    /**
     * The native writer copies the whole source file onto the current destination file, and no
     * progress is reported to the monitor from here.
     */
    public void nativeWrite(SourceFile sourceFile) throws Exception {
        ContextValidator.requireNativeMode(writeMode);
        nativeWriter.write(sourceFile, currentFile());
    }

    /**
     * Wraps whichever writer is active; when no native writer is set, the by-block writer is
     * wrapped, even when that one is null too.
     */
    public WriterHolder writer() {
        if (nativeWriter == null) {
            return WriterHolder.create(writer);
        } else {
            return WriterHolder.create(nativeWriter);
        }
    }

    ContextWriteMode writeMode() {
        return writeMode;
    }

    /**
     * A native writer needs no open step. A by-block writer is opened on the path context of the
     * file the provider currently points at, so setupFileProvider should run first.
     */
    public void open() throws IOException {
        ContextValidator.requireConfiguredStatus(status);
        if (writeMode.isNative()) {
            return;
        }
        writer.open(pathHolder());
    }

    /**
     * There is no status check here, so close may run after a failure; in native mode nothing is
     * closed.
     */
    public void close() throws IOException {
        if (writeMode.isNative()) {
            return;
        }
        writer.close();
    }

    /**
     * The decorator names are kept for reporting, and the decorated writer itself is what gets
     * recognized and used for writing.
     */
    public void decorateWriter(DecorableByBlockWriter decorableByBlockWriter) {
        ContextValidator.requireNotNullDecorableWriter(decorableByBlockWriter);
        this.decorators = decorableByBlockWriter.decorators();
        recognizeWriter(decorableByBlockWriter.get());
        this.status = ContextStatus.configured();
    }

    public void setupWriter(WriterHolder writerHolder) {
        ContextValidator.requireNotNullWriterHolder(writerHolder);
        recognizeWriter(writerHolder);
        status = ContextStatus.configured();
    }

    /**
     * An empty provider is rejected, so the session always starts with at least one file to point
     * at.
     */
    public void setupFileProvider(FileProvider<DestinationFile> fileProvider) {
        ContextValidator.requireNotNullDestinationFileProvider(fileProvider);
        ContextValidator.requireNotEmptyDestinationFileProvider(fileProvider);
        this.destinationFileProvider = fileProvider;
        prepareContextForNextFile();
    }

    public void setupDestinationSpace(DestinationSpace destinationSpace) {
        this.destinationSpace = destinationSpace;
    }

    List<DestinationFile> destinationFiles() {
        return destinationFileProvider.files();
    }

    /**
     * Both paths are given; this is the only factory that takes the two paths separately.
     */
    public static DestinationTransferSession createBasedOn(DestinationName destinationName,
                                                           BackupDestinationPath backupDestinationPath,
                                                           StagingPath stagingPath,
                                                           ProgressMonitor progressMonitor) {
        return new DestinationTransferSession(destinationName, backupDestinationPath, stagingPath, progressMonitor);
    }

    /**
     * No staging path; pathHolder passes a null staging path.
     */
    public static DestinationTransferSession createBasedOn(DestinationName destinationName,
                                                           BackupDestinationPath backupDestinationPath,
                                                           ProgressMonitor progressMonitor) {
        return new DestinationTransferSession(destinationName, backupDestinationPath, null, progressMonitor);
    }

    /**
     * Neither path is set, so pathHolder carries nulls for both.
     */
    public static DestinationTransferSession createBasedOn(DestinationName destinationName,
                                                           ProgressMonitor progressMonitor) {
        return new DestinationTransferSession(destinationName, null, null, progressMonitor);
    }

    /**
     * The backup path is derived from the staging path by the three-argument constructor.
     */
    public static DestinationTransferSession createBasedOn(DestinationName destinationName,
                                                           StagingPath stagingPath,
                                                           ProgressMonitor progressMonitor) {
        return new DestinationTransferSession(destinationName, stagingPath, progressMonitor);
    }

    private DestinationTransferSession(DestinationName destinationName,
                                       BackupDestinationPath backupDestinationPath,
                                       StagingPath stagingPath,
                                       ProgressMonitor progressMonitor) {
        this.stagingPath = stagingPath;
        this.backupDestinationPath = backupDestinationPath;
        this.capabilities = DataDestinationCapabilities.createDefault();
        this.status = ContextStatus.notConfigured();
        this.progressMonitor = progressMonitor;
        this.destinationFileProvider = FileProviderFactory.destination();
        this.destinationName = destinationName;
    }

    /**
     * stagingPath must be non-null, since its raw path is used right away to build the backup
     * path, so both paths point at the same location.
     */
    private DestinationTransferSession(DestinationName destinationName,
                                       StagingPath stagingPath,
                                       ProgressMonitor progressMonitor) {
        this.stagingPath = stagingPath;
        this.capabilities = DataDestinationCapabilities.createDefault();
        this.status = ContextStatus.notConfigured();
        this.backupDestinationPath = BackupDestinationPath.create(stagingPath.rawPath());
        this.progressMonitor = progressMonitor;
        this.destinationFileProvider = FileProviderFactory.destination();
        this.destinationName = destinationName;
    }

    /**
     * The destination is registered with the progress monitor before the holder is checked, so a
     * holder with no writer is still registered before requireWriter rejects it.
     */
    private void recognizeWriter(WriterHolder writerHolder) {
        progressMonitor.registerDestination(destinationName);
        if (writerHolder.isByBlock()) {
            this.writer = writerHolder.byBlockWriter();
            this.writeMode = ContextWriteMode.BY_BLOCK;
        } else if (writerHolder.isNative()) {
            this.nativeWriter = writerHolder.nativeWriter();
            this.writeMode = ContextWriteMode.NATIVE;
        } else {
            ContextValidator.requireWriter();
        }
    }

    /**
     * Moves the provider onto its next file when there is one; otherwise it resets the provider.
     */
    private void prepareContextForNextFile() {
        if (destinationFileProvider.hasNext()) {
            destinationFileProvider.prepareNextFile();
            return;
        }
        destinationFileProvider.reset();
    }

    public DestinationName destinationName() {
        return destinationName;
    }

    public BackupDestinationPath backupDestinationPath() {
        return backupDestinationPath;
    }

    public StagingPath stagingPath() {
        return stagingPath;
    }

    public DataDestinationCapabilities capabilities() {
        return capabilities;
    }

    public ContextStatus status() {
        return status;
    }

    public DestinationSpace destinationSpace() {
        return destinationSpace;
    }

    public List<String> decorators() {
        return decorators;
    }
}
