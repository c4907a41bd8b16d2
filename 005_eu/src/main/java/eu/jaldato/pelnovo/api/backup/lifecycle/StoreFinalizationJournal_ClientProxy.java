/*
 * Subclass that stands in for StoreFinalizationJournal wherever it is injected. Each of handles,
 * onPostUpdate, requiresPostCommitHandling and toString is forwarded to the current
 * application-scoped instance.
 */
package eu.jaldato.pelnovo.api.backup.lifecycle;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import org.hibernate.event.spi.PostUpdateEvent;
import org.hibernate.persister.entity.EntityPersister;

public class StoreFinalizationJournal_ClientProxy extends StoreFinalizationJournal implements ClientProxy {

    private final InjectableBean bean;
    private final InjectableContext context;

    public StoreFinalizationJournal_ClientProxy(String identifier) {
        ArcContainer container = Arc.requireContainer();
        this.bean = container.bean(identifier);
        // The bean and its scope's first context are looked up once here and reused for every
        // forwarded call.
        this.context = (InjectableContext)container.getContexts(this.bean.getScope()).get(0);
    }

    private StoreFinalizationJournal arc$delegate() {
        // Asks the context for the instance on each call, so forwarded calls use whatever instance
        // the context currently holds.
        return (StoreFinalizationJournal) ClientProxies.getApplicationScopedDelegate(this.context, this.bean);
    }

    public Object arc_contextualInstance() {
        return this.arc$delegate();
    }

    public InjectableBean arc_bean() {
        return this.bean;
    }

    public boolean handles(PostUpdateEvent event) {
        return this.bean == null ? super.handles(event) : this.arc$delegate().handles(event);
    }

    public void onPostUpdate(PostUpdateEvent event) {
        // bean is null only during the superclass constructor, before this class's fields are
        // assigned; a call then runs the inherited listener code.
        if (this.bean == null) {
            super.onPostUpdate(event);
        } else {
            this.arc$delegate().onPostUpdate(event);
        }

    }

    public boolean requiresPostCommitHandling(EntityPersister persister) {
        return this.bean == null ? super.requiresPostCommitHandling(persister) : this.arc$delegate().requiresPostCommitHandling(persister);
    }

    public String toString() {
        return this.bean == null ? super.toString() : this.arc$delegate().toString();
    }
}
