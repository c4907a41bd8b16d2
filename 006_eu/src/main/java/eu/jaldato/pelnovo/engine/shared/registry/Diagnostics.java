/*
 * Accepts exception reports as Entry records of task id, throwable and message; the default
 * implementation drops every entry, so registerException has no effect in production.
 */
package eu.jaldato.pelnovo.engine.shared.registry;

public interface Diagnostics {

    void registerException(Entry entry);

    static Diagnostics defaultDiagnostics() {
        return new Default();
    }

    static Entry entry(String taskId, Throwable throwable, String message) {
        return new Entry(taskId, throwable, message);
    }

    class Default implements Diagnostics {

        @Override
        public void registerException(Entry entry) {
        }
    }

    record Entry(String taskId, Throwable throwable, String message) {
    }
}
