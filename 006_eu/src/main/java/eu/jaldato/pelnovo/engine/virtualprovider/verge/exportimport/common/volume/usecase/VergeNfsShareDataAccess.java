package eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.volume.usecase;

/**
 * Two access modes, each carrying a short code: READ_ONLY gives "ro" and READ_WRITE gives "rw",
 * both read through getCode.
 */
public enum VergeNfsShareDataAccess {
    READ_ONLY("ro"),
    READ_WRITE("rw");

    private final String code;

    public String getCode() {
        return code;
    }

    VergeNfsShareDataAccess(String code) {this.code = code;}
}
