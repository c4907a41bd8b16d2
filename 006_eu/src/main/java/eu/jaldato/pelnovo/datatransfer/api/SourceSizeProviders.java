/*
 * Factories for source size providers: either a fixed byte count, or a size measured on each call,
 * through NIO for a regular file or through a command-line measurement for a block device.
 */
package eu.jaldato.pelnovo.datatransfer.api;

import eu.jaldato.pelnovo.datatransfer.shared.BlockSourceMeasurementProvider;
import eu.jaldato.pelnovo.datatransfer.shared.DataTransferRegistry;
import eu.jaldato.pelnovo.datatransfer.source.SourceSize;
import eu.jaldato.pelnovo.datatransfer.source.SourceSizeProvider;

import java.io.IOException;
import java.nio.file.Path;

public final class SourceSizeProviders {

    private SourceSizeProviders() {
    }

    public static SourceSizeProvider fixed(long bytes) {
        // The size object is built once here and returned for every path, and the path itself is
        // ignored.
        SourceSize size = SourceSize.defined(bytes);
        return sourcePath -> size;
    }

    public static SourceSizeProvider regularFile() {
        return Measured.REGULAR_FILE;
    }

    public static SourceSizeProvider blockDevice() {
        return Measured.BLOCK_DEVICE;
    }

    private enum Measured implements SourceSizeProvider {
        REGULAR_FILE {
            @Override
            public SourceSize size(Path sourcePath) throws IOException {
                return SourceSize.defined(BlockSourceMeasurementProvider.nio().measure(sourcePath).size());
            }
        },
        BLOCK_DEVICE {
            @Override
            public SourceSize size(Path sourcePath) throws IOException {
                // The command-line executor is fetched from the registry on each call rather than
                // when the provider is created.
                return SourceSize.defined(BlockSourceMeasurementProvider.commandLine(DataTransferRegistry.commandLineExecutor())
                        .measure(sourcePath)
                        .size());
            }
        }
    }
}
