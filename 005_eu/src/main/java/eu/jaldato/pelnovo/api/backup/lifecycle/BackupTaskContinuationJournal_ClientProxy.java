/*
 * Stands in for BackupTaskContinuationJournal at injection points. Every listener call and
 * transition check fetches the application-scoped instance through ArC and forwards to it, so
 * Hibernate and other callers share one journal and one guard.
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

public class BackupTaskContinuationJournal_ClientProxy extends BackupTaskContinuationJournal implements ClientProxy {
   private final InjectableBean bean;
   private final InjectableContext context;

   /**
    * Needs a running ArC container. The bean is found by identifier, and the first context
    * registered for its scope supplies the instance.
    */
   public BackupTaskContinuationJournal_ClientProxy(String identifier) {
      ArcContainer container = Arc.requireContainer();
      this.bean = container.bean(identifier);
      this.context = (InjectableContext)container.getContexts(this.bean.getScope()).get(0);
   }

   /**
    * Looks the instance up on every call rather than keeping it in a field.
    */
   private BackupTaskContinuationJournal delegate() {
      return (BackupTaskContinuationJournal)ClientProxies.getApplicationScopedDelegate(this.context, this.bean);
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
   public void onPostUpdate(PostUpdateEvent event) {
      if (this.bean == null) {
         super.onPostUpdate(event);
      } else {
         this.delegate().onPostUpdate(event);
      }

   }

   public boolean canHandleTransition(PostUpdateEvent event) {
      return this.bean == null ? super.canHandleTransition(event) : this.delegate().canHandleTransition(event);
   }

   /**
    * Forwarding here too means the delegate's answer, false, is what Hibernate sees.
    */
   public boolean requiresPostCommitHandling(EntityPersister persister) {
      return this.bean == null ? super.requiresPostCommitHandling(persister) : this.delegate().requiresPostCommitHandling(persister);
   }

   public String toString() {
      return this.bean == null ? super.toString() : this.delegate().toString();
   }
}
