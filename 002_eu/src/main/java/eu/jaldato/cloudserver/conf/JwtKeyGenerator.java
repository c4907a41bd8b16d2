package eu.jaldato.cloudserver.conf;

import io.quarkus.runtime.StartupEvent;

import jakarta.annotation.Priority;
import jakarta.enterprise.event.Observes;
import jakarta.inject.Singleton;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;

import lombok.extern.jbosslog.JBossLog;

import org.eclipse.microprofile.config.inject.ConfigProperty;

/**
 * Makes the RSA key pair that signs and checks the server's tokens on first start, so that no key
 * ships with the code: privateKey.pem (PKCS#8) and publicKey.pem in cloudserver.jwt.dir. Later
 * starts keep the pair, so tokens stay valid across restarts.
 */
@Singleton
@JBossLog
public class JwtKeyGenerator {

    @ConfigProperty(name = "cloudserver.jwt.dir")
    String jwtDir;

    void onStart(@Observes @Priority(1) StartupEvent event) {
        Path dir = Path.of(jwtDir);
        Path privateKey = dir.resolve("privateKey.pem");
        Path publicKey = dir.resolve("publicKey.pem");
        if (Files.exists(privateKey) && Files.exists(publicKey)) {
            return;
        }
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            KeyPair pair = generator.generateKeyPair();
            Files.createDirectories(dir);
            Files.writeString(privateKey, pem("PRIVATE KEY", pair.getPrivate().getEncoded()));
            Files.writeString(publicKey, pem("PUBLIC KEY", pair.getPublic().getEncoded()));
            privateKey.toFile().setReadable(false, false);
            privateKey.toFile().setReadable(true, true);
            log.infov("JWT key pair created in {0}", dir.toAbsolutePath());
        } catch (IOException e) {
            throw new UncheckedIOException("Cannot write the JWT key pair to " + dir, e);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String pem(String type, byte[] der) {
        return "-----BEGIN " + type + "-----\n"
                + Base64.getMimeEncoder(64, "\n".getBytes()).encodeToString(der)
                + "\n-----END " + type + "-----\n";
    }
}
