/*
 * Passes the ArC container that initializeContainer stored under "proxykey179" to
 * initBeanContainer, and stores the result under "proxykey181". This task has to run after
 * initializeContainer, because that task is the one that puts "proxykey179".
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.List;

public class ArcProcessor$notifyBeanContainerListeners1304312071 implements StartupTask {
   public void deploy(StartupContext context) {
      context.setCurrentBuildStepName("ArcProcessor.notifyBeanContainerListeners");
      this.deploy_0(context, this.$quarkus$createArray());
   }

   public void deploy_0(StartupContext context, Object[] params) {
      try {
         ArcRecorder recorder = new ArcRecorder();
         // Nothing is added to this list before it reaches initBeanContainer.
         ArrayList list = new ArrayList();
         context.putValue("proxykey181", recorder.initBeanContainer((ArcContainer)context.getValue("proxykey179"), (List)list));
      } catch (Throwable throwable) {
         throw rethrow$(throwable);
      }
   }

   public Object[] $quarkus$createArray() {
      return (Object[])(new Object[0]);
   }

   // Rethrows checked exceptions without declaring them.
   private static <B extends Throwable> RuntimeException rethrow$(Throwable thrown) throws B {
      // The throw happens unconditionally, so the declared return value is never produced.
      throw (B) thrown;
   }
}
