/*
 * Holds the app label value that marks an application as this program's own.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.dataprotectionapplication.core;

class JaldatoApplicationValues {
    public static final String JALDATO_APP_LABEL_VALUE = "jaldato";

    private JaldatoApplicationValues() {}
}
