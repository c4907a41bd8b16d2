/*
 * Stands in for BackupTaskContinuationContext at injection points. Each public call fetches the
 * application-scoped instance through ArC and forwards to it, so all holders share one instance.
 */
package eu.jaldato.pelnovo.api.backup.lifecycle;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

public class BackupTaskContinuationContext_ClientProxy extends BackupTaskContinuationContext implements ClientProxy {
   private final InjectableBean bean;
   private final InjectableContext context;

   /**
    * Needs a running ArC container. The bean is found by identifier, and the first context
    * registered for its scope is used.
    */
   public BackupTaskContinuationContext_ClientProxy(String identifier) {
      ArcContainer container = Arc.requireContainer();
      this.bean = container.bean(identifier);
      this.context = (InjectableContext)container.getContexts(this.bean.getScope()).get(0);
   }

   /**
    * Looks the instance up on every call rather than caching it in a field.
    */
   private BackupTaskContinuationContext delegate() {
      return (BackupTaskContinuationContext)ClientProxies.getApplicationScopedDelegate(this.context, this.bean);
   }

   public Object arc_contextualInstance() {
      return this.delegate();
   }

   public InjectableBean arc_bean() {
      return this.bean;
   }

   /**
    * When bean is null, the inherited method runs on this object's own fields instead of on a
    * delegate. The same pattern is used by every method below.
    */
   public boolean isActive() {
      return this.bean == null ? super.isActive() : this.delegate().isActive();
   }

   public String toString() {
      return this.bean == null ? super.toString() : this.delegate().toString();
   }

   public void run(Runnable runnable) {
      if (this.bean == null) {
         super.run(runnable);
      } else {
         this.delegate().run(runnable);
      }

   }
}
