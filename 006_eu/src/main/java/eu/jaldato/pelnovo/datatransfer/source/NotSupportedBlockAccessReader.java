/*
 * Shared reader marking block access as unavailable: supported() returns false and any read throws
 * UnsupportedOperationException.
 */
package eu.jaldato.pelnovo.datatransfer.source;

final class NotSupportedBlockAccessReader implements BlockAccessReader {

    /**
     * The single instance, handed out by BlockAccessReader.notSupported().
     */
    static final NotSupportedBlockAccessReader INSTANCE = new NotSupportedBlockAccessReader();

    private NotSupportedBlockAccessReader() {
    }

    @Override
    public boolean supported() {
        return false;
    }

    @Override
    public int read(byte[] buffer, long position) {
        throw new UnsupportedOperationException("BLOCK_ACCESS reader is not supported");
    }
}
