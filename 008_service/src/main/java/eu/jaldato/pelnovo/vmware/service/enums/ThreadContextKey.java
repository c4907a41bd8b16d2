/*
 * Maps each logging context key to the string that ThreadContextUtil stores it under.
 */
package eu.jaldato.pelnovo.vmware.service.enums;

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
