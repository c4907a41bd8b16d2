/*
 * Entry point for building the filesystem WriterProvider. The production variant wires in the
 * default api, which delegates to FileSystemWriterFactory, while the test variant takes any api.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.filesystem.writer.provider;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.writer.provider.WriterProvider;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.filesystem.writer.provider.api.DefaultFileSystemWriterProviderApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.filesystem.writer.provider.api.FileSystemWriterProviderApi;

public final class FileSystemWriterProviderFactory {

    public static WriterProvider createProd() {
        return FileSystemWriterProvider.create(new DefaultFileSystemWriterProviderApi());
    }

    // Accepts a custom FileSystemWriterProviderApi so the provider logic can be tested in isolation
    public static WriterProvider createTest(FileSystemWriterProviderApi api) {
        return FileSystemWriterProvider.create(api);
    }

    /**
     * The private constructor keeps this a holder of static factory methods only.
     */
    private FileSystemWriterProviderFactory() {
    }
}
