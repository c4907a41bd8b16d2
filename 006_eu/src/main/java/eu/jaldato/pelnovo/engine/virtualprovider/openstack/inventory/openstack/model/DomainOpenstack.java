package eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.openstack.model;

/**
 * An identity domain: its id and name.
 */
public class DomainOpenstack {
    private final String id;
    private final String name;

    public DomainOpenstack(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
