/*
 * Describes WebsocketServer to the Quarkus ArC container and builds its instances. The constructor
 * records the bean types and the four injection suppliers, and wraps the logger supplier so the
 * logger receives data about the log field it is injected into. create() makes a plain
 * WebsocketServer and fills its four injected fields in turn, naming the field in any failure.
 * get(CreationalContext) returns a single lazily built client proxy instead of an instance, so
 * every caller reaches the object through the application-scoped context. Bean equality rests on
 * the fixed identifier string.
 */
package eu.jaldato.pelnovo.api.websocket;

import eu.jaldato.pelnovo.api.inventory.scoped.InventoryManager;
import eu.jaldato.pelnovo.api.kernel.file.handler.usecase.FileHandlerManager;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.literal.InjectLiteral;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import org.apache.logging.log4j.Logger;

public class WebsocketServer_Bean
    implements
        InjectableBean,
        Supplier {

  /**
   * Holds SendWebsocketCommand, WebsocketServer and Object; the classes are loaded through the
   * context class loader without being initialized.
   */
  private final Set types;
  private volatile WebsocketServer_ClientProxy proxy;
  private final Supplier injectProviderSupplier1;
  private final Supplier injectProviderSupplier2;
  private final Supplier injectProviderSupplier3;
  private final Supplier injectProviderSupplier4;

  /**
   * Built lazily without a lock, so racing threads may each build a proxy; the volatile field
   * keeps the last one, and all proxies look up the same bean by identifier.
   */
  private WebsocketServer_ClientProxy proxy() {
    WebsocketServer_ClientProxy proxy = this.proxy;
    if (proxy == null) {
      proxy = new WebsocketServer_ClientProxy("DcQJz6bbGr01X0kgDrlT1yZ5yLw");
      this.proxy = proxy;
    }
    return proxy;
  }

  /**
   * Supplier order follows create(): 1 FileHandlerManager, 2 InventoryManager, 3 Logger, 4
   * LogFileTransferConfiguration.
   */
  public WebsocketServer_Bean(Supplier injectProviderSupplier1, Supplier injectProviderSupplier2, Supplier injectProviderSupplier3, Supplier injectProviderSupplier4) {
    try {
      ClassLoader localClassLoader = Thread.currentThread().getContextClassLoader();
      types = Set.of(Class.forName("eu.jaldato.pelnovo.api.websocket.SendWebsocketCommand", false, localClassLoader), Class.forName("eu.jaldato.pelnovo.api.websocket.WebsocketServer", false, localClassLoader), Object.class);
      this.injectProviderSupplier1 = injectProviderSupplier1;
      this.injectProviderSupplier2 = injectProviderSupplier2;
      Set annotations = new HashSet();
      annotations.add(InjectLiteral.INSTANCE);
      // Wraps the logger provider with the injection-point data for WebsocketServer.log (type,
      // default qualifiers, @Inject, field). FixedValueSupplier keeps returning that one wrapper.
      this.injectProviderSupplier3 = new FixedValueSupplier(new CurrentInjectionPointProvider(this, injectProviderSupplier3, Class.forName("org.apache.logging.log4j.Logger", false, localClassLoader), Qualifiers.IP_DEFAULT_QUALIFIERS, annotations, Reflections.findField(WebsocketServer.class, "log"), -1, false));
      this.injectProviderSupplier4 = injectProviderSupplier4;
    } catch (Throwable e) {
      // Rethrows checked errors such as ClassNotFoundException unchanged, although the constructor
      // declares none.
      throw sneakyThrow(e);
    }
  }

  /**
   * Fields are set in the order fileHandlerManager, inventoryManager, log,
   * logFileTransferConfiguration; each reference gets a child creational context of the one passed
   * in. The outer catch lets runtime exceptions through and wraps checked ones in
   * CreationException.
   */
  public WebsocketServer create(CreationalContext creationalContext) {
    try {
      WebsocketServer instance = new WebsocketServer();
      try {
        InjectableReferenceProvider reference = (InjectableReferenceProvider)this.injectProviderSupplier1.get();
        instance.fileHandlerManager = (FileHandlerManager)reference.get(CreationalContextImpl.child(reference, creationalContext));
      } catch (RuntimeException e) {
        throw new RuntimeException("Error injecting eu.jaldato.pelnovo.api.kernel.file.handler.usecase.FileHandlerManager eu.jaldato.pelnovo.api.websocket.WebsocketServer.fileHandlerManager", e);
      }

      try {
        InjectableReferenceProvider reference = (InjectableReferenceProvider)this.injectProviderSupplier2.get();
        instance.inventoryManager = (InventoryManager)reference.get(CreationalContextImpl.child(reference, creationalContext));
      } catch (RuntimeException e) {
        throw new RuntimeException("Error injecting eu.jaldato.pelnovo.api.inventory.scoped.InventoryManager eu.jaldato.pelnovo.api.websocket.WebsocketServer.inventoryManager", e);
      }

      try {
        InjectableReferenceProvider reference = (InjectableReferenceProvider)this.injectProviderSupplier3.get();
        instance.log = (Logger)reference.get(CreationalContextImpl.child(reference, creationalContext));
      } catch (RuntimeException e) {
        throw new RuntimeException("Error injecting org.apache.logging.log4j.Logger eu.jaldato.pelnovo.api.websocket.WebsocketServer.log", e);
      }

      try {
        InjectableReferenceProvider reference = (InjectableReferenceProvider)this.injectProviderSupplier4.get();
        instance.logFileTransferConfiguration = (LogFileTransferConfiguration)reference.get(CreationalContextImpl.child(reference, creationalContext));
        return instance;
      } catch (RuntimeException e) {
        throw new RuntimeException("Error injecting eu.jaldato.pelnovo.api.websocket.LogFileTransferConfiguration eu.jaldato.pelnovo.api.websocket.WebsocketServer.logFileTransferConfiguration", e);
      }
    } catch (Exception e) {
      if (e instanceof RuntimeException) {
        throw (RuntimeException)e;
      } else {
        throw new CreationException(e);
      }
    }
  }

  /**
   * As a Supplier it returns the bean itself.
   */
  public Object get() {
    return this;
  }

  /**
   * Hands out the shared proxy and never a raw instance.
   */
  public WebsocketServer get(CreationalContext creationalContext) {
    return this.proxy();
  }

  public String getIdentifier() {
    return "DcQJz6bbGr01X0kgDrlT1yZ5yLw";
  }

  public Set getTypes() {
    return this.types;
  }

  public Class getScope() {
    return ApplicationScoped.class;
  }

  public Class getBeanClass() {
    return WebsocketServer.class;
  }

  public boolean isSuppressed() {
    return false;
  }

  /**
   * Equal to any InjectableBean that reports the same identifier. The constant hashCode keeps
   * equal beans consistent with equals.
   */
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (other == null) {
      return false;
    } else {
      return !(other instanceof InjectableBean) ? false : "DcQJz6bbGr01X0kgDrlT1yZ5yLw".equals(((InjectableBean)other).getIdentifier());
    }
  }

  public int hashCode() {
    return -1464500745;
  }

  public String toString() {
    return Beans.toString(this);
  }

  // Rethrows any throwable without the caller having to declare it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
