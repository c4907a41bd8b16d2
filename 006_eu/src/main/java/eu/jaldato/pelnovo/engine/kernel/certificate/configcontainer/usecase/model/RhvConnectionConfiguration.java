/*
 * Holds one trust store file path as an immutable value with getter, equality and toString.
 */
package eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.usecase.model;

import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.Value;

@Value
@EqualsAndHashCode
@ToString
public class RhvConnectionConfiguration {
    String trustStoreFilePath;
}
