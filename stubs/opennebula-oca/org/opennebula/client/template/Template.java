/*
 * Stand-in for the OpenNebula Cloud API Java client (OCA, org.opennebula.client), which no registry
 * serves here. Only the members the node calls, written from its callers; each call is sent as the
 * OpenNebula XML-RPC method it names, through Apache XML-RPC.
 */
package org.opennebula.client.template;

import org.opennebula.client.Client;
import org.opennebula.client.OneResponse;

public class Template {

    /** Registers a VM template; the message is its id. */
    public static OneResponse allocate(Client client, String description) {
        return client.call("one.template.allocate", description);
    }

    /** recursive also deletes the template's images. */
    public static OneResponse delete(Client client, int id, boolean recursive) {
        return client.call("one.template.delete", id, recursive);
    }

    /** Creates a VM from the template; extraTemplate adds or overrides attributes; the message is the VM id. */
    public static OneResponse instantiate(Client client, int id, String name, boolean onHold, String extraTemplate, boolean persistent) {
        return client.call("one.template.instantiate", id, name, onHold, extraTemplate, persistent);
    }

    private Template() {
    }
}
