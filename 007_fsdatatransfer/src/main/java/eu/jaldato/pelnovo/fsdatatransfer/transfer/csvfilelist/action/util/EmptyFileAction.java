/*
 * A FileAction whose run does nothing, for places where an action is required but no work should
 * be done.
 */
package eu.jaldato.pelnovo.fsdatatransfer.transfer.csvfilelist.action.util;

import eu.jaldato.pelnovo.fsdatatransfer.transfer.csvfilelist.FileToTransfer;
import eu.jaldato.pelnovo.fsdatatransfer.transfer.csvfilelist.action.FileAction;

public class EmptyFileAction implements FileAction {

    @Override
    public void run(FileToTransfer fileToTransfer) {

    }
}
