/*
 * Stand-in for the OpenNebula Cloud API Java client (OCA, org.opennebula.client), which no registry
 * serves here. Only the members the node calls, written from its callers; each call is sent as the
 * OpenNebula XML-RPC method it names, through Apache XML-RPC.
 */
package org.opennebula.client.vnet;

import org.opennebula.client.Client;
import org.opennebula.client.OneResponse;
import org.opennebula.client.Pool;

public class VirtualNetworkPool extends Pool {

    /** The pool as XML; filter is a user id or one of the Pool.INFO_* values. */
    public static OneResponse info(Client client, int filter) {
        return info(client, "one.vnpool.info", filter);
    }
}
