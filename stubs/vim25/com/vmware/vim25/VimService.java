/*
 * Stand-in for the vSphere Web Services SDK (vim25, JAX-WS/javax build) service class, which no
 * package registry serves. The real class binds VimPortType to the SOAP endpoint of a vCenter or ESXi
 * host through the JAX-WS runtime; this build has no such binding. getVimPort gives a port that keeps
 * its request and response contexts as a BindingProvider does, and answers every operation with a
 * RuntimeFaultFaultMsg naming the endpoint it would have called, so a job against a VMware host fails
 * with that message instead of running on made-up answers.
 */
package com.vmware.vim25;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import javax.xml.ws.BindingProvider;

public class VimService {

    public VimPortType getVimPort() {
        Map<String, Object> requestContext = new HashMap<>();
        Map<String, Object> responseContext = new HashMap<>();
        InvocationHandler handler = (proxy, method, args) -> invoke(proxy, method, args, requestContext, responseContext);
        return (VimPortType) Proxy.newProxyInstance(VimPortType.class.getClassLoader(),
                new Class<?>[]{VimPortType.class, BindingProvider.class}, handler);
    }

    private static Object invoke(Object proxy, Method method, Object[] args, Map<String, Object> requestContext, Map<String, Object> responseContext) throws Exception {
        switch (method.getName()) {
            case "getRequestContext":
                return requestContext;
            case "getResponseContext":
                return responseContext;
            case "toString":
                return "VimPortType stand-in for " + requestContext.get(BindingProvider.ENDPOINT_ADDRESS_PROPERTY);
            case "hashCode":
                return System.identityHashCode(requestContext);
            case "equals":
                return proxy == args[0];
            default:
                if (method.getDeclaringClass() == BindingProvider.class) {
                    throw new UnsupportedOperationException(method.getName());
                }
                throw new RuntimeFaultFaultMsg("vSphere SOAP call " + method.getName() + " to "
                        + requestContext.get(BindingProvider.ENDPOINT_ADDRESS_PROPERTY)
                        + " cannot be made: the vim25 SDK is not part of this build");
        }
    }
}
