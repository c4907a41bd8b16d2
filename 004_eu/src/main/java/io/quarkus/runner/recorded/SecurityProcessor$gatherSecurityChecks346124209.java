/*
 * Creates the security check objects that other startup tasks look up by key: seven permitAll,
 * three authenticated, two denyAll and four rolesAllowed checks. Each result goes into the startup
 * context under its own key, proxykey112 to proxykey129, and createSecurityCheckStorage later
 * reads those keys back to attach each check to methods.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupTask;

public class SecurityProcessor$gatherSecurityChecks346124209 implements StartupTask {
    /**
     * Sets the build step name for startup diagnostics, then runs deploy_0 with an empty array it
     * does not use.
     */
    public void deploy(io.quarkus.runtime.StartupContext context)  { 
        context.setCurrentBuildStepName("SecurityProcessor.gatherSecurityChecks");
        deploy_0(context, $quarkus$createArray());
    }
    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] array)  {     io.quarkus.security.runtime.SecurityCheckRecorder recorder = new io.quarkus.security.runtime.SecurityCheckRecorder();
      // Each permitAll result is requested and stored separately, so every consumer reads a key of
      // its own even when the checks are alike.
      java.lang.Object val = 
                                   recorder.permitAll();
      context.putValue("proxykey112", val); 
      java.lang.Object val1 = 
                                   recorder.permitAll();
      context.putValue("proxykey115", val1); 
      java.lang.Object val2 = 
                                   recorder.permitAll();
      context.putValue("proxykey116", val2); 
      java.lang.Object val3 = 
                                   recorder.permitAll();
      context.putValue("proxykey117", val3); 
      java.lang.Object val4 = 
                                   recorder.permitAll();
      context.putValue("proxykey118", val4); 
      java.lang.Object val5 = 
                                   recorder.permitAll();
      context.putValue("proxykey119", val5); 
      java.lang.Object val6 = 
                                   recorder.permitAll();
      context.putValue("proxykey120", val6); 
      java.lang.Object val7 = 
                                   recorder.authenticated();
      context.putValue("proxykey121", val7); 
      java.lang.Object val8 = 
                                   recorder.authenticated();
      context.putValue("proxykey122", val8); 
      java.lang.Object val9 = 
                                   recorder.authenticated();
      context.putValue("proxykey123", val9); 
      java.lang.Object val10 = 
                                   recorder.denyAll();
      context.putValue("proxykey124", val10); 
      java.lang.Object val11 = 
                                   recorder.denyAll();
      context.putValue("proxykey125", val11); 
      // proxykey126 allows the single role AGENT.
      java.lang.Object val12 = 
            recorder.rolesAllowed(new String [] { "AGENT" });
      context.putValue("proxykey126", val12); 
      // proxykey127 allows the single role NODE.
      java.lang.Object val13 = 
             recorder.rolesAllowed(new String [] { "NODE" });
      context.putValue("proxykey127", val13); 
      java.lang.Object val14 = 
                recorder.rolesAllowed(new String [] { "" });
      context.putValue("proxykey128", val14); 
      java.lang.Object val15 = 
      recorder.rolesAllowed(new String [] { "NODE", "AGENT" });
      context.putValue("proxykey129", val15); }


    public Object[] $quarkus$createArray() {
        return new Object[] {  };
    }
}
