/*
 * Contract for attaching a device: connect returns the connection result, and close, inherited
 * from AutoCloseable, detaches it again.
 */
package eu.jaldato.pelnovo.engine.shared.ceph.deviceconnector;

import eu.jaldato.pelnovo.engine.shared.ceph.deviceconnector.model.DeviceConnectionOutput;

public interface DeviceConnector extends AutoCloseable {
    DeviceConnectionOutput connect();
}
