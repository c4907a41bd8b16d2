/*
 * Reads this node's identity values from session properties, each decrypted through one shared
 * SessionPropertyService, and reads the build version from a pom.properties resource on the
 * classpath. readVersion passes on any failure unchanged without declaring it, using the generic
 * sneakyThrow cast.
 */
package eu.jaldato.pelnovo.engine.util;

import eu.jaldato.pelnovo.engine.properties.application.SessionPropertyService;
import eu.jaldato.pelnovo.engine.properties.port.in.SessionPropertyEnum;
import eu.jaldato.pelnovo.engine.properties.port.in.SessionPropertyUseCase;

import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.util.Properties;

import org.apache.commons.configuration2.ex.ConfigurationException;

public final class NodeUtil {

    /**
     * Created once when the class loads and shared by every call.
     */
    private static final SessionPropertyUseCase sessionPropertyService = new SessionPropertyService();

    public static String getNodeGuid() throws ConfigurationException, GeneralSecurityException {
        return sessionPropertyService.decryptAndFetchProperty(SessionPropertyEnum.NODE_GUID.toString());
    }

    public static String getNodeName() throws ConfigurationException, GeneralSecurityException {
        return sessionPropertyService.decryptAndFetchProperty(SessionPropertyEnum.NODE_NAME.toString());
    }

    public static String getNodePassword() {
        return sessionPropertyService.decryptAndFetchProperty(SessionPropertyEnum.NODE_PASS.toString());
    }

    public static String readVersion() {
        // If the resource is absent, the stream is null, Properties.load throws, and that
        // exception is rethrown.
        try (InputStream inputStream = NodeUtil.class.getResourceAsStream("/pom.properties")) {
            Properties properties = new Properties();
            properties.load(inputStream);
            // Returns null when the file has no version key.
            return properties.getProperty("version");
        }
        catch (Throwable exception) {
            throw sneakyThrow(exception);
        }
    }

    /**
     * Generics are erased, so the cast does nothing at runtime and the original exception, checked
     * or not, propagates as is. The RuntimeException return type lets callers write throw
     * sneakyThrow(e) to end control flow.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable exception) throws T {
        throw (T) exception;
    }

    private NodeUtil() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }
}
