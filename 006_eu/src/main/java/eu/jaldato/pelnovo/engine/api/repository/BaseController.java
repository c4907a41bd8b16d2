/*
 * Sets up the process-wide swagger ApiClient and two other generated clients, and stores their
 * session data through SessionProperties. init must run first: it builds a Jackson module with an
 * OffsetDateTime deserializer, an Enum serializer and one deserializer per swagger model enum,
 * installs a CustomHeadersApiClient as the default client, registers the module on that client's
 * ObjectMapper and sets its base path from the stored API URL. The cookie, URL and time-zone
 * helpers later read or change that same default client, so calling them before init acts on
 * whatever default client existed before.
 */
package eu.jaldato.pelnovo.engine.api.repository;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.openpojo.reflection.PojoClass;
import com.openpojo.reflection.impl.PojoClassFactory;

import eu.jaldato.cloudserver.client.Configuration;
import eu.jaldato.pelnovo.engine.api.AbstractEnumDeserializer;
import eu.jaldato.pelnovo.engine.api.AbstractEnumSerializer;
import eu.jaldato.pelnovo.engine.api.CustomHeadersApiClient;
import eu.jaldato.pelnovo.engine.api.OffsetDateDeserializer;
import eu.jaldato.pelnovo.engine.api.repository.cloud.CloudFilterRequest;
import eu.jaldato.pelnovo.engine.api.repository.os.OsFilterRequest;
import eu.jaldato.pelnovo.engine.exception.SwaggerClassNotFoundException;
import eu.jaldato.pelnovo.engine.properties.SessionProperties;
import eu.jaldato.pelnovo.engine.util.logs.interceptor.HttpClientsLoggingUtil;

import io.swagger.client.ApiClient;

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

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.configuration2.ex.ConfigurationException;
import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Deprecated
class BaseController {

    private static final Logger LOGGER = LogManager.getLogger();

    /**
     * Classpath resource listing simple class names, one per line; each name is joined to
     * SWAGGER_GENERATED_CLASSES_PACKAGE, so a line "Status" resolves to
     * io.swagger.client.model.Status.
     */
    private static final String SWAGGER_GENERATED_CLASSES_FILE_PATH = "/utils/swagger_generated_classes.txt";
    private static final String SWAGGER_GENERATED_CLASSES_PACKAGE = "io.swagger.client.model";
    private static final String CLOUD_SERVER_BASE_URL = "http://localhost:8282";
    private static final String OS_SERVER_BASE_URL = "http://localhost:15800";

    /**
     * The isCli flag only decides whether the stored UI time zone is applied to OffsetDateTime
     * parsing.
     */
    public static void init(boolean isCli) {
        OffsetDateDeserializer offsetDateDeserializer = prepareDateDeserializer(isCli);

        SimpleModule customSerializers = new SimpleModule();

        customSerializers.addDeserializer(OffsetDateTime.class, offsetDateDeserializer);

        customSerializers.addSerializer(Enum.class, new AbstractEnumSerializer());

        // Enum deserializers are added after the generic Enum serializer, and each one is keyed to
        // its concrete enum class.
        generateDeserializers(customSerializers);

        configureHttpClientInterceptors();

        // The module is registered on the wrapper only after it has become the default client, so
        // getObjectMapper later returns the mapper that holds these serializers.
        ApiClient apiClient = configureAddingTaskIDHeaderToRequests();
        apiClient.getJSON().getContext(Object.class).registerModule(customSerializers);


        // A missing or unreadable API URL ends the process with status 1, so init never returns
        // with the main client lacking a base path.
        try {
            apiClient.setBasePath(loadApiUrl());
        } catch (ConfigurationException ex) {
            LOGGER.debug("Failed to read api url.");
            System.exit(1);
        } catch (GeneralSecurityException ex) {
            LOGGER.warn("Failed to read api url due to security exception.");
            System.exit(1);
        }

        // The cloud-server and OS-server clients get fixed base URLs and their own request
        // filters; they do not receive the Jackson module built above.
        eu.jaldato.cloudserver.client.ApiClient cloudServerApiClient = Configuration.getDefaultApiClient();
        cloudServerApiClient.setBasePath(CLOUD_SERVER_BASE_URL);
        cloudServerApiClient.getHttpClient().register(new CloudFilterRequest());

        eu.jaldato.osserver.client.ApiClient osServerApiClient = eu.jaldato.osserver.client.Configuration.getDefaultApiClient();
        osServerApiClient.setBasePath(OS_SERVER_BASE_URL);
        osServerApiClient.getHttpClient().register(new OsFilterRequest());

    }

    private static void configureHttpClientInterceptors() {
        HttpClientsLoggingUtil.enableLoggingForApacheHttpClient();
    }

    private static ApiClient configureAddingTaskIDHeaderToRequests() {
        CustomHeadersApiClient wrapper = new CustomHeadersApiClient();
        io.swagger.client.Configuration.setDefaultApiClient(wrapper);
        return wrapper;
    }

    /**
     * The resource list is used first; the package scan below runs when the resource is absent,
     * empty or fails while being read.
     */
    private static void generateDeserializers(SimpleModule customSerializers) {
        InputStream inputStream = BaseController.class.getResourceAsStream(SWAGGER_GENERATED_CLASSES_FILE_PATH);
        if (inputStream != null) {
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8))) {
                List<String> swaggerGenClassesList = reader
                        .lines().collect(Collectors.toList());
                // An empty file skips the return and falls through to the reflection scan.
                if (CollectionUtils.isNotEmpty(swaggerGenClassesList)) {
                    swaggerGenClassesList.forEach(line -> addDeserializer(customSerializers, line));
                    return;
                }
            } catch (Exception e) {
                LOGGER.warn("No swagger class list file found. Falling back to executing reflection flow.");
            }
        }
        // Scans the model package for every class extending Enum; this path needs the classes to
        // be discoverable on the classpath.
        List<PojoClass> classes = PojoClassFactory.enumerateClassesByExtendingType(SWAGGER_GENERATED_CLASSES_PACKAGE, Enum.class, null);
        for (PojoClass pojoClass : classes) {
            addDeserializer(customSerializers, pojoClass);
        }
    }

    /**
     * Names that resolve to a non-enum class are skipped without error; only a name with no
     * matching class throws.
     */
    private static void addDeserializer(SimpleModule customSerializers, String className){
        try {
            Class<?> pickedClass = Class.forName(String.join(".",SWAGGER_GENERATED_CLASSES_PACKAGE,className));
            if(pickedClass.isEnum()){
                Class<? extends Enum> instance = pickedClass.asSubclass(Enum.class);
                customSerializers.addDeserializer(instance, new AbstractEnumDeserializer(instance));
            }
        } catch (ClassNotFoundException e) {
            throw new SwaggerClassNotFoundException(String.format("Swagger generated class not found: %s. Check resources inside jar.", className), e);
        }
    }

    private static void addDeserializer(SimpleModule customSerializers, PojoClass pojoClass){
        // asSubclass cannot fail here because the scan only returned Enum subtypes.
        Class<? extends Enum> classObject = pojoClass.getClazz().asSubclass(Enum.class);
        customSerializers.addDeserializer(classObject, new AbstractEnumDeserializer(classObject));
    }

    /**
     * Outside CLI mode the deserializer keeps its own default zone; in CLI mode the user's stored
     * zone, or the system zone as fallback, is set.
     */
    private static OffsetDateDeserializer prepareDateDeserializer(boolean isCli) {
        OffsetDateDeserializer offsetDateDeserializer = new OffsetDateDeserializer();
        if (isCli) {
            ZoneId tz = getUserTimeZone();
            LOGGER.debug("TZ = {}", tz);
            offsetDateDeserializer.setTimeZone(tz);
        }
        return offsetDateDeserializer;
    }

    /**
     * A cookie load failure is only logged, and the session-info request is still made, then
     * without the node cookie header.
     */
    public static void prepareForNode() {
        // loads cookie
        try {
            setNodeCookie();
        } catch (ConfigurationException | GeneralSecurityException ex) {
            LOGGER.warn("Failed to save session cookie: {}", ex.getMessage());
        }

        SessionController.getNodeSessionInfo();
    }

    /**
     * Failures are logged and swallowed, so callers proceed without the user Cookie header.
     */
    public static void prepareForUser() {
        try {
            setUserCookie();
        } catch (ConfigurationException ex) {
            LOGGER.warn("Failed to read session cookie.");
        } catch (GeneralSecurityException ex) {
            LOGGER.warn("Failed to read session cookie due to security exception.");
        }
    }

    public static String getNodeCookie() throws ConfigurationException, GeneralSecurityException {
        return loadCookie(SessionProperties.Key.NODE_COOKIE);
    }

    public static ApiClient setUserCookie() throws ConfigurationException, GeneralSecurityException {
        final ApiClient apiClient = io.swagger.client.Configuration.getDefaultApiClient();
        apiClient.addDefaultHeader("Cookie", loadUserCookie());
        return apiClient;
    }

    private static String loadApiUrl() throws ConfigurationException, GeneralSecurityException {
        return SessionProperties.getProperty(SessionProperties.Key.API_URL);
    }

    public static void saveApiUrl(String newUrl) throws ConfigurationException, GeneralSecurityException, MalformedURLException {
        URL url = new URL(newUrl);
        if (StringUtils.isEmpty(url.getHost())) {
            throw new MalformedURLException("Host name/IP cannot be empty");
        }
        SessionProperties.saveProperty(SessionProperties.Key.API_URL, newUrl);
        
        final ApiClient apiClient = io.swagger.client.Configuration.getDefaultApiClient();
        apiClient.setBasePath(newUrl);
    }
    
    /**
     * Prefixes the stored value with the session cookie name, so a stored "abc123" becomes
     * "JSESSIONID=abc123".
     */
    private static String loadCookie(SessionProperties.Key propName) throws ConfigurationException, GeneralSecurityException {
        String cookie = "JSESSIONID=";
        cookie += SessionProperties.getProperty(propName);
        return cookie;
    }

    public static String loadUserCookie() throws ConfigurationException, GeneralSecurityException {
        return loadCookie(SessionProperties.Key.USER_COOKIE);

    }

    public static ApiClient setNodeCookie() throws ConfigurationException, GeneralSecurityException {
        final ApiClient apiClient = io.swagger.client.Configuration.getDefaultApiClient();
        apiClient.addDefaultHeader("Cookie", getNodeCookie());
        return apiClient;
    }

    public static void saveUserCookie(String cookie) throws ConfigurationException, GeneralSecurityException {
        SessionProperties.saveProperty(SessionProperties.Key.USER_COOKIE, cookie);
    }

    public static void saveNodeCookie(String cookie) throws ConfigurationException, GeneralSecurityException {
        SessionProperties.saveProperty(SessionProperties.Key.NODE_COOKIE, cookie);
    }

    /**
     * Returns the mapper of the current default client, which carries the custom module only after
     * init.
     */
    public static ObjectMapper getObjectMapper() {
        return io.swagger.client.Configuration.getDefaultApiClient().getJSON().getContext(Object.class);
    }

    public static void saveUserTimeZone(String tz) throws ConfigurationException, GeneralSecurityException {
        SessionProperties.saveProperty(SessionProperties.Key.UI_TIME_ZONE, tz);
    }

    /**
     * A read failure is logged and treated like an unset zone; a stored value of "" or the literal
     * text "null" yields the system default, for example "UTC" yields ZoneId.of("UTC"), and an
     * unknown id makes ZoneId.of throw.
     */
    public static ZoneId getUserTimeZone() {
        String userUiTimeZone = null;
        try {
            userUiTimeZone = SessionProperties.getProperty(SessionProperties.Key.UI_TIME_ZONE);
        } catch (ConfigurationException | GeneralSecurityException ex) {
            LOGGER.warn("Failed to read UI time zone for user: {}", ex.getMessage());
        }
        return (StringUtils.isEmpty(userUiTimeZone) || StringUtils.equals(userUiTimeZone, "null")) ? ZoneId.systemDefault() : ZoneId.of(userUiTimeZone);
    }

}
