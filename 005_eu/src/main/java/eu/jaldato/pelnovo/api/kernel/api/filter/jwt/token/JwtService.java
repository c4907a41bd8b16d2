package eu.jaldato.pelnovo.api.kernel.api.filter.jwt.token;

import io.smallrye.jwt.auth.principal.JWTParser;
import io.smallrye.jwt.auth.principal.ParseException;
import io.smallrye.jwt.build.Jwt;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import java.security.SecureRandom;
import java.time.Duration;
import java.util.Base64;
import java.util.Optional;

import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.eclipse.microprofile.jwt.JsonWebToken;

/**
 * Issues and checks the session tokens (HS256). The token id is the session guid. Without a
 * configured secret a random one is made at start, so tokens then last for the process only.
 */
@ApplicationScoped
public class JwtService {

    private static final String ISSUER = "pelnovo";

    private final SecretKey key;
    private final Duration lifetime;
    private final JWTParser parser;

    @Inject
    public JwtService(JWTParser parser,
                      @ConfigProperty(name = "eu.jaldato.pelnovo.session.jwt-secret") Optional<String> secret,
                      @ConfigProperty(name = "eu.jaldato.pelnovo.session.lifetime", defaultValue = "P1D") Duration lifetime) {
        this.parser = parser;
        this.lifetime = lifetime;
        byte[] bytes = secret.map(Base64.getDecoder()::decode).orElseGet(JwtService::randomSecret);
        this.key = new SecretKeySpec(bytes, "HmacSHA256");
    }

    private static byte[] randomSecret() {
        byte[] bytes = new byte[32];
        new SecureRandom().nextBytes(bytes);
        return bytes;
    }

    public String create(String sessionGuid, String requesterGuid) {
        return Jwt.claims()
                .issuer(ISSUER)
                .subject(requesterGuid)
                .claim("jti", sessionGuid)
                .expiresIn(lifetime)
                .jws()
                .sign(key);
    }

    public JsonWebToken parse(String jwt) throws ParseException {
        return parser.verify(jwt, key);
    }

    public Duration getLifetime() {
        return lifetime;
    }
}
