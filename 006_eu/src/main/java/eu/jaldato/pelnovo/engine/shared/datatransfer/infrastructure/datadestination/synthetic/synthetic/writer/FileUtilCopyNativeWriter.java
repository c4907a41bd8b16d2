/*
 * Copies the source file to its destination inside the JVM through FileUtil.copyFile, converting
 * both paths to java.nio Path values first.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.synthetic.synthetic.writer;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.NativeWriter;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.source.SourceFile;
import eu.jaldato.pelnovo.engine.util.FileUtil;

import java.io.IOException;

class FileUtilCopyNativeWriter implements NativeWriter {

    @Override
    public void write(SourceFile source, DestinationFile destination) throws IOException {
        FileUtil.copyFile(source.path().toJavaPath(), destination.path().toJavaPath());
    }
}
