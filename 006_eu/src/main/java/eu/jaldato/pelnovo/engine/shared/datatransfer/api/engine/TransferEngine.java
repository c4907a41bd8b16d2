package eu.jaldato.pelnovo.engine.shared.datatransfer.api.engine;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.model.TransferEngineResult;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.queue.PendingFile;

import java.util.List;

/**
 * Engine for one job: files are queued first, then transferred one by one or as a list, and the
 * job ends with done(); clear() empties the queue and the job's observability data.
 */
public  interface TransferEngine extends DiscontinuedTransferEngine {

     /**
      * Do transfer file step by step
      * @param pendingFile file already added to queue
      * @return transfer result
      */
     TransferEngineResult transfer(PendingFile pendingFile);

     /**
      * Look up queued file by id and transfer it from the given path
      * @param id id of file
      * @param path path to file
      * @return transfer result
      */
     TransferEngineResult transfer(String id, String path);


     /**
      * Add file to queue of files pending transfer
      * @param pendingFile file which is pending to transfer
      * @return transfer engine
      */
     TransferEngine addToQueue(PendingFile pendingFile);


     /**
      * Finish transfer process and run after transfer actions
      * @return transfer result
      */
     TransferEngineResult done();

     /**
      * Add backup files to queue, transfer them to data destinations and finish with `done()`
      * @param backupFiles files to transfer
      * @param backupDestination destination of files
      * @return transfer result
      */
     TransferEngineResult transfer(List<BackupFile> backupFiles, BackupDestination backupDestination);


     /**
      * Clear used variables
      */
     void clear();
}
