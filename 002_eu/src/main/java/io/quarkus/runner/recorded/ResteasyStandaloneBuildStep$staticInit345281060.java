/*
 * Describes the whole JAX-RS deployment at static-init time and hands it to the recorder. A
 * QuarkusResteasyDeployment is filled through setters: a new empty list or map for each collection
 * that gets no content, fixed flags and async-job settings, a list of 38 provider class names and
 * a list of 16 resource class names. The finished deployment and the string "/api/agent" are
 * passed to staticInit. Unlike the other tasks here, this one stores nothing in the
 * StartupContext.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ResteasyStandaloneBuildStep$staticInit345281060 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ResteasyStandaloneBuildStep.staticInit");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, java.lang.Object[] proxyArray) {
        io.quarkus.resteasy.runtime.ResteasyVertxConfig _resteasyvertxconfig = ((io.smallrye.config.SmallRyeConfig)org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.resteasy.runtime.ResteasyVertxConfig.class, "quarkus.resteasy.vertx");;
        io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig _vertxhttpbuildtimeconfig = ((io.smallrye.config.SmallRyeConfig)org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig.class, "quarkus.http");;
        // Only the two build-time mappings are read. The runtime HTTP config slot gets an empty
        // RuntimeValue because this step loads no runtime HTTP mapping.
        io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder resteasystandalonerecorder22 = new io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder(
            _resteasyvertxconfig, 
            _vertxhttpbuildtimeconfig, 
            new io.quarkus.runtime.RuntimeValue());
        // Each collection property is given its own new instance instead of being left unset, so
        // no two properties share storage.
        io.quarkus.resteasy.server.common.runtime.QuarkusResteasyDeployment quarkusresteasydeployment17 = new io.quarkus.resteasy.server.common.runtime.QuarkusResteasyDeployment();
        java.util.List actualproviderclasses18 = new java.util.ArrayList();
        quarkusresteasydeployment17.setActualProviderClasses(actualproviderclasses18);
        java.util.List actualresourceclasses19 = new java.util.ArrayList();
        quarkusresteasydeployment17.setActualResourceClasses(actualresourceclasses19);
        quarkusresteasydeployment17.setAddCharset(true);
        // The async job values are supplied alongside the disabled flag on the next line, so the
        // deployment carries a full async-job setup either way.
        quarkusresteasydeployment17.setAsyncJobServiceBasePath("/asynch/jobs");
        quarkusresteasydeployment17.setAsyncJobServiceEnabled(false);
        quarkusresteasydeployment17.setAsyncJobServiceMaxJobResults(100);
        quarkusresteasydeployment17.setAsyncJobServiceMaxWait(300000L);
        quarkusresteasydeployment17.setAsyncJobServiceThreadPoolSize(100);
        java.util.Map constructeddefaultcontextobjects20 = new java.util.HashMap();
        quarkusresteasydeployment17.setConstructedDefaultContextObjects(constructeddefaultcontextobjects20);
        java.util.Map defaultcontextobjects21 = new java.util.HashMap();
        quarkusresteasydeployment17.setDefaultContextObjects(defaultcontextobjects21);
        quarkusresteasydeployment17.setDeploymentSensitiveFactoryEnabled(false);
        // The injector factory is named by a string, so a wrong name shows up only when the class
        // is looked up at runtime, not when the code is built.
        quarkusresteasydeployment17.setInjectorFactoryClass("io.quarkus.resteasy.common.runtime.QuarkusInjectorFactory");
        java.util.List jndicomponentresources22 = new java.util.ArrayList();
        quarkusresteasydeployment17.setJndiComponentResources(jndicomponentresources22);
        java.util.List jndiresources23 = new java.util.ArrayList();
        quarkusresteasydeployment17.setJndiResources(jndiresources23);
        java.util.Map languageextensions24 = new java.util.HashMap();
        quarkusresteasydeployment17.setLanguageExtensions(languageextensions24);
        java.util.Map mediatypemappings25 = new java.util.HashMap();
        quarkusresteasydeployment17.setMediaTypeMappings(mediatypemappings25);
        // properties is a TreeMap, so its keys iterate in sorted order, unlike the HashMaps used
        // for the other maps.
        java.util.Map properties26 = new java.util.TreeMap();
        quarkusresteasydeployment17.setProperties(properties26);
        // The capacity of 38 equals the number of add calls below. Adding one more provider only
        // lets the ArrayList grow.
        java.util.List providerclasses27 = new java.util.ArrayList(38);
        // Entries are fully qualified class names, not Class objects. A renamed or removed class
        // therefore fails only when the name is resolved, not when the code is built. The list
        // mixes validation and Jackson exception mappers, security filters and mappers, Vert.x
        // JSON readers and writers, and basic body providers for strings, bytes, files, readers
        // and streams.
        providerclasses27.add("io.quarkus.hibernate.validator.runtime.jaxrs.ResteasyViolationExceptionMapper");
        providerclasses27.add("io.quarkus.resteasy.common.runtime.jackson.QuarkusObjectMapperContextResolver");
        providerclasses27.add("io.quarkus.resteasy.runtime.vertx.JsonObjectWriter");
        providerclasses27.add("org.jboss.resteasy.plugins.providers.ReactiveStreamProvider");
        providerclasses27.add("org.jboss.resteasy.plugins.interceptors.CacheControlFeature");
        providerclasses27.add("org.jboss.resteasy.plugins.interceptors.ServerContentEncodingAnnotationFeature");
        providerclasses27.add("org.jboss.resteasy.plugins.providers.jackson.JsonProcessingExceptionMapper");
        providerclasses27.add("org.jboss.resteasy.plugins.providers.CompletionStageProvider");
        providerclasses27.add("org.jboss.resteasy.plugins.interceptors.ClientContentEncodingAnnotationFeature");
        providerclasses27.add("io.quarkus.resteasy.common.runtime.providers.ServerFormUrlEncodedProvider");
        providerclasses27.add("io.quarkus.resteasy.runtime.AuthenticationCompletionExceptionMapper");
        // The two application exception handlers sit in the same list as the framework's own
        // mappers and are registered the same way.
        providerclasses27.add("eu.jaldato.cloudserver.handler.ExceptionHandler");
        providerclasses27.add("io.quarkus.resteasy.runtime.EagerSecurityFilter");
        providerclasses27.add("org.jboss.resteasy.plugins.providers.jackson.ResteasyJackson2Provider");
        providerclasses27.add("eu.jaldato.cloudserver.handler.ApiExceptionHandler");
        providerclasses27.add("io.quarkus.resteasy.common.runtime.jackson.QuarkusJacksonSerializer");
        providerclasses27.add("io.quarkus.resteasy.runtime.vertx.JsonArrayReader");
        providerclasses27.add("io.quarkus.resteasy.runtime.vertx.JsonObjectReader");
        providerclasses27.add("org.jboss.resteasy.plugins.providers.FileProvider");
        providerclasses27.add("io.quarkus.resteasy.runtime.ForbiddenExceptionMapper");
        providerclasses27.add("io.quarkus.resteasy.runtime.CompositeExceptionMapper");
        providerclasses27.add("org.jboss.resteasy.plugins.interceptors.MessageSanitizerContainerResponseFilter");
        providerclasses27.add("org.jboss.resteasy.plugins.providers.jackson.PatchMethodFilter");
        providerclasses27.add("io.quarkus.resteasy.runtime.AuthenticationRedirectExceptionMapper");
        providerclasses27.add("org.jboss.resteasy.plugins.providers.MultiValuedParamConverterProvider");
        providerclasses27.add("org.jboss.resteasy.plugins.providers.ByteArrayProvider");
        providerclasses27.add("io.quarkus.resteasy.runtime.SecurityContextFilter");
        providerclasses27.add("org.jboss.resteasy.plugins.providers.StringTextStar");
        providerclasses27.add("io.quarkus.resteasy.runtime.vertx.JsonArrayWriter");
        providerclasses27.add("io.quarkus.resteasy.runtime.UnauthorizedExceptionMapper");
        providerclasses27.add("io.quarkus.resteasy.runtime.AuthenticationFailedExceptionMapper");
        providerclasses27.add("org.jboss.resteasy.plugins.providers.StreamingOutputProvider");
        providerclasses27.add("org.jboss.resteasy.plugins.providers.ReaderProvider");
        providerclasses27.add("org.jboss.resteasy.plugins.providers.sse.SseEventSinkInterceptor");
        providerclasses27.add("org.jboss.resteasy.plugins.providers.DataSourceProvider");
        providerclasses27.add("org.jboss.resteasy.plugins.providers.AsyncStreamingOutputProvider");
        providerclasses27.add("org.jboss.resteasy.plugins.providers.FileRangeWriter");
        providerclasses27.add("org.jboss.resteasy.plugins.providers.InputStreamProvider");
        quarkusresteasydeployment17.setProviderClasses(providerclasses27);
        java.util.List providers28 = new java.util.ArrayList();
        quarkusresteasydeployment17.setProviders(providers28);
        // With built-in registration switched off, RESTEasy does not load its default providers by
        // itself. That is why basic readers and writers such as StringTextStar, ByteArrayProvider
        // and InputStreamProvider appear in the explicit list above, and removing one drops that
        // media handling.
        quarkusresteasydeployment17.setRegisterBuiltin(false);
        java.util.List resourceclasses29 = new java.util.ArrayList();
        quarkusresteasydeployment17.setResourceClasses(resourceclasses29);
        java.util.List resourcefactories30 = new java.util.ArrayList();
        quarkusresteasydeployment17.setResourceFactories(resourcefactories30);
        java.util.List resources31 = new java.util.ArrayList();
        quarkusresteasydeployment17.setResources(resources31);
        java.util.List scannedjndicomponentresources32 = new java.util.ArrayList();
        quarkusresteasydeployment17.setScannedJndiComponentResources(scannedjndicomponentresources32);
        java.util.List scannedproviderclasses33 = new java.util.ArrayList();
        // scannedProviderClasses, actualProviderClasses and providers all stay empty, so
        // providerClasses is the only source of providers in this deployment.
        quarkusresteasydeployment17.setScannedProviderClasses(scannedproviderclasses33);
        // The capacity of 16 matches the sixteen names added below. They are held as scanned
        // resource classes, while resourceClasses, actualResourceClasses and resources stay empty.
        java.util.List scannedresourceclasses34 = new java.util.ArrayList(16);
        scannedresourceclasses34.add("eu.jaldato.cloudserver.controller.AuthController");
        scannedresourceclasses34.add("eu.jaldato.cloudserver.controller.VersionController");
        scannedresourceclasses34.add("eu.jaldato.cloudserver.controller.AgentController");
        scannedresourceclasses34.add("eu.jaldato.cloudserver.controller.SiteController");
        scannedresourceclasses34.add("eu.jaldato.cloudserver.controller.ServiceController");
        scannedresourceclasses34.add("eu.jaldato.cloudserver.controller.TaskController");
        scannedresourceclasses34.add("eu.jaldato.cloudserver.controller.AsyncController");
        scannedresourceclasses34.add("eu.jaldato.cloudserver.controller.PurgeController");
        scannedresourceclasses34.add("eu.jaldato.cloudserver.controller.GroupController");
        scannedresourceclasses34.add("eu.jaldato.cloudserver.controller.UserController");
        scannedresourceclasses34.add("eu.jaldato.cloudserver.controller.FeatureToggleController");
        scannedresourceclasses34.add("eu.jaldato.cloudserver.controller.ProtectedObjectController");
        scannedresourceclasses34.add("eu.jaldato.cloudserver.controller.UnprotectedObjectController");
        scannedresourceclasses34.add("eu.jaldato.cloudserver.controller.ServiceFeatureController");
        scannedresourceclasses34.add("eu.jaldato.cloudserver.auth.node.infrastructure.web.AuthNodeController");
        scannedresourceclasses34.add("eu.jaldato.cloudserver.controller.TeamsController");
        quarkusresteasydeployment17.setScannedResourceClasses(scannedresourceclasses34);
        // No resource class is registered with a builder, so this map stays empty.
        java.util.Map scannedresourceclasseswithbuilder35 = new java.util.HashMap();
        quarkusresteasydeployment17.setScannedResourceClassesWithBuilder(scannedresourceclasseswithbuilder35);
        // This flag is set on the deployment only. The security filters and mappers in the
        // provider list above stay registered as ordinary providers.
        quarkusresteasydeployment17.setSecurityEnabled(false);
        java.util.List unwrappedexceptions36 = new java.util.ArrayList();
        quarkusresteasydeployment17.setUnwrappedExceptions(unwrappedexceptions36);
        quarkusresteasydeployment17.setUseContainerFormParams(false);
        quarkusresteasydeployment17.setWiderRequestMatching(false);
        // staticInit comes last, after every setter, and receives the deployment and the path
        // string "/api/agent". The deployment object is not kept anywhere else in this task.
        resteasystandalonerecorder22.staticInit(
            quarkusresteasydeployment17, 
            "/api/agent");
    }
    /**
     * Returns a new empty array on each call, and deploy hands it to deploy_0 as proxyArray.
     */
    public java.lang.Object[] $quarkus$createArray() {
        java.lang.Object[] proxyArray = new java.lang.Object[0];
        return proxyArray;
    }
}
