/*
 * Runs on a node to send one named log file from the fixed logs directory. It first checks that
 * the name stays inside that directory, then hands the download to SingleLogFileDownloader along
 * with the command id and segment size.
 */
package eu.jaldato.pelnovo.engine.websocket.commands.downloadlogfile;

import eu.jaldato.pelnovo.engine.log.download.single.SingleLogFileDownloader;
import eu.jaldato.pelnovo.engine.websocket.commands.WebsocketFileTransferCommand;

import java.nio.file.Path;
import java.nio.file.Paths;

public class DownloadLogFileCommand extends WebsocketFileTransferCommand
{

   private String fileName;
   private String LOGS_DIRECTORY = "/opt/pelnovo/logs/";

   @Override
   public void execute()
   {
      Path logsBase = Paths.get(LOGS_DIRECTORY).toAbsolutePath().normalize();
      Path logFile = logsBase.resolve(fileName).normalize();
      // For example, the name "../x" normalizes to /opt/pelnovo/x, which does not start with the
      // logs base, so it is rejected before any download starts.
      if (!logFile.startsWith(logsBase)) {
         throw new IllegalArgumentException("Invalid log file name: " + fileName);
      }
      SingleLogFileDownloader downloader = new SingleLogFileDownloader();
      downloader.download(commandId, segmentSizeMB, fileName, LOGS_DIRECTORY);
   }

   public String getFileName()
   {
      return fileName;
   }

   public String getLOGS_DIRECTORY()
   {
      return LOGS_DIRECTORY;
   }

}
