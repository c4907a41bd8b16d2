package eu.jaldato.pelnovo.api.entity.enums;

/**
 * Whether a tape is in its library and usable, or out of it.
 */
public enum TapeState {
    READY, NOT_PRESENT
}
