package eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.openstack.model;

/**
 * A compute service (nova-compute on one host): its id and the availability zone it runs in.
 */
public class ServiceComputeOpenstack {
    private final String id;
    private final String availabilityZoneName;

    public ServiceComputeOpenstack(String id, String availabilityZoneName) {
        this.id = id;
        this.availabilityZoneName = availabilityZoneName;
    }

    public String getId() {
        return id;
    }

    public String getAvailabilityZoneName() {
        return availabilityZoneName;
    }
}
