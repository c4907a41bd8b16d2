/*
 * Creates the supplier of additional security event properties with HttpSecurityRecorder and
 * stores it under proxykey50. No configuration and no earlier context value is read.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;

public class HttpSecurityProcessor$addRoutingCtxToSecurityEventsForCdiBeans714509288 implements StartupTask {


    public HttpSecurityProcessor$addRoutingCtxToSecurityEventsForCdiBeans714509288() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("HttpSecurityProcessor.addRoutingCtxToSecurityEventsForCdiBeans");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        HttpSecurityRecorder recorder = null;
        recorder = new HttpSecurityRecorder();
        Object propsSupplier = null;
        propsSupplier = recorder.createAdditionalSecEventPropsSupplier();
        context.putValue("proxykey50", propsSupplier);

    }

    public Object[] $quarkus$createArray()
    {
        return new Object[]
          { };
    }
}
