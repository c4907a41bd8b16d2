/*
 * Reader that reports support yet reads nothing, always returning zero bytes.
 */
package eu.jaldato.pelnovo.datatransfer.source;

public final class NoOpBlockAccessReader implements BlockAccessReader {

    @Override
    public int read(byte[] buffer, long position) {
        return 0;
    }
}
