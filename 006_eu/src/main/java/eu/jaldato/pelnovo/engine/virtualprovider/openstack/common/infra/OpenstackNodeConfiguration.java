/*
 * Supplies node settings as strings: Ceph block size in KiB, disk limit, Nova and Cinder
 * microversions, temporary directory.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra;

public interface OpenstackNodeConfiguration {
    String cephFullBlockSizeKib();
    String maxAttachedDisks();
    String novaApiMicroversion();
    String cinderApiMicroversion();
    String temporaryDirectory();
}
