/*
 * Abstraction over a host network interface: loopback status, name, raw hardware address and
 * formatted MAC address.
 */
package eu.jaldato.pelnovo.engine.shared.network;

import java.net.SocketException;

public interface LocalNetworkInterface {

    boolean isLoopback() throws SocketException;

    byte[] getHardwareAddress() throws SocketException;

    String getName();

    String getMacAddress() throws SocketException;

}
