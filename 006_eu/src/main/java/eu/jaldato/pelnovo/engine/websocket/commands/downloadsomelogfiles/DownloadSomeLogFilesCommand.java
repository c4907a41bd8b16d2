/*
 * Builds an archive of this node's log files, selected by fromTimestamp, and streams it back in
 * segments of segmentSizeMB. Configuration, security and I/O failures are all rethrown as
 * WebsocketException.
 */
package eu.jaldato.pelnovo.engine.websocket.commands.downloadsomelogfiles;

import eu.jaldato.pelnovo.engine.exception.WebsocketException;
import eu.jaldato.pelnovo.engine.util.NodeUtil;
import eu.jaldato.pelnovo.engine.util.logs.LogUtil;
import eu.jaldato.pelnovo.engine.websocket.WebsocketFileTransfer;
import eu.jaldato.pelnovo.engine.websocket.commands.WebsocketFileTransferCommand;

import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;

import org.apache.commons.configuration2.ex.ConfigurationException;

public class DownloadSomeLogFilesCommand extends WebsocketFileTransferCommand
{
   private long fromTimestamp;

   @Override
   public void execute()
   {
      try {
         String nodeName = NodeUtil.getNodeName();
         // The log directory is looked up by node name, so the name has to be resolved first.
         File logDirectory = LogUtil.getLogDirectory(nodeName);
         // commandId is passed into the archive creation as well as into the transfer, so both
         // steps are tied to the same request.
         File archiveFile = LogUtil.createLogsSinceArchive(commandId, logDirectory, fromTimestamp, nodeName);
         WebsocketFileTransfer fileTransfer = new WebsocketFileTransfer(commandId, archiveFile, segmentSizeMB);
         fileTransfer.transfer();
      } catch (ConfigurationException | GeneralSecurityException | IOException e) {
         throw new WebsocketException(e);
      }
   }

   public long getFromTimestamp() {
      return fromTimestamp;
   }
}
