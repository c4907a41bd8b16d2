/*
 * Adapts a java.net.NetworkInterface to LocalNetworkInterface, passing queries to it directly and
 * formatting its hardware address as colon-separated hexadecimal.
 */
package eu.jaldato.pelnovo.engine.shared.network;

import java.net.NetworkInterface;
import java.net.SocketException;

public record DefaultLocalNetworkInterface(NetworkInterface networkInterface) implements LocalNetworkInterface {

    @Override
    public boolean isLoopback() throws SocketException {
        return networkInterface().isLoopback();
    }

    @Override
    public byte[] getHardwareAddress() throws SocketException {
        return networkInterface.getHardwareAddress();
    }

    @Override
    public String getName() {
        return networkInterface.getName();
    }

    @Override
    public String getMacAddress() throws SocketException {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < getHardwareAddress().length; i++) {
            // Each byte prints as two uppercase hex digits, with a colon after every byte but the
            // last; for example, bytes 0x0A and 0xFF give "0A:FF".
            sb.append(String.format("%02X%s", getHardwareAddress()[i], (i < getHardwareAddress().length - 1) ? ":" : ""));
        }
        return sb.toString().toUpperCase();
    }
}
