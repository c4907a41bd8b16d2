/*
 * Names the two access key kinds, each carrying a display description read through the
 * Lombok-generated getDescription.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.type;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum AccessKeyType {
    SSH("SSH"),
    X509_CERTIFICATE("X509 Certificate");

    private final String description;
}
