/*
 * Run strategy values that the start and stop services compare against, and write into, a VM spec,
 * each paired with its exact spec string.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.start.core;

enum RunStrategy {
    ALWAYS("Always"),
    RERUN_ON_FAILURE("RerunOnFailure"),
    ONCE("Once"),
    MANUAL("Manual"),
    HALTED("Halted");

    private final String name;

    public String getName() {
        return name;
    }

    RunStrategy(String name) {
        this.name = name;
    }
}
