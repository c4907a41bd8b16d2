/*
 * Sends the file at mountedPath back to the requester in segments of segmentSizeMB, tagged with
 * the command id.
 */
package eu.jaldato.pelnovo.engine.websocket.commands.getdownload;

import eu.jaldato.pelnovo.engine.websocket.WebsocketFileTransfer;
import eu.jaldato.pelnovo.engine.websocket.commands.WebsocketFileTransferCommand;

import java.io.File;

public class GetDownloadCommand extends WebsocketFileTransferCommand
{
   private String mountedPath;

   @Override
   public void execute()
   {
      // mountedPath is used as given, with no check against a base directory before the transfer.
      File downloadFile = new File(mountedPath);
      WebsocketFileTransfer fileTransfer = new WebsocketFileTransfer(commandId, downloadFile, segmentSizeMB);
      fileTransfer.transfer();
   }

   public String getMountedPath()
   {
      return mountedPath;
   }
}
