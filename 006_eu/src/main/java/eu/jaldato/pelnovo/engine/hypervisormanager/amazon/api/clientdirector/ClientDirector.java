/*
 * Creates a new AmazonClient configured by the implementing director.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.amazon.api.clientdirector;

import eu.jaldato.pelnovo.engine.hypervisormanager.amazon.api.client.AmazonClient;

public interface ClientDirector {
    AmazonClient create();
}
