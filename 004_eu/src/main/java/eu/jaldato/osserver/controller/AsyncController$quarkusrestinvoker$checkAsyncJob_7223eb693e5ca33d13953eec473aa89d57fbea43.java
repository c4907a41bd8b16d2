/*
 * Adapts a REST endpoint call to AsyncController.checkAsyncJob, taking the task id from the first
 * parameter and returning the method's result unchanged.
 */
package eu.jaldato.osserver.controller;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class AsyncController$quarkusrestinvoker$checkAsyncJob_7223eb693e5ca33d13953eec473aa89d57fbea43 implements EndpointInvoker {

  @Override
  public Object invoke(Object instance, Object[] parameters) {
    Object result = null;
    String taskId = (String) parameters[0];
    result = ((AsyncController) instance).checkAsyncJob(taskId);
    return result;
  }
}
