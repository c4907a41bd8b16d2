package eu.jaldato.pelnovo.api.kernel.jooq;

import java.util.ArrayList;
import java.util.List;

import org.jooq.Field;
import org.jooq.Record;

/**
 * Checks that a jOOQ record carries the fields a mapping reads, so a query that forgot one fails
 * with the names of what is missing instead of a null further on.
 */
public final class RecordAssertionBuilder {

    private final Record record;
    private final List<Field<?>> expected = new ArrayList<>();

    private RecordAssertionBuilder(Record record) {
        this.record = record;
    }

    public static RecordAssertionBuilder assertThat(Record record) {
        return new RecordAssertionBuilder(record);
    }

    public RecordAssertionBuilder contains(Field<?> field) {
        expected.add(field);
        return this;
    }

    public void execute() {
        List<String> missing = expected.stream()
                .filter(field -> record.field(field) == null)
                .map(Field::getName)
                .toList();
        if (!missing.isEmpty()) {
            throw new IllegalArgumentException("Record lacks fields " + missing);
        }
    }
}
