/*
 * Builds the server-side table of message body readers and writers at startup. One
 * ResteasyReactiveRecorder creates a Serialisers registry. Then, for each supported Java type, the
 * code gets a bean factory from the bean container, wraps it in a ResourceWriter or ResourceReader
 * with media types, a priority, a builtin flag and sometimes a SERVER constraint, and registers it
 * against the type's class name. All state passes through the StartupContext: the registry sits
 * under proxykey1931, the container is read from proxykey710, and each factory is stored under its
 * own key before its entry reads it back. deploy_0 must run before deploy_1, because deploy_1
 * takes the recorder from slot 0 of the shared array and the Number reader's factory from the
 * context, and deploy_0 leaves both there.
 */
package io.quarkus.runner.recorded;

import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder;

import org.jboss.resteasy.reactive.common.model.ResourceReader;
import org.jboss.resteasy.reactive.common.model.ResourceWriter;

/**
 * StartupTask with no fields of its own, so every value that crosses between its methods travels
 * either in the StartupContext or in the Object array built by $quarkus$createArray.
 */
public class ResteasyReactiveProcessor$serverSerialisers1997124575 implements io.quarkus.runtime.StartupTask {

    public ResteasyReactiveProcessor$serverSerialisers1997124575() {}

    /**
     * Entry point of the task. It labels the context with the build step name, allocates the
     * one-slot array and runs the two halves strictly in sequence; swapping the two deploy calls
     * would leave cmd[0] null when deploy_1 casts and dereferences it.
     */
    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        // Sets the step name on the context before any recorder call, so anything that reports the
        // current step during the calls below sees this name.
        context.setCurrentBuildStepName("ResteasyReactiveProcessor.serverSerializers");
        // The array is the only channel besides the context between deploy_0 and deploy_1; it has
        // exactly one slot, which deploy_0 fills with the recorder.
        Object[] cmd = $quarkus$createArray();
        deploy_0(context, cmd);
        deploy_1(context, cmd);
    }
    /**
     * First half of the registration sequence. It creates the recorder and the registry, registers
     * writers for Vert.x and Mutiny buffers and files, the JSON entries, and the built-in String,
     * array, stream, file, form, multipart and path handlers, and stores the factory for the
     * Number reader. The recorder is then placed in cmd[0] for deploy_1. It needs a BeanContainer,
     * or null, under proxykey710; any other type there fails the cast with ClassCastException on
     * the first factory call.
     */
    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] cmd) {
// A single recorder instance serves every factory and register call in both halves; deploy_1
// reuses this same object through cmd[0] and does not create its own.
ResteasyReactiveRecorder recorder1 = new ResteasyReactiveRecorder();
// The registry is created once and only kept in the context under proxykey1931. Every later
// registration fetches it from that key again, so replacing the value under that key between calls
// would split entries across two registries.
context.putValue("proxykey1931", recorder1.createServerSerialisers());
// Read afresh before each factory call rather than cached in a local; every factory in this task
// is built from the same container value.
Object proxykey710 = context.getValue("proxykey710");
// The provider is named by its fully qualified class name as a string, so a typo or a class
// missing from the runtime classpath is not caught by the Java compiler and only surfaces when the
// recorder resolves the name.
Object factory1933 = recorder1.factory("org.jboss.resteasy.reactive.server.vertx.serializers.ServerVertxBufferMessageBodyWriter", (io.quarkus.arc.runtime.BeanContainer) proxykey710);
// Storing the factory under its own numbered key and then reading it back at the setFactory line
// means the entry receives exactly the value held in the context under that key.
context.putValue("proxykey1933", factory1933);
ResourceWriter writerInstance = new ResourceWriter();
writerInstance.setBuiltin(true);
// RuntimeType.valueOf("SERVER") resolves to the SERVER constant of the Jakarta REST enum; a name
// outside that enum would throw IllegalArgumentException here and abort the whole task.
writerInstance.setConstraint((jakarta.ws.rs.RuntimeType)jakarta.ws.rs.RuntimeType.valueOf("SERVER"));
writerInstance.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory)context.getValue("proxykey1933"));
// Collections.singletonList gives an immutable one-element list, so the media types for this entry
// cannot be changed later through this reference.
java.util.List<String> mediaTypes = java.util.Collections.singletonList("*/*");
writerInstance.setMediaTypeStrings(mediaTypes);
// Every entry in this task uses priority 5000 except the JacksonJsonProvider writer (2500) and the
// JacksonJsonProvider reader (10000).
writerInstance.setPriority(5000);
Object serialisers = context.getValue("proxykey1931");
// Key is the class name of the written type; this entry covers Vert.x Buffer bodies for any media
// type.
recorder1.registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers)serialisers, "io.vertx.core.buffer.Buffer", writerInstance );
Object proxykey3 = context.getValue("proxykey710");
// Same pattern as the Vert.x Buffer writer, but for the Mutiny Buffer type, with its own factory
// stored under proxykey1934.
Object factory1934 = recorder1.factory("org.jboss.resteasy.reactive.server.vertx.serializers.ServerMutinyBufferMessageBodyWriter", (io.quarkus.arc.runtime.BeanContainer) proxykey3);
context.putValue("proxykey1934", factory1934);
ResourceWriter writerInstance2 = new ResourceWriter();
writerInstance2.setBuiltin(true);
writerInstance2.setConstraint((jakarta.ws.rs.RuntimeType)jakarta.ws.rs.RuntimeType.valueOf("SERVER"));
writerInstance2.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory)context.getValue("proxykey1934"));
java.util.List<String> mediaTypes2 = java.util.Collections.singletonList("*/*");
writerInstance2.setMediaTypeStrings(mediaTypes2);
writerInstance2.setPriority(5000);
Object serialisers2 = context.getValue("proxykey1931");
recorder1.registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers)serialisers2, "io.vertx.mutiny.core.buffer.Buffer", writerInstance2 );
Object proxykey4 = context.getValue("proxykey710");
Object factory1935 = recorder1.factory("org.jboss.resteasy.reactive.server.vertx.serializers.ServerVertxAsyncFileMessageBodyWriter", (io.quarkus.arc.runtime.BeanContainer) proxykey4);
context.putValue("proxykey1935", factory1935);
ResourceWriter writerInstance3 = new ResourceWriter();
writerInstance3.setBuiltin(true);
writerInstance3.setConstraint((jakarta.ws.rs.RuntimeType)jakarta.ws.rs.RuntimeType.valueOf("SERVER"));
writerInstance3.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory)context.getValue("proxykey1935"));
java.util.List<String> mediaTypes3 = java.util.Collections.singletonList("*/*");
writerInstance3.setMediaTypeStrings(mediaTypes3);
writerInstance3.setPriority(5000);
Object serialisers3 = context.getValue("proxykey1931");
recorder1.registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers)serialisers3, "io.vertx.core.file.AsyncFile", writerInstance3 );
Object proxykey5 = context.getValue("proxykey710");
Object factory1936 = recorder1.factory("org.jboss.resteasy.reactive.server.vertx.serializers.ServerMutinyAsyncFileMessageBodyWriter", (io.quarkus.arc.runtime.BeanContainer) proxykey5);
context.putValue("proxykey1936", factory1936);
ResourceWriter writerInstance4 = new ResourceWriter();
writerInstance4.setBuiltin(true);
writerInstance4.setConstraint((jakarta.ws.rs.RuntimeType)jakarta.ws.rs.RuntimeType.valueOf("SERVER"));
writerInstance4.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory)context.getValue("proxykey1936"));
java.util.List<String> mediaTypes4 = java.util.Collections.singletonList("*/*");
writerInstance4.setMediaTypeStrings(mediaTypes4);
writerInstance4.setPriority(5000);
Object serialisers4 = context.getValue("proxykey1931");
recorder1.registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers)serialisers4, "io.vertx.mutiny.core.file.AsyncFile", writerInstance4 );
Object proxykey6 = context.getValue("proxykey710");
// Application provider class, registered both as a writer here and as a reader further down, each
// time through a separate factory call and a separate context key (1937 and 1943).
Object factory1937 = recorder1.factory("eu.jaldato.pelnovo.api.startup.main.ObjectMapperProvider", (io.quarkus.arc.runtime.BeanContainer) proxykey6);
context.putValue("proxykey1937", factory1937);
ResourceWriter writerInstance5 = new ResourceWriter();
// Application entries are marked not built-in and receive no runtime-type constraint, unlike most
// of the framework entries around them.
writerInstance5.setBuiltin(false);
writerInstance5.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory)context.getValue("proxykey1937"));
// Mutable list with capacity 1, holding only application/json; this application writer is
// registered for java.lang.Object, so it competes on type with the other Object writers and
// differs from them in media type, priority and builtin flag.
java.util.List<String> mediaTypes5 = new java.util.ArrayList(1);mediaTypes5.add("application/json");
writerInstance5.setMediaTypeStrings(mediaTypes5);
writerInstance5.setPriority(5000);
Object serialisers5 = context.getValue("proxykey1931");
recorder1.registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers)serialisers5, "java.lang.Object", writerInstance5 );
Object proxykey7 = context.getValue("proxykey710");
// Jackson's JAX-RS JSON provider is registered as a built-in Object writer with no SERVER
// constraint and priority 2500, the only writer in this task whose priority is not 5000.
Object factory1938 = recorder1.factory("com.fasterxml.jackson.jakarta.rs.json.JacksonJsonProvider", (io.quarkus.arc.runtime.BeanContainer) proxykey7);
context.putValue("proxykey1938", factory1938);
ResourceWriter writerInstance6 = new ResourceWriter();
writerInstance6.setBuiltin(true);
writerInstance6.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory)context.getValue("proxykey1938"));
java.util.List<String> mediaTypes6 = new java.util.ArrayList(3);mediaTypes6.add("application/json");mediaTypes6.add("text/json");mediaTypes6.add("*/*");
writerInstance6.setMediaTypeStrings(mediaTypes6);
writerInstance6.setPriority(2500);
Object serialisers6 = context.getValue("proxykey1931");
recorder1.registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers)serialisers6, "java.lang.Object", writerInstance6 );
Object proxykey8 = context.getValue("proxykey710");
// Server Jackson writer for Object. Its list, mediaTypes7 (application/json, application/x-ndjson,
// application/stream+json), is passed again, as the same variable, to the JsonArray and JsonObject
// writers and to three readers below.
Object factory1939 = recorder1.factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.BasicServerJacksonMessageBodyWriter", (io.quarkus.arc.runtime.BeanContainer) proxykey8);
context.putValue("proxykey1939", factory1939);
ResourceWriter writerInstance7 = new ResourceWriter();
writerInstance7.setBuiltin(true);
writerInstance7.setConstraint((jakarta.ws.rs.RuntimeType)jakarta.ws.rs.RuntimeType.valueOf("SERVER"));
writerInstance7.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory)context.getValue("proxykey1939"));
java.util.List<String> mediaTypes7 = new java.util.ArrayList(3);mediaTypes7.add("application/json");mediaTypes7.add("application/x-ndjson");mediaTypes7.add("application/stream+json");
writerInstance7.setMediaTypeStrings(mediaTypes7);
writerInstance7.setPriority(5000);
Object serialisers7 = context.getValue("proxykey1931");
recorder1.registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers)serialisers7, "java.lang.Object", writerInstance7 );
Object proxykey9 = context.getValue("proxykey710");
Object factory1940 = recorder1.factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonArrayMessageBodyWriter", (io.quarkus.arc.runtime.BeanContainer) proxykey9);
context.putValue("proxykey1940", factory1940);
ResourceWriter writerInstance8 = new ResourceWriter();
writerInstance8.setBuiltin(true);
writerInstance8.setConstraint((jakarta.ws.rs.RuntimeType)jakarta.ws.rs.RuntimeType.valueOf("SERVER"));
writerInstance8.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory)context.getValue("proxykey1940"));
// mediaTypes7 is passed again rather than a new list being built, so this JsonArray writer
// declares the same three JSON media types as the Object writer above.
writerInstance8.setMediaTypeStrings(mediaTypes7);
writerInstance8.setPriority(5000);
Object serialisers8 = context.getValue("proxykey1931");
recorder1.registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers)serialisers8, "io.vertx.core.json.JsonArray", writerInstance8 );
Object proxykey10 = context.getValue("proxykey710");
Object factory1941 = recorder1.factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonObjectMessageBodyWriter", (io.quarkus.arc.runtime.BeanContainer) proxykey10);
context.putValue("proxykey1941", factory1941);
ResourceWriter writerInstance9 = new ResourceWriter();
writerInstance9.setBuiltin(true);
writerInstance9.setConstraint((jakarta.ws.rs.RuntimeType)jakarta.ws.rs.RuntimeType.valueOf("SERVER"));
writerInstance9.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory)context.getValue("proxykey1941"));
// Same list variable as the JsonArray writer; the JsonObject writer differs from it only in
// factory class and registered type.
writerInstance9.setMediaTypeStrings(mediaTypes7);
writerInstance9.setPriority(5000);
Object serialisers9 = context.getValue("proxykey1931");
recorder1.registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers)serialisers9, "io.vertx.core.json.JsonObject", writerInstance9 );
Object proxykey11 = context.getValue("proxykey710");
Object factory1942 = recorder1.factory("io.quarkus.resteasy.reactive.server.runtime.QuarkusServerPathBodyHandler", (io.quarkus.arc.runtime.BeanContainer) proxykey11);
context.putValue("proxykey1942", factory1942);
ResourceReader readerInstance = new ResourceReader();
readerInstance.setBuiltin(true);
readerInstance.setConstraint((jakarta.ws.rs.RuntimeType)jakarta.ws.rs.RuntimeType.valueOf("SERVER"));
readerInstance.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory)context.getValue("proxykey1942"));
java.util.List<String> mediaTypes8 = java.util.Collections.singletonList("*/*");
readerInstance.setMediaTypeStrings(mediaTypes8);
readerInstance.setPriority(5000);
Object serialisers10 = context.getValue("proxykey1931");
recorder1.registerReader((org.jboss.resteasy.reactive.common.core.Serialisers)serialisers10, "java.nio.file.Path", readerInstance );
Object proxykey12 = context.getValue("proxykey710");
// Second factory for the application provider class, obtained by a separate factory call and held
// under proxykey1943, distinct from the writer's proxykey1937.
Object factory1943 = recorder1.factory("eu.jaldato.pelnovo.api.startup.main.ObjectMapperProvider", (io.quarkus.arc.runtime.BeanContainer) proxykey12);
context.putValue("proxykey1943", factory1943);
ResourceReader readerInstance10 = new ResourceReader();
readerInstance10.setBuiltin(false);
readerInstance10.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory)context.getValue("proxykey1943"));
// This reader's media list is empty, unlike every other entry in the task, each of which names at
// least one media type.
java.util.List<String> mediaTypes9 = new java.util.ArrayList();
readerInstance10.setMediaTypeStrings(mediaTypes9);
readerInstance10.setPriority(5000);
Object serialisers11 = context.getValue("proxykey1931");
recorder1.registerReader((org.jboss.resteasy.reactive.common.core.Serialisers)serialisers11, "java.lang.Object", readerInstance10 );
Object proxykey13 = context.getValue("proxykey710");
Object factory1944 = recorder1.factory("com.fasterxml.jackson.jakarta.rs.json.JacksonJsonProvider", (io.quarkus.arc.runtime.BeanContainer) proxykey13);
context.putValue("proxykey1944", factory1944);
ResourceReader readerInstance11 = new ResourceReader();
readerInstance11.setBuiltin(true);
readerInstance11.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory)context.getValue("proxykey1944"));
java.util.List<String> mediaTypes10 = java.util.Collections.singletonList("*/*");
readerInstance11.setMediaTypeStrings(mediaTypes10);
readerInstance11.setPriority(10000);
Object serialisers12 = context.getValue("proxykey1931");
recorder1.registerReader((org.jboss.resteasy.reactive.common.core.Serialisers)serialisers12, "java.lang.Object", readerInstance11 );
Object proxykey14 = context.getValue("proxykey710");
// Server Jackson reader for Object, taking the shared mediaTypes7 JSON list and the SERVER
// constraint; the JsonArray and JsonObject readers below use the same list and priority.
Object factory1945 = recorder1.factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.ServerJacksonMessageBodyReader", (io.quarkus.arc.runtime.BeanContainer) proxykey14);
context.putValue("proxykey1945", factory1945);
ResourceReader readerInstance12 = new ResourceReader();
readerInstance12.setBuiltin(true);
readerInstance12.setConstraint((jakarta.ws.rs.RuntimeType)jakarta.ws.rs.RuntimeType.valueOf("SERVER"));
readerInstance12.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory)context.getValue("proxykey1945"));
readerInstance12.setMediaTypeStrings(mediaTypes7);
readerInstance12.setPriority(5000);
Object serialisers13 = context.getValue("proxykey1931");
recorder1.registerReader((org.jboss.resteasy.reactive.common.core.Serialisers)serialisers13, "java.lang.Object", readerInstance12 );
Object proxykey15 = context.getValue("proxykey710");
Object factory1946 = recorder1.factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonArrayMessageBodyReader", (io.quarkus.arc.runtime.BeanContainer) proxykey15);
context.putValue("proxykey1946", factory1946);
ResourceReader readerInstance13 = new ResourceReader();
readerInstance13.setBuiltin(true);
readerInstance13.setConstraint((jakarta.ws.rs.RuntimeType)jakarta.ws.rs.RuntimeType.valueOf("SERVER"));
readerInstance13.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory)context.getValue("proxykey1946"));
readerInstance13.setMediaTypeStrings(mediaTypes7);
readerInstance13.setPriority(5000);
Object serialisers14 = context.getValue("proxykey1931");
recorder1.registerReader((org.jboss.resteasy.reactive.common.core.Serialisers)serialisers14, "io.vertx.core.json.JsonArray", readerInstance13 );
Object proxykey16 = context.getValue("proxykey710");
Object factory1947 = recorder1.factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonObjectMessageBodyReader", (io.quarkus.arc.runtime.BeanContainer) proxykey16);
context.putValue("proxykey1947", factory1947);
ResourceReader readerInstance14 = new ResourceReader();
readerInstance14.setBuiltin(true);
readerInstance14.setConstraint((jakarta.ws.rs.RuntimeType)jakarta.ws.rs.RuntimeType.valueOf("SERVER"));
readerInstance14.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory)context.getValue("proxykey1947"));
readerInstance14.setMediaTypeStrings(mediaTypes7);
readerInstance14.setPriority(5000);
Object serialisers15 = context.getValue("proxykey1931");
recorder1.registerReader((org.jboss.resteasy.reactive.common.core.Serialisers)serialisers15, "io.vertx.core.json.JsonObject", readerInstance14 );
Object proxykey17 = context.getValue("proxykey710");
Object factory1948 = recorder1.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler", (io.quarkus.arc.runtime.BeanContainer) proxykey17);
context.putValue("proxykey1948", factory1948);
ResourceWriter writerInstance10 = new ResourceWriter();
writerInstance10.setBuiltin(true);
writerInstance10.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory)context.getValue("proxykey1948"));
// mediaTypes11 holds only text/plain and is reused for the Number, Boolean, Character and char[]
// writers and for the Boolean and Character readers.
java.util.List<String> mediaTypes11 = java.util.Collections.singletonList("text/plain");
writerInstance10.setMediaTypeStrings(mediaTypes11);
writerInstance10.setPriority(5000);
Object serialisers16 = context.getValue("proxykey1931");
recorder1.registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers)serialisers16, "java.lang.String", writerInstance10 );
Object proxykey18 = context.getValue("proxykey710");
Object factory1949 = recorder1.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler", (io.quarkus.arc.runtime.BeanContainer) proxykey18);
context.putValue("proxykey1949", factory1949);
ResourceWriter writerInstance11 = new ResourceWriter();
writerInstance11.setBuiltin(true);
writerInstance11.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory)context.getValue("proxykey1949"));
writerInstance11.setMediaTypeStrings(mediaTypes11);
writerInstance11.setPriority(5000);
Object serialisers17 = context.getValue("proxykey1931");
recorder1.registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers)serialisers17, "java.lang.Number", writerInstance11 );
Object proxykey19 = context.getValue("proxykey710");
Object factory1950 = recorder1.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler", (io.quarkus.arc.runtime.BeanContainer) proxykey19);
context.putValue("proxykey1950", factory1950);
ResourceWriter writerInstance12 = new ResourceWriter();
writerInstance12.setBuiltin(true);
writerInstance12.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory)context.getValue("proxykey1950"));
writerInstance12.setMediaTypeStrings(mediaTypes11);
writerInstance12.setPriority(5000);
Object serialisers18 = context.getValue("proxykey1931");
recorder1.registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers)serialisers18, "java.lang.Boolean", writerInstance12 );
Object proxykey20 = context.getValue("proxykey710");
Object factory1951 = recorder1.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler", (io.quarkus.arc.runtime.BeanContainer) proxykey20);
context.putValue("proxykey1951", factory1951);
ResourceWriter writerInstance13 = new ResourceWriter();
writerInstance13.setBuiltin(true);
writerInstance13.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory)context.getValue("proxykey1951"));
writerInstance13.setMediaTypeStrings(mediaTypes11);
writerInstance13.setPriority(5000);
Object serialisers19 = context.getValue("proxykey1931");
recorder1.registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers)serialisers19, "java.lang.Character", writerInstance13 );
Object proxykey21 = context.getValue("proxykey710");
Object factory1952 = recorder1.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler", (io.quarkus.arc.runtime.BeanContainer) proxykey21);
context.putValue("proxykey1952", factory1952);
ResourceWriter writerInstance14 = new ResourceWriter();
writerInstance14.setBuiltin(true);
writerInstance14.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory)context.getValue("proxykey1952"));
java.util.List<String> mediaTypes12 = java.util.Collections.singletonList("*/*");
writerInstance14.setMediaTypeStrings(mediaTypes12);
writerInstance14.setPriority(5000);
Object serialisers20 = context.getValue("proxykey1931");
// A fourth Object writer. With the application, Jackson provider and server Jackson writers,
// java.lang.Object now has four writer entries that differ only in media types, priority, builtin
// flag and constraint.
recorder1.registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers)serialisers20, "java.lang.Object", writerInstance14 );
Object proxykey22 = context.getValue("proxykey710");
Object factory1953 = recorder1.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerCharArrayMessageBodyHandler", (io.quarkus.arc.runtime.BeanContainer) proxykey22);
context.putValue("proxykey1953", factory1953);
ResourceWriter writerInstance15 = new ResourceWriter();
writerInstance15.setBuiltin(true);
writerInstance15.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory)context.getValue("proxykey1953"));
writerInstance15.setMediaTypeStrings(mediaTypes11);
writerInstance15.setPriority(5000);
Object serialisers21 = context.getValue("proxykey1931");
// "[C" is the JVM binary class name returned by char[].class.getName(), so this writer is keyed to
// char arrays and is limited to text/plain.
recorder1.registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers)serialisers21, "[C", writerInstance15 );
Object proxykey23 = context.getValue("proxykey710");
Object factory1954 = recorder1.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerByteArrayMessageBodyHandler", (io.quarkus.arc.runtime.BeanContainer) proxykey23);
context.putValue("proxykey1954", factory1954);
ResourceWriter writerInstance16 = new ResourceWriter();
writerInstance16.setBuiltin(true);
writerInstance16.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory)context.getValue("proxykey1954"));
writerInstance16.setMediaTypeStrings(mediaTypes12);
writerInstance16.setPriority(5000);
Object serialisers22 = context.getValue("proxykey1931");
// "[B" is the binary class name of byte[]; unlike char[], byte arrays are written for any media
// type.
recorder1.registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers)serialisers22, "[B", writerInstance16 );
Object proxykey24 = context.getValue("proxykey710");
// Writer for MultivaluedMap bodies, limited to the form-urlencoded media type.
Object factory1955 = recorder1.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerFormUrlEncodedProvider", (io.quarkus.arc.runtime.BeanContainer) proxykey24);
context.putValue("proxykey1955", factory1955);
ResourceWriter writerInstance17 = new ResourceWriter();
writerInstance17.setBuiltin(true);
writerInstance17.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory)context.getValue("proxykey1955"));
java.util.List<String> mediaTypes13 = java.util.Collections.singletonList("application/x-www-form-urlencoded");
writerInstance17.setMediaTypeStrings(mediaTypes13);
writerInstance17.setPriority(5000);
Object serialisers23 = context.getValue("proxykey1931");
recorder1.registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers)serialisers23, "jakarta.ws.rs.core.MultivaluedMap", writerInstance17 );
Object proxykey25 = context.getValue("proxykey710");
Object factory1956 = recorder1.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerInputStreamMessageBodyHandler", (io.quarkus.arc.runtime.BeanContainer) proxykey25);
context.putValue("proxykey1956", factory1956);
ResourceWriter writerInstance18 = new ResourceWriter();
writerInstance18.setBuiltin(true);
writerInstance18.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory)context.getValue("proxykey1956"));
writerInstance18.setMediaTypeStrings(mediaTypes12);
writerInstance18.setPriority(5000);
Object serialisers24 = context.getValue("proxykey1931");
recorder1.registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers)serialisers24, "java.io.InputStream", writerInstance18 );
Object proxykey26 = context.getValue("proxykey710");
Object factory1957 = recorder1.factory("org.jboss.resteasy.reactive.server.providers.serialisers.StreamingOutputMessageBodyWriter", (io.quarkus.arc.runtime.BeanContainer) proxykey26);
context.putValue("proxykey1957", factory1957);
ResourceWriter writerInstance19 = new ResourceWriter();
writerInstance19.setBuiltin(true);
writerInstance19.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory)context.getValue("proxykey1957"));
writerInstance19.setMediaTypeStrings(mediaTypes12);
writerInstance19.setPriority(5000);
Object serialisers25 = context.getValue("proxykey1931");
recorder1.registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers)serialisers25, "jakarta.ws.rs.core.StreamingOutput", writerInstance19 );
Object proxykey27 = context.getValue("proxykey710");
Object factory1958 = recorder1.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerReaderBodyHandler", (io.quarkus.arc.runtime.BeanContainer) proxykey27);
context.putValue("proxykey1958", factory1958);
ResourceWriter writerInstance20 = new ResourceWriter();
writerInstance20.setBuiltin(true);
writerInstance20.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory)context.getValue("proxykey1958"));
writerInstance20.setMediaTypeStrings(mediaTypes12);
writerInstance20.setPriority(5000);
Object serialisers26 = context.getValue("proxykey1931");
recorder1.registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers)serialisers26, "java.io.Reader", writerInstance20 );
Object proxykey28 = context.getValue("proxykey710");
// File writer uses ServerFileBodyHandler, while the File reader in deploy_1 uses
// QuarkusServerFileBodyHandler, a different class under a different key.
Object factory1959 = recorder1.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerFileBodyHandler", (io.quarkus.arc.runtime.BeanContainer) proxykey28);
context.putValue("proxykey1959", factory1959);
ResourceWriter writerInstance21 = new ResourceWriter();
writerInstance21.setBuiltin(true);
writerInstance21.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory)context.getValue("proxykey1959"));
writerInstance21.setMediaTypeStrings(mediaTypes12);
writerInstance21.setPriority(5000);
Object serialisers27 = context.getValue("proxykey1931");
recorder1.registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers)serialisers27, "java.io.File", writerInstance21 );
Object proxykey29 = context.getValue("proxykey710");
Object factory1960 = recorder1.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerFilePartBodyHandler", (io.quarkus.arc.runtime.BeanContainer) proxykey29);
context.putValue("proxykey1960", factory1960);
ResourceWriter writerInstance22 = new ResourceWriter();
writerInstance22.setBuiltin(true);
writerInstance22.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory)context.getValue("proxykey1960"));
writerInstance22.setMediaTypeStrings(mediaTypes12);
writerInstance22.setPriority(5000);
Object serialisers28 = context.getValue("proxykey1931");
recorder1.registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers)serialisers28, "org.jboss.resteasy.reactive.FilePart", writerInstance22 );
Object proxykey30 = context.getValue("proxykey710");
// Writer for multipart output, the only entry limited to multipart/form-data.
Object factory1961 = recorder1.factory("org.jboss.resteasy.reactive.server.core.multipart.MultipartMessageBodyWriter", (io.quarkus.arc.runtime.BeanContainer) proxykey30);
context.putValue("proxykey1961", factory1961);
ResourceWriter writerInstance23 = new ResourceWriter();
writerInstance23.setBuiltin(true);
writerInstance23.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory)context.getValue("proxykey1961"));
java.util.List<String> mediaTypes14 = java.util.Collections.singletonList("multipart/form-data");
writerInstance23.setMediaTypeStrings(mediaTypes14);
writerInstance23.setPriority(5000);
Object serialisers29 = context.getValue("proxykey1931");
recorder1.registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers)serialisers29, "org.jboss.resteasy.reactive.server.multipart.MultipartFormDataOutput", writerInstance23 );
Object proxykey31 = context.getValue("proxykey710");
Object factory1962 = recorder1.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerPathBodyHandler", (io.quarkus.arc.runtime.BeanContainer) proxykey31);
context.putValue("proxykey1962", factory1962);
ResourceWriter writerInstance24 = new ResourceWriter();
writerInstance24.setBuiltin(true);
writerInstance24.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory)context.getValue("proxykey1962"));
writerInstance24.setMediaTypeStrings(mediaTypes12);
writerInstance24.setPriority(5000);
Object serialisers30 = context.getValue("proxykey1931");
recorder1.registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers)serialisers30, "java.nio.file.Path", writerInstance24 );
Object proxykey32 = context.getValue("proxykey710");
Object factory1963 = recorder1.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerPathPartBodyHandler", (io.quarkus.arc.runtime.BeanContainer) proxykey32);
context.putValue("proxykey1963", factory1963);
ResourceWriter writerInstance25 = new ResourceWriter();
writerInstance25.setBuiltin(true);
writerInstance25.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory)context.getValue("proxykey1963"));
writerInstance25.setMediaTypeStrings(mediaTypes12);
writerInstance25.setPriority(5000);
Object serialisers31 = context.getValue("proxykey1931");
recorder1.registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers)serialisers31, "org.jboss.resteasy.reactive.PathPart", writerInstance25 );
Object proxykey33 = context.getValue("proxykey710");
Object factory1964 = recorder1.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler", (io.quarkus.arc.runtime.BeanContainer) proxykey33);
context.putValue("proxykey1964", factory1964);
ResourceReader readerInstance15 = new ResourceReader();
readerInstance15.setBuiltin(true);
readerInstance15.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory)context.getValue("proxykey1964"));
readerInstance15.setMediaTypeStrings(mediaTypes12);
readerInstance15.setPriority(5000);
Object serialisers32 = context.getValue("proxykey1931");
recorder1.registerReader((org.jboss.resteasy.reactive.common.core.Serialisers)serialisers32, "java.lang.String", readerInstance15 );
Object proxykey34 = context.getValue("proxykey710");
// Boolean reader, text/plain only, backed by a Boolean-specific handler class rather than the
// String handler that backs the Boolean writer.
Object factory1965 = recorder1.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerBooleanMessageBodyHandler", (io.quarkus.arc.runtime.BeanContainer) proxykey34);
context.putValue("proxykey1965", factory1965);
ResourceReader readerInstance16 = new ResourceReader();
readerInstance16.setBuiltin(true);
readerInstance16.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory)context.getValue("proxykey1965"));
readerInstance16.setMediaTypeStrings(mediaTypes11);
readerInstance16.setPriority(5000);
Object serialisers33 = context.getValue("proxykey1931");
recorder1.registerReader((org.jboss.resteasy.reactive.common.core.Serialisers)serialisers33, "java.lang.Boolean", readerInstance16 );
Object proxykey35 = context.getValue("proxykey710");
Object factory1966 = recorder1.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerCharacterMessageBodyHandler", (io.quarkus.arc.runtime.BeanContainer) proxykey35);
context.putValue("proxykey1966", factory1966);
ResourceReader readerInstance17 = new ResourceReader();
readerInstance17.setBuiltin(true);
readerInstance17.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory)context.getValue("proxykey1966"));
readerInstance17.setMediaTypeStrings(mediaTypes11);
readerInstance17.setPriority(5000);
Object serialisers34 = context.getValue("proxykey1931");
recorder1.registerReader((org.jboss.resteasy.reactive.common.core.Serialisers)serialisers34, "java.lang.Character", readerInstance17 );
Object proxykey36 = context.getValue("proxykey710");
// Only the factory for the Number reader is made here; the ResourceReader that uses it is built at
// the start of deploy_1, which depends on this key being set first.
Object factory1967 = recorder1.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerNumberMessageBodyHandler", (io.quarkus.arc.runtime.BeanContainer) proxykey36);
context.putValue("proxykey1967", factory1967);
// the recorder is handed over to deploy_1 through the shared array
cmd[0]=recorder1;
    }
    /**
     * Second half of the sequence. Every call goes through the recorder taken from cmd[0], and
     * every registration goes into the registry under proxykey1931, so both must have been set by
     * deploy_0. It finishes the Number reader and registers readers for InputStream, Reader, File,
     * byte[] and a default text/plain Object reader.
     */
    public void deploy_1(io.quarkus.runtime.StartupContext context, Object[] cmd) {
ResourceReader readerInstance18 = new ResourceReader();
readerInstance18.setBuiltin(true);
// Reads the factory stored by deploy_0 under proxykey1967. If deploy_0 has not run, getValue finds
// nothing under that key and the entry gets no usable factory.
readerInstance18.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory)context.getValue("proxykey1967"));
// A fresh text/plain list, since mediaTypes11 is local to deploy_0 and out of scope here.
java.util.List<String> mediaTypes15 = java.util.Collections.singletonList("text/plain");
readerInstance18.setMediaTypeStrings(mediaTypes15);
readerInstance18.setPriority(5000);
Object serialisers35 = context.getValue("proxykey1931");
((ResteasyReactiveRecorder)(((Object) ((ResteasyReactiveRecorder)cmd[0])))).registerReader((org.jboss.resteasy.reactive.common.core.Serialisers)serialisers35, "java.lang.Number", readerInstance18 );
Object proxykey37 = context.getValue("proxykey710");
// Each call casts cmd[0] back to ResteasyReactiveRecorder. A null slot throws
// NullPointerException, and any other object there throws ClassCastException.
Object factory1968 = ((ResteasyReactiveRecorder)(((Object) ((ResteasyReactiveRecorder)cmd[0])))).factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerInputStreamMessageBodyHandler", (io.quarkus.arc.runtime.BeanContainer) proxykey37);
context.putValue("proxykey1968", factory1968);
ResourceReader readerInstance19 = new ResourceReader();
readerInstance19.setBuiltin(true);
readerInstance19.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory)context.getValue("proxykey1968"));
java.util.List<String> mediaTypes16 = java.util.Collections.singletonList("*/*");
readerInstance19.setMediaTypeStrings(mediaTypes16);
readerInstance19.setPriority(5000);
Object serialisers36 = context.getValue("proxykey1931");
((ResteasyReactiveRecorder)(((Object) ((ResteasyReactiveRecorder)cmd[0])))).registerReader((org.jboss.resteasy.reactive.common.core.Serialisers)serialisers36, "java.io.InputStream", readerInstance19 );
Object proxykey38 = context.getValue("proxykey710");
Object factory1969 = ((ResteasyReactiveRecorder)(((Object) ((ResteasyReactiveRecorder)cmd[0])))).factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerReaderBodyHandler", (io.quarkus.arc.runtime.BeanContainer) proxykey38);
context.putValue("proxykey1969", factory1969);
ResourceReader readerInstance20 = new ResourceReader();
readerInstance20.setBuiltin(true);
readerInstance20.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory)context.getValue("proxykey1969"));
readerInstance20.setMediaTypeStrings(mediaTypes16);
readerInstance20.setPriority(5000);
Object serialisers37 = context.getValue("proxykey1931");
((ResteasyReactiveRecorder)(((Object) ((ResteasyReactiveRecorder)cmd[0])))).registerReader((org.jboss.resteasy.reactive.common.core.Serialisers)serialisers37, "java.io.Reader", readerInstance20 );
Object proxykey39 = context.getValue("proxykey710");
// The File reader uses the QuarkusServerFileBodyHandler class, not the ServerFileBodyHandler used
// for the File writer in deploy_0.
Object factory1970 = ((ResteasyReactiveRecorder)(((Object) ((ResteasyReactiveRecorder)cmd[0])))).factory("io.quarkus.resteasy.reactive.server.runtime.QuarkusServerFileBodyHandler", (io.quarkus.arc.runtime.BeanContainer) proxykey39);
context.putValue("proxykey1970", factory1970);
ResourceReader readerInstance21 = new ResourceReader();
readerInstance21.setBuiltin(true);
readerInstance21.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory)context.getValue("proxykey1970"));
readerInstance21.setMediaTypeStrings(mediaTypes16);
readerInstance21.setPriority(5000);
Object serialisers38 = context.getValue("proxykey1931");
((ResteasyReactiveRecorder)(((Object) ((ResteasyReactiveRecorder)cmd[0])))).registerReader((org.jboss.resteasy.reactive.common.core.Serialisers)serialisers38, "java.io.File", readerInstance21 );
Object proxykey40 = context.getValue("proxykey710");
// byte[] reader, keyed by the binary name "[B" like the byte[] writer, with its own factory under
// proxykey1971.
Object factory1971 = ((ResteasyReactiveRecorder)(((Object) ((ResteasyReactiveRecorder)cmd[0])))).factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerByteArrayMessageBodyHandler", (io.quarkus.arc.runtime.BeanContainer) proxykey40);
context.putValue("proxykey1971", factory1971);
ResourceReader readerInstance22 = new ResourceReader();
readerInstance22.setBuiltin(true);
readerInstance22.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory)context.getValue("proxykey1971"));
readerInstance22.setMediaTypeStrings(mediaTypes16);
readerInstance22.setPriority(5000);
Object serialisers39 = context.getValue("proxykey1931");
((ResteasyReactiveRecorder)(((Object) ((ResteasyReactiveRecorder)cmd[0])))).registerReader((org.jboss.resteasy.reactive.common.core.Serialisers)serialisers39, "[B", readerInstance22 );
Object proxykey41 = context.getValue("proxykey710");
// Last entry: a default text/plain reader for Object, constrained to SERVER. Together with the
// application, Jackson provider and server Jackson readers, it gives java.lang.Object four reader
// entries in this task.
Object factory1972 = ((ResteasyReactiveRecorder)(((Object) ((ResteasyReactiveRecorder)cmd[0])))).factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerDefaultTextPlainBodyHandler", (io.quarkus.arc.runtime.BeanContainer) proxykey41);
context.putValue("proxykey1972", factory1972);
ResourceReader readerInstance23 = new ResourceReader();
readerInstance23.setBuiltin(true);
readerInstance23.setConstraint((jakarta.ws.rs.RuntimeType)jakarta.ws.rs.RuntimeType.valueOf("SERVER"));
readerInstance23.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory)context.getValue("proxykey1972"));
java.util.List<String> mediaTypes17 = java.util.Collections.singletonList("text/plain");
readerInstance23.setMediaTypeStrings(mediaTypes17);
readerInstance23.setPriority(5000);
Object serialisers40 = context.getValue("proxykey1931");
((ResteasyReactiveRecorder)(((Object) ((ResteasyReactiveRecorder)cmd[0])))).registerReader((org.jboss.resteasy.reactive.common.core.Serialisers)serialisers40, "java.lang.Object", readerInstance23 );
    }

        /**
         * Allocates the shared array with exactly one slot, matching the single value deploy_0
         * stores and deploy_1 reads; a larger value set would need a longer array here.
         */
        public Object[] $quarkus$createArray() {
            return new Object[1];
        }
        
    }
