/*
 * Public entry point to the two package-private staging writers, so code in other packages can
 * obtain them. Each call returns a new instance.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.staging.writer;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.NativeWriter;

public final class StagingWriterFactory {

    public static NativeWriter createEmptyFileWriter() {
        return FilesCreateEmptyFileNativeWriter.create();
    }

    public static NativeWriter writeStringToFileWriter() {
        return FilesWriteStringToFileNativeWriter.create();
    }

    private StagingWriterFactory() {

    }
}
