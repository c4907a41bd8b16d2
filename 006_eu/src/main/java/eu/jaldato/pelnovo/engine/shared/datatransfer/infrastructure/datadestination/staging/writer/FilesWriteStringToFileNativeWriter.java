/*
 * Serializes the source file's cbt list to JSON with a new Jackson ObjectMapper and writes that
 * text into the destination file as UTF-8.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.staging.writer;

import com.fasterxml.jackson.databind.ObjectMapper;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.NativeWriter;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.source.SourceFile;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.apache.commons.io.FileUtils;

class FilesWriteStringToFileNativeWriter implements NativeWriter {

    static NativeWriter create() {
        return new FilesWriteStringToFileNativeWriter();
    }

    @Override
    public void write(SourceFile source, DestinationFile destination) throws IOException {
        // The whole list is built and serialized in memory before anything is written.
        // FileUtils.writeStringToFile replaces any existing content and creates missing parent
        // directories.
        FileUtils.writeStringToFile(destination.path().toJavaPath().toFile(), new ObjectMapper().writeValueAsString(source.cbtList().toList()), StandardCharsets.UTF_8);
    }
}
