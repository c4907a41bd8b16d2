/*
 * Maps a source element's file and index attributes as strings. DiskXML and BackingStoreXML both
 * use this class, and toString prints both values for logging.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.parser.vm.xml.disk;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "source")
public class SourceXML {

    @XmlAttribute
    private String file;

    @XmlAttribute
    private String index;

    @Override
    public String toString() {
        return "{" +
                "file='" + file + '\'' +
                ", index='" + index + '\'' +
                '}';
    }

    public String getFile() {
        return file;
    }

    public String getIndex() {
        return index;
    }

}
