/*
 * Google Cloud Storage destination holding a bucket name and a service account key. The key is
 * normalised to JSON text when it is set: inline JSON is kept, and an absolute path is replaced by
 * the file's contents. The static helpers let other code turn either form into a parsed
 * ServiceAccountKey, reporting bad input as a GcpException.
 */
package eu.jaldato.pelnovo.engine.api.domain.backupdestinations;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType;
import eu.jaldato.pelnovo.engine.common.google.ServiceAccountKey;
import eu.jaldato.pelnovo.engine.exception.GcpException;
import eu.jaldato.pelnovo.engine.exception.errorcode.GcpErrorCode;
import eu.jaldato.pelnovo.engine.util.FileUtil;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class GcsBackupDestination extends BackupDestination {

    private static final Logger log = LogManager.getLogger(GcsBackupDestination.class);

    private String bucketName;

    private String serviceAccountKey;

    public GcsBackupDestination() {
        type = BackupDestinationType.GCS;
    }

    public void setServiceAccountKey(String serviceAccountKey) {
        // Only the exact empty string is stored unchanged. Null throws NullPointerException here,
        // and blank or otherwise malformed text is rejected with INCORRECT_KEY_FORMAT. A path is
        // read from disk at this point, so later calls use the stored contents.
        if (serviceAccountKey.equals("")) {
            this.serviceAccountKey = serviceAccountKey;
        } else {
            this.serviceAccountKey = getServiceAccountKeyJsonString(serviceAccountKey);
        }
    }

    /**
     * If the stored key is the empty string, this throws INCORRECT_KEY_FORMAT rather than
     * returning null.
     */
    public ServiceAccountKey getServiceAccountKeyMapped() {
        return getServiceAccountKeyMapped(serviceAccountKey);
    }

    public static ServiceAccountKey getServiceAccountKeyMapped(String serviceAccountKeyOrPath) {
        // Runs outside the try block, so a format error, or a failure while reading the key file,
        // is not rewrapped as CANNOT_LOAD_KEY.
        String serviceAccountKeyJsonString = getServiceAccountKeyJsonString(serviceAccountKeyOrPath);
        try {
            // Only a failure in JSON parsing or mapping is caught and reported as CANNOT_LOAD_KEY,
            // with the cause attached.
            return getObjectMapper().readValue(serviceAccountKeyJsonString, ServiceAccountKey.class);
        } catch (Exception e) {
            log.error("Cannot parse Service Account Key");
            throw new GcpException(GcpErrorCode.CANNOT_LOAD_KEY, e);
        }
    }

    // Accepts either inline JSON or an absolute path to a key file
    public static String getServiceAccountKeyJsonString(String serviceAccountKeyOrPath) {
        // The prefix checks look at the first character only. Text with leading whitespace before
        // "{", or a relative path such as "keys/k.json", falls through to the exception.
        if (StringUtils.isNotBlank(serviceAccountKeyOrPath)) {
            if (serviceAccountKeyOrPath.startsWith("{")) {
                return serviceAccountKeyOrPath;
            }
            if (serviceAccountKeyOrPath.startsWith("/")) {
                return FileUtil.readStringFromFile(serviceAccountKeyOrPath);
            }
        }
        throw new GcpException(GcpErrorCode.INCORRECT_KEY_FORMAT);
    }

    /**
     * A new mapper is built on every parse. Unknown properties are ignored, so fields in the key
     * JSON that ServiceAccountKey lacks do not cause a failure. NON_NULL affects writing only.
     */
    private static ObjectMapper getObjectMapper() {
        ObjectMapper mapper = new ObjectMapper();
        mapper.setSerializationInclusion(JsonInclude.Include.NON_NULL);
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        return mapper;
    }

    @Override
    public String toString() {
        // Produces, for example, "GcsBackupDestination: mybucket-dest (guid)".
        return String.format("%s: %s (%s)", getClass().getSimpleName(), name, getGuid());
    }

    public String getBucketName() {
        return bucketName;
    }

    public String getServiceAccountKey() {
        return serviceAccountKey;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }
}
