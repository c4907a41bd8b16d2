package eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo;

import lombok.AccessLevel;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.RequiredArgsConstructor;
import lombok.experimental.Accessors;

/**
 * Guid of the task a transfer runs for.
 */
@EqualsAndHashCode
@Accessors(fluent = true)
@Getter
@RequiredArgsConstructor(access = AccessLevel.PRIVATE)
public final class TaskId {
    private final String id;

    public static TaskId create(String id) {
        return new TaskId(id);
    }

    @Override
    public String toString() {
        return id;
    }
}
