package eu.jaldato.pelnovo.engine.util;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * The bits of a byte array, most significant bit of the first byte first; each is true when set.
 * Used for changed-block bitmaps, one bit per block.
 */
public class ByteArrayBitIterable implements Iterable<Boolean> {

    private final byte[] bytes;

    public ByteArrayBitIterable(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public Iterator<Boolean> iterator() {
        return new Iterator<>() {
            private int bitIndex = 0;

            @Override
            public boolean hasNext() {
                return bitIndex < bytes.length * 8;
            }

            @Override
            public Boolean next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                int value = bytes[bitIndex / 8] & (0x80 >> (bitIndex % 8));
                bitIndex++;
                return value != 0;
            }
        };
    }
}
