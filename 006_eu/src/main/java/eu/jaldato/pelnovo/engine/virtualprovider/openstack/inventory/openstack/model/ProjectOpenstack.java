/*
 * Project record with id, name, owning domain id and enabled flag, each set once in the
 * constructor and read through plain getters.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.openstack.model;

public class ProjectOpenstack {

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDomainId() {
        return domainId;
    }

    public boolean isEnabled() {
        return enabled;
    }

    private final String id;
    private final String name;
    private final String domainId;
    private final boolean enabled;

    /**
     * No argument is checked, so null id, name or domain id are stored as given.
     */
    public ProjectOpenstack(String id, String name, String domainId, boolean enabled) {
        this.id = id;
        this.name = name;
        this.domainId = domainId;
        this.enabled = enabled;
    }
}
