/*
 * Pairs a catalog service with the version number parsed from it, giving a value that sorts by
 * version.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.factory.resolver;

import org.openstack4j.model.identity.v3.Service;

public class OpenstackServiceVersion implements Comparable<OpenstackServiceVersion> {

    private final Service service;
    private final int version;

    /**
     * Compares version only, so two different services with the same version are equal here and a
     * TreeSet keeps just one.
     */
    @Override
    public int compareTo(OpenstackServiceVersion s) {
        return Integer.compare(this.version, s.getVersion());
    }

    @Override
    public String toString() {
        return "OpenstackServiceVersion{" + "service=" + service + ", version=" + version + '}';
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
