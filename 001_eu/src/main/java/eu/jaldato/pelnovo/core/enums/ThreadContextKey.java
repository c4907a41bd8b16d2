/*
 * Holds thread-context keys; TASK maps to the string "task".
 */
package eu.jaldato.pelnovo.core.enums;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

@Getter
@RequiredArgsConstructor
public enum ThreadContextKey {
    TASK("task");

    private final String name;
}
