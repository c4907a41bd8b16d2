/*
 * Builds the ordered list of label/value rows that shows a schedule's details. The entity is cast
 * to Schedule, and the rows come in a fixed order. The timing rows in the middle come from
 * prepareTimeView, which picks them by the schedule's execution type, so each schedule shows only
 * the timing fields that apply to it.
 */
package eu.jaldato.pelnovo.core.views.detailed;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.domain.Schedule;
import eu.jaldato.pelnovo.core.views.EntityDetailsView;
import eu.jaldato.pelnovo.core.views.PrintableEntityDetailsView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ScheduleDetailedView extends EntityDetailsView {

    @Override
    public List<PrintableEntityDetailsView> prepareDetailsView(ICLIPrintableEntity entity) {
        // The cast throws ClassCastException for any entity that is not a Schedule, so callers
        // must pair this view only with schedule entities.
        final Schedule s = (Schedule) entity;
        final List<PrintableEntityDetailsView> list = new ArrayList<>();
        list.add(new PrintableEntityDetailsView("GUID", s.getGuid()));
        list.add(new PrintableEntityDetailsView("Name", s.getName()));
        list.add(new PrintableEntityDetailsView("Type", s.getType()));
        list.add(new PrintableEntityDetailsView("Backup type", s.getBackupType()));
        list.add(new PrintableEntityDetailsView("Execution type", s.getExecutionType()));
        list.add(new PrintableEntityDetailsView("Active", s.isActive()));
        list.add(new PrintableEntityDetailsView("Backup backuppolicies", s.getPolicies(), true));
        // The timing rows are placed here, after the policies and before the calendar rows. Every
        // other row keeps its place whatever the execution type.
        list.addAll(prepareTimeView(s));
        list.add(new PrintableEntityDetailsView("Days of week", s.getDaysOfWeekAsString()));
        list.add(new PrintableEntityDetailsView("Day of week occurrences", s.getDayOfWeekOccurrencesAsString()));
        list.add(new PrintableEntityDetailsView("Months", s.getMonthsAsString()));
        list.add(new PrintableEntityDetailsView("Last run", s.getLastRun()));
        return list;
    }

    private List<PrintableEntityDetailsView> prepareTimeView(final Schedule s) {
        final List<PrintableEntityDetailsView> timeView = new ArrayList<>();
        // Switching on a null execution type throws NullPointerException before any case is
        // reached.
        switch (s.getExecutionType()) {
        case TIME:
            timeView.add(new PrintableEntityDetailsView("Window start", s.getWindowStartAsString()));
            timeView.add(new PrintableEntityDetailsView("Duration [min.]",
                    TimeUnit.MILLISECONDS.toMinutes(s.getStartWindowLength())));
            break;
        case INTERVAL:
            timeView.add(new PrintableEntityDetailsView("Interval start", s.getInterval().getStartHour()));
            timeView.add(new PrintableEntityDetailsView("Interval end", s.getInterval().getEndHour()));
            timeView.add(new PrintableEntityDetailsView("Frequency [min.]", s.getInterval().getFrequency()));
            break;
        // Any other execution type makes the whole details view fail with IllegalArgumentException
        // rather than leaving out the timing rows.
        default:
            throw new IllegalArgumentException("Unsupported schedule execution type: " + s.getExecutionType());
        }
        return timeView;
    }
}
