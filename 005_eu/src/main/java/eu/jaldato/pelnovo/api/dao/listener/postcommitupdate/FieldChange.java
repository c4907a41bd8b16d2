package eu.jaldato.pelnovo.api.dao.listener.postcommitupdate;

import eu.jaldato.pelnovo.api.dao.listener.ListenerUtils;

import java.util.Collection;
import java.util.Objects;

import org.hibernate.event.spi.PostUpdateEvent;

/**
 * One changed property of an updated entity: its name, old and new value.
 */
public class FieldChange {

    private final String property;
    private final Object oldValue;
    private final Object newValue;

    public FieldChange(PostUpdateEvent event, int propertyIndex) {
        this.property = event.getPersister().getPropertyNames()[propertyIndex];
        this.oldValue = event.getOldState() == null ? null : event.getOldState()[propertyIndex];
        this.newValue = event.getState()[propertyIndex];
    }

    public String getProperty() {
        return property;
    }

    public Object getOldValue() {
        return oldValue;
    }

    public Object getNewValue() {
        return newValue;
    }

    /**
     * Whether this is a change of the named property from the expected old to the expected new
     * value. Each expectation is a value, {@link ListenerUtils.FieldValue#ANY}, or a collection of
     * accepted values.
     */
    public boolean match(String property, Object expectedOld, Object expectedNew) {
        return this.property.equals(property) && matches(expectedOld, oldValue) && matches(expectedNew, newValue);
    }

    private static boolean matches(Object expected, Object actual) {
        if (expected == ListenerUtils.FieldValue.ANY) {
            return true;
        }
        if (expected instanceof Collection<?> accepted) {
            return accepted.contains(actual);
        }
        return Objects.equals(expected, actual);
    }
}
