/*
 * Lists the two kinds of access key, each carrying a readable label for display.
 */
package eu.jaldato.pelnovo.engine.api.enums;

public enum AccessKeyType {

    SSH("SSH"),
    X509_CERTIFICATE("X509 Certificate");

    private final String description;

    public String getDescription() {
        return description;
    }

    AccessKeyType(String description) {
        this.description = description;
    }

}
