/*
 * Wraps vgs JSON output after rejecting empty text and keeping only the lines that hold JSON
 * punctuation.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.storage.core.vgs;

import eu.jaldato.pelnovo.engine.exception.NotListedVolumeGroupsException;

import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.RequiredArgsConstructor;

import org.apache.commons.lang3.StringUtils;

@Getter
@RequiredArgsConstructor(access = AccessLevel.PRIVATE)
class KvmVgsOutputResult {
    private final String vgOutput;

    static KvmVgsOutputResult of(String vgsOutput) {
        if (vgsOutput == null || vgsOutput.isEmpty()) {
            throw new NotListedVolumeGroupsException("No volume groups.");
        }
        // Lines with none of the characters [ ] { } are dropped, for example a plain-text line;
        // the text is split on the platform line separator.
        String result = Stream.of(vgsOutput.split(System.lineSeparator()))
                .filter(l -> StringUtils.containsAny(l, "[]{}"))
                .collect(Collectors.joining(System.lineSeparator()));
        return new KvmVgsOutputResult(result);
    }
}
