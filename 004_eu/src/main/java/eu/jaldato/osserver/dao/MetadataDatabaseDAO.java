package eu.jaldato.osserver.dao;

import java.nio.file.Path;

import org.jooq.DSLContext;

/**
 * Copies of the whole objects database.
 */
public class MetadataDatabaseDAO {

    private final DSLContext ctx;

    public MetadataDatabaseDAO(DSLContext ctx) {
        this.ctx = ctx;
    }

    /**
     * Writes a consistent copy of the open database to the file, which must not exist.
     */
    public void copyTo(Path file) {
        ctx.execute("VACUUM INTO ?", file.toAbsolutePath().toString());
    }
}
