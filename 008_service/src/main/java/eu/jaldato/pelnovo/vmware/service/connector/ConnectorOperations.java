/*
 * Moves virtual disk data between a VixDiskLib disk handle and local files through one native
 * library proxy, loaded once and shared by every method. getQueryAllocatedBlocks turns the disk's
 * allocated sector ranges into byte extents. readDisk reads those extents into a local file,
 * either placed at their disk positions for a full backup or appended one after another otherwise.
 * writeDisk sends the nonzero chunks of a restored file back to the disk. Each operation gathers
 * native return codes in a set, and logMultipleVixErrors logs them and throws if any is nonzero,
 * while the given Task receives progress and is polled for cancellation in every loop.
 */
package eu.jaldato.pelnovo.vmware.service.connector;

import com.sun.jna.Native;
import com.sun.jna.NativeLibrary;
import com.sun.jna.ptr.PointerByReference;

import eu.jaldato.pelnovo.vmware.service.AgentLogger;
import eu.jaldato.pelnovo.vmware.service.Task;
import eu.jaldato.pelnovo.vmware.service.api.DiskChangeExtent;
import eu.jaldato.pelnovo.vmware.service.dto.ChunkSizeIterator;
import eu.jaldato.pelnovo.vmware.service.dto.ConnectorRequest;
import eu.jaldato.pelnovo.vmware.service.dto.ReadDiskErrorData;
import eu.jaldato.pelnovo.vmware.service.dto.WriteDiskErrorData;
import eu.jaldato.pelnovo.vmware.service.exception.VmwareServiceException;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import lombok.SneakyThrows;
import org.apache.logging.log4j.Logger;

class ConnectorOperations {

    private static final String VM_LIB_NAME = "libvixDiskLib.so";
    private static final String LIB_DIR = "/usr/lib/vmware-vix-disklib/lib64/";
    /**
     * Most chunks one QueryAllocatedBlocks call may cover; with 512-sector chunks one call spans
     * 268435456 sectors, which still fits in an int.
     */
    private static final long VIXDISKLIB_MAX_CHUNK_NUMBER = 0x80000L;
    private static final String GET_DISK_INFO = "Getting info about virtual disk";
    private static final String READ_DISK = "Reading disk";
    private static final String QUERY_ALLOCATED_BLOCKS = "Getting allocated blocks";
    private static final String WRITING_DISK = "Writing disk";
    private static final String ERROR = "{} error: {}";
    private static final String SUCCESS = "{} success";
    private static final Logger LOGGER = AgentLogger.getLogger();
    /**
     * Assigned once in the static block and used by every operation below.
     */
    private static VixDiskApi vixDiskApi;

    static {
        // The search path has to be registered before loading so JNA looks in LIB_DIR; a load
        // failure makes class initialization fail.
        NativeLibrary.addSearchPath(VM_LIB_NAME, LIB_DIR);
        vixDiskApi = Native.loadLibrary(VM_LIB_NAME, VixDiskApi.class);
    }

    /**
     * Only static members are used, so no instance is ever created.
     */
    private ConnectorOperations() {

    }

    /**
     * @param extentList      - list of disk data extent (DataExtent include addresses of regions to read from
     *                        VMWare server)
     * @param request         - ConnectorRequest object with input parameters
     * @param diskHandler     - diskHandler from VixDiskLib_Open
     * @param task            - task object is to closing transferring data when is canceled
     * @return int - VixError
     */
    static int readDisk(Set<DiskChangeExtent> extentList, ConnectorRequest request, PointerByReference diskHandler, Task task) {
        // Codes from every read are gathered here and checked together after all regions, so a
        // failed read is logged but the loop goes on. When the method returns normally the result
        // is 0, because the last code is also in this set and any nonzero entry makes
        // logMultipleVixErrors throw.
        Set<Integer> errors = new HashSet<>();
        int vixError = 0;
        long offset = 0;
        long length = 0;
        // Gives the error reports a value before the first region is reached.
        ChunkSizeIterator chunkSizeIterator = new ChunkSizeIterator(0, 0, 0);
        long regionBytesRead = 0;
        DiskChangeExtent currentExtent = null;
        int currentChunkSizeInSectors = 0;
        LOGGER.info(READ_DISK);
        LOGGER.info("Numbers of regions to read: {}. Path: {}", extentList.size(), request.getFilePath());
        LOGGER.debug("Full request: {}, task: {}, regions to read: {}", request, task, extentList);
        // Mode rw creates the file if absent; every write in this method goes through this one
        // handle.
        try (RandomAccessFile raff = new RandomAccessFile(request.getFilePath(), "rw")) {
            final int blockSize = 512;
            if (!extentList.isEmpty()) {
                for (DiskChangeExtent extent : extentList) {
                    currentExtent = extent;
                    offset = 0;
                    if (extent.getStart() != 0) {
                        // Extents hold bytes while VixDiskLib_Read takes sectors, so start and
                        // length are divided by 512: an extent at byte 1048576 of length 65536
                        // starts at sector 2048 and spans 128 sectors.
                        offset = (extent.getStart()) / blockSize;
                    }
                    length = extent.getLength() / blockSize;
                    // Chunk sizes taken from this iterator are sector counts; regionBytesRead
                    // counts sectors as well.
                    chunkSizeIterator = ChunkSizeIterator.getChunkSizeIteratorForRegion(length, 8, 512);
                    regionBytesRead = 0;
                    LOGGER.debug("Current chunk size iterator (before reading change extent {}): {}", extent, chunkSizeIterator);
                    while (regionBytesRead < length) {
                        currentChunkSizeInSectors = chunkSizeIterator.next();
                        byte[] buffer = new byte[currentChunkSizeInSectors * blockSize];
                        // The break leaves only this region's loop; the same check after the loop
                        // then leaves the outer one.
                        if (task.isCancelled()) {
                            ReadDiskErrorData errorData = new ReadDiskErrorData(errors, vixError, offset, regionBytesRead, currentChunkSizeInSectors, chunkSizeIterator, task, length, currentExtent, request);
                            LOGGER.debug("Cancelling {} - the task has been cancelled ({})", READ_DISK, errorData);
                            break;
                        }
                        vixError = vixDiskApi.VixDiskLib_Read(diskHandler.getValue(), offset, currentChunkSizeInSectors, buffer);
                        errors.add(vixError);
                        if (vixError != 0) {
                            ReadDiskErrorData errorData = new ReadDiskErrorData(errors, vixError, offset, regionBytesRead, currentChunkSizeInSectors, chunkSizeIterator, task, length, currentExtent, request);
                            LOGGER.error("Error occurred during operation {}: {}", READ_DISK, errorData);
                        }
                        // Called before offset advances, since writeBuffer places the chunk by its
                        // starting sector.
                        writeBuffer(extentList, request, offset, raff, blockSize, buffer);
                        offset += currentChunkSizeInSectors;
                        regionBytesRead += currentChunkSizeInSectors;
                        // Progress receives the sector position just past this chunk.
                        task.getMonitor().setBytesRead(offset);
                    }
                    if (task.isCancelled()) {
                        ReadDiskErrorData errorData = new ReadDiskErrorData(errors, vixError, offset, regionBytesRead, currentChunkSizeInSectors, chunkSizeIterator, task, length, currentExtent, request);
                        LOGGER.debug("Cancelling {} - the task has been cancelled ({})", READ_DISK, errorData);
                        break;
                    }
                    LOGGER.debug("Region reading success, disk: {}", request.getFilePath());
                }
                // Reached only when there were regions, so an empty set skips the code check.
                logMultipleVixErrors(READ_DISK, errors);
            }
            LOGGER.info("Reading disk completed. Path: {}", request.getFilePath());
            // Runs after a cancellation too, so the length adjustment and setNewDisk still happen.
            adjustLengthOfRandomAccessFile(raff, request, task);
            task.getMonitor().setNewDisk();
        } catch (IOException ex) {
            // IO failures are logged with the loop's state and rethrown wrapped; native codes
            // reach the caller through logMultipleVixErrors instead.
            ReadDiskErrorData errorData = new ReadDiskErrorData(errors, vixError, offset, regionBytesRead, currentChunkSizeInSectors, chunkSizeIterator, task, length, currentExtent, request);
            LOGGER.error("Exception thrown during operation {}: {}", READ_DISK, errorData, ex);
            throw new VmwareServiceException(ex);
        }

        return vixError;
    }

    /**
     * A full backup with one region goes through splitBufferToChunksAndWrite so zero pieces become
     * gaps. A full backup with several regions seeks to sector times 512 first. Any other backup
     * writes at the current file pointer, so regions follow one another in the order the set
     * yields them.
     */
    private static void writeBuffer(Set<DiskChangeExtent> extentList, ConnectorRequest request, long offset, RandomAccessFile raff, int blockSize, byte[] buffer) throws IOException {
        if(request.isFullBackup()) {
            if(extentList.size() == 1) {
                splitBufferToChunksAndWrite(buffer, raff);
                return;
            } else {
                raff.seek(offset * blockSize);
            }
        }
        raff.write(buffer);
    }

    /**
     * Cuts the buffer into 65536-byte pieces, the last one shorter; a 200000-byte buffer gives
     * three full pieces and one of 3392 bytes. Pieces go out at the running file pointer, so they
     * stay contiguous.
     */
    public static void splitBufferToChunksAndWrite(byte[] buffer, RandomAccessFile raff) {
        List<byte[]> arrays = new ArrayList<>();
        int chunkSize = 65536;
        for (int i = 0, buffLength = buffer.length; i < buffLength; i += chunkSize) {
            arrays.add(Arrays.copyOfRange(buffer, i, Math.min(buffLength, i + chunkSize)));
        }
        arrays.forEach(chunk -> writeChunk(chunk, raff));
    }

    /**
     * An all-zero piece only moves the file pointer, and a RandomAccessFile does not grow on seek,
     * so trailing zeros leave the file short until its length is set. SneakyThrows lets the
     * IOException pass out of the forEach lambda.
     */
    @SneakyThrows
    private static void writeChunk(byte[] buffer, RandomAccessFile raff) {
        if (isBlockEmpty(buffer)) {
            raff.seek(raff.getFilePointer() + buffer.length);
        } else {
            raff.write(buffer);
        }
    }
    /**
     * For a full backup, sets the file to the disk capacity in bytes, which restores trailing
     * zeros that were only skipped; other backups keep the length they were written to.
     */
    private static void adjustLengthOfRandomAccessFile(RandomAccessFile file, ConnectorRequest request, Task task) throws IOException {
        LOGGER.debug("Disk {} ({}): capacity in bytes: {}, current bytes read: {}", request.getDiskPath(), request.getFilePath(), request.getDiskCapacityInBytes(), task.getMonitor().getCurrentBytesReadValue() * 512);
        if(!request.isFullBackup()) {
            LOGGER.debug("Backup is not full - no need to adjust file length");
            return;
        }
        // Skips setLength when the monitor value exceeds the capacity, because setLength would
        // then cut off data already written.
        if(task.getMonitor().getCurrentBytesReadValue() > request.getDiskCapacityInBytes()) {
            LOGGER.warn("Disk capacity in bytes ({} bytes) is smaller than the amount of data read ({} bytes). Setting random access file length would result in its truncation", request.getDiskCapacityInBytes(), task.getMonitor().getCurrentBytesReadValue() * 512);
            return;
        }
        file.setLength(request.getDiskCapacityInBytes());
    }

    /**
     * Writes the disk from the file at the request's restoredFilePath.
     * When before send we check is data contain only 0
     * (@param diskHandler - use disk stream generated from  VixDiskLib_Open method)
     *
     * @param diskHandler     - diskHandler from VixDiskLib_Open
     * @param task            - task object is to closing transferring data when is canceled
     * @param request         - ConnectorRequest object with input parameters
     * @return                - VixError code
     */
    static int writeDisk(PointerByReference diskHandler, Task task, ConnectorRequest request) {
        // Codes are gathered as in readDisk, and the final check runs after the try block, so its
        // exception is not caught and wrapped again. A normal return is therefore 0.
        Set<Integer> errors = new HashSet<>();
        int vixError = 0;
        final int blockSize = 512;
        long fileSize = 0;
        ChunkSizeIterator chunkSizeIterator = new ChunkSizeIterator(0, 0, 0);
        long bytesRead = 0;
        long offset = 0;
        long startSector = 0;
        int numberOfSectorsToWrite = 0;
        int currentChunkSizeInBytes = 0;
        LOGGER.info(WRITING_DISK);
        LOGGER.info("Begin transfer data from {} to remote disk", request.getRestoredFilePath());
        LOGGER.debug("Task: {}", task);
        try (RandomAccessFile randomAccessFile = new RandomAccessFile(request.getRestoredFilePath(), "r")) {
            fileSize = randomAccessFile.length();
            // The iterator here covers the file length in bytes, so each chunk size is a byte
            // count.
            chunkSizeIterator = ChunkSizeIterator.getChunkSizeIteratorForRegion(fileSize, 128, 2097152);
            LOGGER.debug("Current chunk size iterator (before writing to disk): {}", chunkSizeIterator);
            while (bytesRead < fileSize) {
                currentChunkSizeInBytes = chunkSizeIterator.next();
                byte[] buffer = new byte[currentChunkSizeInBytes];
                if (task.isCancelled()) {
                    WriteDiskErrorData errorData = new WriteDiskErrorData(errors, vixError, offset, bytesRead, startSector, numberOfSectorsToWrite, chunkSizeIterator, fileSize, currentChunkSizeInBytes, request, task);
                    LOGGER.debug("Finishing {} operation  - task has been cancelled ({})", WRITING_DISK, errorData);
                    break;
                }
                randomAccessFile.seek(offset);
                randomAccessFile.read(buffer);
                // All-zero chunks are not sent, so those target sectors are left as they were. A
                // chunk at byte 1048576 of 2097152 bytes is written from sector 2048 over 4096
                // sectors.
                if (!isBlockEmpty(buffer)) {
                    startSector = offset / blockSize;
                    numberOfSectorsToWrite = currentChunkSizeInBytes / blockSize;
                    vixError = vixDiskApi.VixDiskLib_Write(diskHandler.getValue(), startSector, numberOfSectorsToWrite, buffer);
                    errors.add(vixError);
                    if (vixError != 0) {
                        WriteDiskErrorData errorData = new WriteDiskErrorData(errors, vixError, offset, bytesRead, startSector, numberOfSectorsToWrite, chunkSizeIterator, fileSize, currentChunkSizeInBytes, request, task);
                        LOGGER.debug("Error encountered while performing {} operation ({})", WRITING_DISK, errorData);
                    }
                }
                bytesRead += currentChunkSizeInBytes;
                offset += currentChunkSizeInBytes;
                // Progress is given in sectors, computed from the byte count.
                task.getMonitor().setBytesRead(bytesRead / blockSize);
            }
            LOGGER.info("Transfer data from {} to remote disk completed", request.getRestoredFilePath());
        } catch (Exception ex) {
            // Catches any exception from the loop, logs the loop state and rethrows it wrapped.
            WriteDiskErrorData errorData = new WriteDiskErrorData(errors, vixError, offset, bytesRead, startSector, numberOfSectorsToWrite, chunkSizeIterator, fileSize, currentChunkSizeInBytes, request, task);
            LOGGER.error("Exception thrown while performing {} operation ({})", WRITING_DISK, errorData, ex);
            throw new VmwareServiceException(ex);
        }
        logMultipleVixErrors(WRITING_DISK, errors);
        return vixError;
    }

    /**
     * Compares every byte with zero; an empty array counts as empty.
     */
    private static boolean isBlockEmpty(byte[] data) {
        for (byte b : data) {
            if (b != '\0')
                return false;
        }
        return true;
    }

    /**
     * Capacity from VixDiskLib_GetInfo is treated as sectors and queried in 512-sector chunks, at
     * most VIXDISKLIB_MAX_CHUNK_NUMBER per call, and each allocated block becomes a byte extent
     * for readDisk.
     */
    public static Set<DiskChangeExtent> getQueryAllocatedBlocks(PointerByReference diskHandle, Task task) {
        Set<Integer> errors = new HashSet<>();
        long capacity = 0;
        Set<DiskChangeExtent> finalBlockList = new java.util.HashSet<>();
        PointerByReference diskInfoPointer = new PointerByReference();
        int vixError = vixDiskApi.VixDiskLib_GetInfo(diskHandle.getValue(), diskInfoPointer);
        // A GetInfo failure is logged and thrown, since the info pointer is not set.
        logMultipleVixErrors(GET_DISK_INFO, new HashSet<>(Arrays.asList(vixError)));
        VixDiskApi.VixDiskLibInfo diskInfo = new VixDiskApi.VixDiskLibInfo(diskInfoPointer.getValue());
        LOGGER.info("Retrieving allocated blocks info");
        capacity = diskInfo.capacity;
        long offset = 0;
        int chunkSize = 0x200;
        // Only whole chunks are queried; the remainder becomes one extent after the loop. For
        // 1000000 sectors that is 1953 chunks in one call over 999936 sectors, then a 64-sector
        // extent at sector 999936.
        long numChunk = capacity / chunkSize;
        // A cancellation stops querying, but the tail extent is still added at the current offset
        // and the codes are still checked.
        while (numChunk > 0 && task.isCancelled() == false) {
            long numChunkToQuery = 0;
            numChunkToQuery = Math.min(numChunk, VIXDISKLIB_MAX_CHUNK_NUMBER);
            // toIntExact throws ArithmeticException rather than wrapping.
            int numberOfSectors = Math.toIntExact(chunkSize * numChunkToQuery);
            PointerByReference ptr = new PointerByReference();
            int vixerror = vixDiskApi.VixDiskLib_QueryAllocatedBlocks(diskHandle.getValue(), offset, numberOfSectors, chunkSize, ptr);
            errors.add(vixerror);
            // This read maps numBlocks with room for one block; when blocks exist the structure is
            // read again with an array of numBlocks entries, so every block is mapped.
            VixDiskApi.VixDiskLibBlockList blockList = new VixDiskApi.VixDiskLibBlockList(ptr);
            if (blockList.numBlocks > 0) {
                VixDiskApi.VixDiskLibBlockList fullBlockList = new VixDiskApi.VixDiskLibBlockList(ptr, blockList.numBlocks);
                Arrays.stream(fullBlockList.blocks)
                    .forEach(block -> finalBlockList.add(mapBlockToDiskExtent(block.offset, block.length)));
            }
            numChunk -= numChunkToQuery;
            // Offset advances in sectors by the span just queried.
            offset += numChunkToQuery * chunkSize;
        }
        long unalignedPart = capacity % chunkSize;
        if (unalignedPart > 0) {
            finalBlockList.add(mapBlockToDiskExtent(offset, unalignedPart));
        }
        logMultipleVixErrors(QUERY_ALLOCATED_BLOCKS, errors);
        LOGGER.info("Fetched {} region(s) to read", finalBlockList.size());
        return finalBlockList;
    }

    private static void logMultipleVixErrors(String operation, Set<Integer> errors) {
        // 0 is the success code and is dropped first, so a set of only zeros logs success; the
        // caller's set is changed.
        errors.remove(0);
        if (errors.isEmpty()) {
            LOGGER.info(SUCCESS, operation);
            return;
        }
        errors.forEach(errorNumber -> LOGGER.error(ERROR, operation, errorNumber));
        // Any code left fails the whole operation, and the exception carries the set.
        throw new VmwareServiceException(operation + ERROR + errors.toString(), errors);
    }

    /**
     * Converts sectors to bytes: a block at sector 2048 of length 128 becomes start 1048576 and
     * length 65536.
     */
    private static DiskChangeExtent mapBlockToDiskExtent(final long start, final long length) {
        DiskChangeExtent diskChangeExtent = new DiskChangeExtent();
        diskChangeExtent.setStart(start * 512L);
        diskChangeExtent.setLength(length * 512L);
        return diskChangeExtent;
    }

}
