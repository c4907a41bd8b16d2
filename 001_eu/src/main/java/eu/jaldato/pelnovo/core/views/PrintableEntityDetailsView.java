/*
 * Turns one labelled field and its value into a pair of display strings, with one constructor per
 * value type, and builds the text once when the object is constructed. A null value of any type
 * becomes "-". The one exception is a collection shown as a count, where null counts as 0. The
 * label is returned by getGuid and the text by getName, so the pair can go wherever an
 * ICLIPrintableEntity is printed.
 */
package eu.jaldato.pelnovo.core.views;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;
import eu.jaldato.pelnovo.core.util.DateTimeUtil;

import java.time.OffsetDateTime;
import java.util.Collection;

public class PrintableEntityDetailsView implements ICLIPrintableEntity {
    private static final String FORMAT_WITH_NAME = "%s (%s)";
    /**
     * "%2$s" picks only the second argument, so the same String.format call that receives both
     * name and guid prints just the guid when the name is missing.
     */
    private static final String FORMAT_WITHOUT_NAME = "%2$s";

    private final String field;
    private final String value;

    public PrintableEntityDetailsView(String field, NameAndGuid nameAndGuid) {
        this.field = field;

        if (nameAndGuid == null) {
            this.value = "-";
        } else {
            String format = FORMAT_WITH_NAME;

            // A null or empty name drops the parentheses: name "db" with guid "a1" gives "db
            // (a1)", while an empty name gives just "a1".
            if (nameAndGuid.getName() == null || nameAndGuid.getName().isEmpty()) {
                format = FORMAT_WITHOUT_NAME;
            }

            this.value = String.format(format, nameAndGuid.getName(), nameAndGuid.getGuid());
        }
    }

    public PrintableEntityDetailsView(String field, Collection value) {
        this(field, value, false);
    }

    public PrintableEntityDetailsView(String field, Collection value, boolean showElements) {
        this.field = field;

        // With showElements the collection's own toString is printed; otherwise only its size is
        // shown, so a three-element list becomes "3".
        if (showElements) {
            this.value = value != null ? value.toString() : "-";
        } else {
            int count = value != null ? value.size() : 0;
            this.value = String.valueOf(count);
        }
    }

    public PrintableEntityDetailsView(String field, String value) {
        this.field = field;
        this.value = value != null ? value : "-";
    }

    public <T extends Enum> PrintableEntityDetailsView(String field, T value) {
        this.field = field;
        // Uses the constant's declared name, not any description the enum may carry.
        this.value = value != null ? value.name() : "-";
    }

    public PrintableEntityDetailsView(String field, Long value) {
        this.field = field;
        this.value = value != null ? Long.toString(value) : "-";
    }

    public PrintableEntityDetailsView(String field, Integer value) {
        this.field = field;
        this.value = value != null ? Integer.toString(value) : "-";
    }

    public PrintableEntityDetailsView(String field, Boolean value) {
        this.field = field;
        this.value = value != null ? Boolean.toString(value) : "-";
    }

    public PrintableEntityDetailsView(final String field, final Double value) {
        this.field = field;
        this.value = value != null ? Double.toString(value) : "-";
    }

    public PrintableEntityDetailsView(final String field, final OffsetDateTime value) {
        this.field = field;
        this.value = value != null ? DateTimeUtil.dateToStringWithDayOfWeek(value) : "-";
    }

    @Override
    public String getGuid() {
        return getField();
    }

    @Override
    public String getName() {
        return getValue();
    }

    public String getField() {
        return field;
    }

    public String getValue() {
        return value;
    }
}
