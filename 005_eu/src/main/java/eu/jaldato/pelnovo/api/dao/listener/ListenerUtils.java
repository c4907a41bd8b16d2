package eu.jaldato.pelnovo.api.dao.listener;

/**
 * Shared pieces of the database event strategies.
 */
public final class ListenerUtils {

    private ListenerUtils() {
    }

    /**
     * Stands for any value of a field when a change is matched.
     */
    public enum FieldValue {
        ANY
    }
}
