/*
 * Turns JSON lines printed by a transfer command into byte-count updates on a progress monitor.
 * processLine parses each line into FsDataTransferOutput and forwards only the growth of
 * transferredSize since the previous parsed line, keeping that previous total in prevSize.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.raw.transfer;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.cmdexecutor.ICommandOutputProgressMonitor;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.AbstractProgressMonitor;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressMonitor;

public class FsTransferPluginOutputProgressMonitor implements ICommandOutputProgressMonitor {
    private Task task;
    private AbstractProgressMonitor progressMonitor;
    /**
     * Starts at 0, so the first parsed line counts its whole total; with totals 100 then 250, the
     * monitor receives 100 and then 150.
     */
    private long prevSize;

    public FsTransferPluginOutputProgressMonitor(AbstractProgressMonitor progressMonitor, Task task) {
        this.task = task;
        this.progressMonitor = progressMonitor;
        this.prevSize = 0;
    }

    public FsTransferPluginOutputProgressMonitor(long toDo, Task task) {
        this(new ProgressMonitor(toDo, task), task);
    }

    @Override
    public void processLine(String line) {
        // With no task, every line is ignored and prevSize stays unchanged.
        if(task == null) return;

        Gson gson = new Gson();
        try {
            FsDataTransferOutput fsDataTransferOutput = gson.fromJson(line, FsDataTransferOutput.class);
            // Gson returns null for empty input, so blank lines are skipped.
            if (fsDataTransferOutput == null) return;
            long bytesTransferred = fsDataTransferOutput.getTransferredSize() - this.prevSize;
            progressMonitor.updateByteCount(bytesTransferred);
            this.prevSize = fsDataTransferOutput.getTransferredSize();
        } catch (JsonSyntaxException jsonSyntaxException) {}
    }

}
