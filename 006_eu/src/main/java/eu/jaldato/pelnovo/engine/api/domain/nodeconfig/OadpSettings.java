/*
 * An OADP project name and storage class name as plain strings, both null until their setters run.
 */
package eu.jaldato.pelnovo.engine.api.domain.nodeconfig;

public class OadpSettings {

    private String oadpProjectName;
    private String oadpStorageClassName;

    public String getOadpProjectName() {
        return oadpProjectName;
    }

    public String getOadpStorageClassName() {
        return oadpStorageClassName;
    }

    /**
     * The setters store the given value with no check for null or blank.
     */
    public void setOadpProjectName(String oadpProjectName) {
        this.oadpProjectName = oadpProjectName;
    }

    public void setOadpStorageClassName(String oadpStorageClassName) {
        this.oadpStorageClassName = oadpStorageClassName;
    }
}
