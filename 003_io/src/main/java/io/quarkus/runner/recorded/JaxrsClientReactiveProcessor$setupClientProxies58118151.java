/*
 * Registers six JSON body handlers for the REST client, three writers and three readers, into a
 * shared serialiser registry, then sets up the client proxies. deploy names the step and hands an
 * empty array to deploy_0, which does all the work. The registry is built first and stored in the
 * startup context, and each handler then reads it back from there. Each handler's bean factory
 * comes from the recorder using a bean container that an earlier task stored in the context. The
 * factory is stored under its own key and read back into the handler before the handler is
 * registered under a Java type name.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class JaxrsClientReactiveProcessor$setupClientProxies58118151 implements StartupTask {

    /**
     * Sets the build step name before any recorder call, so that name is the current one while
     * deploy_0 runs.
     */
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName(
                "JaxrsClientReactiveProcessor.setupClientProxies");
        deploy_0(startupContext, $quarkus$createArray());
    }

    /**
     * The steps run in a fixed order: the registry under proxykey146 is stored before any
     * registerWriter or registerReader call reads it. Each factory is stored before the handler
     * that reads it back is built.
     */
    public void deploy_0(StartupContext context, Object[] arrayHolder) {
        io.quarkus.jaxrs.client.reactive.runtime.JaxrsClientReactiveRecorder jaxrsClientReactiveRecorder = new io.quarkus.jaxrs.client.reactive.runtime.JaxrsClientReactiveRecorder();
        // Every register call below fetches the registry from this key and casts it to
        // Serialisers, so the value stored here must be of that type or the cast throws
        // ClassCastException.
        context.putValue("proxykey146", jaxrsClientReactiveRecorder.createSerializers());
        Object o = null;
        // proxykey138 is only read in this method and never written here, so a task that stores it
        // must run before this one; each of the six factory calls reads it again and casts it to
        // BeanContainer.
        o = (Object) context.getValue("proxykey138");
        context.putValue("proxykey149",
                jaxrsClientReactiveRecorder.factory(
                        "io.quarkus.rest.client.reactive.jackson.runtime.serialisers.ClientJacksonMessageBodyWriter",
                        (io.quarkus.arc.runtime.BeanContainer) o));
        // Java object writer: it takes application/json, is builtin, is limited to the CLIENT
        // runtime type and has priority 5000. It is registered under java.lang.Object.
        org.jboss.resteasy.reactive.common.model.ResourceWriter objectWriter = new org.jboss.resteasy.reactive.common.model.ResourceWriter();
        objectWriter.setMediaTypeStrings(java.util.Collections.<java.lang.String> singletonList(
                "application/json"));
        objectWriter
                .setFactory((org.jboss.resteasy.reactive.spi.BeanFactory) context.getValue(
                        "proxykey149"));
        // The builtin flag, the CLIENT constraint and priority 5000 are set the same way on all
        // six handlers, so none of them is ranked above another by priority.
        objectWriter.setBuiltin(true);
        objectWriter
                .setConstraint(jakarta.ws.rs.RuntimeType.valueOf("CLIENT"));
        objectWriter.setPriority(5000);
        // The registry is fetched again just before registration rather than held in a local, so
        // each registration goes through the context entry stored above.
        o = (Object) context.getValue("proxykey146");
        jaxrsClientReactiveRecorder.registerWriter(
                (org.jboss.resteasy.reactive.common.core.Serialisers) o,
                "java.lang.Object", objectWriter);
        o = (Object) context.getValue("proxykey138");
        context.putValue("proxykey150",
                jaxrsClientReactiveRecorder.factory(
                        "io.quarkus.resteasy.reactive.jackson.common.runtime.serialisers.vertx.VertxJsonArrayBasicMessageBodyWriter",
                        (io.quarkus.arc.runtime.BeanContainer) o));
        // The JsonArray writer follows the same steps as the object writer, with its own factory
        // key, proxykey150.
        org.jboss.resteasy.reactive.common.model.ResourceWriter jsonArrayWriter = new org.jboss.resteasy.reactive.common.model.ResourceWriter();
        jsonArrayWriter.setMediaTypeStrings(java.util.Collections.<java.lang.String> singletonList(
                "application/json"));
        jsonArrayWriter
                .setFactory((org.jboss.resteasy.reactive.spi.BeanFactory) context.getValue(
                        "proxykey150"));
        jsonArrayWriter.setBuiltin(true);
        jsonArrayWriter
                .setConstraint(jakarta.ws.rs.RuntimeType.valueOf("CLIENT"));
        jsonArrayWriter.setPriority(5000);
        o = (Object) context.getValue("proxykey146");
        jaxrsClientReactiveRecorder.registerWriter(
                (org.jboss.resteasy.reactive.common.core.Serialisers) o,
                "io.vertx.core.json.JsonArray", jsonArrayWriter);
        o = (Object) context.getValue("proxykey138");
        context.putValue("proxykey151",
                jaxrsClientReactiveRecorder.factory(
                        "io.quarkus.resteasy.reactive.jackson.common.runtime.serialisers.vertx.VertxJsonObjectBasicMessageBodyWriter",
                        (io.quarkus.arc.runtime.BeanContainer) o));
        // The JsonObject writer is built the same way, with its factory stored under proxykey151.
        org.jboss.resteasy.reactive.common.model.ResourceWriter jsonObjectWriter = new org.jboss.resteasy.reactive.common.model.ResourceWriter();
        jsonObjectWriter.setMediaTypeStrings(java.util.Collections.<java.lang.String> singletonList(
                "application/json"));
        jsonObjectWriter
                .setFactory((org.jboss.resteasy.reactive.spi.BeanFactory) context.getValue(
                        "proxykey151"));
        jsonObjectWriter.setBuiltin(true);
        jsonObjectWriter
                .setConstraint(jakarta.ws.rs.RuntimeType.valueOf("CLIENT"));
        jsonObjectWriter.setPriority(5000);
        o = (Object) context.getValue("proxykey146");
        jaxrsClientReactiveRecorder.registerWriter(
                (org.jboss.resteasy.reactive.common.core.Serialisers) o,
                "io.vertx.core.json.JsonObject", jsonObjectWriter);
        o = (Object) context.getValue("proxykey138");
        context.putValue("proxykey152",
                jaxrsClientReactiveRecorder.factory(
                        "io.quarkus.rest.client.reactive.jackson.runtime.serialisers.ClientJacksonMessageBodyReader",
                        (io.quarkus.arc.runtime.BeanContainer) o));
        org.jboss.resteasy.reactive.common.model.ResourceReader objectReader = new org.jboss.resteasy.reactive.common.model.ResourceReader();
        // A single list of three media types, with capacity three, is built once and passed to all
        // three readers. A change to it here changes what each of them receives.
        java.util.List readerMediaTypes = new java.util.ArrayList(3);
        readerMediaTypes.add("application/json");
        readerMediaTypes.add("application/x-ndjson");
        readerMediaTypes.add("application/stream+json");
        objectReader.setMediaTypeStrings(readerMediaTypes);
        objectReader
                .setFactory((org.jboss.resteasy.reactive.spi.BeanFactory) context.getValue(
                        "proxykey152"));
        objectReader.setBuiltin(true);
        objectReader
                .setConstraint(jakarta.ws.rs.RuntimeType.valueOf("CLIENT"));
        objectReader.setPriority(5000);
        o = (Object) context.getValue("proxykey146");
        jaxrsClientReactiveRecorder.registerReader(
                (org.jboss.resteasy.reactive.common.core.Serialisers) o,
                "java.lang.Object", objectReader);
        o = (Object) context.getValue("proxykey138");
        context.putValue("proxykey153",
                jaxrsClientReactiveRecorder.factory(
                        "io.quarkus.resteasy.reactive.jackson.common.runtime.serialisers.vertx.VertxJsonArrayBasicMessageBodyReader",
                        (io.quarkus.arc.runtime.BeanContainer) o));
        org.jboss.resteasy.reactive.common.model.ResourceReader jsonArrayReader = new org.jboss.resteasy.reactive.common.model.ResourceReader();
        // This is the same list instance passed to objectReader, not a fresh one.
        jsonArrayReader.setMediaTypeStrings(
                (java.util.List) readerMediaTypes);
        jsonArrayReader
                .setFactory((org.jboss.resteasy.reactive.spi.BeanFactory) context.getValue(
                        "proxykey153"));
        jsonArrayReader.setBuiltin(true);
        jsonArrayReader
                .setConstraint(jakarta.ws.rs.RuntimeType.valueOf("CLIENT"));
        jsonArrayReader.setPriority(5000);
        o = (Object) context.getValue("proxykey146");
        jaxrsClientReactiveRecorder.registerReader(
                (org.jboss.resteasy.reactive.common.core.Serialisers) o,
                "io.vertx.core.json.JsonArray", jsonArrayReader);
        o = (Object) context.getValue("proxykey138");
        context.putValue("proxykey154",
                jaxrsClientReactiveRecorder.factory(
                        "io.quarkus.resteasy.reactive.jackson.common.runtime.serialisers.vertx.VertxJsonObjectBasicMessageBodyReader",
                        (io.quarkus.arc.runtime.BeanContainer) o));
        org.jboss.resteasy.reactive.common.model.ResourceReader jsonObjectReader = new org.jboss.resteasy.reactive.common.model.ResourceReader();
        jsonObjectReader.setMediaTypeStrings(
                (java.util.List) readerMediaTypes);
        jsonObjectReader
                .setFactory((org.jboss.resteasy.reactive.spi.BeanFactory) context.getValue(
                        "proxykey154"));
        jsonObjectReader.setBuiltin(true);
        jsonObjectReader
                .setConstraint(jakarta.ws.rs.RuntimeType.valueOf("CLIENT"));
        jsonObjectReader.setPriority(5000);
        o = (Object) context.getValue("proxykey146");
        jaxrsClientReactiveRecorder.registerReader(
                (org.jboss.resteasy.reactive.common.core.Serialisers) o,
                "io.vertx.core.json.JsonObject", jsonObjectReader);
        // setupClientProxies is given an empty mutable HashMap and an empty immutable map as its
        // two map arguments.
        java.util.HashMap hashMap = new java.util.HashMap();
        java.util.Map emptyMap = java.util.Collections.emptyMap();
        jaxrsClientReactiveRecorder.setupClientProxies(
                (java.util.Map) hashMap,
                (java.util.Map) emptyMap);
    }

    /**
     * Returns a new zero-length array on each call; deploy passes it to deploy_0 as arrayHolder.
     */
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
