package eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file;

import lombok.AccessLevel;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.RequiredArgsConstructor;
import lombok.experimental.Accessors;

/**
 * Name (or path) of a file as a destination stores it.
 */
@EqualsAndHashCode
@Accessors(fluent = true)
@Getter
@RequiredArgsConstructor(access = AccessLevel.PRIVATE)
public final class FileName {
    private final String name;

    public static FileName of(String name) {
        return new FileName(name);
    }

    @Override
    public String toString() {
        return String.valueOf(name);
    }
}
