/*
 * Hashes data with SHA-512 via Apache Commons Codec, giving a 64-byte digest; instances hold no
 * state and are created only through of().
 */
package eu.jaldato.pelnovo.engine.datamanager.hash.infrastructure;

import lombok.AccessLevel;
import lombok.NoArgsConstructor;
import org.apache.commons.codec.digest.DigestUtils;

@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class SHA512HashCalculator implements HashCalculator {

    @Override
    public byte[] calculate(byte[] data) {
        return DigestUtils.sha512(data);
    }

    public static HashCalculator of() {
        return new SHA512HashCalculator();
    }
}
