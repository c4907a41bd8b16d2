/*
 * Stand-in for the OpenNebula Cloud API Java client (OCA, org.opennebula.client), which no registry
 * serves here. Only the members the node calls, written from its callers; each call is sent as the
 * OpenNebula XML-RPC method it names, through Apache XML-RPC.
 */
package org.opennebula.client.datastore;

import org.opennebula.client.Client;
import org.opennebula.client.OneResponse;
import org.opennebula.client.Pool;

public class DatastorePool extends Pool {

    /** The whole pool as XML. */
    public static OneResponse info(Client client) {
        return client.call("one.datastorepool.info");
    }
}
