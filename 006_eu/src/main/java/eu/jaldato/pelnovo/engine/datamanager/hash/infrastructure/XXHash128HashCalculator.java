/*
 * Hashes data with hash4j's XXH3 128-bit function and returns the 16-byte value; instances hold no
 * state and are created only through of().
 */
package eu.jaldato.pelnovo.engine.datamanager.hash.infrastructure;

import com.dynatrace.hash4j.hashing.Hashing;
import lombok.AccessLevel;
import lombok.NoArgsConstructor;

@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class XXHash128HashCalculator implements HashCalculator {

    @Override
    public byte[] calculate(byte[] data) {
        return Hashing.xxh3_128().hashBytesTo128Bits(data).toByteArray();
    }

    public static HashCalculator of() {
        return new XXHash128HashCalculator();
    }
}
