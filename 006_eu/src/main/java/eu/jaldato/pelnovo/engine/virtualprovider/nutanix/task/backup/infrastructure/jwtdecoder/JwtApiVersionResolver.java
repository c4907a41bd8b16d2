package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.jwtdecoder;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Comparator;
import java.util.Optional;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Reads the API versions that a cluster token allows from the "scope" claim of its payload (e.g.
 * "dataprotection/v4.0 dataprotection/v4.1 ...") and gives the highest one. The token is only read, not verified: the
 * cluster that issued it checks it.
 */
public class JwtApiVersionResolver {
    private static final Logger log = LogManager.getLogger(JwtApiVersionResolver.class);
    private static final Pattern VERSION = Pattern.compile("v(\\d+)\\.(\\d+)");
    private static final String SCOPE_CLAIM = "scope";

    private final ObjectMapper mapper = new ObjectMapper();

    /**
     * Empty when the token is not a JWT, its payload is no JSON, or its scope names no version.
     */
    public Optional<ApiVersion> resolveHighestApiVersion(String jwtToken) {
        if (jwtToken == null) {
            return Optional.empty();
        }
        String[] parts = jwtToken.split("\\.");
        if (parts.length < 2) {
            return Optional.empty();
        }
        try {
            JsonNode payload = mapper.readTree(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8));
            JsonNode scope = payload.get(SCOPE_CLAIM);
            if (scope == null) {
                return Optional.empty();
            }
            String scopeText = scope.isTextual() ? scope.asText() : scope.toString();
            Matcher matcher = VERSION.matcher(scopeText);
            ApiVersion highest = null;
            while (matcher.find()) {
                ApiVersion version = new ApiVersion(Integer.parseInt(matcher.group(1)), Integer.parseInt(matcher.group(2)));
                if (highest == null || ApiVersion.ORDER.compare(version, highest) > 0) {
                    highest = version;
                }
            }
            return Optional.ofNullable(highest);
        } catch (Exception e) {
            log.warn("Cannot read the API version from the token: {}", e.getMessage());
            return Optional.empty();
        }
    }

    /**
     * A major.minor API version, written in paths as "v4.1".
     */
    public record ApiVersion(int major, int minor) {
        static final Comparator<ApiVersion> ORDER = Comparator.comparingInt(ApiVersion::major).thenComparingInt(ApiVersion::minor);

        public String asPathSegment() {
            return "v" + major + "." + minor;
        }
    }
}
