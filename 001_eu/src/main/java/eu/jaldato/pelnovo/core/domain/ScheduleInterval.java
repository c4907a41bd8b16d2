/*
 * Holds an interval schedule's start hour, end hour and frequency as plain longs.
 */
package eu.jaldato.pelnovo.core.domain;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ScheduleInterval {
    private long startHour;
    private long endHour;
    private long frequency;
}
