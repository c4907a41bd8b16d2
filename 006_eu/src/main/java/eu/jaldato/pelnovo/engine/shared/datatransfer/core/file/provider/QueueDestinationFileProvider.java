/*
 * Hands out destination files one at a time from a FIFO queue while keeping the full list for
 * replay. The first file added becomes current at once and also stays queued, so the first
 * prepareNextFile yields that same file again. After adding A and B, file() is A; the first
 * prepareNextFile gives A, the next gives B, and hasNext is then false while B stays current.
 * reset refills the queue from the full list once it is drained.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.core.file.provider;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.common.FileProvider;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.exception.DataTransferException;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationFile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

class QueueDestinationFileProvider implements FileProvider<DestinationFile> {

    private final List<DestinationFile> destinationFiles = new ArrayList<>();
    private final Queue<DestinationFile> filesQueue = new LinkedList<>();
    private DestinationFile currentFile;

    public static QueueDestinationFileProvider create() {
        return new QueueDestinationFileProvider();
    }

    @Override
    public DestinationFile file() {

        if (currentFile == null) {
            // Before any file is added, and after a reset with none, the empty placeholder is
            // returned instead of null.
            return DestinationFile.empty();
        }

        return currentFile;
    }

    /**
     * Method is responsible for adding new DestinationFile to queue of Files to be processed
     *
     * @param destinationFile DestinationFile which will be added to queue of Files to be processed
     */
    @Override
    public void addToQueue(DestinationFile destinationFile) {

        // An empty queue means no pending file, so the new one also becomes current.
        if (!hasNext()) {
            currentFile = destinationFile;
        }

        filesQueue.add(destinationFile);
        destinationFiles.add(destinationFile);
    }

    @Override
    public List<DestinationFile> files() {
        return Collections.unmodifiableList(destinationFiles);
    }

    @Override
    public boolean hasNext() {
        return !filesQueue.isEmpty();
    }

    @Override
    public void prepareNextFile() {
        if (hasNext()) {
            currentFile = filesQueue.poll();
        }
    }

    /**
     * Method responsible for preparing queue of file path for reprocessing.
     */
    @Override
    public void reset() {
        if (hasNext()) {
            // Throws while files are still pending, so a pass must be finished before it can start
            // again.
            throw new DataTransferException("Can't reset because there are queued paths");
        }
        filesQueue.clear();
        filesQueue.addAll(destinationFiles);
        currentFile = filesQueue.peek();
    }

    private QueueDestinationFileProvider() {
        // Empty private constructor
    }
}
