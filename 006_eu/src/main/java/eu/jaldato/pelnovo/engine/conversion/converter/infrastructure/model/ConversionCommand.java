/*
 * Pairs a restore directory with the fixed in-container mount path through a static factory over a
 * Lombok builder.
 */
package eu.jaldato.pelnovo.engine.conversion.converter.infrastructure.model;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Deprecated
@Getter
@Builder
@AllArgsConstructor(access = AccessLevel.PRIVATE)
@NoArgsConstructor(access = AccessLevel.PRIVATE)
class ConversionCommand {
    private String pathInContainer = "/mnt/v2v";
    private String restorePathDir;

    /**
     * Lombok's builder skips the field initializer, so the path is set here; without it the built
     * instance would hold null.
     */
    public static ConversionCommand of(String restorePathDir) {
        return ConversionCommand.builder()
                .restorePathDir(restorePathDir)
                .pathInContainer("/mnt/v2v")
                .build();
    }
}
