package eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.size;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.file.Sizeable;

import lombok.AccessLevel;
import lombok.EqualsAndHashCode;
import lombok.RequiredArgsConstructor;

/**
 * Free bytes on a data destination.
 */
@EqualsAndHashCode
@RequiredArgsConstructor(access = AccessLevel.PRIVATE)
public final class FreeSpace implements Sizeable {
    private final long size;

    public static FreeSpace of(long size) {
        return new FreeSpace(size);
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
