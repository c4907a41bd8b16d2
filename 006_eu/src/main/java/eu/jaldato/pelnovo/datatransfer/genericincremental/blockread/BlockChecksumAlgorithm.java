/*
 * Computes a fixed-size digest of the first bytesRead bytes of a read buffer, with each constant
 * supplying its own hashing. Each call returns a new array, 64 bytes for SHA-512 and 16 for the
 * 128-bit XXH3 variant.
 */
package eu.jaldato.pelnovo.datatransfer.genericincremental.blockread;

import com.dynatrace.hash4j.hashing.Hashing;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

/**
 * Checksum algorithm used for immutable CBT Blocks rows.
 */
public enum BlockChecksumAlgorithm {
    SHA512 {
        @Override
        public byte[] checksum(byte[] buffer, int bytesRead) {
            try {
                return MessageDigest.getInstance("SHA-512").digest(Arrays.copyOf(buffer, bytesRead));
            } catch (NoSuchAlgorithmException exception) {
                throw new IllegalStateException("SHA-512 checksum is not available", exception);
            }
        }
    },
    XXHASH128 {
        @Override
        public byte[] checksum(byte[] buffer, int bytesRead) {
            return Hashing.xxh3_128().hashBytesTo128Bits(buffer, 0, bytesRead).toByteArray();
        }
    };

    public abstract byte[] checksum(byte[] buffer, int bytesRead);
}
