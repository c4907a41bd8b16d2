package eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file;

import java.util.Objects;

/**
 * Each check below is true for exactly one constant. Objects.equals and == give the same result
 * for enum constants.
 */
public enum FilePurpose {
    COPY,
    MOVE,
    TRANSFER,
    EXCLUDED,
    FULL_CBT,
    INC_CBT;

    public boolean isFullCbt() {
        return Objects.equals(FULL_CBT, this);
    }

    public boolean isIncCbt() {
        return Objects.equals(INC_CBT, this);
    }

    public boolean isCopy() {
        return this == COPY;
    }

    public boolean isExcluded() {
        return this == EXCLUDED;
    }

    public boolean isMove() {
        return this == MOVE;
    }

    public boolean isTransfer() {
        return this == TRANSFER;
    }
}
