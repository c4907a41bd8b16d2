/*
 * Stand-in for the OpenNebula Cloud API Java client (OCA, org.opennebula.client), which no registry
 * serves here. Only the members the node calls, written from its callers; each call is sent as the
 * OpenNebula XML-RPC method it names, through Apache XML-RPC.
 */
package org.opennebula.client;

/**
 * Filters of the pool info calls.
 */
public abstract class Pool {

    /** Every object the session user may see. */
    public static final int INFO_ALL = -2;

    protected static OneResponse info(Client client, String method, int filter) {
        return client.call(method, filter, -1, -1);
    }

    protected Pool() {
    }
}
