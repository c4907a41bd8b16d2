package eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.size;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.file.Sizeable;

import lombok.AccessLevel;
import lombok.EqualsAndHashCode;
import lombok.RequiredArgsConstructor;

/**
 * Byte count of everything a transfer moves.
 */
@EqualsAndHashCode
@RequiredArgsConstructor(access = AccessLevel.PRIVATE)
public final class TotalSize implements Sizeable {
    private final long size;

    public static TotalSize of(long size) {
        return new TotalSize(size);
    }

    @Override
    public long size() {
        return size;
    }

    @Override
    public String toString() {
        return String.valueOf(size);
    }
}
