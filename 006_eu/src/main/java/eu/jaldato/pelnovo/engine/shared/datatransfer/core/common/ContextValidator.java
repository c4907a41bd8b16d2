/*
 * Static guard checks for a data transfer context. Each check throws DataTransferException with a
 * tagged message when its condition fails, and otherwise returns without effect. The null checks
 * and the emptiness checks are separate methods. Callers must run the null check before the
 * matching emptiness check, because the emptiness checks dereference the provider. The write-mode
 * checks let write paths reject a context whose ContextWriteMode does not match the operation
 * being called.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.core.common;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.common.FileProvider;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.decorator.model.DecorableByBlockWriter;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.decorator.model.DecorableReader;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.destination.context.ContextWriteMode;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.destination.provider.model.WriterHolder;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.exception.DataTransferException;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.source.provider.model.ReaderHolder;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.status.ContextStatus;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.source.SourceFile;

public final class ContextValidator {

    /**
     * Fails when no reader was resolved, which points to the ReaderProvider supplying nothing.
     */
    public static void requireNotNullReader(ReaderHolder reader) {
        if (reader == null) {
            throw new DataTransferException(
                "[DataTransfer][ContextValidator] -> Reader cannot be null. Please check your ReaderProvider instance");
        }
    }

    /**
     * Compares by equals against ContextStatus.configured(), so any other status fails the check.
     * A null status throws NullPointerException rather than DataTransferException.
     */
    public static void requireConfiguredStatus(ContextStatus contextStatus) {
        if (!contextStatus.equals(ContextStatus.configured())) {
            throw new DataTransferException("[DataTransfer][ContextValidator] -> Context is not yet configured. "
                + "Please make sure that IOResolver and DecoratorApplier steps completed successfully.");
        }
    }

    /**
     * Only rejects a null provider; whether it has files is checked separately by
     * requireNotEmptySourceFileProvider.
     */
    public static void requireNotNullSourceFileProvider(FileProvider<SourceFile> sourceFileProvider) {
        if (sourceFileProvider == null) {
            throw new DataTransferException("[DataTransfer][ContextValidator] -> SourceFileProvider cannot be null.");
        }
    }

    /**
     * Calls files() on the provider without a null check, so requireNotNullSourceFileProvider has
     * to run first. A provider with zero files fails.
     */
    public static void requireNotEmptySourceFileProvider(FileProvider<SourceFile> sourceFileProvider) {
        if (sourceFileProvider.files().isEmpty()) {
            throw new DataTransferException("[DataTransfer][ContextValidator] -> SourceFileProvider cannot be empty. "
                + "Please provide at least one file.");
        }
    }

    /**
     * Same rule as the source check. A null destinationFileProvider throws NullPointerException
     * here, so requireNotNullDestinationFileProvider must come first.
     */
    public static void requireNotEmptyDestinationFileProvider(FileProvider<DestinationFile> destinationFileProvider) {
        if (destinationFileProvider.files().isEmpty()) {
            throw new DataTransferException("[DataTransfer][ContextValidator] -> DestinationFileProvider cannot be empty. "
                + "Please provide at least one file.");
        }
    }

    /**
     * Only rejects a null provider. An empty file list passes and is caught by
     * requireNotEmptyDestinationFileProvider.
     */
    public static void requireNotNullDestinationFileProvider(FileProvider<DestinationFile> destinationFileProvider) {
        if (destinationFileProvider == null) {
            throw new DataTransferException("[DataTransfer][ContextValidator] -> DestinationFileProvider cannot be null.");
        }
    }

    /**
     * Unlike the other checks, this has no condition and throws every time it is called. Callers
     * use it on the path where neither a by-block nor a native writer is available.
     */
    public static void requireWriter() {
        throw new DataTransferException(
            "[DataTransfer][ContextValidator] -> Neither by-block nor native writers are provided, "
                + "check your WriterProvider instance to provide suitable writer.");
    }

    /**
     * Fails when no DecorableReader exists to apply reader decorators to.
     */
    public static void requireNotNullDecorableReader(DecorableReader decorableReader) {
        if (decorableReader == null) {
            throw new DataTransferException("[DataTransfer][ContextValidator] -> DecorableReader cannot be null.");
        }
    }

    /**
     * Fails when the WriterProvider yielded no WriterHolder at all.
     */
    public static void requireNotNullWriterHolder(WriterHolder writerHolder) {
        if (writerHolder == null) {
            throw new DataTransferException("[DataTransfer][ContextValidator] -> WriterHolder cannot be null. "
                + "Check your WriterProvider instance to provide suitable writer.");
        }
    }

    /**
     * Fails when no by-block writer exists for writer decorators to wrap.
     */
    public static void requireNotNullDecorableWriter(DecorableByBlockWriter decorableByBlockWriter) {
        if (decorableByBlockWriter == null) {
            throw new DataTransferException(
                "[DataTransfer][ContextValidator] -> DecorableByBlockWriter cannot be null. "
                    + "Check your decorator provider to provide suitable decorator.");
        }
    }

    /**
     * Guards the by-block write path. A context in any mode where isByBlock() is false is sent
     * toward nativeWrite.
     */
    public static void requireByBlockMode(ContextWriteMode writeMode) {
        if (!writeMode.isByBlock()) {
            throw new DataTransferException(
                "[DataTransfer][ContextValidator] -> ContextWriteMode is not by-block, use nativeWrite instead.");
        }
    }

    /**
     * Mirror of requireByBlockMode. A context in any mode where isNative() is false is sent toward
     * the by-block write.
     */
    public static void requireNativeMode(ContextWriteMode writeMode) {
        if (!writeMode.isNative()) {
            throw new DataTransferException(
                "[DataTransfer][ContextValidator] -> ContextWriteMode is not native, use write instead.");
        }
    }

    /**
     * Private constructor: the class holds static checks only.
     */
    private ContextValidator() {
        // NOP
    }
}
