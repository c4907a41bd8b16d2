/*
 * Creates the server's serialiser registry and fills it with the built-in body writers and
 * readers. The registry is stored under proxykey147 first. Then, for each type, a bean factory for
 * the handler class is made from the bean container under proxykey138, stored under its own
 * proxykey, read back into a ResourceWriter or ResourceReader, and registered against the type's
 * name. Each entry carries media types, the builtin flag and a priority, and a few are limited to
 * the server runtime. setupDeployment later reads proxykey147 as its ServerSerialisers, so this
 * task must run before it.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import jakarta.ws.rs.RuntimeType;

import java.util.Collections;

import org.jboss.resteasy.reactive.common.core.Serialisers;
import org.jboss.resteasy.reactive.common.model.ResourceReader;
import org.jboss.resteasy.reactive.common.model.ResourceWriter;
import org.jboss.resteasy.reactive.spi.BeanFactory;

public class ResteasyReactiveProcessor$serverSerializers1997124575 implements StartupTask {

    public ResteasyReactiveProcessor$serverSerializers1997124575() {
    }

    /**
     * The step name is set in the context before deploy_0 starts, so it is in place while the
     * registrations below run.
     */
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ResteasyReactiveProcessor.serverSerializers");
        deploy_0(context, $quarkus$createArray());
    }

    /**
     * The args array comes from $quarkus$createArray and is empty. Every value this method needs
     * is read from the context instead.
     */
    public void deploy_0(StartupContext context, Object[] args) {
        ResteasyReactiveRecorder recorder = new ResteasyReactiveRecorder();
        // The registry must be in the context before the first registerWriter or registerReader
        // call, because each of those calls reads it back from proxykey147 rather than keeping a
        // local reference.
        context.putValue("proxykey147", recorder.createServerSerialisers());
        // The handler class is named by a string, and its factory is built from the bean container
        // under proxykey138. The factory is stored under a fresh key and read back a few lines
        // later for setFactory, so the key used in putValue and the one used in getValue must
        // match.
        context.putValue("proxykey156", recorder.factory(
                "org.jboss.resteasy.reactive.server.vertx.serializers.ServerVertxBufferMessageBodyWriter",
                (BeanContainer) context.getValue("proxykey138")));
        ResourceWriter resourceWriter1 = new ResourceWriter();
        resourceWriter1
                .setMediaTypeStrings(Collections.singletonList("*/*"));
        resourceWriter1.setFactory((BeanFactory) context.getValue("proxykey156"));
        resourceWriter1.setBuiltin(true);
        // RuntimeType.valueOf looks up the SERVER constant by name and would throw
        // IllegalArgumentException if the name did not match a constant.
        resourceWriter1.setConstraint(RuntimeType.valueOf("SERVER"));
        resourceWriter1.setPriority((int) 5000);
        // Registration is keyed by the fully qualified type name as a string, not a Class, so a
        // misspelt name is not caught by the compiler.
        recorder.registerWriter((Serialisers) context.getValue("proxykey147"),
                "io.vertx.core.buffer.Buffer", (ResourceWriter) resourceWriter1);
        // The Mutiny Buffer wrapper gets its own handler class, factory key and writer, set up
        // exactly like the core Vert.x Buffer entry above.
        context.putValue("proxykey157", recorder.factory(
                "org.jboss.resteasy.reactive.server.vertx.serializers.ServerMutinyBufferMessageBodyWriter",
                (BeanContainer) context.getValue("proxykey138")));
        ResourceWriter resourceWriter2 = new ResourceWriter();
        resourceWriter2
                .setMediaTypeStrings(Collections.singletonList("*/*"));
        resourceWriter2.setFactory((BeanFactory) context.getValue("proxykey157"));
        resourceWriter2.setBuiltin(true);
        resourceWriter2.setConstraint(RuntimeType.valueOf("SERVER"));
        resourceWriter2.setPriority((int) 5000);
        recorder.registerWriter((Serialisers) context.getValue("proxykey147"),
                "io.vertx.mutiny.core.buffer.Buffer", (ResourceWriter) resourceWriter2);
        context.putValue("proxykey158", recorder.factory(
                "org.jboss.resteasy.reactive.server.vertx.serializers.ServerVertxAsyncFileMessageBodyWriter",
                (BeanContainer) context.getValue("proxykey138")));
        ResourceWriter resourceWriter3 = new ResourceWriter();
        resourceWriter3
                .setMediaTypeStrings(Collections.singletonList("*/*"));
        resourceWriter3.setFactory((BeanFactory) context.getValue("proxykey158"));
        resourceWriter3.setBuiltin(true);
        resourceWriter3.setConstraint(RuntimeType.valueOf("SERVER"));
        resourceWriter3.setPriority((int) 5000);
        recorder.registerWriter((Serialisers) context.getValue("proxykey147"),
                "io.vertx.core.file.AsyncFile", (ResourceWriter) resourceWriter3);
        // This is the last of the four writers that call setConstraint(SERVER). Every later writer
        // leaves the constraint unset.
        context.putValue("proxykey159", recorder.factory(
                "org.jboss.resteasy.reactive.server.vertx.serializers.ServerMutinyAsyncFileMessageBodyWriter",
                (BeanContainer) context.getValue("proxykey138")));
        ResourceWriter resourceWriter4 = new ResourceWriter();
        resourceWriter4
                .setMediaTypeStrings(Collections.singletonList("*/*"));
        resourceWriter4.setFactory((BeanFactory) context.getValue("proxykey159"));
        resourceWriter4.setBuiltin(true);
        resourceWriter4.setConstraint(RuntimeType.valueOf("SERVER"));
        resourceWriter4.setPriority((int) 5000);
        recorder.registerWriter((Serialisers) context.getValue("proxykey147"),
                "io.vertx.mutiny.core.file.AsyncFile", (ResourceWriter) resourceWriter4);
        // The only reader placed among the writers reads request bodies as java.nio.file.Path for
        // any media type. It is one of only two readers restricted to the server runtime.
        context.putValue("proxykey160", recorder.factory(
                "io.quarkus.resteasy.reactive.server.runtime.QuarkusServerPathBodyHandler",
                (BeanContainer) context.getValue("proxykey138")));
        ResourceReader resourceReader1 = new ResourceReader();
        resourceReader1.setMediaTypeStrings(Collections.singletonList("*/*"));
        resourceReader1.setFactory((BeanFactory) context.getValue("proxykey160"));
        resourceReader1.setBuiltin(true);
        resourceReader1.setConstraint(RuntimeType.valueOf("SERVER"));
        resourceReader1.setPriority((int) 5000);
        // Readers go through registerReader on the same registry. Path also gets a writer further
        // down, backed by a different handler class.
        recorder.registerReader((Serialisers) context.getValue("proxykey147"),
                "java.nio.file.Path", (ResourceReader) resourceReader1);
        // ServerStringMessageBodyHandler is requested five times in a row, for String, Number,
        // Boolean, Character and Object. Each request makes a new factory under its own key
        // (proxykey161 to proxykey165) rather than reusing one.
        context.putValue("proxykey161", recorder.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler",
                (BeanContainer) context.getValue("proxykey138")));
        // The string-handled writers never call setConstraint, unlike the Vert.x and Mutiny
        // writers above. Traced through: writer 5 has [text/plain], the factory from proxykey161,
        // builtin true and priority 5000.
        ResourceWriter resourceWriter5 = new ResourceWriter();
        resourceWriter5
                .setMediaTypeStrings(Collections.singletonList("text/plain"));
        resourceWriter5.setFactory((BeanFactory) context.getValue("proxykey161"));
        resourceWriter5.setBuiltin(true);
        resourceWriter5.setPriority((int) 5000);
        recorder.registerWriter((Serialisers) context.getValue("proxykey147"),
                "java.lang.String", (ResourceWriter) resourceWriter5);
        context.putValue("proxykey162", recorder.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler",
                (BeanContainer) context.getValue("proxykey138")));
        ResourceWriter resourceWriter6 = new ResourceWriter();
        resourceWriter6
                .setMediaTypeStrings(Collections.singletonList("text/plain"));
        resourceWriter6.setFactory((BeanFactory) context.getValue("proxykey162"));
        resourceWriter6.setBuiltin(true);
        resourceWriter6.setPriority((int) 5000);
        // Number is registered by the abstract supertype's name. No separate entries for Integer,
        // Long and so on appear in this task.
        recorder.registerWriter((Serialisers) context.getValue("proxykey147"),
                "java.lang.Number", (ResourceWriter) resourceWriter6);
        context.putValue("proxykey163", recorder.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler",
                (BeanContainer) context.getValue("proxykey138")));
        ResourceWriter resourceWriter7 = new ResourceWriter();
        resourceWriter7
                .setMediaTypeStrings(Collections.singletonList("text/plain"));
        resourceWriter7.setFactory((BeanFactory) context.getValue("proxykey163"));
        resourceWriter7.setBuiltin(true);
        resourceWriter7.setPriority((int) 5000);
        recorder.registerWriter((Serialisers) context.getValue("proxykey147"),
                "java.lang.Boolean", (ResourceWriter) resourceWriter7);
        context.putValue("proxykey164", recorder.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler",
                (BeanContainer) context.getValue("proxykey138")));
        ResourceWriter resourceWriter8 = new ResourceWriter();
        resourceWriter8
                .setMediaTypeStrings(Collections.singletonList("text/plain"));
        resourceWriter8.setFactory((BeanFactory) context.getValue("proxykey164"));
        resourceWriter8.setBuiltin(true);
        resourceWriter8.setPriority((int) 5000);
        recorder.registerWriter((Serialisers) context.getValue("proxykey147"),
                "java.lang.Character", (ResourceWriter) resourceWriter8);
        context.putValue("proxykey165", recorder.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler",
                (BeanContainer) context.getValue("proxykey138")));
        ResourceWriter resourceWriter9 = new ResourceWriter();
        resourceWriter9
                .setMediaTypeStrings(Collections.singletonList("*/*"));
        resourceWriter9.setFactory((BeanFactory) context.getValue("proxykey165"));
        resourceWriter9.setBuiltin(true);
        resourceWriter9.setPriority((int) 5000);
        // Keyed by java.lang.Object, this is the writer for the root type, and it has the same
        // priority as every other writer in this method.
        recorder.registerWriter((Serialisers) context.getValue("proxykey147"),
                "java.lang.Object", (ResourceWriter) resourceWriter9);
        // The char array writer is text/plain only and uses its own handler class rather than the
        // string handler.
        context.putValue("proxykey166", recorder.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.ServerCharArrayMessageBodyHandler",
                (BeanContainer) context.getValue("proxykey138")));
        ResourceWriter resourceWriter10 = new ResourceWriter();
        resourceWriter10
                .setMediaTypeStrings(Collections.singletonList("text/plain"));
        resourceWriter10.setFactory((BeanFactory) context.getValue("proxykey166"));
        resourceWriter10.setBuiltin(true);
        resourceWriter10.setPriority((int) 5000);
        // [C is the JVM binary name of char[], the form Class.getName returns for array classes,
        // so this entry covers character arrays.
        recorder.registerWriter((Serialisers) context.getValue("proxykey147"),
                "[C", (ResourceWriter) resourceWriter10);
        context.putValue("proxykey167", recorder.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.ServerByteArrayMessageBodyHandler",
                (BeanContainer) context.getValue("proxykey138")));
        ResourceWriter resourceWriter11 = new ResourceWriter();
        resourceWriter11
                .setMediaTypeStrings(Collections.singletonList("*/*"));
        resourceWriter11.setFactory((BeanFactory) context.getValue("proxykey167"));
        resourceWriter11.setBuiltin(true);
        resourceWriter11.setPriority((int) 5000);
        recorder.registerWriter((Serialisers) context.getValue("proxykey147"),
                "[B", (ResourceWriter) resourceWriter11);
        context.putValue("proxykey168", recorder.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.ServerFormUrlEncodedProvider",
                (BeanContainer) context.getValue("proxykey138")));
        ResourceWriter resourceWriter12 = new ResourceWriter();
        // The form writer is the only one limited to application/x-www-form-urlencoded. It is
        // keyed by the MultivaluedMap interface name.
        resourceWriter12
                .setMediaTypeStrings(Collections.singletonList("application/x-www-form-urlencoded"));
        resourceWriter12.setFactory((BeanFactory) context.getValue("proxykey168"));
        resourceWriter12.setBuiltin(true);
        resourceWriter12.setPriority((int) 5000);
        recorder.registerWriter((Serialisers) context.getValue("proxykey147"),
                "jakarta.ws.rs.core.MultivaluedMap", (ResourceWriter) resourceWriter12);
        context.putValue("proxykey169", recorder.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.ServerInputStreamMessageBodyHandler",
                (BeanContainer) context.getValue("proxykey138")));
        ResourceWriter resourceWriter13 = new ResourceWriter();
        resourceWriter13
                .setMediaTypeStrings(Collections.singletonList("*/*"));
        resourceWriter13.setFactory((BeanFactory) context.getValue("proxykey169"));
        resourceWriter13.setBuiltin(true);
        resourceWriter13.setPriority((int) 5000);
        recorder.registerWriter((Serialisers) context.getValue("proxykey147"),
                "java.io.InputStream", (ResourceWriter) resourceWriter13);
        context.putValue("proxykey170", recorder.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.StreamingOutputMessageBodyWriter",
                (BeanContainer) context.getValue("proxykey138")));
        ResourceWriter resourceWriter14 = new ResourceWriter();
        resourceWriter14
                .setMediaTypeStrings(Collections.singletonList("*/*"));
        resourceWriter14.setFactory((BeanFactory) context.getValue("proxykey170"));
        resourceWriter14.setBuiltin(true);
        resourceWriter14.setPriority((int) 5000);
        recorder.registerWriter((Serialisers) context.getValue("proxykey147"),
                "jakarta.ws.rs.core.StreamingOutput", (ResourceWriter) resourceWriter14);
        context.putValue("proxykey171", recorder.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.ServerReaderBodyHandler",
                (BeanContainer) context.getValue("proxykey138")));
        ResourceWriter resourceWriter15 = new ResourceWriter();
        resourceWriter15
                .setMediaTypeStrings(Collections.singletonList("*/*"));
        resourceWriter15.setFactory((BeanFactory) context.getValue("proxykey171"));
        resourceWriter15.setBuiltin(true);
        resourceWriter15.setPriority((int) 5000);
        recorder.registerWriter((Serialisers) context.getValue("proxykey147"), "java.io.Reader",
                (ResourceWriter) resourceWriter15);
        context.putValue("proxykey172", recorder.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.ServerFileBodyHandler",
                (BeanContainer) context.getValue("proxykey138")));
        ResourceWriter resourceWriter16 = new ResourceWriter();
        resourceWriter16
                .setMediaTypeStrings(Collections.singletonList("*/*"));
        resourceWriter16.setFactory((BeanFactory) context.getValue("proxykey172"));
        resourceWriter16.setBuiltin(true);
        resourceWriter16.setPriority((int) 5000);
        recorder.registerWriter((Serialisers) context.getValue("proxykey147"), "java.io.File",
                (ResourceWriter) resourceWriter16);
        context.putValue("proxykey173", recorder.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.ServerFilePartBodyHandler",
                (BeanContainer) context.getValue("proxykey138")));
        ResourceWriter resourceWriter17 = new ResourceWriter();
        resourceWriter17
                .setMediaTypeStrings(Collections.singletonList("*/*"));
        resourceWriter17.setFactory((BeanFactory) context.getValue("proxykey173"));
        resourceWriter17.setBuiltin(true);
        resourceWriter17.setPriority((int) 5000);
        recorder.registerWriter((Serialisers) context.getValue("proxykey147"),
                "org.jboss.resteasy.reactive.FilePart", (ResourceWriter) resourceWriter17);
        // Multipart output uses a writer from the server core multipart package rather than the
        // serialisers package.
        context.putValue("proxykey174", recorder.factory(
                "org.jboss.resteasy.reactive.server.core.multipart.MultipartMessageBodyWriter",
                (BeanContainer) context.getValue("proxykey138")));
        ResourceWriter resourceWriter18 = new ResourceWriter();
        // This is the only writer tied to multipart/form-data, so it is registered for
        // MultipartFormDataOutput alone.
        resourceWriter18
                .setMediaTypeStrings(Collections.singletonList("multipart/form-data"));
        resourceWriter18.setFactory((BeanFactory) context.getValue("proxykey174"));
        resourceWriter18.setBuiltin(true);
        resourceWriter18.setPriority((int) 5000);
        recorder.registerWriter((Serialisers) context.getValue("proxykey147"),
                "org.jboss.resteasy.reactive.server.multipart.MultipartFormDataOutput",
                (ResourceWriter) resourceWriter18);
        // The Path writer uses ServerPathBodyHandler, while the Path reader near the top uses
        // QuarkusServerPathBodyHandler. The two directions of the same type are backed by
        // different classes.
        context.putValue("proxykey175", recorder.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.ServerPathBodyHandler",
                (BeanContainer) context.getValue("proxykey138")));
        ResourceWriter resourceWriter19 = new ResourceWriter();
        resourceWriter19
                .setMediaTypeStrings(Collections.singletonList("*/*"));
        resourceWriter19.setFactory((BeanFactory) context.getValue("proxykey175"));
        resourceWriter19.setBuiltin(true);
        resourceWriter19.setPriority((int) 5000);
        recorder.registerWriter((Serialisers) context.getValue("proxykey147"),
                "java.nio.file.Path", (ResourceWriter) resourceWriter19);
        context.putValue("proxykey176", recorder.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.ServerPathPartBodyHandler",
                (BeanContainer) context.getValue("proxykey138")));
        ResourceWriter resourceWriter20 = new ResourceWriter();
        resourceWriter20
                .setMediaTypeStrings(Collections.singletonList("*/*"));
        resourceWriter20.setFactory((BeanFactory) context.getValue("proxykey176"));
        resourceWriter20.setBuiltin(true);
        resourceWriter20.setPriority((int) 5000);
        recorder.registerWriter((Serialisers) context.getValue("proxykey147"),
                "org.jboss.resteasy.reactive.PathPart", (ResourceWriter) resourceWriter20);
        context.putValue("proxykey177", recorder.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler",
                (BeanContainer) context.getValue("proxykey138")));
        ResourceReader resourceReader2 = new ResourceReader();
        resourceReader2.setMediaTypeStrings(Collections.singletonList("*/*"));
        resourceReader2.setFactory((BeanFactory) context.getValue("proxykey177"));
        resourceReader2.setBuiltin(true);
        resourceReader2.setPriority((int) 5000);
        recorder.registerReader((Serialisers) context.getValue("proxykey147"),
                "java.lang.String", (ResourceReader) resourceReader2);
        // Boolean, Character and Number readers each use their own dedicated handler class and
        // accept only text/plain, whereas the matching writers all share the string handler.
        context.putValue("proxykey178", recorder.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.ServerBooleanMessageBodyHandler",
                (BeanContainer) context.getValue("proxykey138")));
        ResourceReader resourceReader3 = new ResourceReader();
        resourceReader3
                .setMediaTypeStrings(Collections.singletonList("text/plain"));
        resourceReader3.setFactory((BeanFactory) context.getValue("proxykey178"));
        resourceReader3.setBuiltin(true);
        resourceReader3.setPriority((int) 5000);
        recorder.registerReader((Serialisers) context.getValue("proxykey147"),
                "java.lang.Boolean", (ResourceReader) resourceReader3);
        context.putValue("proxykey179", recorder.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.ServerCharacterMessageBodyHandler",
                (BeanContainer) context.getValue("proxykey138")));
        ResourceReader resourceReader4 = new ResourceReader();
        resourceReader4
                .setMediaTypeStrings(Collections.singletonList("text/plain"));
        resourceReader4.setFactory((BeanFactory) context.getValue("proxykey179"));
        resourceReader4.setBuiltin(true);
        resourceReader4.setPriority((int) 5000);
        recorder.registerReader((Serialisers) context.getValue("proxykey147"),
                "java.lang.Character", (ResourceReader) resourceReader4);
        context.putValue("proxykey180", recorder.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.ServerNumberMessageBodyHandler",
                (BeanContainer) context.getValue("proxykey138")));
        ResourceReader resourceReader5 = new ResourceReader();
        resourceReader5
                .setMediaTypeStrings(Collections.singletonList("text/plain"));
        resourceReader5.setFactory((BeanFactory) context.getValue("proxykey180"));
        resourceReader5.setBuiltin(true);
        resourceReader5.setPriority((int) 5000);
        recorder.registerReader((Serialisers) context.getValue("proxykey147"),
                "java.lang.Number", (ResourceReader) resourceReader5);
        context.putValue("proxykey181", recorder.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.ServerInputStreamMessageBodyHandler",
                (BeanContainer) context.getValue("proxykey138")));
        ResourceReader resourceReader6 = new ResourceReader();
        resourceReader6.setMediaTypeStrings(Collections.singletonList("*/*"));
        resourceReader6.setFactory((BeanFactory) context.getValue("proxykey181"));
        resourceReader6.setBuiltin(true);
        resourceReader6.setPriority((int) 5000);
        recorder.registerReader((Serialisers) context.getValue("proxykey147"),
                "java.io.InputStream", (ResourceReader) resourceReader6);
        context.putValue("proxykey182", recorder.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.ServerReaderBodyHandler",
                (BeanContainer) context.getValue("proxykey138")));
        ResourceReader resourceReader7 = new ResourceReader();
        resourceReader7.setMediaTypeStrings(Collections.singletonList("*/*"));
        resourceReader7.setFactory((BeanFactory) context.getValue("proxykey182"));
        resourceReader7.setBuiltin(true);
        resourceReader7.setPriority((int) 5000);
        recorder.registerReader((Serialisers) context.getValue("proxykey147"), "java.io.Reader",
                (ResourceReader) resourceReader7);
        // The File reader uses QuarkusServerFileBodyHandler, while the File writer above uses
        // ServerFileBodyHandler.
        context.putValue("proxykey183", recorder.factory(
                "io.quarkus.resteasy.reactive.server.runtime.QuarkusServerFileBodyHandler",
                (BeanContainer) context.getValue("proxykey138")));
        ResourceReader resourceReader8 = new ResourceReader();
        resourceReader8.setMediaTypeStrings(Collections.singletonList("*/*"));
        resourceReader8.setFactory((BeanFactory) context.getValue("proxykey183"));
        resourceReader8.setBuiltin(true);
        resourceReader8.setPriority((int) 5000);
        recorder.registerReader((Serialisers) context.getValue("proxykey147"), "java.io.File",
                (ResourceReader) resourceReader8);
        context.putValue("proxykey184", recorder.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.ServerByteArrayMessageBodyHandler",
                (BeanContainer) context.getValue("proxykey138")));
        ResourceReader resourceReader9 = new ResourceReader();
        resourceReader9.setMediaTypeStrings(Collections.singletonList("*/*"));
        resourceReader9.setFactory((BeanFactory) context.getValue("proxykey184"));
        resourceReader9.setBuiltin(true);
        resourceReader9.setPriority((int) 5000);
        // "[B" is again the binary name of byte[], matching the key used for the byte array
        // writer.
        recorder.registerReader((Serialisers) context.getValue("proxykey147"), "[B",
                (ResourceReader) resourceReader9);
        // The last reader is keyed by java.lang.Object for text/plain bodies, through
        // ServerDefaultTextPlainBodyHandler.
        context.putValue("proxykey185", recorder.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.ServerDefaultTextPlainBodyHandler",
                (BeanContainer) context.getValue("proxykey138")));
        ResourceReader resourceReader10 = new ResourceReader();
        resourceReader10
                .setMediaTypeStrings(Collections.singletonList("text/plain"));
        resourceReader10.setFactory((BeanFactory) context.getValue("proxykey185"));
        resourceReader10.setBuiltin(true);
        // Besides the Path reader, this is the only reader constrained to the server runtime.
        resourceReader10.setConstraint(RuntimeType.valueOf("SERVER"));
        resourceReader10.setPriority((int) 5000);
        recorder.registerReader((Serialisers) context.getValue("proxykey147"),
                "java.lang.Object", (ResourceReader) resourceReader10);
    }

    /**
     * deploy passes this empty array to deploy_0 as args.
     */
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
