/*
 * Turns parsed lvs entries into Lv values and reports the pool of the first entry.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure;

import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.parser.lv.ParsedLv;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

public class LvList {

    public static final LvList EMPTY = new LvList(Collections.emptyList());

    private List<Lv> lvs;

    public List<Lv> listAll() {
        return lvs;
    }

    public String getPool() {
        // Only the first entry counts; an empty list yields an empty string, and double quotes are
        // stripped, so a pool reported with quotes around tp0 comes back as tp0.
        return lvs.stream()
                .map(Lv::getPool)
                .findFirst()
                .orElse("")
                .replaceAll("\"", "");
    }

    public static LvList of(List<ParsedLv> parsedLvs) {
        if (parsedLvs == null) {
            return EMPTY;
        }

        return new LvList(
                parsedLvs.stream()
                        .map(Lv::of)
                        .collect(Collectors.toList())
        );
    }

    private LvList(List<Lv> lvs) {
        this.lvs = lvs;
    }
}
