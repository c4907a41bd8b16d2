/*
 * Distinguishes file from stream sources, each with a display name.
 */
package eu.jaldato.pelnovo.core.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
@Getter
public enum SourceType {
    FILE("File"), STREAM("Stream");

    private final String name;
}
