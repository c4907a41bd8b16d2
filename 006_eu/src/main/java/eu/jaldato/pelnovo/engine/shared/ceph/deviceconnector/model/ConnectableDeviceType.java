/*
 * Two connectable device kinds: RBD mapped through NBD, or plain RBD.
 */
package eu.jaldato.pelnovo.engine.shared.ceph.deviceconnector.model;

public enum ConnectableDeviceType {
    RBD_TO_NBD,
    RBD
}
