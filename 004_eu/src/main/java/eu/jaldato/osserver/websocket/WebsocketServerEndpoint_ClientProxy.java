/*
 * Stands in for WebsocketServerEndpoint at injection points. Each socket callback and each send
 * call is passed to the one endpoint instance that the application context holds, which is
 * resolved per call, so every user of the proxy shares that instance's state.
 */
package eu.jaldato.osserver.websocket;

import eu.jaldato.osserver.websocket.commands.WebsocketCommand;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import jakarta.websocket.CloseReason;
import jakarta.websocket.EndpointConfig;
import jakarta.websocket.Session;

public class WebsocketServerEndpoint_ClientProxy extends WebsocketServerEndpoint implements ClientProxy {

    private final InjectableBean bean;
    private final InjectableContext context;

    public WebsocketServerEndpoint_ClientProxy(String beanIdentifier) {
        ArcContainer container = Arc.container();
        this.bean = container.bean(beanIdentifier);
        // The proxy reads from the first context registered for the bean's scope.
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    private WebsocketServerEndpoint arc$delegate() {
        InjectableBean bean = this.bean;
        return (WebsocketServerEndpoint) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    @Override
    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    @Override
    public InjectableBean arc_bean() {
        return bean;
    }

    @Override
    public void onOpen(Session session, EndpointConfig endpointConfig) {
        // bean is null only during the superclass constructor, before this proxy's fields are
        // assigned; a callback then runs on the proxy's own inherited code.
        if (bean != null) {
            arc$delegate().onOpen(session, endpointConfig);
        } else {
            super.onOpen(session, endpointConfig);
        }
    }

    @Override
    public <R extends WebsocketCommand> R sendCommandAwait(WebsocketCommand command) {
        // The caller's expected result type fixes R; the delegate's result is returned as it is.
        return bean != null ? arc$delegate().sendCommandAwait(command) : super.sendCommandAwait(command);
    }

    @Override
    public void sendCommand(WebsocketCommand command) {
        if (bean != null) {
            arc$delegate().sendCommand(command);
        } else {
            super.sendCommand(command);
        }
    }

    @Override
    public String toString() {
        return bean != null ? arc$delegate().toString() : super.toString();
    }

    @Override
    public void onError(Throwable error) {
        if (bean != null) {
            arc$delegate().onError(error);
        } else {
            super.onError(error);
        }
    }

    @Override
    public void onMessage(WebsocketCommand command) {
        if (bean != null) {
            arc$delegate().onMessage(command);
        } else {
            super.onMessage(command);
        }
    }

    @Override
    public void onClose(CloseReason closeReason) {
        // Close events go to the same instance that handled onOpen, since both resolve through the
        // same context.
        if (bean != null) {
            arc$delegate().onClose(closeReason);
        } else {
            super.onClose(closeReason);
        }
    }

}
