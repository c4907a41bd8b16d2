/*
 * Stands in for DBMem wherever it is injected, forwarding each call to the one application-scoped
 * instance held by the container.
 */
package eu.jaldato.cloudserver.db;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import org.jooq.Configuration;
import org.jooq.DSLContext;

public class DBMem_ClientProxy extends DBMem implements ClientProxy {
   private final InjectableBean bean;
   private final InjectableContext context;

   public DBMem_ClientProxy(String beanId) {
      // Looks up the bean by identifier and keeps the first context for its scope.
      // requireContainer throws if no container is running.
      ArcContainer container = Arc.requireContainer();
      InjectableBean bean = container.bean(beanId);
      this.bean = bean;
      this.context = (InjectableContext)container.getContexts(bean.getScope()).get(0);
   }

   private DBMem arc$delegate() {
      InjectableBean bean = this.bean;
      InjectableContext context = this.context;
      // Fetched on every call rather than cached. The context creates the instance through the
      // bean's create on first use.
      return (DBMem)ClientProxies.getApplicationScopedDelegate(context, bean);
   }

   public Object arc_contextualInstance() {
      return this.arc$delegate();
   }

   public InjectableBean arc_bean() {
      return this.bean;
   }

   public DSLContext create() {
      // bean is null only while the superclass constructor runs, before the final fields are
      // assigned. In that case the call runs on this object's inherited code.
      return this.bean == null ? super.create() : this.arc$delegate().create();
   }

   public void open() {
      if (this.bean == null) {
         super.open();
      } else {
         this.arc$delegate().open();
      }
   }

   public String toString() {
      return this.bean == null ? super.toString() : this.arc$delegate().toString();
   }

   public Configuration configuration() {
      return this.bean == null ? super.configuration() : this.arc$delegate().configuration();
   }
}
