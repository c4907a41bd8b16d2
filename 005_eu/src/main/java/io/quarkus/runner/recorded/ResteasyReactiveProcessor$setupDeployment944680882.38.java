/*
 * Builds the runtime REST model for three controllers, using values that earlier startup steps
 * left in the shared objects array and in the startup context, and then passes part of that model
 * on through the same array. Every endpoint follows the same recipe. It gets a fresh customizer
 * list, a parameter array, produces and consumes arrays, and an invoker looked up by string key.
 * These go into a ServerResourceMethod, which is then given its declaring class name, the file
 * form names and the virtual-thread flag. Finished methods are appended to their ResourceClass,
 * and the class gets its path and is appended to the shared resource list. The code only works if
 * the slots it reads already hold objects of the cast types, and later readers of slots 479 to 483
 * and 492 see what is written at the very end.
 */
package io.quarkus.runner.recorded;
import io.quarkus.resteasy.reactive.server.runtime.observability.ObservabilityCustomizer;
import io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;
import org.jboss.resteasy.reactive.common.model.MethodParameter;
import org.jboss.resteasy.reactive.common.model.ParameterType;
import org.jboss.resteasy.reactive.common.model.ResourceClass;
import org.jboss.resteasy.reactive.server.core.parameters.converters.LoadedParameterConverter;
import org.jboss.resteasy.reactive.server.core.parameters.converters.ParameterConverterSupplier;
import org.jboss.resteasy.reactive.server.model.ServerMethodParameter;
import org.jboss.resteasy.reactive.server.model.ServerResourceMethod;
import org.jboss.resteasy.reactive.spi.BeanFactory;

// Registers REST resources and their methods at startup. This step builds the
// cloud-protected-object, authentication-domain and VM flavor resources and stores
// some of the results in the shared objects array.
public class ResteasyReactiveProcessor$setupDeployment944680882 implements StartupTask {

    /**
     * This step reads slots 1, 3, 5, 8, 9, 14, 22 to 24, 31, 32, 69, 83, 111, 129, 133, 427 and
     * 473 to 478, and writes slots 479 to 483 and 492, so it must run after whatever fills the
     * slots it reads. If a slot holds another type, the cast throws ClassCastException. Any
     * resource classes already appended to the slot 8 list before that point stay appended.
     */
    public void deploy_37(StartupContext context, Object[] objects) {
        ((ServerMethodParameter) objects[473]).partFileName = null;
        MethodParameter[] getFileParameters = new MethodParameter[2];
        // This one parameter instance from slot 474 sits at index 0 of all three cloud-object
        // parameter arrays. A change to it is seen by getFile, getMessages and listChildren alike.
        ServerMethodParameter cloudObjectParameter = (ServerMethodParameter) objects[474];
        getFileParameters[0] = (MethodParameter) cloudObjectParameter;
        getFileParameters[1] = (MethodParameter) objects[473];
        String[] getFileProduces = new String[1];
        getFileProduces[0] = "application/json";
        // The name-binding set from slot 1 is passed to every endpoint built here except
        // usedForAuthentication and listVmFlavors, which take slots 111 and 69 instead. Because
        // the set is shared, changing its contents changes the bindings of all those endpoints.
        Set nameBindings = (Set) objects[1];
        // Invokers are fetched from the startup context by string key as plain Objects. They are
        // only cast to Supplier at the constructor call, so a key that holds some other type fails
        // there with ClassCastException, not here.
        Object getFileInvoker = context.getValue("proxykey1305");
        Set getFileAnnotations = (Set) objects[475];
        // Unlike every other endpoint in this method, getFile takes a ready-made customizer list
        // from slot 476 instead of building a new list with the two customizers.
        List getFileCustomizers = (List) objects[476];
        // The return type appears twice: first as a JVM descriptor in the "L...;" form, then as a
        // dotted class name. Both must name the same class. The consumes argument is null, so this
        // GET declares no request media type.
        ServerResourceMethod getFileMethod = new ServerResourceMethod("GET", "/{objectGuid}", getFileProduces, null, null, nameBindings, "getFile", "Leu/jaldato/pelnovo/api/dto/cloudservice/CloudProtectedObjectDetailsForUI;", "eu.jaldato.pelnovo.api.dto.cloudservice.CloudProtectedObjectDetailsForUI", getFileParameters, true, false, false, false, null, (Supplier)getFileInvoker, getFileAnnotations, getFileCustomizers, null, false);
        // The set from slot 5 is given to every method as its file form names. It is also given to
        // all resource classes below as their path parameters, and it is the same instance every
        // time.
        Set fileFormNames = (Set) objects[5];
        getFileMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.CloudProtectedObjectController");
        getFileMethod.setFileFormNames(fileFormNames);
        // Every method built in this step is set not to run on a virtual thread. The call is
        // repeated per method because the flag lives on each ServerResourceMethod, not on the
        // class.
        getFileMethod.setRunOnVirtualThread(false);
        // Each endpoint from here on gets its own list with two new customizers: observability
        // first, then the HTTP-permissions-only customizer. The initial capacity of 2 matches the
        // two adds, and no customizer instance is shared between endpoints.
        ArrayList getMessagesCustomizers = new ArrayList(2);
        ObservabilityCustomizer observabilityCustomizer = new ObservabilityCustomizer();
        getMessagesCustomizers.add(observabilityCustomizer);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        getMessagesCustomizers.add(httpPermissionsOnlyCustomizer);
        // getMessages reuses the same two parameter objects as getFile, in the same positions.
        // Only the path, return type, invoker key, annotation set and customizer list differ.
        MethodParameter[] getMessagesParameters = new MethodParameter[2];
        getMessagesParameters[0] = (MethodParameter) cloudObjectParameter;
        getMessagesParameters[1] = (MethodParameter) objects[473];
        String[] getMessagesProduces = new String[1];
        getMessagesProduces[0] = "application/json";
        Object getMessagesInvoker = context.getValue("proxykey1306");
        Set getMessagesAnnotations = (Set) objects[427];
        // The return type here is java.lang.String, yet the produces array still declares
        // application/json, as it does for the DTO-returning endpoints.
        ServerResourceMethod getMessagesMethod = new ServerResourceMethod("GET", "/{objectGuid}/preview", getMessagesProduces, null, null, nameBindings, "getMessages", "Ljava/lang/String;", "java.lang.String", getMessagesParameters, true, false, false, false, null, (Supplier)getMessagesInvoker, getMessagesAnnotations, getMessagesCustomizers, null, false);
        getMessagesMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.CloudProtectedObjectController");
        getMessagesMethod.setFileFormNames(fileFormNames);
        getMessagesMethod.setRunOnVirtualThread(false);
        ArrayList listChildrenCustomizers = new ArrayList(2);
        ObservabilityCustomizer observabilityCustomizer2 = new ObservabilityCustomizer();
        listChildrenCustomizers.add(observabilityCustomizer2);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer2 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        listChildrenCustomizers.add(httpPermissionsOnlyCustomizer2);
        // listChildren builds its annotation-name set inline instead of taking one from a slot. It
        // lists DefaultValue and QueryParam, matching the defaults and query parameters declared
        // below. Being a HashSet, it has no order, and a repeated name would collapse into one
        // entry.
        HashSet listChildrenAnnotations = new HashSet();
        listChildrenAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        listChildrenAnnotations.add("jakarta.ws.rs.DefaultValue");
        listChildrenAnnotations.add("jakarta.ws.rs.QueryParam");
        listChildrenAnnotations.add("jakarta.ws.rs.GET");
        listChildrenAnnotations.add("jakarta.ws.rs.BeanParam");
        listChildrenAnnotations.add("jakarta.ws.rs.PathParam");
        listChildrenAnnotations.add("jakarta.ws.rs.Path");
        // ParameterType.valueOf looks up the enum constant by its exact name. A misspelled name
        // throws IllegalArgumentException during startup rather than when a request arrives.
        ParameterType filterType = ParameterType.valueOf("QUERY");
        // The constructor takes the parameter name, the type name three times, the source kind, a
        // true flag, the descriptor, an optional converter and an optional default text, followed
        // by flags and nulls shared by every parameter here. The three String query parameters
        // filter, orderBy and direction pass neither a converter nor a default.
        ServerMethodParameter filterParameter = new ServerMethodParameter("filter", "java.lang.String", "java.lang.String", "java.lang.String", filterType, true, "Ljava/lang/String;", null, null, false, false, false, null, null, null);
        filterParameter.partFileName = null;
        ParameterType orderByType = ParameterType.valueOf("QUERY");
        ServerMethodParameter orderByParameter = new ServerMethodParameter("orderBy", "java.lang.String", "java.lang.String", "java.lang.String", orderByType, true, "Ljava/lang/String;", null, null, false, false, false, null, null, null);
        orderByParameter.partFileName = null;
        ParameterType directionType = ParameterType.valueOf("QUERY");
        ServerMethodParameter directionParameter = new ServerMethodParameter("direction", "java.lang.String", "java.lang.String", "java.lang.String", directionType, true, "Ljava/lang/String;", null, null, false, false, false, null, null, null);
        directionParameter.partFileName = null;
        // One converter instance serves all five boxed Long query parameters: pointInTime, from,
        // to, calendarFrom and calendarTo. Only its class name is set in this method, so all five
        // share whatever that converter class does.
        LoadedParameterConverter longObjectConverter = new LoadedParameterConverter();
        longObjectConverter.setClassName("io.quarkus.generated.java.lang.Long$quarkusrestparamConverter$");
        ParameterType pointInTimeType = ParameterType.valueOf("QUERY");
        // pointInTime passes the Long converter but a null default text. Unlike deleted, page and
        // size, it therefore has no default string.
        ServerMethodParameter pointInTimeParameter = new ServerMethodParameter("pointInTime", "java.lang.Long", "java.lang.Long", "java.lang.Long", pointInTimeType, true, "Ljava/lang/Long;", (ParameterConverterSupplier)longObjectConverter, null, false, false, false, null, null, null);
        pointInTimeParameter.partFileName = null;
        ParameterType deletedType = ParameterType.valueOf("QUERY");
        // The boolean converter comes from slot 129 rather than being created here. It is the same
        // instance as anything else that reads that slot.
        LoadedParameterConverter booleanConverter = (LoadedParameterConverter) objects[129];
        // Primitive parameters use single-letter descriptors: "Z" here for boolean and "J" below
        // for long. The default text for deleted is "0", and the DefaultValue entry in the
        // annotation set above goes with these defaults.
        ServerMethodParameter deletedParameter = new ServerMethodParameter("deleted", "boolean", "boolean", "boolean", deletedType, true, "Z", (ParameterConverterSupplier)booleanConverter, "0", false, false, false, null, null, null);
        deletedParameter.partFileName = null;
        ParameterType fromType = ParameterType.valueOf("QUERY");
        ServerMethodParameter fromParameter = new ServerMethodParameter("from", "java.lang.Long", "java.lang.Long", "java.lang.Long", fromType, true, "Ljava/lang/Long;", (ParameterConverterSupplier)longObjectConverter, null, false, false, false, null, null, null);
        fromParameter.partFileName = null;
        ParameterType toType = ParameterType.valueOf("QUERY");
        ServerMethodParameter toParameter = new ServerMethodParameter("to", "java.lang.Long", "java.lang.Long", "java.lang.Long", toType, true, "Ljava/lang/Long;", (ParameterConverterSupplier)longObjectConverter, null, false, false, false, null, null, null);
        toParameter.partFileName = null;
        ParameterType calendarFromType = ParameterType.valueOf("QUERY");
        ServerMethodParameter calendarFromParameter = new ServerMethodParameter("calendarFrom", "java.lang.Long", "java.lang.Long", "java.lang.Long", calendarFromType, true, "Ljava/lang/Long;", (ParameterConverterSupplier)longObjectConverter, null, false, false, false, null, null, null);
        calendarFromParameter.partFileName = null;
        ParameterType calendarToType = ParameterType.valueOf("QUERY");
        ServerMethodParameter calendarToParameter = new ServerMethodParameter("calendarTo", "java.lang.Long", "java.lang.Long", "java.lang.Long", calendarToType, true, "Ljava/lang/Long;", (ParameterConverterSupplier)longObjectConverter, null, false, false, false, null, null, null);
        calendarToParameter.partFileName = null;
        // Primitive long parameters get a converter separate from the boxed java.lang.Long one,
        // since the two are set to different class names. page and size both share this second
        // instance.
        LoadedParameterConverter longConverter = new LoadedParameterConverter();
        longConverter.setClassName("io.quarkus.generated.long$quarkusrestparamConverter$");
        ParameterType pageType = ParameterType.valueOf("QUERY");
        // page defaults to the text "0" and size to "99999999". For example, a GET on
        // /cloud-protected-objects/x/children with no query string gets those two strings as the
        // page and size values, which longConverter then turns into the longs 0 and 99999999.
        ServerMethodParameter pageParameter = new ServerMethodParameter("page", "long", "long", "long", pageType, true, "J", (ParameterConverterSupplier)longConverter, "0", false, false, false, null, null, null);
        pageParameter.partFileName = null;
        ParameterType sizeType = ParameterType.valueOf("QUERY");
        ServerMethodParameter sizeParameter = new ServerMethodParameter("size", "long", "long", "long", sizeType, true, "J", (ParameterConverterSupplier)longConverter, "99999999", false, false, false, null, null, null);
        sizeParameter.partFileName = null;
        // The enum-typed filterObjects parameter gets its own converter, named after that enum
        // class. No other parameter in this method uses it.
        LoadedParameterConverter filterObjectsConverter = new LoadedParameterConverter();
        filterObjectsConverter.setClassName("eu.jaldato.pelnovo.api.entity.enums.FilterM365Objects$quarkusrestparamConverter$");
        ParameterType filterObjectsType = ParameterType.valueOf("QUERY");
        ServerMethodParameter filterObjectsParameter = new ServerMethodParameter("filterObjects", "eu.jaldato.pelnovo.api.entity.enums.FilterM365Objects", "eu.jaldato.pelnovo.api.entity.enums.FilterM365Objects", "eu.jaldato.pelnovo.api.entity.enums.FilterM365Objects", filterObjectsType, true, "Leu/jaldato/pelnovo/api/entity/enums/FilterM365Objects;", (ParameterConverterSupplier)filterObjectsConverter, null, false, false, false, null, null, null);
        filterObjectsParameter.partFileName = null;
        // The array has 14 entries. Index 0 is the shared object parameter, indexes 1 to 12 are
        // the query parameters created above, and index 13 is the slot 473 parameter. The length
        // must equal the number of assignments, or an index is left null or goes out of bounds.
        // Keep the order in step with the listChildren method's arguments.
        MethodParameter[] listChildrenParameters = new MethodParameter[14];
        listChildrenParameters[0] = (MethodParameter) cloudObjectParameter;
        listChildrenParameters[1] = (MethodParameter) filterParameter;
        listChildrenParameters[2] = (MethodParameter) orderByParameter;
        listChildrenParameters[3] = (MethodParameter) directionParameter;
        listChildrenParameters[4] = (MethodParameter) pointInTimeParameter;
        listChildrenParameters[5] = (MethodParameter) deletedParameter;
        listChildrenParameters[6] = (MethodParameter) fromParameter;
        listChildrenParameters[7] = (MethodParameter) toParameter;
        listChildrenParameters[8] = (MethodParameter) calendarFromParameter;
        listChildrenParameters[9] = (MethodParameter) calendarToParameter;
        listChildrenParameters[10] = (MethodParameter) pageParameter;
        listChildrenParameters[11] = (MethodParameter) sizeParameter;
        listChildrenParameters[12] = (MethodParameter) filterObjectsParameter;
        listChildrenParameters[13] = (MethodParameter) objects[473];
        String[] listChildrenProduces = new String[1];
        listChildrenProduces[0] = "application/json";
        Object listChildrenInvoker = context.getValue("proxykey1307");
        ServerResourceMethod listChildrenMethod = new ServerResourceMethod("GET", "/{objectGuid}/children", listChildrenProduces, null, null, nameBindings, "listChildren", "Leu/jaldato/pelnovo/api/dto/cloudservice/CloudProtectedObjectsDetailsForUI;", "eu.jaldato.pelnovo.api.dto.cloudservice.CloudProtectedObjectsDetailsForUI", listChildrenParameters, true, false, false, false, null, (Supplier)listChildrenInvoker, listChildrenAnnotations, listChildrenCustomizers, null, false);
        listChildrenMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.CloudProtectedObjectController");
        listChildrenMethod.setFileFormNames(fileFormNames);
        listChildrenMethod.setRunOnVirtualThread(false);
        // The cloud-object ResourceClass comes prebuilt from slot 477. Its class name, factory and
        // exception mappers are therefore not set in this method; only its methods, path, path
        // parameters and per-request flag are.
        ResourceClass cloudObjectResource = (ResourceClass) objects[477];
        // Methods are attached by adding to the list that getMethods returns; there is no setter
        // call. The three cloud-object endpoints are appended in the order getFile, getMessages,
        // listChildren.
        List cloudObjectMethods = cloudObjectResource.getMethods();
        cloudObjectMethods.add(getFileMethod);
        cloudObjectMethods.add(getMessagesMethod);
        cloudObjectMethods.add(listChildrenMethod);
        // The class path is combined with each method path. For example,
        // "/cloud-protected-objects" plus "/{objectGuid}/children" gives
        // /cloud-protected-objects/{objectGuid}/children.
        cloudObjectResource.setPath("/cloud-protected-objects");
        cloudObjectResource.setPathParameters(fileFormNames);
        cloudObjectResource.setPerRequestResource(false);
        // Slot 8 holds the shared list of resource classes. The cloud-object class and then the
        // authentication-domain class are appended to it, while the VM flavor class is not
        // appended anywhere in this method.
        List resourceClasses = (List) objects[8];
        resourceClasses.add(cloudObjectResource);
        // Unlike the cloud-object class, the authentication-domain class is created new here. It
        // gets the class-level exception mapper map from slot 9, shared by reference with the VM
        // flavor class, plus its controller class name and a bean factory looked up from the
        // context.
        ResourceClass authDomainResource = new ResourceClass();
        Map exceptionMappers = (Map) objects[9];
        authDomainResource.setClassLevelExceptionMappers(exceptionMappers);
        authDomainResource.setClassName("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.authenticationdomain.controller.AuthenticationDomainController");
        authDomainResource.setFactory((BeanFactory)context.getValue("proxykey1308"));
        authDomainResource.setFormParamRequired(false);
        // createAuthenticationDomain reads a JSON request body. Its consumes array declares
        // application/json, and its single parameter below is of kind BODY.
        String[] createConsumes = new String[1];
        createConsumes[0] = "application/json";
        ArrayList createCustomizers = new ArrayList(2);
        ObservabilityCustomizer observabilityCustomizer4 = new ObservabilityCustomizer();
        createCustomizers.add(observabilityCustomizer4);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer4 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        createCustomizers.add(httpPermissionsOnlyCustomizer4);
        ParameterType createRequestType = ParameterType.valueOf("BODY");
        ServerMethodParameter createRequestParameter = new ServerMethodParameter("request", "eu.jaldato.pelnovo.api.virtualprovider.infrastructure.authenticationdomain.legacy.dto.LegacyAuthenticationDomainCreateRequest", "eu.jaldato.pelnovo.api.virtualprovider.infrastructure.authenticationdomain.legacy.dto.LegacyAuthenticationDomainCreateRequest", "eu.jaldato.pelnovo.api.virtualprovider.infrastructure.authenticationdomain.legacy.dto.LegacyAuthenticationDomainCreateRequest", createRequestType, true, "Leu/jaldato/pelnovo/api/virtualprovider/infrastructure/authenticationdomain/legacy/dto/LegacyAuthenticationDomainCreateRequest;", null, null, false, false, false, null, null, null);
        createRequestParameter.partFileName = null;
        MethodParameter[] createParameters = new MethodParameter[1];
        createParameters[0] = (MethodParameter) createRequestParameter;
        String[] createProduces = new String[1];
        createProduces[0] = "application/json";
        Object createInvoker = context.getValue("proxykey1309");
        Set createAnnotations = (Set) objects[3];
        // The method path is the empty string, so this POST serves /authentication-domains itself.
        // listAuthenticationDomains also uses "" with GET, so the two differ only by HTTP method.
        ServerResourceMethod createMethod = new ServerResourceMethod("POST", "", createProduces, null, createConsumes, nameBindings, "createAuthenticationDomain", "Leu/jaldato/pelnovo/api/virtualprovider/infrastructure/authenticationdomain/legacy/dto/AuthenticationDomainDetails;", "eu.jaldato.pelnovo.api.virtualprovider.infrastructure.authenticationdomain.legacy.dto.AuthenticationDomainDetails", createParameters, true, false, false, false, null, (Supplier)createInvoker, createAnnotations, createCustomizers, null, false);
        createMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.authenticationdomain.controller.AuthenticationDomainController");
        createMethod.setFileFormNames(fileFormNames);
        createMethod.setRunOnVirtualThread(false);
        ArrayList getAuthDomainCustomizers = new ArrayList(2);
        ObservabilityCustomizer observabilityCustomizer6 = new ObservabilityCustomizer();
        getAuthDomainCustomizers.add(observabilityCustomizer6);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer7 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        getAuthDomainCustomizers.add(httpPermissionsOnlyCustomizer7);
        MethodParameter[] getAuthDomainParameters = new MethodParameter[1];
        // The guid path parameter from slot 14 is shared by six methods: getAuthenticationDomain,
        // getPassword, delete, changePassword, update and getVmFlavor. In changePassword and
        // update it sits at index 1, not 0.
        ServerMethodParameter guidParameter = (ServerMethodParameter) objects[14];
        getAuthDomainParameters[0] = (MethodParameter) guidParameter;
        String[] getAuthDomainProduces = new String[1];
        getAuthDomainProduces[0] = "application/json";
        Object getAuthDomainInvoker = context.getValue("proxykey1310");
        // The annotation set from slot 22 is used again for getVmFlavor, so both GET /{guid}
        // endpoints share one set instance.
        Set getByGuidAnnotations = (Set) objects[22];
        ServerResourceMethod getAuthDomainMethod = new ServerResourceMethod("GET", "/{guid}", getAuthDomainProduces, null, null, nameBindings, "getAuthenticationDomain", "Leu/jaldato/pelnovo/api/virtualprovider/infrastructure/authenticationdomain/legacy/dto/AuthenticationDomainDetails;", "eu.jaldato.pelnovo.api.virtualprovider.infrastructure.authenticationdomain.legacy.dto.AuthenticationDomainDetails", getAuthDomainParameters, true, false, false, false, null, (Supplier)getAuthDomainInvoker, getByGuidAnnotations, getAuthDomainCustomizers, null, false);
        getAuthDomainMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.authenticationdomain.controller.AuthenticationDomainController");
        getAuthDomainMethod.setFileFormNames(fileFormNames);
        getAuthDomainMethod.setRunOnVirtualThread(false);
        // Unlike getAuthenticationDomain, which passes null for consumes, this GET endpoint
        // declares application/json as its consumes type while taking only a path parameter.
        String[] getPasswordConsumes = new String[1];
        getPasswordConsumes[0] = "application/json";
        ArrayList getPasswordCustomizers = new ArrayList(2);
        ObservabilityCustomizer observabilityCustomizer8 = new ObservabilityCustomizer();
        getPasswordCustomizers.add(observabilityCustomizer8);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer9 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        getPasswordCustomizers.add(httpPermissionsOnlyCustomizer9);
        // This inline annotation set is also published to slot 492 at the end of the method.
        // Whatever reads that slot gets this exact instance, not a copy.
        HashSet getPasswordAnnotations = new HashSet();
        getPasswordAnnotations.add("jakarta.ws.rs.Consumes");
        getPasswordAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequestSource");
        getPasswordAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        getPasswordAnnotations.add("jakarta.ws.rs.GET");
        getPasswordAnnotations.add("jakarta.ws.rs.Produces");
        getPasswordAnnotations.add("jakarta.ws.rs.PathParam");
        getPasswordAnnotations.add("com.webcohesion.enunciate.metadata.Facet");
        getPasswordAnnotations.add("jakarta.ws.rs.Path");
        MethodParameter[] getPasswordParameters = new MethodParameter[1];
        getPasswordParameters[0] = (MethodParameter) guidParameter;
        String[] getPasswordProduces = new String[1];
        getPasswordProduces[0] = "application/json";
        Object getPasswordInvoker = context.getValue("proxykey1311");
        ServerResourceMethod getPasswordMethod = new ServerResourceMethod("GET", "/{guid}/password", getPasswordProduces, null, getPasswordConsumes, nameBindings, "getPasswordAuthenticationDomain", "Leu/jaldato/pelnovo/api/dto/StringDTO;", "eu.jaldato.pelnovo.api.dto.StringDTO", getPasswordParameters, true, false, false, false, null, (Supplier)getPasswordInvoker, getPasswordAnnotations, getPasswordCustomizers, null, false);
        getPasswordMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.authenticationdomain.controller.AuthenticationDomainController");
        getPasswordMethod.setFileFormNames(fileFormNames);
        getPasswordMethod.setRunOnVirtualThread(false);
        ArrayList listAuthDomainsCustomizers = new ArrayList(2);
        ObservabilityCustomizer observabilityCustomizer10 = new ObservabilityCustomizer();
        listAuthDomainsCustomizers.add(observabilityCustomizer10);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer11 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        listAuthDomainsCustomizers.add(httpPermissionsOnlyCustomizer11);
        // A BEAN-kind parameter is created with a null name, and listAuthenticationDomains takes
        // this query-bean object as its only argument. The same pattern appears below for
        // listVmFlavors.
        ParameterType authDomainQueryType = ParameterType.valueOf("BEAN");
        ServerMethodParameter authDomainQueryParameter = new ServerMethodParameter(null, "eu.jaldato.pelnovo.api.virtualprovider.infrastructure.authenticationdomain.legacy.dto.AuthenticationDomainQueryParameters", "eu.jaldato.pelnovo.api.virtualprovider.infrastructure.authenticationdomain.legacy.dto.AuthenticationDomainQueryParameters", "eu.jaldato.pelnovo.api.virtualprovider.infrastructure.authenticationdomain.legacy.dto.AuthenticationDomainQueryParameters", authDomainQueryType, true, "Leu/jaldato/pelnovo/api/virtualprovider/infrastructure/authenticationdomain/legacy/dto/AuthenticationDomainQueryParameters;", null, null, false, false, false, null, null, null);
        authDomainQueryParameter.partFileName = null;
        MethodParameter[] listAuthDomainsParameters = new MethodParameter[1];
        listAuthDomainsParameters[0] = (MethodParameter) authDomainQueryParameter;
        String[] listAuthDomainsProduces = new String[1];
        listAuthDomainsProduces[0] = "application/json";
        Object listAuthDomainsInvoker = context.getValue("proxykey1312");
        Set listAuthDomainsAnnotations = (Set) objects[23];
        ServerResourceMethod listAuthDomainsMethod = new ServerResourceMethod("GET", "", listAuthDomainsProduces, null, null, nameBindings, "listAuthenticationDomains", "Ljava/util/List<Leu/jaldato/pelnovo/api/virtualprovider/infrastructure/authenticationdomain/legacy/dto/AuthenticationDomainDetails;>;", "java.util.List", listAuthDomainsParameters, true, false, false, false, null, (Supplier)listAuthDomainsInvoker, listAuthDomainsAnnotations, listAuthDomainsCustomizers, null, false);
        listAuthDomainsMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.authenticationdomain.controller.AuthenticationDomainController");
        listAuthDomainsMethod.setFileFormNames(fileFormNames);
        listAuthDomainsMethod.setRunOnVirtualThread(false);
        ArrayList deleteCustomizers = new ArrayList(2);
        ObservabilityCustomizer observabilityCustomizer12 = new ObservabilityCustomizer();
        deleteCustomizers.add(observabilityCustomizer12);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer13 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        deleteCustomizers.add(httpPermissionsOnlyCustomizer13);
        MethodParameter[] deleteParameters = new MethodParameter[1];
        deleteParameters[0] = (MethodParameter) guidParameter;
        // The produces array from slot 31 is shared by delete, changePassword and
        // usedForAuthentication. Since it is one array instance, writing into it would change the
        // produces of all three.
        String[] sharedProduces = (String[]) objects[31];
        Object deleteInvoker = context.getValue("proxykey1313");
        Set deleteAnnotations = (Set) objects[32];
        // A void return is given as the descriptor "V" with the simple name "void". DELETE /{guid}
        // shares its path with GET /{guid} and PUT /{guid}, and only the HTTP method tells the
        // three apart.
        ServerResourceMethod deleteMethod = new ServerResourceMethod("DELETE", "/{guid}", sharedProduces, null, null, nameBindings, "deleteAuthenticationDomain", "V", "void", deleteParameters, true, false, false, false, null, (Supplier)deleteInvoker, deleteAnnotations, deleteCustomizers, null, false);
        deleteMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.authenticationdomain.controller.AuthenticationDomainController");
        deleteMethod.setFileFormNames(fileFormNames);
        deleteMethod.setRunOnVirtualThread(false);
        String[] changePasswordConsumes = new String[1];
        changePasswordConsumes[0] = "application/json";
        ArrayList changePasswordCustomizers = new ArrayList(2);
        ObservabilityCustomizer observabilityCustomizer14 = new ObservabilityCustomizer();
        changePasswordCustomizers.add(observabilityCustomizer14);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer15 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        changePasswordCustomizers.add(httpPermissionsOnlyCustomizer15);
        MethodParameter[] changePasswordParameters = new MethodParameter[2];
        // changePassword takes the slot 133 parameter at index 0 and guid at index 1. The double
        // cast requires slot 133 to hold a ServerMethodParameter.
        changePasswordParameters[0] = (MethodParameter) (ServerMethodParameter) objects[133];
        changePasswordParameters[1] = (MethodParameter) guidParameter;
        Object changePasswordInvoker = context.getValue("proxykey1314");
        Set changePasswordAnnotations = (Set) objects[478];
        // PUT /{guid}/password shares its path with GET /{guid}/password above. It consumes JSON
        // but returns void, using the shared produces array.
        ServerResourceMethod changePasswordMethod = new ServerResourceMethod("PUT", "/{guid}/password", sharedProduces, null, changePasswordConsumes, nameBindings, "changePasswordAuthenticationDomain", "V", "void", changePasswordParameters, true, false, false, false, null, (Supplier)changePasswordInvoker, changePasswordAnnotations, changePasswordCustomizers, null, false);
        changePasswordMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.authenticationdomain.controller.AuthenticationDomainController");
        changePasswordMethod.setFileFormNames(fileFormNames);
        changePasswordMethod.setRunOnVirtualThread(false);
        String[] updateConsumes = new String[1];
        updateConsumes[0] = "application/json";
        ArrayList updateCustomizers = new ArrayList(2);
        ObservabilityCustomizer observabilityCustomizer16 = new ObservabilityCustomizer();
        updateCustomizers.add(observabilityCustomizer16);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer17 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        updateCustomizers.add(httpPermissionsOnlyCustomizer17);
        ParameterType updateRequestType = ParameterType.valueOf("BODY");
        // The update body is a different request type from the create body. Both are named
        // "request" and both are of kind BODY.
        ServerMethodParameter updateRequestParameter = new ServerMethodParameter("request", "eu.jaldato.pelnovo.api.virtualprovider.infrastructure.authenticationdomain.legacy.dto.AuthenticationDomainUpdate", "eu.jaldato.pelnovo.api.virtualprovider.infrastructure.authenticationdomain.legacy.dto.AuthenticationDomainUpdate", "eu.jaldato.pelnovo.api.virtualprovider.infrastructure.authenticationdomain.legacy.dto.AuthenticationDomainUpdate", updateRequestType, true, "Leu/jaldato/pelnovo/api/virtualprovider/infrastructure/authenticationdomain/legacy/dto/AuthenticationDomainUpdate;", null, null, false, false, false, null, null, null);
        updateRequestParameter.partFileName = null;
        MethodParameter[] updateParameters = new MethodParameter[2];
        updateParameters[0] = (MethodParameter) updateRequestParameter;
        updateParameters[1] = (MethodParameter) guidParameter;
        String[] updateProduces = new String[1];
        updateProduces[0] = "application/json";
        Object updateInvoker = context.getValue("proxykey1315");
        Set updateAnnotations = (Set) objects[24];
        ServerResourceMethod updateMethod = new ServerResourceMethod("PUT", "/{guid}", updateProduces, null, updateConsumes, nameBindings, "updateAuthenticationDomain", "Leu/jaldato/pelnovo/api/virtualprovider/infrastructure/authenticationdomain/legacy/dto/AuthenticationDomainDetails;", "eu.jaldato.pelnovo.api.virtualprovider.infrastructure.authenticationdomain.legacy.dto.AuthenticationDomainDetails", updateParameters, true, false, false, false, null, (Supplier)updateInvoker, updateAnnotations, updateCustomizers, null, false);
        updateMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.authenticationdomain.controller.AuthenticationDomainController");
        updateMethod.setFileFormNames(fileFormNames);
        updateMethod.setRunOnVirtualThread(false);
        ArrayList usedForAuthCustomizers = new ArrayList(2);
        ObservabilityCustomizer observabilityCustomizer18 = new ObservabilityCustomizer();
        usedForAuthCustomizers.add(observabilityCustomizer18);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer19 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        usedForAuthCustomizers.add(httpPermissionsOnlyCustomizer19);
        // usedForAuthentication builds its own annotation set, which is the only one in this
        // method to include Transactional.
        HashSet usedForAuthAnnotations = new HashSet();
        usedForAuthAnnotations.add("jakarta.transaction.Transactional");
        usedForAuthAnnotations.add("jakarta.ws.rs.PUT");
        usedForAuthAnnotations.add("jakarta.ws.rs.PathParam");
        usedForAuthAnnotations.add("jakarta.ws.rs.Path");
        // The names hvmGuid and authDomainGuid match the two placeholders in the path below. This
        // endpoint does not use the shared slot 14 guid parameter.
        ParameterType hvmGuidType = ParameterType.valueOf("PATH");
        ServerMethodParameter hvmGuidParameter = new ServerMethodParameter("hvmGuid", "java.lang.String", "java.lang.String", "java.lang.String", hvmGuidType, true, "Ljava/lang/String;", null, null, false, false, false, null, null, null);
        hvmGuidParameter.partFileName = null;
        ParameterType authDomainGuidType = ParameterType.valueOf("PATH");
        ServerMethodParameter authDomainGuidParameter = new ServerMethodParameter("authDomainGuid", "java.lang.String", "java.lang.String", "java.lang.String", authDomainGuidType, true, "Ljava/lang/String;", null, null, false, false, false, null, null, null);
        authDomainGuidParameter.partFileName = null;
        MethodParameter[] usedForAuthParameters = new MethodParameter[2];
        usedForAuthParameters[0] = (MethodParameter) hvmGuidParameter;
        usedForAuthParameters[1] = (MethodParameter) authDomainGuidParameter;
        // usedForAuthentication takes its name bindings from slot 111 instead of the slot 1 set
        // shared by the other endpoints.
        Set usedForAuthNameBindings = (Set) objects[111];
        Object usedForAuthInvoker = context.getValue("proxykey1316");
        // It returns jakarta.ws.rs.core.Response, with the full path
        // /authentication-domains/{hvmGuid}/{authDomainGuid}/used-for-auth once the class path is
        // prefixed.
        ServerResourceMethod usedForAuthMethod = new ServerResourceMethod("PUT", "/{hvmGuid}/{authDomainGuid}/used-for-auth", sharedProduces, null, null, usedForAuthNameBindings, "usedForAuthentication", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", usedForAuthParameters, true, false, false, false, null, (Supplier)usedForAuthInvoker, usedForAuthAnnotations, usedForAuthCustomizers, null, false);
        usedForAuthMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.authenticationdomain.controller.AuthenticationDomainController");
        usedForAuthMethod.setFileFormNames(fileFormNames);
        usedForAuthMethod.setRunOnVirtualThread(false);
        // All eight authentication-domain methods are attached only after every one of them has
        // been fully configured. The methods are appended in the order they were built.
        List authDomainMethods = authDomainResource.getMethods();
        authDomainMethods.add(createMethod);
        authDomainMethods.add(getAuthDomainMethod);
        authDomainMethods.add(getPasswordMethod);
        authDomainMethods.add(listAuthDomainsMethod);
        authDomainMethods.add(deleteMethod);
        authDomainMethods.add(changePasswordMethod);
        authDomainMethods.add(updateMethod);
        authDomainMethods.add(usedForAuthMethod);
        // The class path prefixes each method path. For example, "/{guid}/password" becomes
        // /authentication-domains/{guid}/password, and "" serves /authentication-domains itself.
        authDomainResource.setPath("/authentication-domains");
        authDomainResource.setPathParameters(fileFormNames);
        authDomainResource.setPerRequestResource(false);
        resourceClasses.add(authDomainResource);
        // The VM flavor class gets the same exception mapper map and a factory from its own
        // context key. Unlike the other two classes, it is not completed in this method.
        ResourceClass vmFlavorResource = new ResourceClass();
        vmFlavorResource.setClassLevelExceptionMappers(exceptionMappers);
        vmFlavorResource.setClassName("eu.jaldato.pelnovo.api.controller.VmFlavorController");
        vmFlavorResource.setFactory((BeanFactory)context.getValue("proxykey1317"));
        vmFlavorResource.setFormParamRequired(false);
        ArrayList getVmFlavorCustomizers = new ArrayList(2);
        ObservabilityCustomizer observabilityCustomizer20 = new ObservabilityCustomizer();
        getVmFlavorCustomizers.add(observabilityCustomizer20);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer21 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        getVmFlavorCustomizers.add(httpPermissionsOnlyCustomizer21);
        MethodParameter[] getVmFlavorParameters = new MethodParameter[1];
        getVmFlavorParameters[0] = (MethodParameter) guidParameter;
        String[] getVmFlavorProduces = new String[1];
        getVmFlavorProduces[0] = "application/json";
        Object getVmFlavorInvoker = context.getValue("proxykey1318");
        // getVmFlavor reuses the slot 22 annotation set and the slot 14 guid parameter. Apart from
        // class name, invoker key, customizer list and return type, it matches
        // getAuthenticationDomain.
        ServerResourceMethod getVmFlavorMethod = new ServerResourceMethod("GET", "/{guid}", getVmFlavorProduces, null, null, nameBindings, "getVmFlavor", "Leu/jaldato/pelnovo/api/dto/vmflavor/VmFlavorDetails;", "eu.jaldato.pelnovo.api.dto.vmflavor.VmFlavorDetails", getVmFlavorParameters, true, false, false, false, null, (Supplier)getVmFlavorInvoker, getByGuidAnnotations, getVmFlavorCustomizers, null, false);
        getVmFlavorMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.VmFlavorController");
        getVmFlavorMethod.setFileFormNames(fileFormNames);
        getVmFlavorMethod.setRunOnVirtualThread(false);
        ArrayList listVmFlavorsCustomizers = new ArrayList(2);
        ObservabilityCustomizer observabilityCustomizer22 = new ObservabilityCustomizer();
        listVmFlavorsCustomizers.add(observabilityCustomizer22);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer23 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        listVmFlavorsCustomizers.add(httpPermissionsOnlyCustomizer23);
        ParameterType vmFlavorQueryType = ParameterType.valueOf("BEAN");
        // This is another BEAN-kind query-bean parameter with a null name. The same instance is
        // both given to listVmFlavors and published in slot 480.
        ServerMethodParameter vmFlavorQueryParameter = new ServerMethodParameter(null, "eu.jaldato.pelnovo.api.dto.vmflavor.VmFlavorQueryParameters", "eu.jaldato.pelnovo.api.dto.vmflavor.VmFlavorQueryParameters", "eu.jaldato.pelnovo.api.dto.vmflavor.VmFlavorQueryParameters", vmFlavorQueryType, true, "Leu/jaldato/pelnovo/api/dto/vmflavor/VmFlavorQueryParameters;", null, null, false, false, false, null, null, null);
        vmFlavorQueryParameter.partFileName = null;
        MethodParameter[] listVmFlavorsParameters = new MethodParameter[1];
        listVmFlavorsParameters[0] = (MethodParameter) vmFlavorQueryParameter;
        String[] listVmFlavorsProduces = new String[1];
        listVmFlavorsProduces[0] = "application/json";
        // listVmFlavors takes its name bindings from slot 69 and its annotation names from slot
        // 83, rather than from slot 1 and an inline set.
        Set listVmFlavorsNameBindings = (Set) objects[69];
        Object listVmFlavorsInvoker = context.getValue("proxykey1319");
        Set listVmFlavorsAnnotations = (Set) objects[83];
        ServerResourceMethod listVmFlavorsMethod = new ServerResourceMethod("GET", "", listVmFlavorsProduces, null, null, listVmFlavorsNameBindings, "listVmFlavors", "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/vmflavor/VmFlavorListRecord;>;", "java.util.List", listVmFlavorsParameters, true, false, false, false, null, (Supplier)listVmFlavorsInvoker, listVmFlavorsAnnotations, listVmFlavorsCustomizers, null, false);
        listVmFlavorsMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.VmFlavorController");
        listVmFlavorsMethod.setFileFormNames(fileFormNames);
        listVmFlavorsMethod.setRunOnVirtualThread(false);
        // The list is created empty with capacity 2 and only stored. Nothing is added to it in
        // this method.
        ArrayList pendingCustomizers = new ArrayList(2);
        // These writes come last, so each slot receives a fully built object. At this point the VM
        // flavor class has no methods attached, has no path or path parameters set, and is not in
        // the slot 8 list. Its two methods are passed separately in slots 482 and 483.
        objects[479] = pendingCustomizers;
        objects[480] = vmFlavorQueryParameter;
        objects[481] = vmFlavorResource;
        objects[482] = getVmFlavorMethod;
        objects[483] = listVmFlavorsMethod;
        // Slot 492 receives the getPassword annotation set built inline above, the same instance
        // that the getPassword method holds.
        objects[492] = getPasswordAnnotations;
    }
}
