/*
 * Builds the server-side registry of message body writers and readers at startup and fills it with
 * one entry per Java type it supports. deploy makes a one-slot array and then runs deploy_0 and
 * deploy_1 in that order. deploy_0 creates the Serialisers from a ResteasyReactiveRecorder and
 * registers most entries. deploy_1 takes the same recorder from the array and the same Serialisers
 * from the StartupContext to register the rest. Each entry gets a BeanFactory for a provider class
 * backed by the context's bean container, stores that factory in the context, fills a
 * ResourceWriter or ResourceReader and registers it under a type name.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder;
import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import jakarta.ws.rs.RuntimeType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jboss.resteasy.reactive.common.core.Serialisers;
import org.jboss.resteasy.reactive.common.model.ResourceReader;
import org.jboss.resteasy.reactive.common.model.ResourceWriter;
import org.jboss.resteasy.reactive.spi.BeanFactory;

/**
 * A StartupTask with no fields; its state lives in the StartupContext and in the array passed
 * between its two deploy steps.
 */
public class ResteasyReactiveProcessor$serverSerializers1997124575 implements StartupTask {

    /**
     * deploy_0 must run before deploy_1, because deploy_1 reads the recorder from slot 0 of the
     * array and reads the Serialisers and the number reader factory from context keys that only
     * deploy_0 writes.
     */
    @Override
    public void deploy(StartupContext context) {
        // The step name is set on the context before any work, so it is the current name for
        // everything that runs below.
        context.setCurrentBuildStepName("ResteasyReactiveProcessor.serverSerializers");
        // The array carries the recorder from deploy_0 to deploy_1, and its length of one matches
        // the single slot used.
        Object[] returnObjArray = $quarkus$createArray();
        deploy_0(context, returnObjArray);
        deploy_1(context, returnObjArray);
    }

    /**
     * Creates the recorder and the Serialisers and registers every writer plus the Path, JSON,
     * Jackson, String, Boolean and Character readers. It prepares the factory for the Number
     * reader but leaves building and registering that reader to deploy_1.
     */
    public void deploy_0(StartupContext context, Object[] returnObjArray) {
        ResteasyReactiveRecorder recorder = new ResteasyReactiveRecorder();
        // Every registerWriter and registerReader call in both steps adds to this one Serialisers
        // instance. It is kept under proxykey1932 so that deploy_1 fetches the same instance
        // instead of creating another.
        Serialisers serialisers = recorder.createServerSerialisers();
        context.putValue("proxykey1932", serialisers);
        // The recorder is cast up to ResteasyReactiveCommonRecorder, whose factory, registerWriter
        // and registerReader it calls. The provider is named by a class name string and tied to
        // the BeanContainer under proxykey711, which must already be in the context. Any other
        // type stored there makes the cast throw ClassCastException.
        BeanFactory bufferWriterFactory = ((ResteasyReactiveCommonRecorder) recorder).factory("org.jboss.resteasy.reactive.server.vertx.serializers.ServerVertxBufferMessageBodyWriter", (BeanContainer) context.getValue("proxykey711"));
        // Each factory is stored under its own key, from proxykey1934 up to proxykey1973, so it
        // stays reachable through the context after this method returns. Of these keys, only
        // proxykey1968 is read back within this class.
        context.putValue("proxykey1934", bufferWriterFactory);
        ResourceWriter bufferWriter = new ResourceWriter();
        // Every entry in this task is marked builtin except the two registered for the
        // ObjectMapperProvider class, which are set to false.
        bufferWriter.setBuiltin(true);
        // valueOf returns the enum constant RuntimeType.SERVER, and a name that matches no
        // constant would throw IllegalArgumentException at startup. Entries that skip this call,
        // such as the plain-type handlers further down, carry no server constraint.
        bufferWriter.setConstraint(RuntimeType.valueOf("SERVER"));
        bufferWriter.setFactory(bufferWriterFactory);
        bufferWriter.setMediaTypeStrings(Collections.singletonList("*/*"));
        // Most entries in this task use priority 5000. The only exceptions are the Jackson
        // provider writer at 2500 and the Jackson provider reader at 10000.
        bufferWriter.setPriority(5000);
        ((ResteasyReactiveCommonRecorder) recorder).registerWriter(serialisers, "io.vertx.core.buffer.Buffer", bufferWriter);
        // Same settings as the Vert.x buffer writer above, registered under the Mutiny buffer
        // class name, which is a different key from the Vert.x one.
        BeanFactory mutinyBufferWriterFactory = ((ResteasyReactiveCommonRecorder) recorder).factory("org.jboss.resteasy.reactive.server.vertx.serializers.ServerMutinyBufferMessageBodyWriter", (BeanContainer) context.getValue("proxykey711"));
        context.putValue("proxykey1935", mutinyBufferWriterFactory);
        ResourceWriter mutinyBufferWriter = new ResourceWriter();
        mutinyBufferWriter.setBuiltin(true);
        mutinyBufferWriter.setConstraint(RuntimeType.valueOf("SERVER"));
        mutinyBufferWriter.setFactory(mutinyBufferWriterFactory);
        mutinyBufferWriter.setMediaTypeStrings(Collections.singletonList("*/*"));
        mutinyBufferWriter.setPriority(5000);
        ((ResteasyReactiveCommonRecorder) recorder).registerWriter(serialisers, "io.vertx.mutiny.core.buffer.Buffer", mutinyBufferWriter);
        // Writer for the Vert.x AsyncFile type, set up like the two buffer writers: server
        // constraint, any media type, priority 5000.
        BeanFactory asyncFileWriterFactory = ((ResteasyReactiveCommonRecorder) recorder).factory("org.jboss.resteasy.reactive.server.vertx.serializers.ServerVertxAsyncFileMessageBodyWriter", (BeanContainer) context.getValue("proxykey711"));
        context.putValue("proxykey1936", asyncFileWriterFactory);
        ResourceWriter asyncFileWriter = new ResourceWriter();
        asyncFileWriter.setBuiltin(true);
        asyncFileWriter.setConstraint(RuntimeType.valueOf("SERVER"));
        asyncFileWriter.setFactory(asyncFileWriterFactory);
        asyncFileWriter.setMediaTypeStrings(Collections.singletonList("*/*"));
        asyncFileWriter.setPriority(5000);
        ((ResteasyReactiveCommonRecorder) recorder).registerWriter(serialisers, "io.vertx.core.file.AsyncFile", asyncFileWriter);
        // Mutiny counterpart of the AsyncFile writer, with identical settings under its own type
        // name.
        BeanFactory mutinyAsyncFileWriterFactory = ((ResteasyReactiveCommonRecorder) recorder).factory("org.jboss.resteasy.reactive.server.vertx.serializers.ServerMutinyAsyncFileMessageBodyWriter", (BeanContainer) context.getValue("proxykey711"));
        context.putValue("proxykey1937", mutinyAsyncFileWriterFactory);
        ResourceWriter mutinyAsyncFileWriter = new ResourceWriter();
        mutinyAsyncFileWriter.setBuiltin(true);
        mutinyAsyncFileWriter.setConstraint(RuntimeType.valueOf("SERVER"));
        mutinyAsyncFileWriter.setFactory(mutinyAsyncFileWriterFactory);
        mutinyAsyncFileWriter.setMediaTypeStrings(Collections.singletonList("*/*"));
        mutinyAsyncFileWriter.setPriority(5000);
        ((ResteasyReactiveCommonRecorder) recorder).registerWriter(serialisers, "io.vertx.mutiny.core.file.AsyncFile", mutinyAsyncFileWriter);
        // First of four writers registered under java.lang.Object in this step. They share that
        // key and are told apart only by media types, constraint, builtin flag and priority.
        BeanFactory jacksonProviderWriterFactory = ((ResteasyReactiveCommonRecorder) recorder).factory("com.fasterxml.jackson.jakarta.rs.json.JacksonJsonProvider", (BeanContainer) context.getValue("proxykey711"));
        context.putValue("proxykey1938", jacksonProviderWriterFactory);
        ResourceWriter jacksonProviderWriter = new ResourceWriter();
        // With no setConstraint call, this entry keeps whatever constraint a new ResourceWriter
        // starts with, unlike the Vert.x and Jackson server writers.
        jacksonProviderWriter.setBuiltin(true);
        jacksonProviderWriter.setFactory(jacksonProviderWriterFactory);
        // The Jackson provider writer lists application/json, text/json and the wildcard in a list
        // of capacity three, and it is the only writer with priority 2500.
        List<String> jacksonProviderMediaTypes = new ArrayList<>(3);
        jacksonProviderMediaTypes.add("application/json");
        jacksonProviderMediaTypes.add("text/json");
        jacksonProviderMediaTypes.add("*/*");
        jacksonProviderWriter.setMediaTypeStrings(jacksonProviderMediaTypes);
        jacksonProviderWriter.setPriority(2500);
        ((ResteasyReactiveCommonRecorder) recorder).registerWriter(serialisers, "java.lang.Object", jacksonProviderWriter);
        // ObjectMapperProvider is used as a writer here and as a reader below, each with its own
        // factory and key. It is the only provider class registered with builtin set to false.
        BeanFactory objectMapperWriterFactory = ((ResteasyReactiveCommonRecorder) recorder).factory("eu.jaldato.pelnovo.api.startup.main.ObjectMapperProvider", (BeanContainer) context.getValue("proxykey711"));
        context.putValue("proxykey1939", objectMapperWriterFactory);
        ResourceWriter objectMapperWriter = new ResourceWriter();
        objectMapperWriter.setBuiltin(false);
        objectMapperWriter.setFactory(objectMapperWriterFactory);
        // This writer lists only application/json, while the reader for the same class further
        // down gets an empty list.
        List<String> objectMapperMediaTypes = new ArrayList<>(1);
        objectMapperMediaTypes.add("application/json");
        objectMapperWriter.setMediaTypeStrings(objectMapperMediaTypes);
        objectMapperWriter.setPriority(5000);
        ((ResteasyReactiveCommonRecorder) recorder).registerWriter(serialisers, "java.lang.Object", objectMapperWriter);
        // The Jackson server writer takes the three JSON media types and the server constraint,
        // making it the third java.lang.Object writer.
        BeanFactory jacksonWriterFactory = ((ResteasyReactiveCommonRecorder) recorder).factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.BasicServerJacksonMessageBodyWriter", (BeanContainer) context.getValue("proxykey711"));
        context.putValue("proxykey1940", jacksonWriterFactory);
        ResourceWriter jacksonWriter = new ResourceWriter();
        jacksonWriter.setBuiltin(true);
        jacksonWriter.setConstraint(RuntimeType.valueOf("SERVER"));
        jacksonWriter.setFactory(jacksonWriterFactory);
        // shared by the Jackson and Vert.x JSON writers and readers below
        List<String> jsonMediaTypes = new ArrayList<>(3);
        jsonMediaTypes.add("application/json");
        jsonMediaTypes.add("application/x-ndjson");
        jsonMediaTypes.add("application/stream+json");
        jacksonWriter.setMediaTypeStrings(jsonMediaTypes);
        jacksonWriter.setPriority(5000);
        ((ResteasyReactiveCommonRecorder) recorder).registerWriter(serialisers, "java.lang.Object", jacksonWriter);
        // The JsonArray and JsonObject writers are given the same jsonMediaTypes list as the
        // Jackson writer, along with the same constraint and priority, but they are keyed by their
        // own Vert.x type names.
        BeanFactory jsonArrayWriterFactory = ((ResteasyReactiveCommonRecorder) recorder).factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonArrayMessageBodyWriter", (BeanContainer) context.getValue("proxykey711"));
        context.putValue("proxykey1941", jsonArrayWriterFactory);
        ResourceWriter jsonArrayWriter = new ResourceWriter();
        jsonArrayWriter.setBuiltin(true);
        jsonArrayWriter.setConstraint(RuntimeType.valueOf("SERVER"));
        jsonArrayWriter.setFactory(jsonArrayWriterFactory);
        jsonArrayWriter.setMediaTypeStrings(jsonMediaTypes);
        jsonArrayWriter.setPriority(5000);
        ((ResteasyReactiveCommonRecorder) recorder).registerWriter(serialisers, "io.vertx.core.json.JsonArray", jsonArrayWriter);
        // Registered under io.vertx.core.json.JsonObject, which is a separate key from the
        // JsonArray entry just above.
        BeanFactory jsonObjectWriterFactory = ((ResteasyReactiveCommonRecorder) recorder).factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonObjectMessageBodyWriter", (BeanContainer) context.getValue("proxykey711"));
        context.putValue("proxykey1942", jsonObjectWriterFactory);
        ResourceWriter jsonObjectWriter = new ResourceWriter();
        jsonObjectWriter.setBuiltin(true);
        jsonObjectWriter.setConstraint(RuntimeType.valueOf("SERVER"));
        jsonObjectWriter.setFactory(jsonObjectWriterFactory);
        jsonObjectWriter.setMediaTypeStrings(jsonMediaTypes);
        jsonObjectWriter.setPriority(5000);
        ((ResteasyReactiveCommonRecorder) recorder).registerWriter(serialisers, "io.vertx.core.json.JsonObject", jsonObjectWriter);
        // Reader registrations begin here with Path. The reader uses the Quarkus server Path
        // handler, while the Path writer further down uses ServerPathBodyHandler, so reading and
        // writing a Path go through different provider classes.
        BeanFactory pathReaderFactory = ((ResteasyReactiveCommonRecorder) recorder).factory("io.quarkus.resteasy.reactive.server.runtime.QuarkusServerPathBodyHandler", (BeanContainer) context.getValue("proxykey711"));
        context.putValue("proxykey1943", pathReaderFactory);
        ResourceReader pathReader = new ResourceReader();
        pathReader.setBuiltin(true);
        pathReader.setConstraint(RuntimeType.valueOf("SERVER"));
        pathReader.setFactory(pathReaderFactory);
        pathReader.setMediaTypeStrings(Collections.singletonList("*/*"));
        pathReader.setPriority(5000);
        ((ResteasyReactiveCommonRecorder) recorder).registerReader(serialisers, "java.nio.file.Path", pathReader);
        // JacksonJsonProvider appears again, now as a reader. A fresh factory call and a new key
        // are used rather than the factory made for the writer above.
        BeanFactory jacksonProviderReaderFactory = ((ResteasyReactiveCommonRecorder) recorder).factory("com.fasterxml.jackson.jakarta.rs.json.JacksonJsonProvider", (BeanContainer) context.getValue("proxykey711"));
        context.putValue("proxykey1944", jacksonProviderReaderFactory);
        ResourceReader jacksonProviderReader = new ResourceReader();
        jacksonProviderReader.setBuiltin(true);
        jacksonProviderReader.setFactory(jacksonProviderReaderFactory);
        // Wildcard media type with priority 10000, the largest priority value given to any entry
        // in this task.
        jacksonProviderReader.setMediaTypeStrings(Collections.singletonList("*/*"));
        jacksonProviderReader.setPriority(10000);
        ((ResteasyReactiveCommonRecorder) recorder).registerReader(serialisers, "java.lang.Object", jacksonProviderReader);
        // Reader side of ObjectMapperProvider, again with builtin false and no constraint.
        BeanFactory objectMapperReaderFactory = ((ResteasyReactiveCommonRecorder) recorder).factory("eu.jaldato.pelnovo.api.startup.main.ObjectMapperProvider", (BeanContainer) context.getValue("proxykey711"));
        context.putValue("proxykey1945", objectMapperReaderFactory);
        ResourceReader objectMapperReader = new ResourceReader();
        objectMapperReader.setBuiltin(false);
        objectMapperReader.setFactory(objectMapperReaderFactory);
        // This reader receives an empty, mutable list, which makes it the only entry in the task
        // with no media type strings at all.
        objectMapperReader.setMediaTypeStrings(new ArrayList<>());
        objectMapperReader.setPriority(5000);
        ((ResteasyReactiveCommonRecorder) recorder).registerReader(serialisers, "java.lang.Object", objectMapperReader);
        // The Jackson reader mirrors the Jackson writer: server constraint, the jsonMediaTypes
        // list, priority 5000, and registration under java.lang.Object.
        BeanFactory jacksonReaderFactory = ((ResteasyReactiveCommonRecorder) recorder).factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.ServerJacksonMessageBodyReader", (BeanContainer) context.getValue("proxykey711"));
        context.putValue("proxykey1946", jacksonReaderFactory);
        ResourceReader jacksonReader = new ResourceReader();
        jacksonReader.setBuiltin(true);
        jacksonReader.setConstraint(RuntimeType.valueOf("SERVER"));
        jacksonReader.setFactory(jacksonReaderFactory);
        jacksonReader.setMediaTypeStrings(jsonMediaTypes);
        jacksonReader.setPriority(5000);
        ((ResteasyReactiveCommonRecorder) recorder).registerReader(serialisers, "java.lang.Object", jacksonReader);
        // The JsonArray and JsonObject readers match their writers in constraint, media types and
        // priority, and are keyed by the same Vert.x type names.
        BeanFactory jsonArrayReaderFactory = ((ResteasyReactiveCommonRecorder) recorder).factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonArrayMessageBodyReader", (BeanContainer) context.getValue("proxykey711"));
        context.putValue("proxykey1947", jsonArrayReaderFactory);
        ResourceReader jsonArrayReader = new ResourceReader();
        jsonArrayReader.setBuiltin(true);
        jsonArrayReader.setConstraint(RuntimeType.valueOf("SERVER"));
        jsonArrayReader.setFactory(jsonArrayReaderFactory);
        jsonArrayReader.setMediaTypeStrings(jsonMediaTypes);
        jsonArrayReader.setPriority(5000);
        ((ResteasyReactiveCommonRecorder) recorder).registerReader(serialisers, "io.vertx.core.json.JsonArray", jsonArrayReader);
        BeanFactory jsonObjectReaderFactory = ((ResteasyReactiveCommonRecorder) recorder).factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonObjectMessageBodyReader", (BeanContainer) context.getValue("proxykey711"));
        context.putValue("proxykey1948", jsonObjectReaderFactory);
        ResourceReader jsonObjectReader = new ResourceReader();
        jsonObjectReader.setBuiltin(true);
        jsonObjectReader.setConstraint(RuntimeType.valueOf("SERVER"));
        jsonObjectReader.setFactory(jsonObjectReaderFactory);
        jsonObjectReader.setMediaTypeStrings(jsonMediaTypes);
        jsonObjectReader.setPriority(5000);
        ((ResteasyReactiveCommonRecorder) recorder).registerReader(serialisers, "io.vertx.core.json.JsonObject", jsonObjectReader);
        // ServerStringMessageBodyHandler backs five writers here (String, Number, Boolean,
        // Character and Object) and the String reader below. Each of these registrations makes its
        // own factory call and uses its own context key instead of sharing one factory.
        BeanFactory stringWriterFactory = ((ResteasyReactiveCommonRecorder) recorder).factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler", (BeanContainer) context.getValue("proxykey711"));
        context.putValue("proxykey1949", stringWriterFactory);
        ResourceWriter stringWriter = new ResourceWriter();
        stringWriter.setBuiltin(true);
        // The plain-type writers from here on set no constraint, unlike the Vert.x and Jackson
        // entries above.
        stringWriter.setFactory(stringWriterFactory);
        stringWriter.setMediaTypeStrings(Collections.singletonList("text/plain"));
        stringWriter.setPriority(5000);
        ((ResteasyReactiveCommonRecorder) recorder).registerWriter(serialisers, "java.lang.String", stringWriter);
        // Numbers, booleans and characters are written through the String handler with text/plain.
        // Reading them goes through the separate Number, Boolean and Character handler classes
        // registered later.
        BeanFactory numberWriterFactory = ((ResteasyReactiveCommonRecorder) recorder).factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler", (BeanContainer) context.getValue("proxykey711"));
        context.putValue("proxykey1950", numberWriterFactory);
        ResourceWriter numberWriter = new ResourceWriter();
        numberWriter.setBuiltin(true);
        numberWriter.setFactory(numberWriterFactory);
        numberWriter.setMediaTypeStrings(Collections.singletonList("text/plain"));
        numberWriter.setPriority(5000);
        ((ResteasyReactiveCommonRecorder) recorder).registerWriter(serialisers, "java.lang.Number", numberWriter);
        BeanFactory booleanWriterFactory = ((ResteasyReactiveCommonRecorder) recorder).factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler", (BeanContainer) context.getValue("proxykey711"));
        context.putValue("proxykey1951", booleanWriterFactory);
        ResourceWriter booleanWriter = new ResourceWriter();
        booleanWriter.setBuiltin(true);
        booleanWriter.setFactory(booleanWriterFactory);
        booleanWriter.setMediaTypeStrings(Collections.singletonList("text/plain"));
        booleanWriter.setPriority(5000);
        ((ResteasyReactiveCommonRecorder) recorder).registerWriter(serialisers, "java.lang.Boolean", booleanWriter);
        BeanFactory characterWriterFactory = ((ResteasyReactiveCommonRecorder) recorder).factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler", (BeanContainer) context.getValue("proxykey711"));
        context.putValue("proxykey1952", characterWriterFactory);
        ResourceWriter characterWriter = new ResourceWriter();
        characterWriter.setBuiltin(true);
        characterWriter.setFactory(characterWriterFactory);
        characterWriter.setMediaTypeStrings(Collections.singletonList("text/plain"));
        characterWriter.setPriority(5000);
        ((ResteasyReactiveCommonRecorder) recorder).registerWriter(serialisers, "java.lang.Character", characterWriter);
        // Fourth writer under java.lang.Object, using the String handler with the wildcard media
        // type, no constraint and priority 5000.
        BeanFactory objectStringWriterFactory = ((ResteasyReactiveCommonRecorder) recorder).factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler", (BeanContainer) context.getValue("proxykey711"));
        context.putValue("proxykey1953", objectStringWriterFactory);
        ResourceWriter objectStringWriter = new ResourceWriter();
        objectStringWriter.setBuiltin(true);
        objectStringWriter.setFactory(objectStringWriterFactory);
        objectStringWriter.setMediaTypeStrings(Collections.singletonList("*/*"));
        objectStringWriter.setPriority(5000);
        ((ResteasyReactiveCommonRecorder) recorder).registerWriter(serialisers, "java.lang.Object", objectStringWriter);
        // "[C" is the JVM binary name of char[], the form Class.getName returns, so the array type
        // is registered under that spelling.
        BeanFactory charArrayWriterFactory = ((ResteasyReactiveCommonRecorder) recorder).factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerCharArrayMessageBodyHandler", (BeanContainer) context.getValue("proxykey711"));
        context.putValue("proxykey1954", charArrayWriterFactory);
        ResourceWriter charArrayWriter = new ResourceWriter();
        charArrayWriter.setBuiltin(true);
        charArrayWriter.setFactory(charArrayWriterFactory);
        charArrayWriter.setMediaTypeStrings(Collections.singletonList("text/plain"));
        charArrayWriter.setPriority(5000);
        ((ResteasyReactiveCommonRecorder) recorder).registerWriter(serialisers, "[C", charArrayWriter);
        // "[B" likewise names byte[]. The same handler class is registered again as the byte[]
        // reader in deploy_1.
        BeanFactory byteArrayWriterFactory = ((ResteasyReactiveCommonRecorder) recorder).factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerByteArrayMessageBodyHandler", (BeanContainer) context.getValue("proxykey711"));
        context.putValue("proxykey1955", byteArrayWriterFactory);
        ResourceWriter byteArrayWriter = new ResourceWriter();
        byteArrayWriter.setBuiltin(true);
        byteArrayWriter.setFactory(byteArrayWriterFactory);
        byteArrayWriter.setMediaTypeStrings(Collections.singletonList("*/*"));
        byteArrayWriter.setPriority(5000);
        ((ResteasyReactiveCommonRecorder) recorder).registerWriter(serialisers, "[B", byteArrayWriter);
        // MultivaluedMap is written only for application/x-www-form-urlencoded, not for the
        // wildcard.
        BeanFactory formWriterFactory = ((ResteasyReactiveCommonRecorder) recorder).factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerFormUrlEncodedProvider", (BeanContainer) context.getValue("proxykey711"));
        context.putValue("proxykey1956", formWriterFactory);
        ResourceWriter formWriter = new ResourceWriter();
        formWriter.setBuiltin(true);
        formWriter.setFactory(formWriterFactory);
        formWriter.setMediaTypeStrings(Collections.singletonList("application/x-www-form-urlencoded"));
        formWriter.setPriority(5000);
        ((ResteasyReactiveCommonRecorder) recorder).registerWriter(serialisers, "jakarta.ws.rs.core.MultivaluedMap", formWriter);
        // The InputStream, StreamingOutput, Reader and File writers that follow all accept any
        // media type at priority 5000 and set no constraint.
        BeanFactory inputStreamWriterFactory = ((ResteasyReactiveCommonRecorder) recorder).factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerInputStreamMessageBodyHandler", (BeanContainer) context.getValue("proxykey711"));
        context.putValue("proxykey1957", inputStreamWriterFactory);
        ResourceWriter inputStreamWriter = new ResourceWriter();
        inputStreamWriter.setBuiltin(true);
        inputStreamWriter.setFactory(inputStreamWriterFactory);
        inputStreamWriter.setMediaTypeStrings(Collections.singletonList("*/*"));
        inputStreamWriter.setPriority(5000);
        ((ResteasyReactiveCommonRecorder) recorder).registerWriter(serialisers, "java.io.InputStream", inputStreamWriter);
        BeanFactory streamingOutputWriterFactory = ((ResteasyReactiveCommonRecorder) recorder).factory("org.jboss.resteasy.reactive.server.providers.serialisers.StreamingOutputMessageBodyWriter", (BeanContainer) context.getValue("proxykey711"));
        context.putValue("proxykey1958", streamingOutputWriterFactory);
        ResourceWriter streamingOutputWriter = new ResourceWriter();
        streamingOutputWriter.setBuiltin(true);
        streamingOutputWriter.setFactory(streamingOutputWriterFactory);
        streamingOutputWriter.setMediaTypeStrings(Collections.singletonList("*/*"));
        streamingOutputWriter.setPriority(5000);
        ((ResteasyReactiveCommonRecorder) recorder).registerWriter(serialisers, "jakarta.ws.rs.core.StreamingOutput", streamingOutputWriter);
        BeanFactory readerWriterFactory = ((ResteasyReactiveCommonRecorder) recorder).factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerReaderBodyHandler", (BeanContainer) context.getValue("proxykey711"));
        context.putValue("proxykey1959", readerWriterFactory);
        ResourceWriter readerWriter = new ResourceWriter();
        readerWriter.setBuiltin(true);
        readerWriter.setFactory(readerWriterFactory);
        readerWriter.setMediaTypeStrings(Collections.singletonList("*/*"));
        readerWriter.setPriority(5000);
        ((ResteasyReactiveCommonRecorder) recorder).registerWriter(serialisers, "java.io.Reader", readerWriter);
        BeanFactory fileWriterFactory = ((ResteasyReactiveCommonRecorder) recorder).factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerFileBodyHandler", (BeanContainer) context.getValue("proxykey711"));
        context.putValue("proxykey1960", fileWriterFactory);
        ResourceWriter fileWriter = new ResourceWriter();
        fileWriter.setBuiltin(true);
        fileWriter.setFactory(fileWriterFactory);
        fileWriter.setMediaTypeStrings(Collections.singletonList("*/*"));
        fileWriter.setPriority(5000);
        ((ResteasyReactiveCommonRecorder) recorder).registerWriter(serialisers, "java.io.File", fileWriter);
        // FilePart and PathPart get their own handler classes, separate from the File and Path
        // writers.
        BeanFactory filePartWriterFactory = ((ResteasyReactiveCommonRecorder) recorder).factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerFilePartBodyHandler", (BeanContainer) context.getValue("proxykey711"));
        context.putValue("proxykey1961", filePartWriterFactory);
        ResourceWriter filePartWriter = new ResourceWriter();
        filePartWriter.setBuiltin(true);
        filePartWriter.setFactory(filePartWriterFactory);
        filePartWriter.setMediaTypeStrings(Collections.singletonList("*/*"));
        filePartWriter.setPriority(5000);
        ((ResteasyReactiveCommonRecorder) recorder).registerWriter(serialisers, "org.jboss.resteasy.reactive.FilePart", filePartWriter);
        // The multipart output type is written only for multipart/form-data.
        BeanFactory multipartWriterFactory = ((ResteasyReactiveCommonRecorder) recorder).factory("org.jboss.resteasy.reactive.server.core.multipart.MultipartMessageBodyWriter", (BeanContainer) context.getValue("proxykey711"));
        context.putValue("proxykey1962", multipartWriterFactory);
        ResourceWriter multipartWriter = new ResourceWriter();
        multipartWriter.setBuiltin(true);
        multipartWriter.setFactory(multipartWriterFactory);
        multipartWriter.setMediaTypeStrings(Collections.singletonList("multipart/form-data"));
        multipartWriter.setPriority(5000);
        ((ResteasyReactiveCommonRecorder) recorder).registerWriter(serialisers, "org.jboss.resteasy.reactive.server.multipart.MultipartFormDataOutput", multipartWriter);
        // Path writer using ServerPathBodyHandler, which differs from the Quarkus handler class
        // used by the Path reader registered earlier.
        BeanFactory pathWriterFactory = ((ResteasyReactiveCommonRecorder) recorder).factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerPathBodyHandler", (BeanContainer) context.getValue("proxykey711"));
        context.putValue("proxykey1963", pathWriterFactory);
        ResourceWriter pathWriter = new ResourceWriter();
        pathWriter.setBuiltin(true);
        pathWriter.setFactory(pathWriterFactory);
        pathWriter.setMediaTypeStrings(Collections.singletonList("*/*"));
        pathWriter.setPriority(5000);
        ((ResteasyReactiveCommonRecorder) recorder).registerWriter(serialisers, "java.nio.file.Path", pathWriter);
        BeanFactory pathPartWriterFactory = ((ResteasyReactiveCommonRecorder) recorder).factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerPathPartBodyHandler", (BeanContainer) context.getValue("proxykey711"));
        context.putValue("proxykey1964", pathPartWriterFactory);
        ResourceWriter pathPartWriter = new ResourceWriter();
        pathPartWriter.setBuiltin(true);
        pathPartWriter.setFactory(pathPartWriterFactory);
        pathPartWriter.setMediaTypeStrings(Collections.singletonList("*/*"));
        pathPartWriter.setPriority(5000);
        ((ResteasyReactiveCommonRecorder) recorder).registerWriter(serialisers, "org.jboss.resteasy.reactive.PathPart", pathPartWriter);
        // The String reader accepts any media type, whereas the String writer above is limited to
        // text/plain.
        BeanFactory stringReaderFactory = ((ResteasyReactiveCommonRecorder) recorder).factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler", (BeanContainer) context.getValue("proxykey711"));
        context.putValue("proxykey1965", stringReaderFactory);
        ResourceReader stringReader = new ResourceReader();
        stringReader.setBuiltin(true);
        stringReader.setFactory(stringReaderFactory);
        stringReader.setMediaTypeStrings(Collections.singletonList("*/*"));
        stringReader.setPriority(5000);
        ((ResteasyReactiveCommonRecorder) recorder).registerReader(serialisers, "java.lang.String", stringReader);
        // Boolean and Character readers use dedicated handler classes and accept only text/plain.
        BeanFactory booleanReaderFactory = ((ResteasyReactiveCommonRecorder) recorder).factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerBooleanMessageBodyHandler", (BeanContainer) context.getValue("proxykey711"));
        context.putValue("proxykey1966", booleanReaderFactory);
        ResourceReader booleanReader = new ResourceReader();
        booleanReader.setBuiltin(true);
        booleanReader.setFactory(booleanReaderFactory);
        booleanReader.setMediaTypeStrings(Collections.singletonList("text/plain"));
        booleanReader.setPriority(5000);
        ((ResteasyReactiveCommonRecorder) recorder).registerReader(serialisers, "java.lang.Boolean", booleanReader);
        BeanFactory characterReaderFactory = ((ResteasyReactiveCommonRecorder) recorder).factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerCharacterMessageBodyHandler", (BeanContainer) context.getValue("proxykey711"));
        context.putValue("proxykey1967", characterReaderFactory);
        ResourceReader characterReader = new ResourceReader();
        characterReader.setBuiltin(true);
        characterReader.setFactory(characterReaderFactory);
        characterReader.setMediaTypeStrings(Collections.singletonList("text/plain"));
        characterReader.setPriority(5000);
        ((ResteasyReactiveCommonRecorder) recorder).registerReader(serialisers, "java.lang.Character", characterReader);
        // Only the factory for the Number reader is made here. The reader itself is built and
        // registered in deploy_1 from the factory stored under proxykey1968, so this put must
        // happen before deploy_1 runs.
        BeanFactory numberReaderFactory = ((ResteasyReactiveCommonRecorder) recorder).factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerNumberMessageBodyHandler", (BeanContainer) context.getValue("proxykey711"));
        context.putValue("proxykey1968", numberReaderFactory);
        // the recorder is handed on to deploy_1
        returnObjArray[0] = recorder;
    }

    /**
     * Finishes the registrations deploy_0 left: the Number, InputStream, Reader, File and byte[]
     * readers and a text/plain reader for java.lang.Object. If it ran without deploy_0 first, slot
     * 0 would still be null and the first call on the recorder would throw NullPointerException.
     */
    public void deploy_1(StartupContext context, Object[] returnObjArray) {
        // This is the recorder instance deploy_0 created, and the cast only restores its static
        // type.
        ResteasyReactiveRecorder recorder = (ResteasyReactiveRecorder) returnObjArray[0];
        // Number reader factory made at the end of deploy_0. The cast fails if that key holds
        // anything other than a BeanFactory.
        BeanFactory numberReaderFactory = (BeanFactory) context.getValue("proxykey1968");
        ResourceReader numberReader = new ResourceReader();
        numberReader.setBuiltin(true);
        numberReader.setFactory(numberReaderFactory);
        numberReader.setMediaTypeStrings(Collections.singletonList("text/plain"));
        numberReader.setPriority(5000);
        ((ResteasyReactiveCommonRecorder) recorder).registerReader((Serialisers) context.getValue("proxykey1932"), "java.lang.Number", numberReader);
        // Each remaining registration fetches the Serialisers from proxykey1932, so every one
        // lands in the same registry deploy_0 filled.
        BeanFactory inputStreamReaderFactory = ((ResteasyReactiveCommonRecorder) recorder).factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerInputStreamMessageBodyHandler", (BeanContainer) context.getValue("proxykey711"));
        context.putValue("proxykey1969", inputStreamReaderFactory);
        ResourceReader inputStreamReader = new ResourceReader();
        inputStreamReader.setBuiltin(true);
        inputStreamReader.setFactory(inputStreamReaderFactory);
        inputStreamReader.setMediaTypeStrings(Collections.singletonList("*/*"));
        inputStreamReader.setPriority(5000);
        ((ResteasyReactiveCommonRecorder) recorder).registerReader((Serialisers) context.getValue("proxykey1932"), "java.io.InputStream", inputStreamReader);
        // Reader for java.io.Reader built from the same handler class as the Reader writer, with a
        // new factory under proxykey1970.
        BeanFactory readerReaderFactory = ((ResteasyReactiveCommonRecorder) recorder).factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerReaderBodyHandler", (BeanContainer) context.getValue("proxykey711"));
        context.putValue("proxykey1970", readerReaderFactory);
        ResourceReader readerReader = new ResourceReader();
        readerReader.setBuiltin(true);
        readerReader.setFactory(readerReaderFactory);
        readerReader.setMediaTypeStrings(Collections.singletonList("*/*"));
        readerReader.setPriority(5000);
        ((ResteasyReactiveCommonRecorder) recorder).registerReader((Serialisers) context.getValue("proxykey1932"), "java.io.Reader", readerReader);
        // The File reader uses the Quarkus file handler class, while the File writer uses
        // ServerFileBodyHandler.
        BeanFactory fileReaderFactory = ((ResteasyReactiveCommonRecorder) recorder).factory("io.quarkus.resteasy.reactive.server.runtime.QuarkusServerFileBodyHandler", (BeanContainer) context.getValue("proxykey711"));
        context.putValue("proxykey1971", fileReaderFactory);
        ResourceReader fileReader = new ResourceReader();
        fileReader.setBuiltin(true);
        fileReader.setFactory(fileReaderFactory);
        fileReader.setMediaTypeStrings(Collections.singletonList("*/*"));
        fileReader.setPriority(5000);
        ((ResteasyReactiveCommonRecorder) recorder).registerReader((Serialisers) context.getValue("proxykey1932"), "java.io.File", fileReader);
        // The byte[] reader uses the same handler class as the byte[] writer, but with its own
        // factory and key.
        BeanFactory byteArrayReaderFactory = ((ResteasyReactiveCommonRecorder) recorder).factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerByteArrayMessageBodyHandler", (BeanContainer) context.getValue("proxykey711"));
        context.putValue("proxykey1972", byteArrayReaderFactory);
        ResourceReader byteArrayReader = new ResourceReader();
        byteArrayReader.setBuiltin(true);
        byteArrayReader.setFactory(byteArrayReaderFactory);
        byteArrayReader.setMediaTypeStrings(Collections.singletonList("*/*"));
        byteArrayReader.setPriority(5000);
        ((ResteasyReactiveCommonRecorder) recorder).registerReader((Serialisers) context.getValue("proxykey1932"), "[B", byteArrayReader);
        // Last reader registered and the fourth under java.lang.Object. It is the only one of
        // those four limited to text/plain, and it carries the server constraint.
        BeanFactory textPlainReaderFactory = ((ResteasyReactiveCommonRecorder) recorder).factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerDefaultTextPlainBodyHandler", (BeanContainer) context.getValue("proxykey711"));
        context.putValue("proxykey1973", textPlainReaderFactory);
        ResourceReader textPlainReader = new ResourceReader();
        textPlainReader.setBuiltin(true);
        textPlainReader.setConstraint(RuntimeType.valueOf("SERVER"));
        textPlainReader.setFactory(textPlainReaderFactory);
        textPlainReader.setMediaTypeStrings(Collections.singletonList("text/plain"));
        textPlainReader.setPriority(5000);
        ((ResteasyReactiveCommonRecorder) recorder).registerReader((Serialisers) context.getValue("proxykey1932"), "java.lang.Object", textPlainReader);
    }

    /**
     * Supplies the array that deploy shares between the two steps, where only index 0 is written
     * and read.
     */
    public Object[] $quarkus$createArray() {
        return new Object[1];
    }
}
