/*
 * Turns semicolon-separated vgs output into KvmVg objects, one per line left after lines
 * containing "warning" in any case are removed.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.storage.core.vgs;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.RequiredArgsConstructor;

@Getter
@RequiredArgsConstructor(access = AccessLevel.PRIVATE)
class KvmVgsRawOutputResult {
    private final List<String> vgOutput;

    static KvmVgsRawOutputResult of(String vgsOutput) {
        List<String> result = Arrays.stream(vgsOutput.split(System.lineSeparator()))
                .filter(e -> !e.toLowerCase().contains("warning"))
                .collect(Collectors.toList());
        return new KvmVgsRawOutputResult(result);
    }

    List<KvmVg> toVg() {
        return vgOutput.stream()
                .map(this::toVg)
                .collect(Collectors.toList());
    }

    /**
     * Fields 0, 5 and 6 become name, size and free; for "vg0;1;2;0;wz--n-;100B;40B" that gives
     * vg0, 100B and 40B.
     */
    private KvmVg toVg(String line) {
        List<String> fields = Arrays.asList(line.split(";"));
        return KvmVg.builder()
                .name(validateField(0, fields))
                .sizeStr(validateField(5, fields))
                .freeStr(validateField(6, fields))
                .build();
    }

    private String validateField(int x, List<String> fields) {
        // An index past the end or an empty field gives "", which makes KvmVg size parsing throw
        // later.
        return x < fields.size() && !fields.get(x).isEmpty() ? fields.get(x).trim() : "";
    }
}
