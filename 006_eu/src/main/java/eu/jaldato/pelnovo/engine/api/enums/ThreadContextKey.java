/*
 * A single key constant, TASK, whose getName returns the lowercase string "task".
 */
package eu.jaldato.pelnovo.engine.api.enums;

public enum ThreadContextKey {

    TASK("task");

    private final String name;

    public String getName() {
        return name;
    }

    ThreadContextKey(String name) {
        this.name = name;
    }
}
