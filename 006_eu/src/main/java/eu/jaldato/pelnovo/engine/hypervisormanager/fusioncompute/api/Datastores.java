/*
 * Bean for a datastore listing: a list of Datastore objects and a total count.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.api;

import java.util.List;

public class Datastores {
    /**
     * Package-private, so the list can be reached directly from within this package.
     */
    List<Datastore> datastores;

    /**
     * Stored separately from the list. Nothing keeps total equal to datastores.size().
     */
    private int total;

    public List<Datastore> getDatastores() {
        return datastores;
    }

    public int getTotal() {
        return total;
    }

    public void setDatastores(List<Datastore> datastores) {
        this.datastores = datastores;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
