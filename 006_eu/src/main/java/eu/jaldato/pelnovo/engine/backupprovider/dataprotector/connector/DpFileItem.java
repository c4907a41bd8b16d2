package eu.jaldato.pelnovo.engine.backupprovider.dataprotector.connector;

/**
 * The class creates objects containing information about backuping or restoring an object.
 */

public class DpFileItem {
    private final String itemName;
    private final String restoreInto;


    /**
     * The static method that returns an instance of the DpFileItem class.
     * @param itemName - file, object or directory name, including the path.
     * @param restoreInto - path to which the object is restored.
     * @return - an instance of the DpFileItem class.
     */
    public static DpFileItem of (String itemName, String restoreInto) {
        return new DpFileItem(itemName, restoreInto);
    }

    /**
     * The constructor is private, so instances come only from of(). restoreInto is an empty string
     * for backup items and tmpDirectory for restore items. SpecFileContent writes it only for
     * RESTORE operations and only when it is not null.
     */
    private DpFileItem(String itemName, String restoreInto) {
        this.itemName = itemName;
        this.restoreInto = restoreInto;
    }

    /**
     * The method returns the object, file or directory name, including the path.
     * @return - the object, file or directory name, including the path.
     */
    public String getItemName() {
        return itemName;
    }

    /**
     * The method returns the path to which the object is restored.
     * @return - the path to which the object is restored.
     */
    public String getRestoreInto() {
        return restoreInto;
    }
}
