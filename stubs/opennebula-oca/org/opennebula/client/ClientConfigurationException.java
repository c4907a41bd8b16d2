/*
 * Stand-in for the OpenNebula Cloud API Java client (OCA, org.opennebula.client), which no registry
 * serves here. Only the members the node calls, written from its callers; each call is sent as the
 * OpenNebula XML-RPC method it names, through Apache XML-RPC.
 */
package org.opennebula.client;

/**
 * The endpoint or the session secret cannot be used.
 */
public class ClientConfigurationException extends Exception {

    public ClientConfigurationException(String message) {
        super(message);
    }

    public ClientConfigurationException(String message, Throwable cause) {
        super(message, cause);
    }
}
