/*
 * Collects appended block records in arrival order and turns them into a UTF-8 JSON document that
 * lists each record's offset and byte count under cbtRecords. Checksums are kept in memory but are
 * not written out.
 */
package eu.jaldato.pelnovo.datatransfer.genericincremental.blockread;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * Records block reads in memory and renders them as JSON changed block metadata.
 */
public final class JsonChangedBlockMetadataRecorder implements BlockReadRepository {
    private final List<BlockReadRecord> rows = new ArrayList<>();

    @Override
    public void append(BlockReadRecord row) {
        rows.add(row);
    }

    public Optional<byte[]> changedBlockMetadata() {
        StringBuilder json = new StringBuilder();
        json.append("{\n");
        json.append("  \"cbtRecords\": [\n");
        for (int index = 0; index < rows.size(); index++) {
            BlockReadRecord row = rows.get(index);
            json.append("    { \"offset\": ").append(row.offset())
                    .append(", \"length\": ").append(row.bytesRead())
                    .append(" }");
            // A comma follows every entry except the last, so two rows give two entries separated
            // by one comma; with no rows the array is empty.
            if (index < rows.size() - 1) {
                json.append(",");
            }
            json.append("\n");
        }
        json.append("  ]\n");
        json.append("}\n");
        return Optional.of(json.toString().getBytes(StandardCharsets.UTF_8));
    }
}
