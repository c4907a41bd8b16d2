package eu.jaldato.pelnovo.api.entity.enums;

/**
 * Whether the part of a backup written to a tape is still there.
 */
public enum TapeChunkStatus {
    PRESENT, REMOVED, TO_REMOVE
}
