/*
 * Parses semicolon-separated lvs rows into KvmLv objects. It drops any line mentioning 'warning'
 * in any letter case and keeps only volumes whose attributes start with 't'.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.storage.core.lvs;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor(access = AccessLevel.PRIVATE)
class KvmLvsRawOutputResult {
    private final List<String> lvsOutput;

    static KvmLvsRawOutputResult of(String lvsOutput) {
        var result = Arrays.stream(lvsOutput.split(System.lineSeparator()))
                .filter(e -> !e.toLowerCase().contains("warning"))
                .collect(Collectors.toList());
        return new KvmLvsRawOutputResult(result);
    }

    public List<KvmLv> toLv() {
        // Parses every remaining line, including blank ones. A blank line gets empty fields and
        // then fails the 't' check, so it never reaches the result.
        return lvsOutput.stream()
                .map(KvmLvsRawOutputResult::toLv)
                .filter(l -> l.getAttributes().startsWith("t"))
                .collect(Collectors.toList());
    }

    private static KvmLv toLv(String line) {
        // Fields are read by position, and index 5 is not read. For example,
        // 'thinpool;vg0;twi-aotz--;1073741824B;;;12.50' gives name thinpool, size 1073741824 and
        // data percent 12.50.
        var fields = Arrays.asList(line.split(";"));
        var lv = new KvmLv();
        lv.setName(validateField(0, fields));
        lv.setVg(validateField(1, fields));
        lv.setAttributes(validateField(2, fields));
        lv.setSizeStr(validateField(3, fields));
        lv.setPool(validateField(4, fields));
        lv.setDataPercent(validateField(6, fields));
        return lv;
    }

    private static String validateField(int x, List<String> fields) {
        // A missing field becomes an empty string instead of failing the line; padding is trimmed.
        return x < fields.size() ? fields.get(x).trim() : "";
    }
}
