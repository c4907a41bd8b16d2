/*
 * Holds the read side of a transfer: a file provider that tracks the current source file, one
 * Reader, and a status. setupReader or decorateReader supplies the reader and marks the session
 * configured, and setupFileProvider positions it on its first file. After that, open opens the
 * reader on the current file's path unless the reader is native. Reads go straight to the reader,
 * or pass through the CbtTransfer helper when a CbtBlock is given.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.core;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.common.FileProvider;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.source.Reader;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.source.file.CbtBlock;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.buffer.Buffer;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.common.ContextValidator;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.decorator.model.DecorableReader;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.source.file.capabilities.SourceFileCapabilities;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.source.provider.model.ReaderHolder;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.status.ContextStatus;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.transfer.cbt.CbtTransfer;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.source.SourceFile;

import java.io.IOException;
import java.util.List;

public final class SourceReadSession {

    private FileProvider<SourceFile> sourceFileProvider;
    /**
     * Becomes configured as soon as a reader is recognized; open requires that state.
     */
    private ContextStatus status = ContextStatus.notConfigured();
    private Reader reader;

    /**
     * Made once per session and used only by the block-based read overload.
     */
    private final CbtTransfer cbtTransfer = CbtTransfer.create();

    public SourceFileCapabilities currentFileCapabilities() {
        return sourceFileProvider.file().capabilities();
    }

    public SourceFile currentFile() {
        return sourceFileProvider.file();
    }

    public int read(Buffer buffer) throws IOException {
        return reader.read(buffer);
    }

    /**
     * Reads the part described by cbtBlock through the CbtTransfer helper instead of calling the
     * reader sequentially.
     */
    public int read(Buffer buffer, CbtBlock cbtBlock) throws IOException {
        return cbtTransfer.read(reader, buffer, cbtBlock);
    }

    ContextStatus status() {
        return status;
    }

    /**
     * Native readers are not opened on a path here. Non-native ones open the current file, so
     * setupFileProvider must have run and reader must be set.
     */
    public void open() throws Exception {
        ContextValidator.requireConfiguredStatus(status);
        if (!reader().isNative()) {
            reader.open(currentFile().path());
        }
    }

    /**
     * Unlike open, close has no native check and no status check, so the reader is always closed.
     */
    public void close() throws IOException {
        reader.close();
    }

    List<SourceFile> sourceFiles() {
        return sourceFileProvider.files();
    }

    /**
     * Only the decorated reader returned by get() is recognized and kept; the session does not
     * store the decorator list.
     */
    public void decorateReader(DecorableReader decorableReader) {
        ContextValidator.requireNotNullDecorableReader(decorableReader);
        recognizeReader(decorableReader.get());
        this.status = ContextStatus.configured();
    }

    /**
     * recognizeReader already stores the reader and marks the session configured; the assignment
     * after it stores the same holder's reader again.
     */
    public void setupReader(ReaderHolder readerHolder) {
        ContextValidator.requireNotNullReader(readerHolder);
        recognizeReader(readerHolder);
        this.reader = readerHolder.reader();
    }

    /**
     * Non-null and non-empty providers only, so after this call currentFile points at the first
     * file.
     */
    public void setupFileProvider(FileProvider<SourceFile> fileProvider) {
        ContextValidator.requireNotNullSourceFileProvider(fileProvider);
        ContextValidator.requireNotEmptySourceFileProvider(fileProvider);
        this.sourceFileProvider = fileProvider;
        prepareContextForNextFile();
    }

    public Reader reader() {
        return reader;
    }

    public static SourceReadSession createDefault(){
        return new SourceReadSession();
    }

    private SourceReadSession() {
    }

    private void recognizeReader(ReaderHolder readerHolder) {
        this.status = ContextStatus.configured();
        this.reader = readerHolder.reader();
    }

    /**
     * Moves to the next file if there is one; otherwise it resets the provider.
     */
    private void prepareContextForNextFile() {
        if (sourceFileProvider.hasNext()) {
            sourceFileProvider.prepareNextFile();
            return;
        }
        sourceFileProvider.reset();
    }
}
