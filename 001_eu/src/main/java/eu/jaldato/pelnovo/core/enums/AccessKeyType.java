/*
 * Access key kinds, SSH or X.509 certificate, each with a display description.
 */
package eu.jaldato.pelnovo.core.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
@Getter
public enum AccessKeyType {

    SSH("SSH"),
    X509_CERTIFICATE("X509 Certificate");

    private final String description;
}
