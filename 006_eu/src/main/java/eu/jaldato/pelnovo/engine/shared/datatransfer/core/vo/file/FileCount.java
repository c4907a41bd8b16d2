/*
 * Immutable wrapper around a file count, compared by value through the generated equals and
 * hashCode and printed as the bare number.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file;

import lombok.AccessLevel;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.RequiredArgsConstructor;
import lombok.experimental.Accessors;

@EqualsAndHashCode
@Accessors(fluent = true)
@Getter
@RequiredArgsConstructor(access = AccessLevel.PRIVATE)
public final class FileCount {
    private final long count;

    public static FileCount of(long count) {
        return new FileCount(count);
    }

    @Override
    public String toString() {
        // Prints only the digits, for example 42, with no label.
        return String.valueOf(count);
    }
}
