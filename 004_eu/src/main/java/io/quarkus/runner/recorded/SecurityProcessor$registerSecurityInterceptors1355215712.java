/*
 * Builds the security constrainer from the Supplier under context key proxykey50 and stores it as
 * proxykey80. An earlier task must have put proxykey50 into the context, because the cast and call
 * use whatever getValue returns.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupTask;

public class SecurityProcessor$registerSecurityInterceptors1355215712 implements StartupTask {
    /**
     * Names the build step, then delegates to deploy_0 with an unused empty array.
     */
    public void deploy(io.quarkus.runtime.StartupContext context)  { 
        context.setCurrentBuildStepName("SecurityProcessor.registerSecurityInterceptors");
        deploy_0(context, $quarkus$createArray());
    }
    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] array)  {     io.quarkus.security.runtime.SecurityCheckRecorder recorder = new io.quarkus.security.runtime.SecurityCheckRecorder();
      java.lang.Object val = 
                                   recorder.createSecurityConstrainer(
                        (java.util.function.Supplier)context.getValue("proxykey50"));
      context.putValue("proxykey80", val); }


    public Object[] $quarkus$createArray() {
        return new Object[] {  };
    }
}
