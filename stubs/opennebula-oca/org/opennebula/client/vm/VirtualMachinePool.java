/*
 * Stand-in for the OpenNebula Cloud API Java client (OCA, org.opennebula.client), which no registry
 * serves here. Only the members the node calls, written from its callers; each call is sent as the
 * OpenNebula XML-RPC method it names, through Apache XML-RPC.
 */
package org.opennebula.client.vm;

import org.opennebula.client.Client;
import org.opennebula.client.OneResponse;
import org.opennebula.client.Pool;

public class VirtualMachinePool extends Pool {

    /** Full bodies of the VMs in any state but DONE; filter is a user id or a Pool.INFO_* value. */
    public static OneResponse info_extended(Client client, int filter) {
        return client.call("one.vmpool.infoextended", filter, -1, -1, -1);
    }
}
