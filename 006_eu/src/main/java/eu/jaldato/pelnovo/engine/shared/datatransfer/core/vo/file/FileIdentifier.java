package eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file;

import java.util.UUID;

import lombok.AccessLevel;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.RequiredArgsConstructor;
import lombok.experimental.Accessors;

/**
 * Identifies one file of a transfer; create() makes a new random one.
 */
@EqualsAndHashCode
@Accessors(fluent = true)
@Getter
@RequiredArgsConstructor(access = AccessLevel.PRIVATE)
public final class FileIdentifier {
    private final String id;

    public static FileIdentifier create() {
        return new FileIdentifier(UUID.randomUUID().toString());
    }

    public static FileIdentifier create(String id) {
        return new FileIdentifier(id);
    }

    @Override
    public String toString() {
        return id;
    }
}
