/*
 * Holds the state of a disk write at the point a VIX error came back. That state covers the errors
 * collected, the failing code, the offset and bytes read, and the sector range being written. It
 * also keeps the chunk iterator, the file and region sizes, the request and the task. The fields
 * are package-private with no accessors, and toString prints each one.
 */
package eu.jaldato.pelnovo.vmware.service.dto;

import eu.jaldato.pelnovo.vmware.service.Task;

import java.util.Set;

public class WriteDiskErrorData {

    Set<Integer> errors;
    int vixError;
    long offset;
    long bytesRead;
    long startSector;
    long numberOfSectorsToWrite;
    /**
     * Shared iterator reference, so its index shows where chunking stood when this was built and
     * moves with any later iteration.
     */
    ChunkSizeIterator currentChunkSizeIterator;
    long fileSize;
    /**
     * An int, unlike the long fileSize, so a region larger than Integer.MAX_VALUE cannot be held
     * here.
     */
    int regionSize;
    ConnectorRequest request;
    Task task;

    @Override
    public String toString() {
        return "WriteDiskErrorData{" +
            "errors=" + errors +
            ", vixError=" + vixError +
            ", offset=" + offset +
            ", bytesRead=" + bytesRead +
            ", startSector=" + startSector +
            ", numberOfSectorsToWrite=" + numberOfSectorsToWrite +
            ", currentChunkSizeIterator=" + currentChunkSizeIterator +
            ", fileSize=" + fileSize +
            ", regionSize=" + regionSize +
            ", request=" + request +
            ", task=" + task +
            '}';
    }

    public WriteDiskErrorData(Set<Integer> errors, int vixError, long offset, long bytesRead, long startSector, long numberOfSectorsToWrite, ChunkSizeIterator currentChunkSizeIterator, long fileSize, int regionSize, ConnectorRequest request, Task task) {
        this.errors = errors;
        this.vixError = vixError;
        this.offset = offset;
        this.bytesRead = bytesRead;
        this.startSector = startSector;
        this.numberOfSectorsToWrite = numberOfSectorsToWrite;
        this.currentChunkSizeIterator = currentChunkSizeIterator;
        this.fileSize = fileSize;
        this.regionSize = regionSize;
        this.request = request;
        this.task = task;
    }
}
