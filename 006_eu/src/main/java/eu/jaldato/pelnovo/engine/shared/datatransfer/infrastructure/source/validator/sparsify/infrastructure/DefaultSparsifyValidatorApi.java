/*
 * Measures a source path's logical size from the file's length and its physical size through a du
 * command. Both methods wrap any exception in a DataTransferException whose message names the
 * path. Instances come only from create, because the constructor is private.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.source.validator.sparsify.infrastructure;

import eu.jaldato.pelnovo.engine.shared.datatransfer.core.exception.DataTransferException;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.source.SourcePath;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.source.validator.sparsify.infrastructure.interfaces.SourceSparsifyValidatorApi;
import eu.jaldato.pelnovo.engine.storage.filesystem.commands.du.DuCommand;

import java.io.File;

import lombok.AccessLevel;
import lombok.NoArgsConstructor;

@NoArgsConstructor(access = AccessLevel.PRIVATE)
final class DefaultSparsifyValidatorApi implements SourceSparsifyValidatorApi {

    /**
     * Returns a new instance on each call; the class holds no state.
     */
    public static DefaultSparsifyValidatorApi create() {
        return new DefaultSparsifyValidatorApi();
    }

    @Override
    public long logicalSize(final SourcePath sourcePath) {
        try {
            // File.length returns 0 for a path that does not exist rather than throwing, so a
            // missing source reports a logical size of 0 and not an error.
            final var sourceFile = new File(sourcePath.rawPath());
            return sourceFile.length();
        } catch (final Exception e) {
            throw new DataTransferException(
                    "[DataTransfer][SourceSparsify] -> Error occurred while getting logical size for " + sourcePath.rawPath(), e);
        }
    }

    @Override
    public long physicalSize(final SourcePath sourcePath) {
        try {
            // A new DuCommand is built on every call. Any exception it throws, checked or
            // unchecked, reaches the catch below and is rethrown with the path in the message.
            return new DuCommand().getSparsifySize(
                    sourcePath.rawPath(),
                    false
            );
        } catch (final Exception e) {
            throw new DataTransferException(
                    "[DataTransfer][SourceSparsify] -> Error occurred while getting physical size for " + sourcePath.rawPath(), e);
        }
    }
}
