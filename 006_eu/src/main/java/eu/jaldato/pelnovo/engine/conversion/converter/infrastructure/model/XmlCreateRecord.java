/*
 * Immutable pair of XML text and a target directory, created through a factory that rejects null
 * for either.
 */
package eu.jaldato.pelnovo.engine.conversion.converter.infrastructure.model;

import java.nio.file.Path;
import java.util.Objects;

import lombok.AccessLevel;
import lombok.Builder;

@Builder(access = AccessLevel.PRIVATE)
public record XmlCreateRecord(String xmlContent, Path directory) {
    public static XmlCreateRecord of(String xmlContent, Path directory) {
        // Only null is rejected; an empty XML string passes the check unchanged.
        Objects.requireNonNull(xmlContent, "Xml content cannot be null");
        Objects.requireNonNull(directory, "Directory cannot be null");
        return XmlCreateRecord.builder()
                .xmlContent(xmlContent)
                .directory(directory)
                .build();
    }
}
