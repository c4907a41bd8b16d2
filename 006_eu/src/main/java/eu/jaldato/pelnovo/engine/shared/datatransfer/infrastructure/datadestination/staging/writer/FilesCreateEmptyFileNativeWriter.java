/*
 * Writes an empty file at the destination path instead of copying any data, and ignores the source
 * argument. Instances come only from the static create method, because the constructor is private.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.staging.writer;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.NativeWriter;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.source.SourceFile;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.util.FileUtil;

import featuretoggle.FeatureToggleDefinitions;

import java.io.IOException;

class FilesCreateEmptyFileNativeWriter implements NativeWriter {

    public static NativeWriter create() {
        return new FilesCreateEmptyFileNativeWriter();
    }

    @Override
    public void write(SourceFile source, DestinationFile destination) throws IOException {
        // The NIO_MIGRATION toggle is read on every write call rather than once at construction,
        // so changing it also affects writers that already exist. Both branches receive the same
        // raw path string.
        if (Registry.featureToggleClient().isEnabled(FeatureToggleDefinitions.NIO_MIGRATION)) {
            FileUtil.createEmptyFilePath(destination.path().rawPath());
        } else {
            FileUtil.createEmptyFile(destination.path().rawPath());
        }
    }

    private FilesCreateEmptyFileNativeWriter() {

    }
}
