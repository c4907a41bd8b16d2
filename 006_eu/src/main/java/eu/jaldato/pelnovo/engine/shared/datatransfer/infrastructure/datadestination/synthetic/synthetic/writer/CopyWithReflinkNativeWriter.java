/*
 * Copies a file by running the external cp command with --reflink=always. On filesystems that
 * support it, that option makes the target share the source's data blocks. Where they don't, it
 * makes cp fail instead of falling back to a full copy.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.synthetic.synthetic.writer;

import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutor;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.NativeWriter;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.source.SourceFile;

import java.io.IOException;
import java.util.Arrays;

class CopyWithReflinkNativeWriter implements NativeWriter {

    @Override
    public void write(SourceFile source, DestinationFile destination) throws IOException {
        // A new executor is created for each write, so no executor state carries over between
        // files.
        CommandExecutor commandExecutor = new CommandExecutor();

        commandExecutor.exec(
                Arrays.asList(
                        "cp",
                        "-v",
                        "--reflink=always",
                        source.path().rawPath(),
                        destination.path().rawPath()
                ), true);
    }
}
