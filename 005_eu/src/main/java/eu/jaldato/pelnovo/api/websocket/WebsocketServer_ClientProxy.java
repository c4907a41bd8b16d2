/*
 * Stands in for WebsocketServer wherever it is injected and sends each public call to the
 * application-scoped instance that the container holds. The bean and its context are looked up
 * once, by identifier, in the constructor, and the instance is fetched again on every call. Each
 * override runs the inherited WebsocketServer code on the proxy itself when bean is null, and
 * otherwise calls the delegate. The proxy has its own maps from the superclass fields, but calls
 * made while bean is set use the delegate's maps. Private WebsocketServer methods are not
 * overridden and run only inside the delegate.
 */
package eu.jaldato.pelnovo.api.websocket;

import eu.jaldato.pelnovo.api.inventory.model.ScopedInventory;
import eu.jaldato.pelnovo.api.websocket.commands.WebsocketCommand;
import eu.jaldato.pelnovo.api.websocket.commands.WebsocketFileTransferCommand;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import jakarta.websocket.CloseReason;
import jakarta.websocket.Session;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.concurrent.Future;

public class WebsocketServer_ClientProxy extends WebsocketServer implements ClientProxy {

  private final InjectableBean bean;
  private final InjectableContext context;

  public WebsocketServer_ClientProxy(String beanIdentifier) {
    ArcContainer container = Arc.requireContainer();
    InjectableBean bean = container.bean(beanIdentifier);
    this.bean = bean;
    // Takes the first context registered for the bean's scope.
    context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
  }

  private WebsocketServer arc$delegate() {
    // Asks the context for the current contextual instance on each call instead of caching it.
    return (WebsocketServer) ClientProxies.getApplicationScopedDelegate(context, bean);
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
  public Future sendAsyncCommand(String nodeGuid, WebsocketCommand command) {
    if (bean == null) {
      return super.sendAsyncCommand(nodeGuid, command);
    }
    return arc$delegate().sendAsyncCommand(nodeGuid, command);
  }

  @Override
  public boolean registerResponse(WebsocketCommand command) {
    if (bean == null) {
      return super.registerResponse(command);
    }
    return arc$delegate().registerResponse(command);
  }

  @Override
  public boolean startFileTransferSession(Session session, String commandId) {
    if (bean == null) {
      return super.startFileTransferSession(session, commandId);
    }
    return arc$delegate().startFileTransferSession(session, commandId);
  }

  @Override
  public boolean registerFileTransferResponse(WebsocketCommand command, String nodeGuid) {
    if (bean == null) {
      return super.registerFileTransferResponse(command, nodeGuid);
    }
    return arc$delegate().registerFileTransferResponse(command, nodeGuid);
  }

  @Override
  public void writeFileSegment(ByteBuffer buffer, Session session) {
    if (bean == null) {
      super.writeFileSegment(buffer, session);
    } else {
      arc$delegate().writeFileSegment(buffer, session);
    }
  }

  @Override
  public void sendCommand(String nodeGuid, WebsocketCommand command) {
    if (bean == null) {
      super.sendCommand(nodeGuid, command);
    } else {
      arc$delegate().sendCommand(nodeGuid, command);
    }
  }

  @Override
  public void removeCommandSession(Session session, CloseReason closeReason) {
    if (bean == null) {
      super.removeCommandSession(session, closeReason);
    } else {
      arc$delegate().removeCommandSession(session, closeReason);
    }
  }

  @Override
  public void setErrorInfoForFileTransfer(String errorMessage, Session session) {
    if (bean == null) {
      super.setErrorInfoForFileTransfer(errorMessage, session);
    } else {
      arc$delegate().setErrorInfoForFileTransfer(errorMessage, session);
    }
  }

  @Override
  public void failFileTransfer(Session session, Throwable error) {
    if (bean == null) {
      super.failFileTransfer(session, error);
    } else {
      arc$delegate().failFileTransfer(session, error);
    }
  }

  @Override
  public String getNodeGuidForCommandSession(Session session) {
    if (bean == null) {
      return super.getNodeGuidForCommandSession(session);
    }
    return arc$delegate().getNodeGuidForCommandSession(session);
  }

  @Override
  public void startCommandSession(Session session, String nodeGuid) {
    if (bean == null) {
      super.startCommandSession(session, nodeGuid);
    } else {
      arc$delegate().startCommandSession(session, nodeGuid);
    }
  }

  @Override
  public void runScopedSynchronization(ScopedInventory scopedInventory, String nodeGuid) {
    if (bean == null) {
      super.runScopedSynchronization(scopedInventory, nodeGuid);
    } else {
      arc$delegate().runScopedSynchronization(scopedInventory, nodeGuid);
    }
  }

  /**
   * Delegated too, so log output names the real instance rather than the proxy.
   */
  @Override
  public String toString() {
    if (bean == null) {
      return super.toString();
    }
    return arc$delegate().toString();
  }

  @Override
  public WebsocketCommand sendCommandAwait(String nodeGuid, WebsocketCommand command) {
    if (bean == null) {
      return super.sendCommandAwait(nodeGuid, command);
    }
    return arc$delegate().sendCommandAwait(nodeGuid, command);
  }

  @Override
  public void removeFileTransferSession(Session session, String reason) {
    if (bean == null) {
      super.removeFileTransferSession(session, reason);
    } else {
      arc$delegate().removeFileTransferSession(session, reason);
    }
  }

  @Override
  public File executeFileTransferCommand(String nodeGuid, WebsocketFileTransferCommand command) {
    if (bean == null) {
      return super.executeFileTransferCommand(nodeGuid, command);
    }
    return arc$delegate().executeFileTransferCommand(nodeGuid, command);
  }
}
