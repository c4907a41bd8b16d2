/*
 * Says whether a schedule runs at set times or at an interval, with display names.
 */
package eu.jaldato.pelnovo.core.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
@Getter
public enum ScheduleExecutionType {
    TIME("Time"), INTERVAL("Interval");

    private final String name;
}
