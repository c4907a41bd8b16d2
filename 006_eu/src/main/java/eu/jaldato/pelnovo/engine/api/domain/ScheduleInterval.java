/*
 * Holds three primitive long values, start hour, end hour and frequency, which default to 0 and
 * are stored as given with no range or ordering check.
 */
package eu.jaldato.pelnovo.engine.api.domain;

public class ScheduleInterval {
    private long startHour;
    private long endHour;
    private long frequency;

    public long getStartHour() {
        return startHour;
    }

    public long getEndHour() {
        return endHour;
    }

    public long getFrequency() {
        return frequency;
    }

    public void setStartHour(long startHour) {
        this.startHour = startHour;
    }

    public void setEndHour(long endHour) {
        this.endHour = endHour;
    }

    public void setFrequency(long frequency) {
        this.frequency = frequency;
    }
}
