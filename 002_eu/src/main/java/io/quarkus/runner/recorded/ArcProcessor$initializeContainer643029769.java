/*
 * Creates the ArC bean container at startup from the shutdown context and the RuntimeValue already
 * stored under "proxykey60". The resulting container is published under "proxykey179", where the
 * listener-notification task reads it. Any Throwable, checked or unchecked, leaves deploy_0
 * unwrapped through rethrow$.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ArcProcessor$initializeContainer643029769 implements StartupTask {
   public void deploy(StartupContext context) {
      context.setCurrentBuildStepName("ArcProcessor.initializeContainer");
      this.deploy_0(context, this.$quarkus$createArray());
   }

   public void deploy_0(StartupContext context, Object[] params) {
      try {
         ArcRecorder recorder = new ArcRecorder();
         ShutdownContext shutdownContext = (ShutdownContext)context.getValue("io.quarkus.runtime.ShutdownContext");
         RuntimeValue runtimeValue = (RuntimeValue)context.getValue("proxykey60");
         context.putValue("proxykey179", recorder.initContainer(shutdownContext, runtimeValue, false, false));
      } catch (Throwable throwable) {
         throw rethrow$(throwable);
      }
   }

   public Object[] $quarkus$createArray() {
      return (Object[])(new Object[0]);
   }

   // Rethrows checked exceptions without declaring them.
   private static <B extends Throwable> RuntimeException rethrow$(Throwable thrown) throws B {
      // At the call site B is inferred as an unchecked type, and the cast is erased. The original
      // exception therefore propagates as is, and the RuntimeException return type only lets
      // callers write `throw rethrow$(...)`.
      throw (B) thrown;
   }
}
