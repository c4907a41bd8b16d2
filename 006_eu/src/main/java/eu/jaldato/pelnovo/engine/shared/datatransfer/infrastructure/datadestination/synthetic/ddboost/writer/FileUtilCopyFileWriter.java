package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.synthetic.ddboost.writer;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.NativeWriter;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.source.SourceFile;
import eu.jaldato.pelnovo.engine.util.FileUtil;

class FileUtilCopyFileWriter implements NativeWriter {
    /**
     * Copies the source file to the destination path.
     *
     * @param source - the source file
     * @param destination      - the destination file object
     */
    @Override
    public void write(SourceFile source, DestinationFile destination) throws Exception {
        // Writes to destination.path(), never to absolutePath, so whatever path the preparer
        // stored there is where the copy lands.
        FileUtil.copyFile(source.path().toJavaPath(), destination.path().toJavaPath());
    }
}
