/*
 * A closeable Ceph device connection whose connect call returns a String.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra;

public interface OpenstackCephDeviceConnector extends AutoCloseable {
    String connect();
}
