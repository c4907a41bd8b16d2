/*
 * Builds the server's table of message body writers and readers at startup and registers each one
 * against a Java type name. One recorder object creates a Serialisers instance and stores it in
 * the StartupContext under proxykey237. For each entry it then makes a bean factory from a class
 * name and the BeanContainer read under proxykey179, and stores that factory under its own key. It
 * reads the factory back into a ResourceWriter or ResourceReader, sets media types, built-in flag,
 * optional SERVER constraint and priority, and registers it with the type name. deploy_0 and
 * deploy_1 share the context and a one-slot array, so they must run in that order.
 */
package io.quarkus.runner.recorded;

/**
 * Startup task whose only entry point for the runtime is deploy; deploy_0, deploy_1 and
 * $quarkus$createArray are public but are only meant to be driven by deploy in the sequence it
 * uses. All state lives in the StartupContext key/value store and in the array deploy creates,
 * never in fields, so one instance holds nothing between calls.
 */
public class ResteasyReactiveProcessor$serverSerializers1997124575 implements io.quarkus.runtime.StartupTask{

	/**
	 * Entry point: labels the context, makes the hand-over array, then runs the two halves of the
	 * registration in a fixed order. Swapping deploy_0 and deploy_1 would leave slot 0 of the
	 * array empty when deploy_1 reads it, and its first registerReader call on a null recorder
	 * would throw NullPointerException.
	 */
	public void deploy(io.quarkus.runtime.StartupContext context) {
		// The step name is recorded on the context before any recorder call, so it is already set
		// while every value below is being stored or read.
		context.setCurrentBuildStepName("ResteasyReactiveProcessor.serverSerializers");
		// The array is the only channel between the two halves besides the context; deploy_0 fills
		// slot 0 with the recorder at its very end and deploy_1 reads it back at its start.
		java.lang.Object[] quarkus$tmp = $quarkus$createArray();
		// Creates the Serialisers, registers 24 writers and 11 readers, and leaves the byte-array
		// reader's factory stored under proxykey274 for the next call to use.
		deploy_0(context, quarkus$tmp);
		// Registers the last two readers; relies on quarkus$tmp[0] and proxykey274 having been set
		// by the previous call.
		deploy_1(context, quarkus$tmp);
	}
	
	/**
	 * Each entry follows the same five steps: read the BeanContainer under proxykey179, create a
	 * factory and store it under a fresh key from proxykey239 upwards, build the writer or reader
	 * model from that key, read the Serialisers under proxykey237, and register. Keys run one per
	 * entry, so proxykey239 through proxykey273 are all written here, plus proxykey274 at the end.
	 */
	public void deploy_0(io.quarkus.runtime.StartupContext context, java.lang.Object[] quarkus$tmp) {
		// The one recorder instance is used for every call in both methods. It is created as
		// ResteasyReactiveRecorder but mostly cast to ResteasyReactiveCommonRecorder, so those
		// casts succeed only while the first type is an instance of the second.
		java.lang.Object quarkus$RecorderSupplier = new io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder();
		// Creates the single Serialisers object that all 37 registrations go into; every register
		// call reads it back from proxykey237 instead of holding a local, so this put must come
		// before any of them.
		context.putValue("proxykey237", ((io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder)quarkus$RecorderSupplier).createServerSerialisers());
		// The BeanContainer is fetched again for every entry from the same key and cast where the
		// factory is made; a missing value would reach factory as null.
		java.lang.Object quarkus$BeanContainerSupplier1 = context.getValue("proxykey179");
		// factory takes a fully qualified class name as a string plus the bean container, and its
		// result is parked in the context under proxykey239. The next lines read it straight back
		// under the same key, so the key in putValue and the key in setFactory must match for each
		// entry.
		context.putValue("proxykey239", ((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder)quarkus$RecorderSupplier).factory("org.jboss.resteasy.reactive.server.vertx.serializers.ServerVertxBufferMessageBodyWriter", (io.quarkus.arc.runtime.BeanContainer)quarkus$BeanContainerSupplier1));
		// First of the writer models. Every writer and reader below is filled with the same
		// setters in the same order: media types, factory, built-in flag, an optional SERVER
		// constraint, then priority.
		org.jboss.resteasy.reactive.common.model.ResourceWriter quarkus$ResourceWriterSupplier1 = new org.jboss.resteasy.reactive.common.model.ResourceWriter();
		// A single wildcard media type; Collections.singletonList gives a one-element list that
		// cannot be changed by add or remove.
		quarkus$ResourceWriterSupplier1.setMediaTypeStrings(java.util.Collections.singletonList("*/*"));
		quarkus$ResourceWriterSupplier1.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory)context.getValue("proxykey239"));
		quarkus$ResourceWriterSupplier1.setBuiltin(true);
		// Enum.valueOf with the string "SERVER" resolves to RuntimeType.SERVER by name; a
		// mismatched string would throw IllegalArgumentException here at startup. Twelve of the 37
		// entries set this constraint: writers 1 to 4 and 6 to 8, readers 1 to 4 and the last
		// reader.
		quarkus$ResourceWriterSupplier1.setConstraint(java.lang.Enum.valueOf(jakarta.ws.rs.RuntimeType.class, "SERVER"));
		// Every writer and reader in both methods is given the same priority value, 5000, so
		// priority alone does not separate any two entries here.
		quarkus$ResourceWriterSupplier1.setPriority(5000);
		// The type name passed to registerWriter is a string, here the core Vert.x Buffer; the
		// writer made from the ServerVertxBufferMessageBodyWriter factory is attached to that
		// type.
		java.lang.Object quarkus$SupplierForSerialisers1 = context.getValue("proxykey237");
		((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder)quarkus$RecorderSupplier).registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers)quarkus$SupplierForSerialisers1, "io.vertx.core.buffer.Buffer", quarkus$ResourceWriterSupplier1);
		java.lang.Object quarkus$BeanContainerSupplier2 = context.getValue("proxykey179");
		// Same pattern for the Mutiny Buffer type, with its own factory stored under proxykey240;
		// every setting except the factory and the type name matches the previous entry.
		context.putValue("proxykey240", ((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder)quarkus$RecorderSupplier).factory("org.jboss.resteasy.reactive.server.vertx.serializers.ServerMutinyBufferMessageBodyWriter", (io.quarkus.arc.runtime.BeanContainer)quarkus$BeanContainerSupplier2));
		org.jboss.resteasy.reactive.common.model.ResourceWriter quarkus$ResourceWriterSupplier2 = new org.jboss.resteasy.reactive.common.model.ResourceWriter();
		quarkus$ResourceWriterSupplier2.setMediaTypeStrings(java.util.Collections.singletonList("*/*"));
		quarkus$ResourceWriterSupplier2.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory)context.getValue("proxykey240"));
		quarkus$ResourceWriterSupplier2.setBuiltin(true);
		quarkus$ResourceWriterSupplier2.setConstraint(java.lang.Enum.valueOf(jakarta.ws.rs.RuntimeType.class, "SERVER"));
		quarkus$ResourceWriterSupplier2.setPriority(5000);
		java.lang.Object quarkus$SupplierForSerialisers2 = context.getValue("proxykey237");
		((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder)quarkus$RecorderSupplier).registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers)quarkus$SupplierForSerialisers2, "io.vertx.mutiny.core.buffer.Buffer", quarkus$ResourceWriterSupplier2);
		java.lang.Object quarkus$BeanContainerSupplier3 = context.getValue("proxykey179");
		// Writer for the core Vert.x AsyncFile type, factory stored under proxykey241, with the
		// same wildcard media type and SERVER constraint.
		context.putValue("proxykey241", ((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder)quarkus$RecorderSupplier).factory("org.jboss.resteasy.reactive.server.vertx.serializers.ServerVertxAsyncFileMessageBodyWriter", (io.quarkus.arc.runtime.BeanContainer)quarkus$BeanContainerSupplier3));
		org.jboss.resteasy.reactive.common.model.ResourceWriter quarkus$ResourceWriterSupplier3 = new org.jboss.resteasy.reactive.common.model.ResourceWriter();
		quarkus$ResourceWriterSupplier3.setMediaTypeStrings(java.util.Collections.singletonList("*/*"));
		quarkus$ResourceWriterSupplier3.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory)context.getValue("proxykey241"));
		quarkus$ResourceWriterSupplier3.setBuiltin(true);
		quarkus$ResourceWriterSupplier3.setConstraint(java.lang.Enum.valueOf(jakarta.ws.rs.RuntimeType.class, "SERVER"));
		quarkus$ResourceWriterSupplier3.setPriority(5000);
		java.lang.Object quarkus$SupplierForSerialisers3 = context.getValue("proxykey237");
		((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder)quarkus$RecorderSupplier).registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers)quarkus$SupplierForSerialisers3, "io.vertx.core.file.AsyncFile", quarkus$ResourceWriterSupplier3);
		java.lang.Object quarkus$BeanContainerSupplier4 = context.getValue("proxykey179");
		// Writer for the Mutiny AsyncFile type, factory stored under proxykey242; this is the last
		// of the four Vert.x and Mutiny writers set up the same way.
		context.putValue("proxykey242", ((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder)quarkus$RecorderSupplier).factory("org.jboss.resteasy.reactive.server.vertx.serializers.ServerMutinyAsyncFileMessageBodyWriter", (io.quarkus.arc.runtime.BeanContainer)quarkus$BeanContainerSupplier4));
		org.jboss.resteasy.reactive.common.model.ResourceWriter quarkus$ResourceWriterSupplier4 = new org.jboss.resteasy.reactive.common.model.ResourceWriter();
		quarkus$ResourceWriterSupplier4.setMediaTypeStrings(java.util.Collections.singletonList("*/*"));
		quarkus$ResourceWriterSupplier4.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory)context.getValue("proxykey242"));
		quarkus$ResourceWriterSupplier4.setBuiltin(true);
		quarkus$ResourceWriterSupplier4.setConstraint(java.lang.Enum.valueOf(jakarta.ws.rs.RuntimeType.class, "SERVER"));
		quarkus$ResourceWriterSupplier4.setPriority(5000);
		java.lang.Object quarkus$SupplierForSerialisers4 = context.getValue("proxykey237");
		((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder)quarkus$RecorderSupplier).registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers)quarkus$SupplierForSerialisers4, "io.vertx.mutiny.core.file.AsyncFile", quarkus$ResourceWriterSupplier4);
		java.lang.Object quarkus$BeanContainerSupplier5 = context.getValue("proxykey179");
		// The factory here names a writer class from the application's own handler package rather
		// than from the library packages used by the other entries.
		context.putValue("proxykey243", ((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder)quarkus$RecorderSupplier).factory("eu.jaldato.osserver.handler.StreamingOutputMessageBodyWriter", (io.quarkus.arc.runtime.BeanContainer)quarkus$BeanContainerSupplier5));
		org.jboss.resteasy.reactive.common.model.ResourceWriter quarkus$ResourceWriterSupplier5 = new org.jboss.resteasy.reactive.common.model.ResourceWriter();
		// The only entry given an empty, mutable ArrayList of media types instead of a singleton
		// or the shared JSON list.
		quarkus$ResourceWriterSupplier5.setMediaTypeStrings(new java.util.ArrayList<java.lang.String>());
		quarkus$ResourceWriterSupplier5.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory)context.getValue("proxykey243"));
		// The only entry with the built-in flag set to false; it also sets no constraint before
		// its priority.
		quarkus$ResourceWriterSupplier5.setBuiltin(false);
		quarkus$ResourceWriterSupplier5.setPriority(5000);
		// Registered for StreamingOutput. The same type name gets a second writer at proxykey260
		// further down, made from the library's StreamingOutputMessageBodyWriter with a wildcard
		// media type and built-in set to true, so both entries reach the same Serialisers.
		java.lang.Object quarkus$SupplierForSerialisers5 = context.getValue("proxykey237");
		((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder)quarkus$RecorderSupplier).registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers)quarkus$SupplierForSerialisers5, "jakarta.ws.rs.core.StreamingOutput", quarkus$ResourceWriterSupplier5);
		java.lang.Object quarkus$BeanContainerSupplier6 = context.getValue("proxykey179");
		// Jackson-based writer registered for java.lang.Object, so it is keyed on the root type
		// rather than on a specific class; a second Object writer with a wildcard media type is
		// added at proxykey255.
		context.putValue("proxykey244", ((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder)quarkus$RecorderSupplier).factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.BasicServerJacksonMessageBodyWriter", (io.quarkus.arc.runtime.BeanContainer)quarkus$BeanContainerSupplier6));
		org.jboss.resteasy.reactive.common.model.ResourceWriter quarkus$ResourceWriterSupplier6 = new org.jboss.resteasy.reactive.common.model.ResourceWriter();
		// One list of JSON media types, shared by all the JSON readers and writers below
		java.util.ArrayList<java.lang.String> quarkus$JsonMediaTypes = new java.util.ArrayList<java.lang.String>(3);
		quarkus$JsonMediaTypes.add("application/json");
		quarkus$JsonMediaTypes.add("application/x-ndjson");
		quarkus$JsonMediaTypes.add("application/stream+json");
		quarkus$ResourceWriterSupplier6.setMediaTypeStrings(quarkus$JsonMediaTypes);
		quarkus$ResourceWriterSupplier6.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory)context.getValue("proxykey244"));
		quarkus$ResourceWriterSupplier6.setBuiltin(true);
		quarkus$ResourceWriterSupplier6.setConstraint(java.lang.Enum.valueOf(jakarta.ws.rs.RuntimeType.class, "SERVER"));
		quarkus$ResourceWriterSupplier6.setPriority(5000);
		// Registers the JSON writer for java.lang.Object using the three JSON media types and the
		// SERVER constraint.
		java.lang.Object quarkus$SupplierForSerialisers6 = context.getValue("proxykey237");
		((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder)quarkus$RecorderSupplier).registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers)quarkus$SupplierForSerialisers6, "java.lang.Object", quarkus$ResourceWriterSupplier6);
		java.lang.Object quarkus$BeanContainerSupplier7 = context.getValue("proxykey179");
		context.putValue("proxykey245", ((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder)quarkus$RecorderSupplier).factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonArrayMessageBodyWriter", (io.quarkus.arc.runtime.BeanContainer)quarkus$BeanContainerSupplier7));
		org.jboss.resteasy.reactive.common.model.ResourceWriter quarkus$ResourceWriterSupplier7 = new org.jboss.resteasy.reactive.common.model.ResourceWriter();
		quarkus$ResourceWriterSupplier7.setMediaTypeStrings(quarkus$JsonMediaTypes);
		// Holds the context under a second variable typed Object; the cast back to StartupContext
		// when reading proxykey237 later in this entry reaches the same object, so it reads the
		// same Serialisers as the direct calls.
		java.lang.Object quarkus$SupplierForJsonArrayWriter = context;
		quarkus$ResourceWriterSupplier7.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory)context.getValue("proxykey245"));
		quarkus$ResourceWriterSupplier7.setBuiltin(true);
		quarkus$ResourceWriterSupplier7.setConstraint(java.lang.Enum.valueOf(jakarta.ws.rs.RuntimeType.class, "SERVER"));
		quarkus$ResourceWriterSupplier7.setPriority(5000);
		// Same lookup as the direct context.getValue calls, made through the alias and a cast.
		java.lang.Object quarkus$SupplierForSerialisers7 = ((io.quarkus.runtime.StartupContext)quarkus$SupplierForJsonArrayWriter).getValue("proxykey237");
		((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder)quarkus$RecorderSupplier).registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers)quarkus$SupplierForSerialisers7, "io.vertx.core.json.JsonArray", quarkus$ResourceWriterSupplier7);
		java.lang.Object quarkus$BeanContainerSupplier9 = context.getValue("proxykey179");
		// Writer for the Vert.x JsonObject type, using the same shared JSON media type list and
		// the same alias pattern as the JsonArray entry above.
		context.putValue("proxykey246", ((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder)quarkus$RecorderSupplier).factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonObjectMessageBodyWriter", (io.quarkus.arc.runtime.BeanContainer)quarkus$BeanContainerSupplier9));
		org.jboss.resteasy.reactive.common.model.ResourceWriter quarkus$ResourceWriterSupplier8 = new org.jboss.resteasy.reactive.common.model.ResourceWriter();
		quarkus$ResourceWriterSupplier8.setMediaTypeStrings(quarkus$JsonMediaTypes);
		// Another alias of the context used only for the Serialisers lookup at the end of this
		// entry.
		java.lang.Object quarkus$SupplierForJsonObjectWriter = context;
		quarkus$ResourceWriterSupplier8.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory)context.getValue("proxykey246"));
		quarkus$ResourceWriterSupplier8.setBuiltin(true);
		quarkus$ResourceWriterSupplier8.setConstraint(java.lang.Enum.valueOf(jakarta.ws.rs.RuntimeType.class, "SERVER"));
		quarkus$ResourceWriterSupplier8.setPriority(5000);
		java.lang.Object quarkus$SupplierForSerialisers8 = ((io.quarkus.runtime.StartupContext)quarkus$SupplierForJsonObjectWriter).getValue("proxykey237");
		((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder)quarkus$RecorderSupplier).registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers)quarkus$SupplierForSerialisers8, "io.vertx.core.json.JsonObject", quarkus$ResourceWriterSupplier8);
		java.lang.Object quarkus$BeanContainerSupplier10 = context.getValue("proxykey179");
		// First reader: handles java.nio.file.Path input. Its factory class differs from the
		// writer registered for Path later at proxykey265, so reading and writing the same type go
		// through different classes.
		context.putValue("proxykey247", ((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder)quarkus$RecorderSupplier).factory("io.quarkus.resteasy.reactive.server.runtime.QuarkusServerPathBodyHandler", (io.quarkus.arc.runtime.BeanContainer)quarkus$BeanContainerSupplier10));
		// ResourceReader takes the same setters as ResourceWriter and goes to registerReader
		// instead of registerWriter; the two lists are kept apart by the method called, not by the
		// model alone.
		org.jboss.resteasy.reactive.common.model.ResourceReader quarkus$ResourceReaderSupplier1 = new org.jboss.resteasy.reactive.common.model.ResourceReader();
		quarkus$ResourceReaderSupplier1.setMediaTypeStrings(java.util.Collections.singletonList("*/*"));
		quarkus$ResourceReaderSupplier1.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory)context.getValue("proxykey247"));
		quarkus$ResourceReaderSupplier1.setBuiltin(true);
		quarkus$ResourceReaderSupplier1.setConstraint(java.lang.Enum.valueOf(jakarta.ws.rs.RuntimeType.class, "SERVER"));
		quarkus$ResourceReaderSupplier1.setPriority(5000);
		java.lang.Object quarkus$SupplierForSerialisers9 = context.getValue("proxykey237");
		((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder)quarkus$RecorderSupplier).registerReader((org.jboss.resteasy.reactive.common.core.Serialisers)quarkus$SupplierForSerialisers9, "java.nio.file.Path", quarkus$ResourceReaderSupplier1);
		java.lang.Object quarkus$BeanContainerSupplier11 = context.getValue("proxykey179");
		// Jackson reader for java.lang.Object with the shared JSON media types, the input-side
		// counterpart of the Object writer at proxykey244.
		context.putValue("proxykey248", ((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder)quarkus$RecorderSupplier).factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.ServerJacksonMessageBodyReader", (io.quarkus.arc.runtime.BeanContainer)quarkus$BeanContainerSupplier11));
		org.jboss.resteasy.reactive.common.model.ResourceReader quarkus$ResourceReaderSupplier2 = new org.jboss.resteasy.reactive.common.model.ResourceReader();
		quarkus$ResourceReaderSupplier2.setMediaTypeStrings(quarkus$JsonMediaTypes);
		quarkus$ResourceReaderSupplier2.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory)context.getValue("proxykey248"));
		quarkus$ResourceReaderSupplier2.setBuiltin(true);
		quarkus$ResourceReaderSupplier2.setConstraint(java.lang.Enum.valueOf(jakarta.ws.rs.RuntimeType.class, "SERVER"));
		quarkus$ResourceReaderSupplier2.setPriority(5000);
		java.lang.Object quarkus$SupplierForSerialisers10 = context.getValue("proxykey237");
		((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder)quarkus$RecorderSupplier).registerReader((org.jboss.resteasy.reactive.common.core.Serialisers)quarkus$SupplierForSerialisers10, "java.lang.Object", quarkus$ResourceReaderSupplier2);
		java.lang.Object quarkus$BeanContainerSupplier12 = context.getValue("proxykey179");
		context.putValue("proxykey249", ((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder)quarkus$RecorderSupplier).factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonArrayMessageBodyReader", (io.quarkus.arc.runtime.BeanContainer)quarkus$BeanContainerSupplier12));
		org.jboss.resteasy.reactive.common.model.ResourceReader quarkus$ResourceReaderSupplier3 = new org.jboss.resteasy.reactive.common.model.ResourceReader();
		quarkus$ResourceReaderSupplier3.setMediaTypeStrings(quarkus$JsonMediaTypes);
		// Alias of the context; here the cast is used to read the factory, while the Serialisers
		// below is read through context directly.
		java.lang.Object quarkus$SupplierForJsonArrayReader = context;
		quarkus$ResourceReaderSupplier3.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory)((io.quarkus.runtime.StartupContext)quarkus$SupplierForJsonArrayReader).getValue("proxykey249"));
		quarkus$ResourceReaderSupplier3.setBuiltin(true);
		quarkus$ResourceReaderSupplier3.setConstraint(java.lang.Enum.valueOf(jakarta.ws.rs.RuntimeType.class, "SERVER"));
		quarkus$ResourceReaderSupplier3.setPriority(5000);
		java.lang.Object quarkus$SupplierForSerialisers11 = context.getValue("proxykey237");
		((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder)quarkus$RecorderSupplier).registerReader((org.jboss.resteasy.reactive.common.core.Serialisers)quarkus$SupplierForSerialisers11, "io.vertx.core.json.JsonArray", quarkus$ResourceReaderSupplier3);
		java.lang.Object quarkus$BeanContainerSupplier14 = context.getValue("proxykey179");
		// Reader for the Vert.x JsonObject type, the last of the four readers that use the shared
		// JSON list and the SERVER constraint.
		context.putValue("proxykey250", ((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder)quarkus$RecorderSupplier).factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonObjectMessageBodyReader", (io.quarkus.arc.runtime.BeanContainer)quarkus$BeanContainerSupplier14));
		org.jboss.resteasy.reactive.common.model.ResourceReader quarkus$ResourceReaderSupplier4 = new org.jboss.resteasy.reactive.common.model.ResourceReader();
		quarkus$ResourceReaderSupplier4.setMediaTypeStrings(quarkus$JsonMediaTypes);
		java.lang.Object quarkus$SupplierForJsonObjectReader = context;
		quarkus$ResourceReaderSupplier4.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory)((io.quarkus.runtime.StartupContext)quarkus$SupplierForJsonObjectReader).getValue("proxykey250"));
		quarkus$ResourceReaderSupplier4.setBuiltin(true);
		quarkus$ResourceReaderSupplier4.setConstraint(java.lang.Enum.valueOf(jakarta.ws.rs.RuntimeType.class, "SERVER"));
		quarkus$ResourceReaderSupplier4.setPriority(5000);
		java.lang.Object quarkus$SupplierForSerialisers12 = context.getValue("proxykey237");
		((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder)quarkus$RecorderSupplier).registerReader((org.jboss.resteasy.reactive.common.core.Serialisers)quarkus$SupplierForSerialisers12, "io.vertx.core.json.JsonObject", quarkus$ResourceReaderSupplier4);
		java.lang.Object quarkus$BeanContainerSupplier16 = context.getValue("proxykey179");
		// ServerStringMessageBodyHandler backs five writers in a row: String, Number, Boolean,
		// Character and Object. Each gets its own factory under its own key, proxykey251 through
		// proxykey255, even though the class name repeats.
		context.putValue("proxykey251", ((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder)quarkus$RecorderSupplier).factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler", (io.quarkus.arc.runtime.BeanContainer)quarkus$BeanContainerSupplier16));
		org.jboss.resteasy.reactive.common.model.ResourceWriter quarkus$ResourceWriterSupplier9 = new org.jboss.resteasy.reactive.common.model.ResourceWriter();
		// From here to the end of deploy_0 no entry sets a constraint; the four String-like
		// writers use text/plain, while the Object writer at proxykey255 uses the wildcard.
		quarkus$ResourceWriterSupplier9.setMediaTypeStrings(java.util.Collections.singletonList("text/plain"));
		quarkus$ResourceWriterSupplier9.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory)context.getValue("proxykey251"));
		quarkus$ResourceWriterSupplier9.setBuiltin(true);
		quarkus$ResourceWriterSupplier9.setPriority(5000);
		java.lang.Object quarkus$SupplierForSerialisers13 = context.getValue("proxykey237");
		((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder)quarkus$RecorderSupplier).registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers)quarkus$SupplierForSerialisers13, "java.lang.String", quarkus$ResourceWriterSupplier9);
		java.lang.Object quarkus$BeanContainerSupplier17 = context.getValue("proxykey179");
		// Second use of the string handler class, this time for java.lang.Number, with a new
		// factory under proxykey252.
		context.putValue("proxykey252", ((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder)quarkus$RecorderSupplier).factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler", (io.quarkus.arc.runtime.BeanContainer)quarkus$BeanContainerSupplier17));
		org.jboss.resteasy.reactive.common.model.ResourceWriter quarkus$ResourceWriterSupplier10 = new org.jboss.resteasy.reactive.common.model.ResourceWriter();
		quarkus$ResourceWriterSupplier10.setMediaTypeStrings(java.util.Collections.singletonList("text/plain"));
		quarkus$ResourceWriterSupplier10.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory)context.getValue("proxykey252"));
		quarkus$ResourceWriterSupplier10.setBuiltin(true);
		quarkus$ResourceWriterSupplier10.setPriority(5000);
		java.lang.Object quarkus$SupplierForSerialisers14 = context.getValue("proxykey237");
		((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder)quarkus$RecorderSupplier).registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers)quarkus$SupplierForSerialisers14, "java.lang.Number", quarkus$ResourceWriterSupplier10);
		java.lang.Object quarkus$BeanContainerSupplier18 = context.getValue("proxykey179");
		// Third use of the string handler class, for java.lang.Boolean, factory under proxykey253.
		context.putValue("proxykey253", ((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder)quarkus$RecorderSupplier).factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler", (io.quarkus.arc.runtime.BeanContainer)quarkus$BeanContainerSupplier18));
		org.jboss.resteasy.reactive.common.model.ResourceWriter quarkus$ResourceWriterSupplier11 = new org.jboss.resteasy.reactive.common.model.ResourceWriter();
		quarkus$ResourceWriterSupplier11.setMediaTypeStrings(java.util.Collections.singletonList("text/plain"));
		quarkus$ResourceWriterSupplier11.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory)context.getValue("proxykey253"));
		quarkus$ResourceWriterSupplier11.setBuiltin(true);
		quarkus$ResourceWriterSupplier11.setPriority(5000);
		java.lang.Object quarkus$SupplierForSerialisers15 = context.getValue("proxykey237");
		((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder)quarkus$RecorderSupplier).registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers)quarkus$SupplierForSerialisers15, "java.lang.Boolean", quarkus$ResourceWriterSupplier11);
		java.lang.Object quarkus$BeanContainerSupplier19 = context.getValue("proxykey179");
		// Fourth use of the string handler class, for java.lang.Character, factory under
		// proxykey254.
		context.putValue("proxykey254", ((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder)quarkus$RecorderSupplier).factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler", (io.quarkus.arc.runtime.BeanContainer)quarkus$BeanContainerSupplier19));
		org.jboss.resteasy.reactive.common.model.ResourceWriter quarkus$ResourceWriterSupplier12 = new org.jboss.resteasy.reactive.common.model.ResourceWriter();
		quarkus$ResourceWriterSupplier12.setMediaTypeStrings(java.util.Collections.singletonList("text/plain"));
		quarkus$ResourceWriterSupplier12.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory)context.getValue("proxykey254"));
		quarkus$ResourceWriterSupplier12.setBuiltin(true);
		quarkus$ResourceWriterSupplier12.setPriority(5000);
		java.lang.Object quarkus$SupplierForSerialisers16 = context.getValue("proxykey237");
		((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder)quarkus$RecorderSupplier).registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers)quarkus$SupplierForSerialisers16, "java.lang.Character", quarkus$ResourceWriterSupplier12);
		java.lang.Object quarkus$BeanContainerSupplier20 = context.getValue("proxykey179");
		context.putValue("proxykey255", ((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder)quarkus$RecorderSupplier).factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler", (io.quarkus.arc.runtime.BeanContainer)quarkus$BeanContainerSupplier20));
		org.jboss.resteasy.reactive.common.model.ResourceWriter quarkus$ResourceWriterSupplier13 = new org.jboss.resteasy.reactive.common.model.ResourceWriter();
		// Unlike the other four string-handler writers, this one is registered for
		// java.lang.Object and uses the wildcard media type instead of text/plain.
		quarkus$ResourceWriterSupplier13.setMediaTypeStrings(java.util.Collections.singletonList("*/*"));
		quarkus$ResourceWriterSupplier13.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory)context.getValue("proxykey255"));
		quarkus$ResourceWriterSupplier13.setBuiltin(true);
		quarkus$ResourceWriterSupplier13.setPriority(5000);
		// A second writer for java.lang.Object; the first, at proxykey244, uses the JSON media
		// types and the SERVER constraint, while this one uses the wildcard and no constraint.
		java.lang.Object quarkus$SupplierForSerialisers17 = context.getValue("proxykey237");
		((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder)quarkus$RecorderSupplier).registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers)quarkus$SupplierForSerialisers17, "java.lang.Object", quarkus$ResourceWriterSupplier13);
		java.lang.Object quarkus$BeanContainerSupplier21 = context.getValue("proxykey179");
		// Char-array writer with text/plain as its only media type.
		context.putValue("proxykey256", ((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder)quarkus$RecorderSupplier).factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerCharArrayMessageBodyHandler", (io.quarkus.arc.runtime.BeanContainer)quarkus$BeanContainerSupplier21));
		org.jboss.resteasy.reactive.common.model.ResourceWriter quarkus$ResourceWriterSupplier14 = new org.jboss.resteasy.reactive.common.model.ResourceWriter();
		quarkus$ResourceWriterSupplier14.setMediaTypeStrings(java.util.Collections.singletonList("text/plain"));
		quarkus$ResourceWriterSupplier14.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory)context.getValue("proxykey256"));
		quarkus$ResourceWriterSupplier14.setBuiltin(true);
		quarkus$ResourceWriterSupplier14.setPriority(5000);
		// "[C" is the JVM binary name of char[], so the type is given as an array class name
		// rather than a source-style name such as char[].
		java.lang.Object quarkus$SupplierForSerialisers18 = context.getValue("proxykey237");
		((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder)quarkus$RecorderSupplier).registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers)quarkus$SupplierForSerialisers18, "[C", quarkus$ResourceWriterSupplier14);
		java.lang.Object quarkus$BeanContainerSupplier22 = context.getValue("proxykey179");
		// Byte-array writer with a wildcard media type; the same handler class backs the
		// byte-array reader whose factory is stored under proxykey274.
		context.putValue("proxykey257", ((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder)quarkus$RecorderSupplier).factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerByteArrayMessageBodyHandler", (io.quarkus.arc.runtime.BeanContainer)quarkus$BeanContainerSupplier22));
		org.jboss.resteasy.reactive.common.model.ResourceWriter quarkus$ResourceWriterSupplier15 = new org.jboss.resteasy.reactive.common.model.ResourceWriter();
		quarkus$ResourceWriterSupplier15.setMediaTypeStrings(java.util.Collections.singletonList("*/*"));
		quarkus$ResourceWriterSupplier15.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory)context.getValue("proxykey257"));
		quarkus$ResourceWriterSupplier15.setBuiltin(true);
		quarkus$ResourceWriterSupplier15.setPriority(5000);
		// "[B" is the JVM binary name of byte[], registered here as a writer type and in deploy_1
		// as a reader type.
		java.lang.Object quarkus$SupplierForSerialisers19 = context.getValue("proxykey237");
		((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder)quarkus$RecorderSupplier).registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers)quarkus$SupplierForSerialisers19, "[B", quarkus$ResourceWriterSupplier15);
		java.lang.Object quarkus$BeanContainerSupplier23 = context.getValue("proxykey179");
		// Writer for MultivaluedMap restricted to the single form URL-encoded media type.
		context.putValue("proxykey258", ((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder)quarkus$RecorderSupplier).factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerFormUrlEncodedProvider", (io.quarkus.arc.runtime.BeanContainer)quarkus$BeanContainerSupplier23));
		org.jboss.resteasy.reactive.common.model.ResourceWriter quarkus$ResourceWriterSupplier16 = new org.jboss.resteasy.reactive.common.model.ResourceWriter();
		quarkus$ResourceWriterSupplier16.setMediaTypeStrings(java.util.Collections.singletonList("application/x-www-form-urlencoded"));
		quarkus$ResourceWriterSupplier16.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory)context.getValue("proxykey258"));
		quarkus$ResourceWriterSupplier16.setBuiltin(true);
		quarkus$ResourceWriterSupplier16.setPriority(5000);
		java.lang.Object quarkus$SupplierForSerialisers20 = context.getValue("proxykey237");
		((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder)quarkus$RecorderSupplier).registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers)quarkus$SupplierForSerialisers20, "jakarta.ws.rs.core.MultivaluedMap", quarkus$ResourceWriterSupplier16);
		java.lang.Object quarkus$BeanContainerSupplier24 = context.getValue("proxykey179");
		// InputStream writer; a reader for InputStream made from the same handler class gets a
		// separate factory under proxykey271.
		context.putValue("proxykey259", ((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder)quarkus$RecorderSupplier).factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerInputStreamMessageBodyHandler", (io.quarkus.arc.runtime.BeanContainer)quarkus$BeanContainerSupplier24));
		org.jboss.resteasy.reactive.common.model.ResourceWriter quarkus$ResourceWriterSupplier17 = new org.jboss.resteasy.reactive.common.model.ResourceWriter();
		quarkus$ResourceWriterSupplier17.setMediaTypeStrings(java.util.Collections.singletonList("*/*"));
		quarkus$ResourceWriterSupplier17.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory)context.getValue("proxykey259"));
		quarkus$ResourceWriterSupplier17.setBuiltin(true);
		quarkus$ResourceWriterSupplier17.setPriority(5000);
		java.lang.Object quarkus$SupplierForSerialisers21 = context.getValue("proxykey237");
		((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder)quarkus$RecorderSupplier).registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers)quarkus$SupplierForSerialisers21, "java.io.InputStream", quarkus$ResourceWriterSupplier17);
		java.lang.Object quarkus$BeanContainerSupplier25 = context.getValue("proxykey179");
		// The library's own StreamingOutput writer, the second writer registered under that type
		// name in this method.
		context.putValue("proxykey260", ((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder)quarkus$RecorderSupplier).factory("org.jboss.resteasy.reactive.server.providers.serialisers.StreamingOutputMessageBodyWriter", (io.quarkus.arc.runtime.BeanContainer)quarkus$BeanContainerSupplier25));
		org.jboss.resteasy.reactive.common.model.ResourceWriter quarkus$ResourceWriterSupplier18 = new org.jboss.resteasy.reactive.common.model.ResourceWriter();
		quarkus$ResourceWriterSupplier18.setMediaTypeStrings(java.util.Collections.singletonList("*/*"));
		quarkus$ResourceWriterSupplier18.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory)context.getValue("proxykey260"));
		quarkus$ResourceWriterSupplier18.setBuiltin(true);
		quarkus$ResourceWriterSupplier18.setPriority(5000);
		java.lang.Object quarkus$SupplierForSerialisers22 = context.getValue("proxykey237");
		((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder)quarkus$RecorderSupplier).registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers)quarkus$SupplierForSerialisers22, "jakarta.ws.rs.core.StreamingOutput", quarkus$ResourceWriterSupplier18);
		java.lang.Object quarkus$BeanContainerSupplier26 = context.getValue("proxykey179");
		// Writer for java.io.Reader; the same handler class backs the Reader reader under
		// proxykey272.
		context.putValue("proxykey261", ((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder)quarkus$RecorderSupplier).factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerReaderBodyHandler", (io.quarkus.arc.runtime.BeanContainer)quarkus$BeanContainerSupplier26));
		org.jboss.resteasy.reactive.common.model.ResourceWriter quarkus$ResourceWriterSupplier19 = new org.jboss.resteasy.reactive.common.model.ResourceWriter();
		quarkus$ResourceWriterSupplier19.setMediaTypeStrings(java.util.Collections.singletonList("*/*"));
		quarkus$ResourceWriterSupplier19.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory)context.getValue("proxykey261"));
		quarkus$ResourceWriterSupplier19.setBuiltin(true);
		quarkus$ResourceWriterSupplier19.setPriority(5000);
		java.lang.Object quarkus$SupplierForSerialisers23 = context.getValue("proxykey237");
		((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder)quarkus$RecorderSupplier).registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers)quarkus$SupplierForSerialisers23, "java.io.Reader", quarkus$ResourceWriterSupplier19);
		java.lang.Object quarkus$BeanContainerSupplier27 = context.getValue("proxykey179");
		// Writer for java.io.File. The File reader at proxykey273 is made from
		// QuarkusServerFileBodyHandler instead, so the two directions use different classes.
		context.putValue("proxykey262", ((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder)quarkus$RecorderSupplier).factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerFileBodyHandler", (io.quarkus.arc.runtime.BeanContainer)quarkus$BeanContainerSupplier27));
		org.jboss.resteasy.reactive.common.model.ResourceWriter quarkus$ResourceWriterSupplier20 = new org.jboss.resteasy.reactive.common.model.ResourceWriter();
		quarkus$ResourceWriterSupplier20.setMediaTypeStrings(java.util.Collections.singletonList("*/*"));
		quarkus$ResourceWriterSupplier20.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory)context.getValue("proxykey262"));
		quarkus$ResourceWriterSupplier20.setBuiltin(true);
		quarkus$ResourceWriterSupplier20.setPriority(5000);
		java.lang.Object quarkus$SupplierForSerialisers24 = context.getValue("proxykey237");
		((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder)quarkus$RecorderSupplier).registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers)quarkus$SupplierForSerialisers24, "java.io.File", quarkus$ResourceWriterSupplier20);
		java.lang.Object quarkus$BeanContainerSupplier28 = context.getValue("proxykey179");
		// Writer for FilePart with a wildcard media type and no constraint.
		context.putValue("proxykey263", ((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder)quarkus$RecorderSupplier).factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerFilePartBodyHandler", (io.quarkus.arc.runtime.BeanContainer)quarkus$BeanContainerSupplier28));
		org.jboss.resteasy.reactive.common.model.ResourceWriter quarkus$ResourceWriterSupplier21 = new org.jboss.resteasy.reactive.common.model.ResourceWriter();
		quarkus$ResourceWriterSupplier21.setMediaTypeStrings(java.util.Collections.singletonList("*/*"));
		quarkus$ResourceWriterSupplier21.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory)context.getValue("proxykey263"));
		quarkus$ResourceWriterSupplier21.setBuiltin(true);
		quarkus$ResourceWriterSupplier21.setPriority(5000);
		java.lang.Object quarkus$SupplierForSerialisers25 = context.getValue("proxykey237");
		((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder)quarkus$RecorderSupplier).registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers)quarkus$SupplierForSerialisers25, "org.jboss.resteasy.reactive.FilePart", quarkus$ResourceWriterSupplier21);
		java.lang.Object quarkus$BeanContainerSupplier29 = context.getValue("proxykey179");
		// Writer for MultipartFormDataOutput, limited to the single multipart/form-data media
		// type.
		context.putValue("proxykey264", ((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder)quarkus$RecorderSupplier).factory("org.jboss.resteasy.reactive.server.core.multipart.MultipartMessageBodyWriter", (io.quarkus.arc.runtime.BeanContainer)quarkus$BeanContainerSupplier29));
		org.jboss.resteasy.reactive.common.model.ResourceWriter quarkus$ResourceWriterSupplier22 = new org.jboss.resteasy.reactive.common.model.ResourceWriter();
		quarkus$ResourceWriterSupplier22.setMediaTypeStrings(java.util.Collections.singletonList("multipart/form-data"));
		quarkus$ResourceWriterSupplier22.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory)context.getValue("proxykey264"));
		quarkus$ResourceWriterSupplier22.setBuiltin(true);
		quarkus$ResourceWriterSupplier22.setPriority(5000);
		java.lang.Object quarkus$SupplierForSerialisers26 = context.getValue("proxykey237");
		((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder)quarkus$RecorderSupplier).registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers)quarkus$SupplierForSerialisers26, "org.jboss.resteasy.reactive.server.multipart.MultipartFormDataOutput", quarkus$ResourceWriterSupplier22);
		java.lang.Object quarkus$BeanContainerSupplier30 = context.getValue("proxykey179");
		// Writer for java.nio.file.Path; the reader for Path registered at proxykey247 uses
		// QuarkusServerPathBodyHandler instead of this class.
		context.putValue("proxykey265", ((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder)quarkus$RecorderSupplier).factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerPathBodyHandler", (io.quarkus.arc.runtime.BeanContainer)quarkus$BeanContainerSupplier30));
		org.jboss.resteasy.reactive.common.model.ResourceWriter quarkus$ResourceWriterSupplier23 = new org.jboss.resteasy.reactive.common.model.ResourceWriter();
		quarkus$ResourceWriterSupplier23.setMediaTypeStrings(java.util.Collections.singletonList("*/*"));
		quarkus$ResourceWriterSupplier23.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory)context.getValue("proxykey265"));
		quarkus$ResourceWriterSupplier23.setBuiltin(true);
		quarkus$ResourceWriterSupplier23.setPriority(5000);
		java.lang.Object quarkus$SupplierForSerialisers27 = context.getValue("proxykey237");
		((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder)quarkus$RecorderSupplier).registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers)quarkus$SupplierForSerialisers27, "java.nio.file.Path", quarkus$ResourceWriterSupplier23);
		java.lang.Object quarkus$BeanContainerSupplier31 = context.getValue("proxykey179");
		// Writer for PathPart, the last writer registered in this method.
		context.putValue("proxykey266", ((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder)quarkus$RecorderSupplier).factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerPathPartBodyHandler", (io.quarkus.arc.runtime.BeanContainer)quarkus$BeanContainerSupplier31));
		org.jboss.resteasy.reactive.common.model.ResourceWriter quarkus$ResourceWriterSupplier24 = new org.jboss.resteasy.reactive.common.model.ResourceWriter();
		quarkus$ResourceWriterSupplier24.setMediaTypeStrings(java.util.Collections.singletonList("*/*"));
		quarkus$ResourceWriterSupplier24.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory)context.getValue("proxykey266"));
		quarkus$ResourceWriterSupplier24.setBuiltin(true);
		quarkus$ResourceWriterSupplier24.setPriority(5000);
		java.lang.Object quarkus$SupplierForSerialisers28 = context.getValue("proxykey237");
		((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder)quarkus$RecorderSupplier).registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers)quarkus$SupplierForSerialisers28, "org.jboss.resteasy.reactive.PathPart", quarkus$ResourceWriterSupplier24);
		java.lang.Object quarkus$BeanContainerSupplier32 = context.getValue("proxykey179");
		// Reader for java.lang.String using the string handler class, but with a wildcard media
		// type where the String writer used text/plain.
		context.putValue("proxykey267", ((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder)quarkus$RecorderSupplier).factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler", (io.quarkus.arc.runtime.BeanContainer)quarkus$BeanContainerSupplier32));
		org.jboss.resteasy.reactive.common.model.ResourceReader quarkus$ResourceReaderSupplier5 = new org.jboss.resteasy.reactive.common.model.ResourceReader();
		quarkus$ResourceReaderSupplier5.setMediaTypeStrings(java.util.Collections.singletonList("*/*"));
		quarkus$ResourceReaderSupplier5.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory)context.getValue("proxykey267"));
		quarkus$ResourceReaderSupplier5.setBuiltin(true);
		quarkus$ResourceReaderSupplier5.setPriority(5000);
		java.lang.Object quarkus$SupplierForSerialisers29 = context.getValue("proxykey237");
		((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder)quarkus$RecorderSupplier).registerReader((org.jboss.resteasy.reactive.common.core.Serialisers)quarkus$SupplierForSerialisers29, "java.lang.String", quarkus$ResourceReaderSupplier5);
		java.lang.Object quarkus$BeanContainerSupplier33 = context.getValue("proxykey179");
		// Boolean reader with its own handler class, limited to text/plain.
		context.putValue("proxykey268", ((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder)quarkus$RecorderSupplier).factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerBooleanMessageBodyHandler", (io.quarkus.arc.runtime.BeanContainer)quarkus$BeanContainerSupplier33));
		org.jboss.resteasy.reactive.common.model.ResourceReader quarkus$ResourceReaderSupplier6 = new org.jboss.resteasy.reactive.common.model.ResourceReader();
		quarkus$ResourceReaderSupplier6.setMediaTypeStrings(java.util.Collections.singletonList("text/plain"));
		quarkus$ResourceReaderSupplier6.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory)context.getValue("proxykey268"));
		quarkus$ResourceReaderSupplier6.setBuiltin(true);
		quarkus$ResourceReaderSupplier6.setPriority(5000);
		java.lang.Object quarkus$SupplierForSerialisers30 = context.getValue("proxykey237");
		((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder)quarkus$RecorderSupplier).registerReader((org.jboss.resteasy.reactive.common.core.Serialisers)quarkus$SupplierForSerialisers30, "java.lang.Boolean", quarkus$ResourceReaderSupplier6);
		java.lang.Object quarkus$BeanContainerSupplier34 = context.getValue("proxykey179");
		// Character reader with its own handler class, limited to text/plain.
		context.putValue("proxykey269", ((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder)quarkus$RecorderSupplier).factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerCharacterMessageBodyHandler", (io.quarkus.arc.runtime.BeanContainer)quarkus$BeanContainerSupplier34));
		org.jboss.resteasy.reactive.common.model.ResourceReader quarkus$ResourceReaderSupplier7 = new org.jboss.resteasy.reactive.common.model.ResourceReader();
		quarkus$ResourceReaderSupplier7.setMediaTypeStrings(java.util.Collections.singletonList("text/plain"));
		quarkus$ResourceReaderSupplier7.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory)context.getValue("proxykey269"));
		quarkus$ResourceReaderSupplier7.setBuiltin(true);
		quarkus$ResourceReaderSupplier7.setPriority(5000);
		java.lang.Object quarkus$SupplierForSerialisers31 = context.getValue("proxykey237");
		((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder)quarkus$RecorderSupplier).registerReader((org.jboss.resteasy.reactive.common.core.Serialisers)quarkus$SupplierForSerialisers31, "java.lang.Character", quarkus$ResourceReaderSupplier7);
		java.lang.Object quarkus$BeanContainerSupplier35 = context.getValue("proxykey179");
		// Number reader with its own handler class, limited to text/plain.
		context.putValue("proxykey270", ((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder)quarkus$RecorderSupplier).factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerNumberMessageBodyHandler", (io.quarkus.arc.runtime.BeanContainer)quarkus$BeanContainerSupplier35));
		org.jboss.resteasy.reactive.common.model.ResourceReader quarkus$ResourceReaderSupplier8 = new org.jboss.resteasy.reactive.common.model.ResourceReader();
		quarkus$ResourceReaderSupplier8.setMediaTypeStrings(java.util.Collections.singletonList("text/plain"));
		quarkus$ResourceReaderSupplier8.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory)context.getValue("proxykey270"));
		quarkus$ResourceReaderSupplier8.setBuiltin(true);
		quarkus$ResourceReaderSupplier8.setPriority(5000);
		java.lang.Object quarkus$SupplierForSerialisers32 = context.getValue("proxykey237");
		((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder)quarkus$RecorderSupplier).registerReader((org.jboss.resteasy.reactive.common.core.Serialisers)quarkus$SupplierForSerialisers32, "java.lang.Number", quarkus$ResourceReaderSupplier8);
		java.lang.Object quarkus$BeanContainerSupplier36 = context.getValue("proxykey179");
		// InputStream reader with a wildcard media type, using a factory separate from the
		// InputStream writer's.
		context.putValue("proxykey271", ((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder)quarkus$RecorderSupplier).factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerInputStreamMessageBodyHandler", (io.quarkus.arc.runtime.BeanContainer)quarkus$BeanContainerSupplier36));
		org.jboss.resteasy.reactive.common.model.ResourceReader quarkus$ResourceReaderSupplier9 = new org.jboss.resteasy.reactive.common.model.ResourceReader();
		quarkus$ResourceReaderSupplier9.setMediaTypeStrings(java.util.Collections.singletonList("*/*"));
		quarkus$ResourceReaderSupplier9.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory)context.getValue("proxykey271"));
		quarkus$ResourceReaderSupplier9.setBuiltin(true);
		quarkus$ResourceReaderSupplier9.setPriority(5000);
		java.lang.Object quarkus$SupplierForSerialisers33 = context.getValue("proxykey237");
		((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder)quarkus$RecorderSupplier).registerReader((org.jboss.resteasy.reactive.common.core.Serialisers)quarkus$SupplierForSerialisers33, "java.io.InputStream", quarkus$ResourceReaderSupplier9);
		java.lang.Object quarkus$BeanContainerSupplier37 = context.getValue("proxykey179");
		// Reader for java.io.Reader, wildcard media type, factory stored under proxykey272.
		context.putValue("proxykey272", ((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder)quarkus$RecorderSupplier).factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerReaderBodyHandler", (io.quarkus.arc.runtime.BeanContainer)quarkus$BeanContainerSupplier37));
		org.jboss.resteasy.reactive.common.model.ResourceReader quarkus$ResourceReaderSupplier10 = new org.jboss.resteasy.reactive.common.model.ResourceReader();
		quarkus$ResourceReaderSupplier10.setMediaTypeStrings(java.util.Collections.singletonList("*/*"));
		quarkus$ResourceReaderSupplier10.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory)context.getValue("proxykey272"));
		quarkus$ResourceReaderSupplier10.setBuiltin(true);
		quarkus$ResourceReaderSupplier10.setPriority(5000);
		java.lang.Object quarkus$SupplierForSerialisers34 = context.getValue("proxykey237");
		((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder)quarkus$RecorderSupplier).registerReader((org.jboss.resteasy.reactive.common.core.Serialisers)quarkus$SupplierForSerialisers34, "java.io.Reader", quarkus$ResourceReaderSupplier10);
		java.lang.Object quarkus$BeanContainerSupplier38 = context.getValue("proxykey179");
		// File reader backed by QuarkusServerFileBodyHandler, the last reader completed inside
		// deploy_0.
		context.putValue("proxykey273", ((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder)quarkus$RecorderSupplier).factory("io.quarkus.resteasy.reactive.server.runtime.QuarkusServerFileBodyHandler", (io.quarkus.arc.runtime.BeanContainer)quarkus$BeanContainerSupplier38));
		org.jboss.resteasy.reactive.common.model.ResourceReader quarkus$ResourceReaderSupplier11 = new org.jboss.resteasy.reactive.common.model.ResourceReader();
		quarkus$ResourceReaderSupplier11.setMediaTypeStrings(java.util.Collections.singletonList("*/*"));
		quarkus$ResourceReaderSupplier11.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory)context.getValue("proxykey273"));
		quarkus$ResourceReaderSupplier11.setBuiltin(true);
		quarkus$ResourceReaderSupplier11.setPriority(5000);
		java.lang.Object quarkus$SupplierForSerialisers35 = context.getValue("proxykey237");
		((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder)quarkus$RecorderSupplier).registerReader((org.jboss.resteasy.reactive.common.core.Serialisers)quarkus$SupplierForSerialisers35, "java.io.File", quarkus$ResourceReaderSupplier11);
		java.lang.Object quarkus$BeanContainerSupplier39 = context.getValue("proxykey179");
		// Only the factory for the byte-array reader is made here. Its model is built in deploy_1,
		// which reads it back under proxykey274, so this put must run before that method.
		context.putValue("proxykey274", ((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder)quarkus$RecorderSupplier).factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerByteArrayMessageBodyHandler", (io.quarkus.arc.runtime.BeanContainer)quarkus$BeanContainerSupplier39));
		// Hands the recorder to deploy_1 through the shared array; without this store, slot 0
		// stays null.
		quarkus$tmp[0] = quarkus$RecorderSupplier;
	}
	

	/**
	 * Expects quarkus$tmp to be the array deploy_0 was given, with slot 0 already set, and the
	 * context to hold proxykey237, proxykey179 and proxykey274.
	 */
	public void deploy_1(io.quarkus.runtime.StartupContext context, java.lang.Object[] quarkus$tmp){
		// Recovers the same recorder instance deploy_0 created. It is only used through casts, so
		// any other object placed in slot 0 would fail with ClassCastException at the first call.
		java.lang.Object quarkus$RecorderSupplier = quarkus$tmp[0];
	
		// Completes the byte-array reader whose factory was stored at the end of deploy_0.
		org.jboss.resteasy.reactive.common.model.ResourceReader quarkus$ResourceReaderSupplier12 = new org.jboss.resteasy.reactive.common.model.ResourceReader();
		quarkus$ResourceReaderSupplier12.setMediaTypeStrings(java.util.Collections.singletonList("*/*"));
		quarkus$ResourceReaderSupplier12.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory)context.getValue("proxykey274"));
		quarkus$ResourceReaderSupplier12.setBuiltin(true);
		quarkus$ResourceReaderSupplier12.setPriority(5000);
		// Reads back the Serialisers created in deploy_0; both methods therefore register into the
		// one instance.
		java.lang.Object quarkus$SupplierForSerialisers36 = context.getValue("proxykey237");
		((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder)quarkus$RecorderSupplier).registerReader((org.jboss.resteasy.reactive.common.core.Serialisers)quarkus$SupplierForSerialisers36, "[B", quarkus$ResourceReaderSupplier12);
		java.lang.Object quarkus$BeanContainerSupplier40 = context.getValue("proxykey179");
		// ServerDefaultTextPlainBodyHandler gets the last key, proxykey275, and becomes the final
		// reader added.
		context.putValue("proxykey275", ((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder)quarkus$RecorderSupplier).factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerDefaultTextPlainBodyHandler", (io.quarkus.arc.runtime.BeanContainer)quarkus$BeanContainerSupplier40));
		org.jboss.resteasy.reactive.common.model.ResourceReader quarkus$ResourceReaderSupplier13 = new org.jboss.resteasy.reactive.common.model.ResourceReader();
		quarkus$ResourceReaderSupplier13.setMediaTypeStrings(java.util.Collections.singletonList("text/plain"));
		quarkus$ResourceReaderSupplier13.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory)context.getValue("proxykey275"));
		quarkus$ResourceReaderSupplier13.setBuiltin(true);
		// This last reader sets the SERVER constraint, unlike the other readers registered after
		// proxykey251.
		quarkus$ResourceReaderSupplier13.setConstraint(java.lang.Enum.valueOf(jakarta.ws.rs.RuntimeType.class, "SERVER"));
		quarkus$ResourceReaderSupplier13.setPriority(5000);
		// Registered for java.lang.Object with text/plain, alongside the Jackson Object reader
		// that uses the JSON media types.
		java.lang.Object quarkus$SupplierForSerialisers37 = context.getValue("proxykey237");
		((io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder)quarkus$RecorderSupplier).registerReader((org.jboss.resteasy.reactive.common.core.Serialisers)quarkus$SupplierForSerialisers37, "java.lang.Object", quarkus$ResourceReaderSupplier13);
	}
	
	
	/**
	 * One slot is enough because the recorder is the only value passed between deploy_0 and
	 * deploy_1 outside the context; deploy calls this once per run, so each run gets a fresh
	 * array.
	 */
	public java.lang.Object[] $quarkus$createArray() {
		return new java.lang.Object[1];
	}
}
