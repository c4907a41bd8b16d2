package eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.time;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.time.Timeable;

import lombok.AccessLevel;
import lombok.EqualsAndHashCode;
import lombok.RequiredArgsConstructor;

/**
 * A point in time in epoch milliseconds, as the monitors sample it.
 */
@EqualsAndHashCode
@RequiredArgsConstructor(access = AccessLevel.PRIVATE)
public final class Time implements Timeable {
    private final long millis;

    public static Time of(long millis) {
        return new Time(millis);
    }

    @Override
    public long time() {
        return millis;
    }

    @Override
    public String toString() {
        return String.valueOf(millis);
    }
}
