/*
 * Names the tape encryption modes and turns stored text back into one, treating a missing value as
 * no encryption.
 */
package eu.jaldato.pelnovo.engine.backupprovider.tape;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public enum TapeCipherType {
    AES256("AES-256 ver. 1"),
    AES128("AES-128"),
    NO_ENCRYPTION("Default for no encryption");

    public static TapeCipherType valueOfOrDefault(String value) {
        // Matches the uppercased text against constant names, not descriptions, so "aes256" yields
        // AES256 and unknown text throws IllegalArgumentException.
        return (value != null && !value.isEmpty()) ? TapeCipherType.valueOf(value.toUpperCase()) : NO_ENCRYPTION;
    }

    @Getter
    private final String description;
}
