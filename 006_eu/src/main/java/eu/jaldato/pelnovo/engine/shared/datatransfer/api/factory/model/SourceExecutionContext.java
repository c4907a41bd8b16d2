/*
 * Holds one transfer source together with the reader provider, source file preparer and reader
 * decorator provider used to read it, and tracks whether the source context has been opened.
 * openReader opens the source context. close closes it only if that open succeeded, so the object
 * can sit in try-with-resources even when opening was never reached.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.api.factory.model;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.source.TransferSource;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.source.decorator.ReaderDecoratorProvider;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.source.file.SourceFilePreparer;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.source.reader.provider.ReaderProvider;

public final class SourceExecutionContext implements AutoCloseable {

    private final TransferSource transferSource;
    private final ReaderProvider readerProvider;
    private final SourceFilePreparer sourceFilePreparer;
    private final ReaderDecoratorProvider readerDecoratorProvider;
    private boolean readerOpened;

    public static SourceExecutionContext create(TransferSource transferSource,
                                         ReaderProvider readerProvider,
                                         SourceFilePreparer sourceFilePreparer,
                                         ReaderDecoratorProvider readerDecoratorProvider) {
        return new SourceExecutionContext(
                transferSource,
                readerProvider,
                sourceFilePreparer,
                readerDecoratorProvider,
                false
        );
    }

    /**
     * Leaves the reader provider, file preparer and decorator provider null, so their getters
     * return null for a context made here.
     */
    public static SourceExecutionContext create(TransferSource transferSource) {
        return new SourceExecutionContext(
                transferSource,
                null,
                null,
                null,
                false
        );
    }

    public void openReader() throws Exception {
        this.transferSource.context().open();
        // Set only after open returns; if open throws, the flag stays false and close skips the
        // source.
        this.readerOpened = true;
    }

    @Override
    public void close() throws Exception {
        if(!readerOpened) {
            return;
        }
        // The flag is reset only after close returns, so a later close tries again if this one
        // threw, and does nothing after a clean close.
        transferSource.context().close();
        readerOpened = false;
    }

    private SourceExecutionContext(TransferSource transferSource,
                                   ReaderProvider readerProvider,
                                   SourceFilePreparer sourceFilePreparer,
                                   ReaderDecoratorProvider readerDecoratorProvider,
                                   boolean readerOpened) {
        this.transferSource = transferSource;
        this.readerProvider = readerProvider;
        this.sourceFilePreparer = sourceFilePreparer;
        this.readerDecoratorProvider = readerDecoratorProvider;
        this.readerOpened = readerOpened;
    }

    public TransferSource transferSource() {
        return transferSource;
    }

    public ReaderProvider readerProvider() {
        return readerProvider;
    }

    public SourceFilePreparer sourceFilePreparer() {
        return sourceFilePreparer;
    }

    public ReaderDecoratorProvider readerDecoratorProvider() {
        return readerDecoratorProvider;
    }

    public boolean readerOpened() {
        return readerOpened;
    }
}
