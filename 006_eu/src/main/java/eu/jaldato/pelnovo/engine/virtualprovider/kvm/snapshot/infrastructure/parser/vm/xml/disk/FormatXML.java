/*
 * Maps a format element with a single type attribute, kept as a string; toString prints it as
 * {type='...'} for logs.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.parser.vm.xml.disk;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "format")
public class FormatXML {

    @XmlAttribute
    private String type;

    @Override
    public String toString() {
        return "{" +
                "type='" + type + '\'' +
                '}';
    }

    public String getType() {
        return type;
    }
}
