/*
 * Sets up the shared swagger ApiClient that the other controllers call through, and keeps its
 * session state. init registers a Jackson module on the client's ObjectMapper and then points the
 * client at the API URL kept in SessionProperties. The module holds an OffsetDateTime deserializer
 * set to the user's UI time zone, one enum serializer and an enum deserializer for each generated
 * model enum. The cookie methods store JSESSIONID values in SessionProperties and add them as a
 * default Cookie header, and prepareForUser or prepareForNode applies the user or the node one.
 * The protected getCached helpers let subclasses read objects from the workflow execution cached
 * under the current thread's log4j ThreadContext guid.
 */
package eu.jaldato.pelnovo.core.controller;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.openpojo.reflection.PojoClass;
import com.openpojo.reflection.impl.PojoClassFactory;

import eu.jaldato.pelnovo.core.cache.workflowexecution.WorkflowContextCache;
import eu.jaldato.pelnovo.core.cache.workflowexecution.WorkflowExecution;
import eu.jaldato.pelnovo.core.domain.DataCenter;
import eu.jaldato.pelnovo.core.domain.HypervisorCluster;
import eu.jaldato.pelnovo.core.domain.Project;
import eu.jaldato.pelnovo.core.domain.StoragePool;
import eu.jaldato.pelnovo.core.domain.StorageProvider;
import eu.jaldato.pelnovo.core.enums.ThreadContextVariable;
import eu.jaldato.pelnovo.core.exception.SwaggerClassNotFoundException;
import eu.jaldato.pelnovo.core.mapper.AbstractEnumDeserializer;
import eu.jaldato.pelnovo.core.mapper.AbstractEnumSerializer;
import eu.jaldato.pelnovo.core.session.SessionProperties;

import io.swagger.client.ApiClient;
import io.swagger.client.Configuration;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.util.List;
import java.util.stream.Collectors;

import lombok.AccessLevel;
import lombok.NoArgsConstructor;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.configuration2.ex.ConfigurationException;
import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.ThreadContext;

/**
 * Protected rather than private so subclasses such as DataCenterController and
 * HypervisorClusterController can be declared and reach the protected cached lookups.
 */
@NoArgsConstructor(access = AccessLevel.PROTECTED)
public class Controller {

    /**
     * Classpath resource that lists generated model class names, one per line; each is joined to
     * the package below to form a fully qualified name.
     */
    private static final String SWAGGER_GENERATED_CLASSES_FILE_PATH = "/utils/swagger_generated_classes.txt";
    private static final String SWAGGER_GENERATED_CLASSES_PACKAGE = "io.swagger.client.model";

    private static final String CLOUD_SERVER_BASE_URL = "http://localhost:8282";

    /**
     * Must run before the controllers make calls: it changes the shared default ApiClient in
     * place, adding the serialization module and then the base path.
     */
    public static void init(boolean isCli) {

        // The zone is read once here, so a later saveUserTimeZone does not reach this
        // deserializer.
        OffsetDateDeserializer offsetDateDeserializer = prepareDateDeserializer();
        SimpleModule customSerializers = new SimpleModule();
        customSerializers.addDeserializer(OffsetDateTime.class, offsetDateDeserializer);
        // One serializer is registered for the Enum base type to handle writing. Reading gets one
        // AbstractEnumDeserializer per concrete enum class, since each is built with its target
        // class.
        customSerializers.addSerializer(Enum.class, new AbstractEnumSerializer());
        generateDeserializers(customSerializers);

        ApiClient apiClient = Configuration.getDefaultApiClient();
        apiClient.getJSON().getContext(Object.class).registerModule(customSerializers);

        try {
            // Failure to read the stored URL is fatal: the process exits with status 1 instead of
            // running with the client's existing base path.
            apiClient.setBasePath(loadApiUrl());
        } catch (ConfigurationException ex) {
            System.out.println("Failed to read api url.");
            System.exit(1);
        } catch (GeneralSecurityException ex) {
            System.out.println("Failed to read api url due to security exception.");
            System.exit(1);
        }
    }

    private static void generateDeserializers(SimpleModule customSerializers) {
        // A prebuilt list of names lets startup skip the reflective package scan below.
        InputStream inputStream = Controller.class.getResourceAsStream(SWAGGER_GENERATED_CLASSES_FILE_PATH);
        if(inputStream != null) {
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8))) {
                List<String> swaggerGenClassesList = reader
                        .lines()
                        .collect(Collectors.toList());
                // An empty list falls through to the scan, the same as a missing resource.
                if (CollectionUtils.isNotEmpty(swaggerGenClassesList)) {
                    swaggerGenClassesList.forEach(line -> addDeserializer(customSerializers, line));
                    return;
                }
            } catch (Exception e) {
                System.out.println("No swagger class list file found. Falling back to executing reflection flow.");
            }
        }
        // No usable class list resource: scan the swagger model package for enums instead
        List<PojoClass> classes = PojoClassFactory.enumerateClassesByExtendingType(SWAGGER_GENERATED_CLASSES_PACKAGE,
                Enum.class, null);

        for (PojoClass pojoClass : classes) {
            addDeserializer(customSerializers, pojoClass);
        }
    }

    /**
     * For example, the line "Status" is loaded as io.swagger.client.model.Status. A class that is
     * not an enum is skipped, while a name with no class, such as a blank line, throws
     * SwaggerClassNotFoundException.
     */
    private static void addDeserializer(SimpleModule customSerializers, String className) {
        try {
            final String fullyQualifiedName = String.join(".", SWAGGER_GENERATED_CLASSES_PACKAGE, className);
            final Class<?> pickedClass = Class.forName(fullyQualifiedName);
            if (pickedClass.isEnum()) {
                final Class<? extends Enum> instance = pickedClass.asSubclass(Enum.class);
                customSerializers.addDeserializer(instance, new AbstractEnumDeserializer(instance));
            }
        } catch (ClassNotFoundException e) {
            throw new SwaggerClassNotFoundException(String.format("Swagger generated class not found: %s. Check resources inside jar.", className) ,e);
        }
    }

    private static void addDeserializer(SimpleModule customSerializers, PojoClass pojoClass) {
        // The scan only returns classes extending Enum, so this cast holds.
        final Class<? extends Enum> classObject = pojoClass.getClazz().asSubclass(Enum.class);
        customSerializers.addDeserializer(classObject, new AbstractEnumDeserializer(classObject));
    }

    private static OffsetDateDeserializer prepareDateDeserializer() {
        OffsetDateDeserializer offsetDateDeserializer = new OffsetDateDeserializer();
        ZoneId tz = getUserTimeZone();
        offsetDateDeserializer.setTimeZone(tz);
        return offsetDateDeserializer;
    }

    /**
     * Adds the stored user JSESSIONID as the default Cookie header on the shared client, so later
     * calls from every controller using that client send it.
     */
    public static ApiClient setUserCookie() throws ConfigurationException, GeneralSecurityException {
        ApiClient apiClient = Configuration.getDefaultApiClient();
        apiClient.addDefaultHeader("Cookie", loadUserCookie());
        return apiClient;
    }

    private static String loadApiUrl() throws ConfigurationException, GeneralSecurityException {
        return SessionProperties.getProperty(SessionProperties.Key.API_URL);
    }

    public static void saveApiUrl(String newUrl) throws ConfigurationException, GeneralSecurityException, MalformedURLException {
        URL url = new URL(newUrl);
        // new URL accepts strings like "file:/tmp" whose host is empty; those are rejected here
        // before anything is saved.
        if (StringUtils.isEmpty(url.getHost())) {
            throw new MalformedURLException("Host name/IP cannot be empty");
        }
        // Persisted for the next init, then applied to the live client so it takes effect at once.
        SessionProperties.saveProperty(SessionProperties.Key.API_URL, newUrl);
        ApiClient apiClient = Configuration.getDefaultApiClient();
        apiClient.setBasePath(newUrl);
    }

    protected static HypervisorCluster getCachedHypervisorCluster() {
        // The cache key is the workflow execution guid in log4j's ThreadContext for the current
        // thread, so only threads that put it there find an entry. Without an entry this prints a
        // message and returns null.
        final WorkflowExecution workflowExecution = WorkflowContextCache.getContext(ThreadContext.get(ThreadContextVariable.WORKFLOW_EXECUTION_GUID.getKey()));
        if (workflowExecution == null) {
            System.out.println(String.format("Hypervisor Cluster for workflow execution %s was not found in the cache", ThreadContextVariable.WORKFLOW_EXECUTION_GUID));
            return null;
        }
        return workflowExecution.getVirtualEnvironmentContext().getHvCluster();
    }

    protected static DataCenter getCachedDataCenter() {
        // Same thread-bound lookup as for the hypervisor cluster, reading the data center from the
        // virtual environment context.
        final WorkflowExecution workflowExecution = WorkflowContextCache.getContext(ThreadContext.get(ThreadContextVariable.WORKFLOW_EXECUTION_GUID.getKey()));
        if (workflowExecution == null) {
            System.out.format("Data Center for workflow execution %s was not found in the cache", ThreadContextVariable.WORKFLOW_EXECUTION_GUID);
            return null;
        }
        return workflowExecution.getVirtualEnvironmentContext().getDataCenter();
    }

    private static String loadCookie(SessionProperties.Key propName) throws ConfigurationException, GeneralSecurityException {
        // If the stored value comes back null, concatenation yields the text JSESSIONID=null.
        String cookie = "JSESSIONID=";
        final String cookieEncoded = SessionProperties.getProperty(propName);
        cookie += cookieEncoded;
        return cookie;
    }

    public static String loadUserCookie() throws ConfigurationException, GeneralSecurityException {
        return loadCookie(SessionProperties.Key.USER_COOKIE);
    }


    public static void saveUserCookie(String cookie) throws ConfigurationException, GeneralSecurityException {
        SessionProperties.saveProperty(SessionProperties.Key.USER_COOKIE, cookie);
    }

    public static void clearUserCookie() throws ConfigurationException, GeneralSecurityException {
        // Saving first means setUserCookie then re-applies the header from the cleared property
        // rather than the old session value.
        saveUserCookie(null);
        setUserCookie();
    }

    public static void clearNodeCookie() throws ConfigurationException, GeneralSecurityException {
        // Same order as clearUserCookie, for the node cookie.
        saveNodeCookie(null);
        setNodeCookie();
    }

    public static void saveUserTimeZone(String tz) throws ConfigurationException, GeneralSecurityException {
        SessionProperties.saveProperty(SessionProperties.Key.UI_TIME_ZONE, tz);
    }

    public static ZoneId getUserTimeZone() {
        String userUiTimeZone = null;
        try {
            userUiTimeZone = SessionProperties.getProperty(SessionProperties.Key.UI_TIME_ZONE);
        } catch (ConfigurationException | GeneralSecurityException ex) {
            System.out.println("Failed to read UI time zone for user: " + ex.getMessage());
        }
        // An empty or missing value, or the literal text "null", falls back to the JVM default
        // zone. "Europe/Berlin" gives that region, and an unknown id makes ZoneId.of throw
        // DateTimeException.
        return StringUtils.isEmpty(userUiTimeZone) || StringUtils.equals(userUiTimeZone, "null") ? ZoneId.systemDefault() : ZoneId.of(userUiTimeZone);
    }

    public static ApiClient setNodeCookie() throws ConfigurationException, GeneralSecurityException {
        ApiClient apiClient = Configuration.getDefaultApiClient();
        apiClient.addDefaultHeader("Cookie", getNodeCookie());
        return apiClient;
    }

    public static String getNodeCookie() throws ConfigurationException, GeneralSecurityException {
        return loadCookie(SessionProperties.Key.NODE_COOKIE);
    }

    /**
     * Returns the mapper that init registered its module on, so values read or written with it get
     * the same date and enum handling.
     */
    public static ObjectMapper getObjectMapper() {
        return Configuration.getDefaultApiClient().getJSON().getContext(Object.class);
    }

    public static void saveNodeCookie(String cookie) throws ConfigurationException, GeneralSecurityException {
        SessionProperties.saveProperty(SessionProperties.Key.NODE_COOKIE, cookie);
    }

    public static void prepareForUser() {
        try {
            // Failures are only printed, and the client keeps whatever Cookie header it had
            // before.
            setUserCookie();
        } catch (ConfigurationException ex) {
            System.out.println("Failed to read session cookie.");
        } catch (GeneralSecurityException ex) {
            System.out.println("Failed to read session cookie due to security exception.");
        }
    }


    public static void prepareForNode() {

        try {
            setNodeCookie();
        } catch (ConfigurationException | GeneralSecurityException ex) {
            System.out.println("Failed to save session cookie: "+ex.getMessage());
        }
        // Runs even when setting the node cookie failed, unlike prepareForUser, which stops after
        // the cookie step.
        SessionController.getNodeSessionInfo();

    }

    protected static Project getCachedProject() {
        // The project comes from the virtual environment context, found by the same thread-bound
        // lookup.
        final WorkflowExecution workflowExecution = WorkflowContextCache.getContext(ThreadContext.get(ThreadContextVariable.WORKFLOW_EXECUTION_GUID.getKey()));
        if (workflowExecution == null) {
            System.out.println("Project for workflow execution " + ThreadContextVariable.WORKFLOW_EXECUTION_GUID
                    + " was not found in the cache");
            return null;
        }

        return workflowExecution.getVirtualEnvironmentContext().getProject();
    }

    protected static StorageProvider getCachedStorageProvider() {
        final WorkflowExecution workflowExecution = WorkflowContextCache.getContext(ThreadContext.get(ThreadContextVariable.WORKFLOW_EXECUTION_GUID.getKey()));
        if (workflowExecution == null) {
            System.out.printf("Storage Provider for workflow execution %s was not found in the cache%n", ThreadContextVariable.WORKFLOW_EXECUTION_GUID);
            return null;
        }
        // Storage lookups read the execution's storage context rather than its virtual environment
        // context.
        return workflowExecution.getStorageContext().getStorageProvider();
    }

    protected static StoragePool getCachedStoragePool() {
        final WorkflowExecution workflowExecution = WorkflowContextCache.getContext(ThreadContext.get(ThreadContextVariable.WORKFLOW_EXECUTION_GUID.getKey()));
        if (workflowExecution == null) {
            System.out.format("Storage Pool for workflow execution %s was not found in the cache", ThreadContextVariable.WORKFLOW_EXECUTION_GUID);
            return null;
        }
        return workflowExecution.getStorageContext().getStoragePool();
    }
}
