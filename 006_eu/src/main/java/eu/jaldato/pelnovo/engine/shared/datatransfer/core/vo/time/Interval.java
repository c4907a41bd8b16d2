package eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.time;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.time.Timeable;

import lombok.AccessLevel;
import lombok.EqualsAndHashCode;
import lombok.RequiredArgsConstructor;

/**
 * How long a monitor waits between two samples. of() takes seconds; time() gives milliseconds,
 * like every Timeable.
 */
@EqualsAndHashCode
@RequiredArgsConstructor(access = AccessLevel.PRIVATE)
public final class Interval implements Timeable {
    private final long millis;

    public static Interval of(long seconds) {
        return new Interval(seconds * 1000L);
    }

    @Override
    public long time() {
        return millis;
    }

    @Override
    public String toString() {
        return millis + " ms";
    }
}
