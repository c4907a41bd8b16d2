/*
 * Copies data from a source path to a target path with one of two mechanisms, chosen afresh on
 * every call by whether a marker file exists. With the marker present, a TransferDataUtil built
 * around the progress monitor does a file-channel transfer; without it, FileUtil.copyData does the
 * copy. Both branches receive the same progress monitor, and no state is kept between calls.
 */
package eu.jaldato.pelnovo.engine.util.transfer;

import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemProgressMonitor;
import eu.jaldato.pelnovo.engine.kernel.newnodepathfeature.NewNodePathRouter;
import eu.jaldato.pelnovo.engine.util.FileUtil;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class TransferDataFactory {
    private static final Logger log = LogManager.getLogger(TransferDataFactory.class);
    /**
     * Resolved once at class initialization; only the file's existence is checked, never its
     * contents.
     */
    private static final String FILE_CHANNEL_TRANSFER_ENABLING_FILE = NewNodePathRouter.createProd().createByToggle()+"/.new-transfer";

    public static void transfer(String sourcePath,String targetPath, FileSystemProgressMonitor fsProgressMonitor) throws IOException {
       if (isNewTransferMethodEnabled()) {
           log.info("New transfer method - file channel");
           TransferDataUtil transferDataUtil = new TransferDataUtil(fsProgressMonitor);
           transferDataUtil.transferWithFileChannel(sourcePath,targetPath);
       } else {
           log.info("Transfer method - randomAccessFile");
           FileUtil.copyData(sourcePath, targetPath, fsProgressMonitor);
       }
    }

    private static boolean isNewTransferMethodEnabled() {
        return Files.exists(Path.of(FILE_CHANNEL_TRANSFER_ENABLING_FILE));
    }
}
