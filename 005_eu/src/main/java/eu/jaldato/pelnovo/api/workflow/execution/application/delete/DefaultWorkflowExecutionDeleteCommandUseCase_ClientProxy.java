/*
 * Stands in for the use case wherever it is injected and resolves the current application-scoped
 * instance on each call. The constructor looks up the bean by its identifier and keeps the first
 * context the container returns for the bean's scope. Each public method then forwards to
 * arc$delegate, or runs the inherited code on the proxy itself when bean is null.
 */
package eu.jaldato.pelnovo.api.workflow.execution.application.delete;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.util.Collection;

/**
 * Client proxy for {@link eu.jaldato.pelnovo.api.workflow.execution.application.delete.DefaultWorkflowExecutionDeleteCommandUseCase} bean.
 */
public class DefaultWorkflowExecutionDeleteCommandUseCase_ClientProxy extends DefaultWorkflowExecutionDeleteCommandUseCase implements ClientProxy {

   private final InjectableBean bean;
   private final InjectableContext context;
   
   public DefaultWorkflowExecutionDeleteCommandUseCase_ClientProxy(String beanId) {
   	
      ArcContainer container = Arc.requireContainer();
      InjectableBean bean = container.bean(beanId);
      this.bean = bean;
      // The first context returned for the scope is kept and used for every later lookup.
      this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
      
   }
   

   /**
    * Asks the stored context for the bean's instance, so every call reaches the one
    * application-scoped instance, which the context owns.
    */
   private DefaultWorkflowExecutionDeleteCommandUseCase arc$delegate() {
      return (DefaultWorkflowExecutionDeleteCommandUseCase) ClientProxies.getApplicationScopedDelegate(context, bean);
   }
   
    @Override
    public Object arc_contextualInstance() {
        return arc$delegate();
    }
     
    @Override
	public InjectableBean arc_bean() {
        return bean;
    }
   
   
   public void deleteAllFinished(String projectUuid){
      if (bean == null) {
         super.deleteAllFinished(projectUuid);
      }else {
         arc$delegate().deleteAllFinished(projectUuid);
      }
   }
   
   
   public void deleteAllFinishedAndQueued(String projectUuid){
      if (bean == null) {
         super.deleteAllFinishedAndQueued(projectUuid);
      }else {
         arc$delegate().deleteAllFinishedAndQueued(projectUuid);
      }
   }
   
   
   /**
    * Forwarding to the delegate reaches the subclass override, so the transaction interceptor runs
    * on this path too.
    */
   public void deleteWorkflowsInTransaction(Collection workflows){
      if (bean == null) {
         super.deleteWorkflowsInTransaction(workflows);
      }else {
         arc$delegate().deleteWorkflowsInTransaction(workflows);
      }
   }
   
   @Override
	public String toString() {
      // toString reports the delegate rather than the proxy whenever a bean is present.
      if (bean == null) {
         return super.toString();
      }
      return arc$delegate().toString();
   }
   
   
   public void deleteExpired(){
      if (bean == null) {
         super.deleteExpired();
      }else {
         arc$delegate().deleteExpired();
      }
   }

}
