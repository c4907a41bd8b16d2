package eu.jaldato.pelnovo.engine.backupprovider.synthetic.ddboost.api;

public class DDBoostApiUtil {
    /**
     * Builds the by-reference path struct that names a storage unit and a path inside it.
     */
    public static DDBoostApi.FileSystemDataStructure.Path.ByReference getPath(String storage, String stringPath) {
        DDBoostApi.FileSystemDataStructure.Path.ByReference path = new DDBoostApi.FileSystemDataStructure.Path.ByReference();
        path.su_name = storage;
        path.path_name = stringPath;
        return path;
    }
}
