package eu.jaldato.pelnovo.api.securityscan.application;

import eu.jaldato.pelnovo.api.securityscan.rest.LockemContracts;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.util.List;
import java.util.Map;

public class LockemService_ClientProxy extends LockemService implements ClientProxy {

    private final InjectableBean bean;
    private final InjectableContext context;

    /**
     * Fails if no container is running. The first context registered for the bean's scope is used.
     */
    public LockemService_ClientProxy(String identifier) {
        ArcContainer container = Arc.requireContainer();
        InjectableBean bean = container.bean(identifier);
        this.bean = bean;
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    /**
     * The instance is resolved on every call and never cached in the proxy.
     */
    private LockemService arc$delegate() {
        return (LockemService) ClientProxies.getApplicationScopedDelegate(this.context, this.bean);
    }

    public Object arc_contextualInstance() {
        return this.arc$delegate();
    }

    public InjectableBean arc_bean() {
        return this.bean;
    }

    public List active(String guid) {
        // Every method follows this pattern. bean is null only while the superclass constructor
        // runs, and such calls run on the proxy object itself. Otherwise the call goes to the
        // shared instance with the same arguments.
        return this.bean == null ? super.active(guid) : this.arc$delegate().active(guid);
    }

    public LockemContracts.Settings configure(LockemContracts.Settings settings) {
        return this.bean == null ? super.configure(settings) : this.arc$delegate().configure(settings);
    }

    /**
     * Void methods branch the same way but return nothing.
     */
    public void failure(String first, String second, LockemContracts.Failure failure) {
        if (this.bean == null) {
            super.failure(first, second, failure);
        } else {
            this.arc$delegate().failure(first, second, failure);
        }
    }

    public void reanalysis(String first, String second, LockemContracts.Reanalysis reanalysis) {
        if (this.bean == null) {
            super.reanalysis(first, second, reanalysis);
        } else {
            this.arc$delegate().reanalysis(first, second, reanalysis);
        }
    }

    public LockemContracts.Settings settings() {
        return this.bean == null ? super.settings() : this.arc$delegate().settings();
    }

    public String toString() {
        return this.bean == null ? super.toString() : this.arc$delegate().toString();
    }

    public void ingestion(String first, String second, LockemContracts.Ingestion ingestion) {
        if (this.bean == null) {
            super.ingestion(first, second, ingestion);
        } else {
            this.arc$delegate().ingestion(first, second, ingestion);
        }
    }

    public void result(String first, String second, LockemContracts.Result result) {
        if (this.bean == null) {
            super.result(first, second, result);
        } else {
            this.arc$delegate().result(first, second, result);
        }
    }

    public void resolve(String guid, LockemContracts.Resolution resolution) {
        if (this.bean == null) {
            super.resolve(guid, resolution);
        } else {
            this.arc$delegate().resolve(guid, resolution);
        }
    }

    public LockemService.Acquired acquire(String guid, LockemContracts.Acquire acquire) {
        return this.bean == null ? super.acquire(guid, acquire) : this.arc$delegate().acquire(guid, acquire);
    }

    public LockemContracts.Assignment state(String guid) {
        return this.bean == null ? super.state(guid) : this.arc$delegate().state(guid);
    }

    /**
     * The list and flag are handed on unchanged. The proxy never inspects or copies them.
     */
    public Map summaries(List guids, boolean flag) {
        return this.bean == null ? super.summaries(guids, flag) : this.arc$delegate().summaries(guids, flag);
    }
}
