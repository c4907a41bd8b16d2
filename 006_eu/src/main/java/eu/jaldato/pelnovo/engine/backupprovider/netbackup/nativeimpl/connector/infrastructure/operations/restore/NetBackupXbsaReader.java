/*
 * Turns data from native XBSA calls into sequential byte reads. A block from dataBlock() points at
 * the reader's one native buffer and, per the takeOpenBlock comment, is filled by BSAGetObject.
 * takeOpenBlock then makes those bytes the first heap chunk. readExact and discardRemaining
 * consume that chunk and call refill when it runs out; refill issues BSAGetData into the same
 * buffer until the no-more-data code sets reachedEnd. The chunk, its read position and the end
 * flag are state shared by every read method.
 */
package eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.connector.infrastructure.operations.restore;

import com.sun.jna.Memory;
import com.sun.jna.NativeLong;

import eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.connector.infrastructure.NetBackupXbsaApi;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.connector.infrastructure.error.NetBackupApiCallChecker;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.connector.infrastructure.error.NetBackupApiException;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.connector.infrastructure.model.ReturnCode;

import java.io.IOException;
import java.lang.ref.Reference;

/**
 * Presents native XBSA data blocks as a sequential byte stream.
 */
final class NetBackupXbsaReader {
    private final NetBackupXbsaApi api;
    private final NetBackupApiCallChecker callChecker;
    /**
     * Native handle passed to every BSAGetData call and to the checker when a call fails.
     */
    private final NativeLong handle;
    private final int bufferSize;
    private final Memory nativeBuffer;
    /**
     * Current heap chunk; offset equal to its length means the chunk is used up and the next read
     * must refill.
     */
    private byte[] available = new byte[0];
    private int offset;
    /**
     * Once set, refill only yields empty chunks and never calls native code again.
     */
    private boolean reachedEnd;

    NetBackupXbsaReader(NetBackupXbsaApi api, NetBackupApiCallChecker callChecker,
                        NativeLong handle, int bufferSize) {
        this.api = api;
        this.callChecker = callChecker;
        this.handle = handle;
        this.bufferSize = bufferSize;
        // Allocated once and reused by every native call; each call overwrites its contents.
        this.nativeBuffer = new Memory(bufferSize);
    }

    int bufferSize() {
        return bufferSize;
    }

    NetBackupXbsaApi.NativeDataBlock dataBlock() {
        NetBackupXbsaApi.NativeDataBlock dataBlock = new NetBackupXbsaApi.NativeDataBlock();
        dataBlock.bufferPtr = nativeBuffer;
        dataBlock.bufferLen = bufferSize;
        // Copies the Java fields into native memory so the native call sees the pointer and
        // length.
        dataBlock.write();
        return dataBlock;
    }

    /**
     * Takes the bytes that BSAGetObject delivered in its block, so they are read before any
     * BSAGetData.
     */
    void takeOpenBlock(NetBackupXbsaApi.NativeDataBlock dataBlock) {
        take(dataBlock, checkedCount(dataBlock, "BSAGetObject"));
    }

    byte[] readExact(int length) throws IOException {
        byte[] result = new byte[length];
        readExact(result, 0, length);
        return result;
    }

    /**
     * With 4 bytes left in the chunk and length 10, it copies 4, refills, then copies 6. An empty
     * chunk before the end copies nothing, and the loop simply refills again.
     */
    void readExact(byte[] target, int targetOffset, int length) throws IOException {
        int copied = 0;
        while (copied < length) {
            if (offset == available.length) {
                refill();
                // Only an empty chunk after the end counts as truncation; a final chunk returned
                // with the end status is still copied.
                if (available.length == 0 && reachedEnd) {
                    throw new IOException("Unexpected end of native backup stream");
                }
            }
            int count = Math.min(available.length - offset, length - copied);
            System.arraycopy(available, offset, target, targetOffset + copied, count);
            offset += count;
            copied += count;
        }
    }

    /**
     * Drops each chunk unread until BSAGetData reports the end.
     */
    void discardRemaining() throws IOException {
        while (!reachedEnd) {
            offset = available.length;
            refill();
        }
        // The refill that reports the end may still have returned data; skip it too.
        offset = available.length;
    }

    private void refill() {
        if (reachedEnd) {
            available = new byte[0];
            offset = 0;
            return;
        }

        nativeBuffer.clear();
        NetBackupXbsaApi.NativeDataBlock dataBlock = new NetBackupXbsaApi.NativeDataBlock();
        dataBlock.bufferPtr = nativeBuffer;
        dataBlock.bufferLen = bufferSize;
        // Reset so a call that fills nothing reports zero rather than a stale count.
        dataBlock.numBytes = 0;
        dataBlock.write();

        int status = api.BSAGetData(handle, dataBlock);
        // The count is read before the status is examined, so bytes delivered together with
        // BSA_RC_NO_MORE_DATA are still taken.
        long count = checkedCount(dataBlock, "BSAGetData");
        if (status == ReturnCode.BSA_RC_NO_MORE_DATA.getCode()) {
            reachedEnd = true;
        } else if (status != ReturnCode.BSA_RC_SUCCESS.getCode()) {
            // Any status other than success or no-more-data is passed to the checker together with
            // the handle.
            callChecker.checkCall("BSAGetData", status, handle);
        }

        take(dataBlock, count);
    }

    /**
     * Reads the block back from native memory and returns its byte count, as filled by the named
     * call.
     */
    private long checkedCount(NetBackupXbsaApi.NativeDataBlock dataBlock, String call) {
        dataBlock.read();
        // numBytes is read as unsigned. Anything above bufferSize is rejected, which also keeps
        // the int cast in take from overflowing.
        long count = Integer.toUnsignedLong(dataBlock.numBytes);
        // Example: numBytes of -1 reads as 4294967295 and is rejected for a 65536-byte buffer.
        if (count > bufferSize) {
            throw new NetBackupApiException(call + " returned " + count + " bytes "
                + "for a " + bufferSize + "-byte buffer");
        }
        if (dataBlock.bufferPtr == null && count > 0) {
            throw new NetBackupApiException(call + " returned data without a buffer pointer");
        }
        return count;
    }

    /**
     * Copies the block's bytes to the heap as the current chunk.
     */
    private void take(NetBackupXbsaApi.NativeDataBlock dataBlock, long count) {
        // Copying to the heap frees the native buffer for the next call; a count of zero never
        // touches the pointer.
        available = count == 0 ? new byte[0] : dataBlock.bufferPtr.getByteArray(0, (int) count);
        offset = 0;
        // Keeps the Memory object reachable until the copy has finished, so its native allocation
        // cannot be freed mid-read.
        Reference.reachabilityFence(nativeBuffer);
    }
}
