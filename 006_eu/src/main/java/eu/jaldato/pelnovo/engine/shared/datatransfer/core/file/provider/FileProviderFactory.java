/*
 * Static entry point that returns the queue-based providers through the FileProvider interface;
 * each call builds a new, empty provider, so every caller owns its own queue state.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.core.file.provider;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.common.FileProvider;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.source.SourceFile;

public final class FileProviderFactory {

    public static FileProvider<DestinationFile> destination() {
        return QueueDestinationFileProvider.create();
    }

    public static FileProvider<SourceFile> source() {
        return QueueSourceFileProvider.create();
    }

    private FileProviderFactory() {
    }
}
