/*
 * Stands in for WebsocketFilesEndpoint. The constructor looks up the bean by identifier in the ArC
 * container and keeps the first context registered for that bean's scope. Each overridden handler
 * and toString then forwards to the application-scoped instance that ClientProxies returns for
 * that context and bean. When bean is null, the inherited code runs on this object instead.
 */
package eu.jaldato.pelnovo.api.websocket.endpoints;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import jakarta.websocket.CloseReason;
import jakarta.websocket.Session;

import java.nio.ByteBuffer;

public class WebsocketFilesEndpoint_ClientProxy extends WebsocketFilesEndpoint implements ClientProxy {

    private final InjectableBean bean;
    private final InjectableContext context;

    public WebsocketFilesEndpoint_ClientProxy(String str) {
        ArcContainer container = Arc.requireContainer();
        InjectableBean bean = container.bean(str);
        this.bean = bean;
        // Only the first context returned for the scope is kept, and any others are ignored.
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    /**
     * The delegate is fetched again on each call rather than stored in a field.
     */
    private WebsocketFilesEndpoint arc$delegate() {
        InjectableContext injectableContext = this.context;
        InjectableBean injectableBean = this.bean;
        return (WebsocketFilesEndpoint) ClientProxies.getApplicationScopedDelegate(injectableContext, injectableBean);
    }

    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return this.bean;
    }

    @Override
    public void onClose(Session session, CloseReason closeReason) {
        // The constructor either sets bean to a non-null value or fails at bean.getScope(), so the
        // super branch runs only before that assignment.
        if (this.bean == null) {
            super.onClose(session, closeReason);

        } else {
            arc$delegate().onClose(session, closeReason);
        }
    }

    @Override
    public void onError(Session session, Throwable t) {
        if (this.bean == null) {
            super.onError(session, t);
        } else {
            arc$delegate().onError(session, t);
        }
    }

    @Override
    public void onOpen(String commandId, Session session) {
        if (this.bean == null) {
            super.onOpen(commandId, session);
        } else {
            arc$delegate().onOpen(commandId, session);
        }
    }

    @Override
    public void onErrorDuringTransfer(String errorMessage, Session session) {
        if (this.bean == null) {
            super.onErrorDuringTransfer(errorMessage, session);
        } else {
            arc$delegate().onErrorDuringTransfer(errorMessage, session);
        }
    }

    /**
     * toString is forwarded as well, so it describes the delegate instead of this object.
     */
    @Override
    public String toString() {
        if (this.bean == null) {
            return super.toString();
        } else {
            return arc$delegate().toString();
        }
    }

    @Override
    public void onMessage(ByteBuffer byteBuffer, Session session) {
        if (this.bean == null) {
            super.onMessage(byteBuffer, session);
        } else {
            arc$delegate().onMessage(byteBuffer, session);
        }
    }
}
