/*
 * Six resource kinds, each with a spaced, capitalised description returned by getDescription, so
 * STATEFUL_SET gives "Stateful Set" and UNDEFINED gives "Undefined".
 */
package eu.jaldato.pelnovo.engine.api.enums;

public enum VmResourceType {

    DEPLOYMENT("Deployment"),
    DEPLOYMENT_CONFIG("Deployment Config"),
    STATEFUL_SET("Stateful Set"),
    DAEMON_SET("Daemon Set"),
    VIRTUAL_MACHINE("Virtual Machine"),
    UNDEFINED("Undefined");

    private final String description;

    public String getDescription() {
        return description;
    }

    VmResourceType(String description) {
        this.description = description;
    }
}
