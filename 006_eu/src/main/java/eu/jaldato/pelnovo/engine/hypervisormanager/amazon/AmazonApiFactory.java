/*
 * Builds an AmazonApi from the client and tag orchestrator on the first create() call, through a
 * lazy holder. close() closes the built API only when the holder reports it was created, so
 * closing an unused factory never builds one.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.amazon;

import eu.jaldato.pelnovo.engine.common.lazy.LazyValue;
import eu.jaldato.pelnovo.engine.hypervisormanager.amazon.api.AmazonApi;
import eu.jaldato.pelnovo.engine.hypervisormanager.amazon.api.awstagfacade.TagOrchestrator;
import eu.jaldato.pelnovo.engine.hypervisormanager.amazon.api.client.AmazonClient;

public class AmazonApiFactory {

    private final AmazonClient client;
    private final TagOrchestrator tagOrchestrator;

    /**
     * Field initializers run before the constructor body, so the holder must not run init until
     * after client and tagOrchestrator are assigned.
     */
    private final LazyValue<AmazonApi> api = LazyValue.of(this::init);

    public AmazonApi create() {
        return api.get();
    }

    private AmazonApi init() {
        return new AmazonApi(client, tagOrchestrator);
    }

    public void close() {
        if(api.isCreated()) {
            api.get().close();
        }
    }

    public AmazonApiFactory(AmazonClient client, TagOrchestrator tagOrchestrator) {
        this.client = client;
        this.tagOrchestrator = tagOrchestrator;
    }
}
