package eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.source;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.source.file.CbtBlock;

import lombok.AccessLevel;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.RequiredArgsConstructor;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * One changed block: its length and offset in bytes.
 */
@EqualsAndHashCode
@ToString
@Accessors(fluent = true)
@Getter
@RequiredArgsConstructor(access = AccessLevel.PRIVATE)
public final class CbtInfo implements CbtBlock {
    private final long length;
    private final long offset;

    public static CbtInfo create(long length, long offset) {
        return new CbtInfo(length, offset);
    }
}
