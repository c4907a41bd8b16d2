/*
 * Lists the two device kinds a ConnectableDevice can be tagged with.
 */
package eu.jaldato.pelnovo.engine.underlyingstorage.deviceconnector.model;

public enum ConnectableDeviceType {
    RBD_TO_NBD, RBD
}
