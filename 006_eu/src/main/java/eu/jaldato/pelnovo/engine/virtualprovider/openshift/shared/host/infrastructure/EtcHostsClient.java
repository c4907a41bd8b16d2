/*
 * Contract for adding and removing host-to-IP entries; both operations may fail with IOException.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.host.infrastructure;

import java.io.IOException;

public interface EtcHostsClient {

    void add(String host, String ip) throws IOException;

    void remove(String host) throws IOException;

}
