/*
 * At startup, passes the Executor stored under "proxykey63" to a new websocket recorder's
 * setupWorker. An earlier startup task must have put that executor into the shared startup
 * context.
 */
package io.quarkus.runner.recorded;

public class WebsocketClientProcessor$setupWorker1276944251 implements io.quarkus.runtime.StartupTask {
  public void deploy(io.quarkus.runtime.StartupContext context) {
    context.setCurrentBuildStepName("WebsocketClientProcessor.setupWorker");
    deploy_0(context, $quarkus$createArray());
  }
  
  public void deploy_0(io.quarkus.runtime.StartupContext context, java.lang.Object[] params) {
    new io.quarkus.websockets.client.runtime.WebsocketCoreRecorder().setupWorker(((java.util.concurrent.Executor)context.getValue("proxykey63")));
  }
  
  public java.lang.Object[] $quarkus$createArray() {
    return (new java.lang.Object[0]);
  }
}
