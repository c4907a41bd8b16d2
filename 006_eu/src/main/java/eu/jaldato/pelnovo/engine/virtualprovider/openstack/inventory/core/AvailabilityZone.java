/*
 * Wraps an availability zone name; a zone counts as internal only when its name equals "internal"
 * exactly, with case respected.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.core;

class AvailabilityZone {
    private final String name;

    boolean isInternal() {
        return name.equals("internal");
    }

    public static AvailabilityZone of(String name) {
        return new AvailabilityZone(name);
    }

    private AvailabilityZone(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
