package eu.jaldato.osserver.configuration;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.PosixFilePermissions;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Set;

import org.eclipse.microprofile.config.spi.ConfigSource;

/**
 * Makes the server's own keys at first start, in the working directory, so that no key or password
 * ships with the code: the HTTPS keystore cert/keystore.jks (self-signed, made with the JDK's keytool)
 * with a random password kept in cert/keystore.password, and the JWT key pair keys/privateKey.pem and
 * keys/publicKey.pem. It answers only quarkus.http.ssl.certificate.key-store-password, which the HTTP
 * server reads at start; a value set in application.properties or the environment wins over it.
 */
public class GeneratedKeysConfigSource implements ConfigSource {

    static final String KEY_STORE_PASSWORD = "quarkus.http.ssl.certificate.key-store-password";

    private static final Path KEY_STORE = Path.of("cert", "keystore.jks");
    private static final Path KEY_STORE_PASSWORD_FILE = Path.of("cert", "keystore.password");
    private static final Path PRIVATE_KEY = Path.of("keys", "privateKey.pem");
    private static final Path PUBLIC_KEY = Path.of("keys", "publicKey.pem");

    private String keyStorePassword;

    @Override
    public Set<String> getPropertyNames() {
        // Not listed, so the build never asks for the value and makes no keys in the build directory.
        return Set.of();
    }

    @Override
    public int getOrdinal() {
        return 200;
    }

    @Override
    public String getName() {
        return "osserver-generated-keys";
    }

    @Override
    public synchronized String getValue(String propertyName) {
        if (!KEY_STORE_PASSWORD.equals(propertyName)) {
            return null;
        }
        if (keyStorePassword == null) {
            try {
                ensureJwtKeys();
                keyStorePassword = ensureKeyStore();
            } catch (IOException | GeneralSecurityException e) {
                throw new IllegalStateException("Unable to create the server keys", e);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new IllegalStateException("Interrupted while creating the server keystore", e);
            }
        }
        return keyStorePassword;
    }

    private static void ensureJwtKeys() throws IOException, GeneralSecurityException {
        if (Files.exists(PRIVATE_KEY) && Files.exists(PUBLIC_KEY)) {
            return;
        }
        Files.createDirectories(PRIVATE_KEY.getParent());
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair keyPair = generator.generateKeyPair();
        writePrivate(PRIVATE_KEY, pem("PRIVATE KEY", keyPair.getPrivate().getEncoded()));
        Files.writeString(PUBLIC_KEY, pem("PUBLIC KEY", keyPair.getPublic().getEncoded()), StandardCharsets.US_ASCII);
    }

    private static String ensureKeyStore() throws IOException, InterruptedException {
        if (Files.exists(KEY_STORE) && Files.exists(KEY_STORE_PASSWORD_FILE)) {
            return Files.readString(KEY_STORE_PASSWORD_FILE, StandardCharsets.US_ASCII).trim();
        }
        Files.createDirectories(KEY_STORE.getParent());
        Files.deleteIfExists(KEY_STORE);
        byte[] random = new byte[24];
        new SecureRandom().nextBytes(random);
        String password = Base64.getUrlEncoder().withoutPadding().encodeToString(random);
        Path keytool = Path.of(System.getProperty("java.home"), "bin", "keytool");
        Process process = new ProcessBuilder(keytool.toString(), "-genkeypair", "-alias", "osserver",
                "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650", "-dname", "CN=localhost",
                "-ext", "SAN=dns:localhost,dns:host.containers.internal,ip:127.0.0.1",
                "-storetype", "JKS", "-keystore", KEY_STORE.toString(), "-storepass", password, "-keypass", password)
                .redirectErrorStream(true)
                .redirectOutput(ProcessBuilder.Redirect.DISCARD)
                .start();
        if (process.waitFor() != 0) {
            throw new IOException("keytool failed to create " + KEY_STORE);
        }
        writePrivate(KEY_STORE_PASSWORD_FILE, password);
        return password;
    }

    private static String pem(String type, byte[] der) {
        String body = Base64.getMimeEncoder(64, "\n".getBytes(StandardCharsets.US_ASCII)).encodeToString(der);
        return "-----BEGIN " + type + "-----\n" + body + "\n-----END " + type + "-----\n";
    }

    private static void writePrivate(Path file, String content) throws IOException {
        Files.writeString(file, content, StandardCharsets.US_ASCII);
        try {
            Files.setPosixFilePermissions(file, PosixFilePermissions.fromString("rw-------"));
        } catch (UnsupportedOperationException e) {
            // not a POSIX file system: the file keeps the default permissions
        }
    }
}
