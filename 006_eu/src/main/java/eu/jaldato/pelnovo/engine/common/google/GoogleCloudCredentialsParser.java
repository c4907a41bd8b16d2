/*
 * Builds Google Cloud credentials from a string that is either inline service account JSON or a
 * file path, and falls back to application default credentials. createCredentialsProvider picks a
 * route by the string's first character. createGoogleCredentials reads a stream and falls back on
 * any failure. Only a failure of the default lookup escapes, as a GcpException.
 */
package eu.jaldato.pelnovo.engine.common.google;

import com.google.api.gax.core.CredentialsProvider;
import com.google.api.gax.core.FixedCredentialsProvider;
import com.google.auth.oauth2.GoogleCredentials;

import eu.jaldato.pelnovo.engine.exception.GcpException;
import eu.jaldato.pelnovo.engine.exception.errorcode.GcpErrorCode;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class GoogleCloudCredentialsParser {

    private static final Logger log = LogManager.getLogger(GoogleCloudCredentialsParser.class);

    public static CredentialsProvider createCredentialsProvider(String serviceAccountKeyOrPath) {
        // A valid format means non-blank and starting with { or /. For example, a key with a
        // leading space such as " {...}" or a relative path like keys/sa.json goes straight to
        // default credentials.
        if (isValidServiceKeyFormat(serviceAccountKeyOrPath)) {
            return FixedCredentialsProvider.create(createGoogleCredentials(serviceAccountKeyOrPath));
        } else {
            return FixedCredentialsProvider.create(createDefaultGoogleCredentials());
        }
    }

    public static GoogleCredentials createGoogleCredentials(String serviceAccountKeyOrPath) {
        // Try-with-resources closes the stream. Failures while opening it, such as an unreadable
        // file or an unsupported prefix, are caught below together with parse errors.
        try (InputStream keyStream = getServiceAccountKeyStream(serviceAccountKeyOrPath)) {
            return GoogleCredentials.fromStream(keyStream);
        } catch (Exception e) {
            log.warn("Cannot create Google Credentials from provided Account Key.", e);
            // A bad key therefore shows up only as a warning, and the caller gets default
            // credentials instead.
            return createDefaultGoogleCredentials();
        }
    }

    private static GoogleCredentials createDefaultGoogleCredentials() {
        try {
            return GoogleCredentials.getApplicationDefault();
        } catch (Exception e) {
            log.warn("Cannot create Default Google Credentials");
            throw new GcpException(GcpErrorCode.CANNOT_CREATE_CREDENTIALS, e);
        }
    }

    private static boolean isValidServiceKeyFormat(String serviceAccountKeyOrPath) {
        return StringUtils.isNotBlank(serviceAccountKeyOrPath) && (serviceAccountKeyOrPath.startsWith("{") || serviceAccountKeyOrPath.startsWith("/"));
    }

    private static InputStream getServiceAccountKeyStream(String serviceAccountKeyOrPath) {
        if (serviceAccountKeyOrPath.startsWith("{")) {
            return getServiceAccountKeyStreamFromJson(serviceAccountKeyOrPath);
        } else if (serviceAccountKeyOrPath.startsWith("/")) {
            return getServiceAccountKeyStreamFromFile(serviceAccountKeyOrPath);
        } else {
            // Reached only when createGoogleCredentials is called directly with some other prefix;
            // the exception is then caught there and triggers the fallback.
            throw new GcpException(GcpErrorCode.INCORRECT_KEY_FORMAT);
        }
    }

    private static InputStream getServiceAccountKeyStreamFromJson(String serviceAccountKey) {
        return new ByteArrayInputStream(serviceAccountKey.getBytes(StandardCharsets.UTF_8));
    }

    private static FileInputStream getServiceAccountKeyStreamFromFile(String serviceAccountKeyPath) {
        try {
            return new FileInputStream(serviceAccountKeyPath);
        } catch (Exception e) {
            log.error("Cannot read Service Account Key from file {}", serviceAccountKeyPath);
            throw new GcpException(GcpErrorCode.CANNOT_LOAD_KEY, e);
        }
    }

    private GoogleCloudCredentialsParser() {
    }
}
