package eu.jaldato.pelnovo.core.controller;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.openpojo.reflection.PojoClass;
import com.openpojo.reflection.impl.PojoClassFactory;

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

@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class BaseController {

    private static final String SWAGGER_GENERATED_CLASSES_FILE_PATH = "/utils/swagger_generated_classes.txt";
    private static final String SWAGGER_GENERATED_CLASSES_PACKAGE = "io.swagger.client.model";
    private static final String CLOUD_SERVER_BASE_URL = "http://localhost:8282";

    /**
     * Configures the shared default ApiClient. It registers the date and enum (de)serializers on
     * its ObjectMapper, then sets its base path from the session properties. If the URL cannot be
     * read, the JVM exits with status 1.
     */
    public static void init(boolean isCli) {
        OffsetDateDeserializer offsetDateDeserializer = prepareDateDeserializer(isCli);
        SimpleModule customSerializers = new SimpleModule();
        customSerializers.addDeserializer(OffsetDateTime.class, offsetDateDeserializer);
        // A single serializer is registered against the Enum base type. Deserializers are instead
        // added per concrete enum class in generateDeserializers.
        customSerializers.addSerializer(Enum.class, new AbstractEnumSerializer());
        generateDeserializers(customSerializers);
        ApiClient apiClient = Configuration.getDefaultApiClient();
        apiClient.getJSON().getContext(Object.class).registerModule(customSerializers);

        // Overriding default BasePath with custom value, if any exists
        try {
            // This runs after the module is registered, so the serializers are in place even if
            // reading the URL fails and the process exits.
            apiClient.setBasePath(loadApiUrl());
        } catch (ConfigurationException ex) {
            System.out.println("Failed to read api url.");
            System.exit(1);
        } catch (GeneralSecurityException ex) {
            System.out.println("Failed to read api url due to security exception.");
            System.exit(1);
        }
    }

    /**
     * Adds enum deserialization to customSerializers. Implementation depends on existence of swagger_generated_classes file in resources.
     *
     * As default flow should optimally be managed we read a text file with all of the swagger generated classes. As a fallback we execute
     * reflection flow.
     * @param customSerializers A SimpleModule instance on which new deserializations will be added
     */
    private static void generateDeserializers(SimpleModule customSerializers) {
        // The leading slash resolves the path from the classpath root. The result is null when the
        // resource is absent, which leads straight to the reflection flow.
        InputStream inputStream = BaseController.class.getResourceAsStream(SWAGGER_GENERATED_CLASSES_FILE_PATH);

        // Use default deserializer implementation only if we have a valid file
        // If any error occurs fallback to reflection flow
        if (inputStream != null) {
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8))) {
                List<String> swaggerGenClassesList = reader
                        .lines()
                        .collect(Collectors.toList());

                // An empty file also falls through to reflection. If a line names an unknown
                // class, including a blank line, the exception is caught below. Deserializers
                // already added stay, and reflection then re-registers them.
                if (CollectionUtils.isNotEmpty(swaggerGenClassesList)) {
                    swaggerGenClassesList.forEach(line -> addDeserializer(customSerializers, line));
                    return;
                }
            } catch (Exception e) {
                // We execute reflection flow scenario below.
                System.out.println("No swagger class list file found. Falling back to executing reflection flow.");
            }
        }

        // Scans the generated model package for every type that extends Enum.
        List<PojoClass> classes = PojoClassFactory.enumerateClassesByExtendingType(SWAGGER_GENERATED_CLASSES_PACKAGE, Enum.class, null);

        for (PojoClass pojoClass : classes) {
            addDeserializer(customSerializers, pojoClass);
        }
    }

    /**
     * Registers a Deserializer for enum which would be added into customSerializers instance
     *
     * @param customSerializers A SimpleModule instance on which new deserializations will be added
     * @param className Simple class name of the class for which we're registering a deserializer
     * @throws SwaggerClassNotFoundException Throws this exception when the named class cannot be found
     */
    private static void addDeserializer(SimpleModule customSerializers, String className) {
        try {
            // Each line must be a simple class name. For example, "Foo" becomes
            // "io.swagger.client.model.Foo".
            Class<?> pickedClass = Class.forName(String.join(".", SWAGGER_GENERATED_CLASSES_PACKAGE, className));

            // Names that resolve to non-enum classes are skipped without error.
            if (pickedClass.isEnum()) {
                Class<? extends Enum> instance = pickedClass.asSubclass(Enum.class);
                customSerializers.addDeserializer(instance, new AbstractEnumDeserializer(instance));
            }
        } catch (ClassNotFoundException e) {
            throw new SwaggerClassNotFoundException(
                    String.format("Swagger generated class not found: %s. Check resources inside jar.", className),
                    e);
        }
    }

    /**
     * Registers a Deserializer for enum which would be added into customSerializers instance.
     * Used in reflection flow scenario.
     *
     * @param customSerializers A SimpleModule instance on which new deserializations will be added
     * @param pojoClass An instance of enum PojoClass
     */
    private static void addDeserializer(SimpleModule customSerializers, PojoClass pojoClass) {
        // The enumeration above returns only Enum subtypes, so asSubclass does not throw here.
        Class<? extends Enum> classObject = pojoClass.getClazz().asSubclass(Enum.class);

        customSerializers.addDeserializer(classObject, new AbstractEnumDeserializer(classObject));
    }

    private static OffsetDateDeserializer prepareDateDeserializer(boolean isCli) {
        OffsetDateDeserializer offsetDateDeserializer = new OffsetDateDeserializer();

        // Only the CLI applies the user's time zone. Otherwise the deserializer's own setting is
        // left unchanged.
        if (isCli) {
            ZoneId tz = getUserTimeZone();
            System.out.format("TZ = %s", tz);
            offsetDateDeserializer.setTimeZone(tz);
        }

        return offsetDateDeserializer;
    }

    /**
     * A failure to set the cookie is only printed, and the session info is requested either way.
     */
    public static void prepareForNode() {
        try {
            setNodeCookie();
        } catch (ConfigurationException | GeneralSecurityException ex) {
            System.out.format("Failed to save session cookie: %s", ex.getMessage());
        }
        SessionController.getNodeSessionInfo();
    }

    /**
     * Failures are printed, not thrown, so the caller continues without the user cookie header
     * being added by this call.
     */
    public static void prepareForUser() {
        try {
            setUserCookie();
        } catch (ConfigurationException ex) {
            System.out.println("Failed to read session cookie.");
        } catch (GeneralSecurityException ex) {
            System.out.println("Failed to read session cookie due to security exception.");
        }
    }

    public static String getNodeCookie() throws ConfigurationException, GeneralSecurityException {
        return loadCookie(SessionProperties.Key.NODE_COOKIE);
    }

    public static ApiClient setUserCookie() throws ConfigurationException, GeneralSecurityException {
        ApiClient apiClient = Configuration.getDefaultApiClient();

        // The header is set on the shared default client, so it goes with every later request made
        // through that client.
        apiClient.addDefaultHeader("Cookie", loadUserCookie());
        return  apiClient;
    }

    private static String loadApiUrl() throws ConfigurationException, GeneralSecurityException {
        return SessionProperties.getProperty(SessionProperties.Key.API_URL);
    }

    /**
     * An unchanged value returns before any validation or save.
     */
    public static void saveApiUrl(String newUrl) throws ConfigurationException, GeneralSecurityException, MalformedURLException {
        // Don't override anything if previous value is same
        if (newUrl.equals(loadApiUrl())) {
            return;
        }

        // Will throw MalformedURLException for invalid URL
        URL url = new URL(newUrl);

        if (StringUtils.isEmpty(url.getHost())) {
            throw new MalformedURLException("Host name/IP cannot be empty");
        }

        // The value is saved before the live client is updated. If saving throws, the current
        // session keeps its old base path.
        SessionProperties.saveProperty(SessionProperties.Key.API_URL, newUrl);
        // Update current session
        ApiClient apiClient = Configuration.getDefaultApiClient();
        apiClient.setBasePath(newUrl);
    }

    private static String loadCookie(SessionProperties.Key propName) throws ConfigurationException, GeneralSecurityException {
        // A stored value "abc" yields "JSESSIONID=abc". A null property yields "JSESSIONID=null"
        // through string concatenation.
        String cookie = "JSESSIONID=";
        cookie += SessionProperties.getProperty(propName);
        return cookie;
    }

    public static String loadUserCookie() throws ConfigurationException, GeneralSecurityException {
        return loadCookie(SessionProperties.Key.USER_COOKIE);
    }

    public static ApiClient setNodeCookie() throws ConfigurationException, GeneralSecurityException {
        ApiClient apiClient = Configuration.getDefaultApiClient();
        apiClient.addDefaultHeader("Cookie", getNodeCookie());
        return apiClient;
    }

    public static void saveUserCookie(String cookie) throws ConfigurationException, GeneralSecurityException {
        SessionProperties.saveProperty(SessionProperties.Key.USER_COOKIE, cookie);
    }

    public static void saveNodeCookie(String cookie) throws ConfigurationException, GeneralSecurityException {
        SessionProperties.saveProperty(SessionProperties.Key.NODE_COOKIE, cookie);
    }

    public static ObjectMapper getObjectMapper(){
        // This is the same ObjectMapper that init registers the custom module on.
        return Configuration.getDefaultApiClient().getJSON().getContext(Object.class);
    }

    public static void saveUserTimeZone(String tz) throws ConfigurationException, GeneralSecurityException {
        SessionProperties.saveProperty(SessionProperties.Key.UI_TIME_ZONE, tz);
    }

    public static ZoneId getUserTimeZone() {
        String userUiTimeZone = null;

        try {
            userUiTimeZone = SessionProperties.getProperty(SessionProperties.Key.UI_TIME_ZONE);
        } catch (ConfigurationException | GeneralSecurityException ex) {
            System.out.format("Failed to read UI time zone for user: %s", ex.getMessage());
        }

        // Falls back to the system zone for an empty or null value or the literal "null". An
        // invalid id makes ZoneId.of throw DateTimeException.
        return !StringUtils.isEmpty(userUiTimeZone) && !StringUtils.equals(userUiTimeZone, "null") ? ZoneId.of(userUiTimeZone) : ZoneId.systemDefault();
    }

}
