/*
 * Holds the state of a disk read at the point a VIX error came back. That state covers the errors
 * collected, the failing code, the offset and progress in the current extent, the chunk iterator,
 * the task and the request. The fields are package-private and have no accessors, so only code in
 * this package reads them. toString prints every field, including the nested request and iterator
 * state.
 */
package eu.jaldato.pelnovo.vmware.service.dto;

import eu.jaldato.pelnovo.vmware.service.Task;
import eu.jaldato.pelnovo.vmware.service.api.DiskChangeExtent;

import java.util.Set;

public class ReadDiskErrorData {

    Set<Integer> errors;
    int vixError;
    long offset;
    long regionBytesRead;
    int currentChunkSizeInSectors;
    /**
     * The same iterator object the read was using, not a copy, so its chunk index is the live one
     * and keeps moving if iteration continues.
     */
    ChunkSizeIterator currentChunkSizeIterator;
    Task task;
    long extentLengthInSectors;
    DiskChangeExtent currentExtent;
    ConnectorRequest request;

    @Override
    public String toString() {
        return "ReadDiskErrorData{" +
            "errors=" + errors +
            ", vixError=" + vixError +
            ", offset=" + offset +
            ", regionBytesRead=" + regionBytesRead +
            ", currentChunkSizeInSectors=" + currentChunkSizeInSectors +
            ", currentChunkSizeIterator=" + currentChunkSizeIterator +
            ", task=" + task +
            ", extentLengthInSectors=" + extentLengthInSectors +
            ", currentExtent=" + currentExtent +
            ", request=" + request +
            '}';
    }

    /**
     * Stores every argument as given, with no checks; object arguments are kept by reference.
     */
    public ReadDiskErrorData(Set<Integer> errors, int vixError, long offset, long regionBytesRead, int currentChunkSizeInSectors, ChunkSizeIterator currentChunkSizeIterator, Task task, long extentLengthInSectors, DiskChangeExtent currentExtent, ConnectorRequest request) {
        this.errors = errors;
        this.vixError = vixError;
        this.offset = offset;
        this.regionBytesRead = regionBytesRead;
        this.currentChunkSizeInSectors = currentChunkSizeInSectors;
        this.currentChunkSizeIterator = currentChunkSizeIterator;
        this.task = task;
        this.extentLengthInSectors = extentLengthInSectors;
        this.currentExtent = currentExtent;
        this.request = request;
    }
}
