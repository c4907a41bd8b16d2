package eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.size;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.file.Sizeable;

import lombok.AccessLevel;
import lombok.EqualsAndHashCode;
import lombok.RequiredArgsConstructor;

/**
 * Total bytes of a data destination.
 */
@EqualsAndHashCode
@RequiredArgsConstructor(access = AccessLevel.PRIVATE)
public final class TotalSpace implements Sizeable {
    private final long size;

    public static TotalSpace of(long size) {
        return new TotalSpace(size);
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
