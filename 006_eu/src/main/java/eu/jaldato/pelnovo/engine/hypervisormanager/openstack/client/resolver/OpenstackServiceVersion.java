/*
 * Pairs a catalog service with its parsed version number so that services can be ordered by
 * version.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.openstack.client.resolver;

import org.openstack4j.model.identity.v3.Service;

public class OpenstackServiceVersion implements Comparable<OpenstackServiceVersion> {
    private final Service service;
    private final int version;

    /**
     * Ordering looks at the version alone, so two different services with equal versions compare
     * as 0, and a TreeSet keeps only one of them.
     */
    @Override
    public int compareTo(OpenstackServiceVersion s) {
        return Integer.compare(this.version, s.getVersion());
    }

    @Override
    public String toString() {
        return "OpenstackServiceVersion{" +
                "service=" + service +
                ", version=" + version +
                '}';
    }

    public Service getService() {
        return service;
    }

    public int getVersion() {
        return version;
    }

    public OpenstackServiceVersion(Service service, int version) {
        this.service = service;
        this.version = version;
    }
}
