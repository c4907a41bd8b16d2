/*
 * Transfers a source path to a target path, returning a TransferResult.
 */
package eu.jaldato.pelnovo.engine.util.transfer;

import java.io.IOException;

public interface FileChannelTransfer {
    TransferResult transferWithFileChannel(String sourcePath, String targetPath) throws IOException;
}
