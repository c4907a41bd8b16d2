/*
 * Wraps an integer encryption type code and answers whether it means encrypted and whether a split
 * is required. Instances compare by the code.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo;

import lombok.EqualsAndHashCode;

@EqualsAndHashCode
public final class EncryptionType {

    private final int type;

    public boolean isEncrypted() {
        // Only positive codes count as encrypted; 0 and any negative code return false.
        return type > 0;
    }

    public static EncryptionType of(int type) {
        return new EncryptionType(type);
    }

    /**
     * Use for non encrypter backups
     */
    public static EncryptionType notEncrypted() {
        return new EncryptionType(0);
    }

    /**
     * Use for multipart encrypted backups
     */
    public boolean isSplitRequired() {
        // Only codes 2 and 3 require a split; for example, code 1 is encrypted but returns false
        // here.
        return this.type == 2 || this.type == 3;
    }

    private EncryptionType(int type) {
        this.type = type;
    }

    public int type() {
        return this.type;
    }
}
