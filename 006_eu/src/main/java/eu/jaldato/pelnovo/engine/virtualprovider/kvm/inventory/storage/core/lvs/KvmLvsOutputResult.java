/*
 * Holds only the JSON part of lvs output, with surrounding non-JSON lines removed before parsing.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.storage.core.lvs;

import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;

import org.apache.commons.lang3.StringUtils;

@Getter
@AllArgsConstructor(access = AccessLevel.PRIVATE)
class KvmLvsOutputResult {
    private final String lvsOutput;

    static KvmLvsOutputResult of(String lvsOutput) {
        // Splits on the JVM line separator and keeps only lines containing at least one of [ ] {
        // }, so a line such as '  WARNING: x' is dropped.
        var result = Stream.of(lvsOutput.split(System.lineSeparator()))
                .filter(l -> StringUtils.containsAny(l, "[]{}"))
                .collect(Collectors.joining(System.lineSeparator()));
        return new KvmLvsOutputResult(result);
    }
}
