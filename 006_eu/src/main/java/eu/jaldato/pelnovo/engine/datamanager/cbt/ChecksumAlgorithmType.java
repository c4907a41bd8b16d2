/*
 * Checksum algorithms a block can name; CbtBlockInfo defaults to SHA512.
 */
package eu.jaldato.pelnovo.engine.datamanager.cbt;

public enum ChecksumAlgorithmType {
    SHA512,
    XXHASH128
}
