/*
 * Stand-in for the vSphere Automation SDK (vAPI) stub factory, which no package registry serves. The
 * real factory binds a service interface to the vAPI endpoint; this build has no such binding. A stub
 * made here answers every call with an ApiError naming the endpoint, so the callers take their
 * "vAPI not available" path (for tags: no tags) instead of running on made-up answers.
 */
package com.vmware.vapi.bindings;

import com.vmware.vapi.core.ApiProvider;

import java.lang.reflect.Proxy;

public class StubFactory {

    private final ApiProvider apiProvider;

    public StubFactory(ApiProvider apiProvider) {
        this.apiProvider = apiProvider;
    }

    public <T> T createStub(Class<T> serviceInterface, StubConfiguration stubConfiguration) {
        Object stub = Proxy.newProxyInstance(serviceInterface.getClassLoader(), new Class<?>[]{serviceInterface}, (proxy, method, args) -> {
            switch (method.getName()) {
                case "toString":
                    return serviceInterface.getSimpleName() + " stub for " + apiProvider.getEndpoint();
                case "hashCode":
                    return System.identityHashCode(proxy);
                case "equals":
                    return proxy == args[0];
                default:
                    throw new ApiError("vAPI call " + serviceInterface.getSimpleName() + "." + method.getName() + " to "
                            + apiProvider.getEndpoint() + " cannot be made: the vSphere Automation SDK is not part of this build");
            }
        });
        return serviceInterface.cast(stub);
    }
}
