/*
 * Base for detail views that show one entity as a two-column Property/Value table. A subclass
 * turns the entity into a list of PrintableEntityDetailsView entries in prepareDetailsView. Each
 * entry is then printed as one row by getAttributes, which therefore receives entries rather than
 * the original entity. The GUID column is hidden; BackupDestinationDetailedView, for example,
 * lists the GUID as a row instead.
 */
package eu.jaldato.pelnovo.core.views;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.util.DateTimeUtil;

import java.util.LinkedList;
import java.util.List;

import org.joda.time.Period;

public abstract class EntityDetailsView implements ICLIView {

    public abstract List<PrintableEntityDetailsView> prepareDetailsView(ICLIPrintableEntity e);

    @Override
    public boolean isGuidColumnVisible() {
        return false;
    }

    @Override
    public List<String> getHeader() {
        List<String> result = new LinkedList<>();
        result.add("Property");
        result.add("Value");
        return result;
    }

    @Override
    public List<String> getAttributes(ICLIPrintableEntity e, int index) {
        List<String> result = new LinkedList<>();
        // The cast only succeeds for entries built by prepareDetailsView.
        PrintableEntityDetailsView view = (PrintableEntityDetailsView) e;
        result.add(view.getField());
        result.add(view.getValue());
        return result;
    }

    /**
     * The duration is in milliseconds and is wrapped in a Joda Period before DateTimeUtil formats
     * it. For example, 90000 becomes a period of 1 minute 30 seconds.
     */
    protected String printDuration(long duration) {
        return DateTimeUtil.formatDuration(new Period(duration));
    }

}
