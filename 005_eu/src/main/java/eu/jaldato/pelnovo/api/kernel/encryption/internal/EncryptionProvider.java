package eu.jaldato.pelnovo.api.kernel.encryption.internal;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Optional;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.eclipse.microprofile.config.ConfigProvider;

/**
 * Encrypts credentials stored in the database (AES-GCM). The owning entity's guid is bound to the
 * cipher text as associated data, so a value cannot be moved to another row. The key is the
 * setting eu.jaldato.pelnovo.encryption.key (Base64, 32 bytes); without it a key is made once in
 * ~/.pelnovo/encryption.key.
 */
public final class EncryptionProvider {

    private static final String KEY_SETTING = "eu.jaldato.pelnovo.encryption.key";
    private static final int IV_BYTES = 12;
    private static volatile EncryptionProvider defaultProvider;

    private final SecretKeySpec key;
    private final SecureRandom random = new SecureRandom();

    EncryptionProvider(byte[] key) {
        this.key = new SecretKeySpec(key, "AES");
    }

    public static EncryptionProvider getDefault() {
        if (defaultProvider == null) {
            synchronized (EncryptionProvider.class) {
                if (defaultProvider == null) {
                    defaultProvider = new EncryptionProvider(loadKey());
                }
            }
        }
        return defaultProvider;
    }

    private static byte[] loadKey() {
        Optional<String> configured = ConfigProvider.getConfig().getOptionalValue(KEY_SETTING, String.class);
        if (configured.isPresent()) {
            return Base64.getDecoder().decode(configured.get());
        }
        Path file = Path.of(System.getProperty("user.home"), ".pelnovo", "encryption.key");
        try {
            if (!Files.exists(file)) {
                byte[] generated = new byte[32];
                new SecureRandom().nextBytes(generated);
                Files.createDirectories(file.getParent());
                Files.writeString(file, Base64.getEncoder().encodeToString(generated));
            }
            return Base64.getDecoder().decode(Files.readString(file).trim());
        } catch (IOException e) {
            throw new IllegalStateException("Encryption key unavailable: " + file, e);
        }
    }

    public String encrypt(String value, String owner) {
        if (value == null) {
            return null;
        }
        try {
            byte[] iv = new byte[IV_BYTES];
            random.nextBytes(iv);
            Cipher cipher = cipher(Cipher.ENCRYPT_MODE, iv, owner);
            byte[] encrypted = cipher.doFinal(value.getBytes(StandardCharsets.UTF_8));
            byte[] out = new byte[IV_BYTES + encrypted.length];
            System.arraycopy(iv, 0, out, 0, IV_BYTES);
            System.arraycopy(encrypted, 0, out, IV_BYTES, encrypted.length);
            return Base64.getEncoder().encodeToString(out);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public String decrypt(String value, String owner) {
        if (value == null) {
            return null;
        }
        try {
            byte[] in = Base64.getDecoder().decode(value);
            byte[] iv = java.util.Arrays.copyOf(in, IV_BYTES);
            Cipher cipher = cipher(Cipher.DECRYPT_MODE, iv, owner);
            return new String(cipher.doFinal(in, IV_BYTES, in.length - IV_BYTES), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private Cipher cipher(int mode, byte[] iv, String owner) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(mode, key, new GCMParameterSpec(128, iv));
        if (owner != null) {
            cipher.updateAAD(owner.getBytes(StandardCharsets.UTF_8));
        }
        return cipher;
    }
}
