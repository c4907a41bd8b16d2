package eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.destination;

import lombok.AccessLevel;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.RequiredArgsConstructor;
import lombok.experimental.Accessors;

/**
 * Name of a data destination (the backup destination's name, or "Staging"); progress and observability are kept per name.
 */
@EqualsAndHashCode
@Accessors(fluent = true)
@Getter
@RequiredArgsConstructor(access = AccessLevel.PRIVATE)
public final class DestinationName {
    private final String name;

    public static DestinationName of(String name) {
        return new DestinationName(name);
    }

    @Override
    public String toString() {
        return String.valueOf(name);
    }
}
