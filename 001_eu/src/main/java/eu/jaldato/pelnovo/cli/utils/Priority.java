/*
 * Holds a priority value between 1 and 100. Instances come only from of(), because the constructor
 * is private. An out-of-range value prints a warning and becomes 50, so of(0) gives 50 and of(100)
 * gives 100.
 */
package eu.jaldato.pelnovo.cli.utils;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor(access = AccessLevel.PRIVATE)
public class Priority {
    private static final int DEFAULT_PRIORITY = 50;
    private static final String PRIORITY_OUT_OF_RANGE_WARNING = "Priority must be between 1 and 100. Using default priority equal to 50.";
    @Getter
    private final int priority;

    public static Priority of(final int priority){
        if (!isInRange(priority)) {
            System.out.println(PRIORITY_OUT_OF_RANGE_WARNING);
            return new Priority(DEFAULT_PRIORITY);
        }
        return new Priority(priority);
    }

    private static boolean isInRange(final int priority){
        return priority > 0 && priority <= 100;
    }
}
