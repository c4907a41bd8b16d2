/*
 * Holds one block's description: its offset, length, checksum bytes and the checksum algorithm
 * type, all final and set once in the constructor, with Lombok generating a getter for each field.
 */
package eu.jaldato.pelnovo.engine.datamanager.cbt;

import lombok.Getter;

@Getter
public class CbtBlockInfo {
    private final long offset;
    private final long length;
    private final byte[] checksum;
    private final ChecksumAlgorithmType checksumAlgorithmType;

    /**
     * Callers that omit the algorithm get SHA512, because this constructor delegates to the
     * four-argument one.
     */
    public CbtBlockInfo(long offset, long length, byte[] checksum) {
        this(offset, length, checksum, ChecksumAlgorithmType.SHA512);
    }

    public CbtBlockInfo(long offset, long length, byte[] checksum, ChecksumAlgorithmType checksumAlgorithmType){
        this.offset = offset;
        this.length = length;
        this.checksum = checksum;
        this.checksumAlgorithmType = checksumAlgorithmType;
    }
}
