/*
 * Stand-in for the OpenNebula Cloud API Java client (OCA, org.opennebula.client), which no registry
 * serves here. Only the members the node calls, written from its callers; each call is sent as the
 * OpenNebula XML-RPC method it names, through Apache XML-RPC.
 */
package org.opennebula.client.image;

import org.opennebula.client.Client;
import org.opennebula.client.OneResponse;

public class Image {

    public static OneResponse info(Client client, int id) {
        return client.call("one.image.info", id);
    }

    /** Registers an image in the datastore; the message is its id. */
    public static OneResponse allocate(Client client, String description, int datastoreId) {
        return client.call("one.image.allocate", description, datastoreId);
    }

    /** append false replaces the whole template. */
    public static OneResponse update(Client client, int id, String template, boolean append) {
        return client.call("one.image.update", id, template, append ? 1 : 0);
    }

    public static OneResponse persistent(Client client, int id, boolean persistent) {
        return client.call("one.image.persistent", id, persistent);
    }

    public static OneResponse delete(Client client, int id, boolean force) {
        return client.call("one.image.delete", id, force);
    }

    private Image() {
    }
}
