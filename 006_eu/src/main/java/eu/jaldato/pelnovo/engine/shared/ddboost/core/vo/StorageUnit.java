package eu.jaldato.pelnovo.engine.shared.ddboost.core.vo;

import lombok.AccessLevel;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.RequiredArgsConstructor;
import lombok.experimental.Accessors;

/**
 * Name of the storage unit a DD Boost session is connected to.
 */
@EqualsAndHashCode
@Accessors(fluent = true)
@Getter
@RequiredArgsConstructor(access = AccessLevel.PRIVATE)
public final class StorageUnit {
    private final String name;

    public static StorageUnit create(String name) {
        return new StorageUnit(name);
    }

    @Override
    public String toString() {
        return name;
    }
}
