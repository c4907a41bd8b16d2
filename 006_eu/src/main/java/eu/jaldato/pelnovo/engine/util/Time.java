package eu.jaldato.pelnovo.engine.util;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * A duration in milliseconds together with the largest unit it is printed in.
 */
@Getter
@AllArgsConstructor
public class Time {
    private final long time;
    private final TimeUnit timeUnit;

    public static Time toTime(long time, TimeUnit timeUnit) {
        return new Time(time, timeUnit);
    }
}
