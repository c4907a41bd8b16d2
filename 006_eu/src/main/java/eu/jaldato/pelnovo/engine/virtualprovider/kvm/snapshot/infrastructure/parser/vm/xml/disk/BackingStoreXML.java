/*
 * Maps a backingStore element: index and type attributes, format and source children, and a nested
 * backingStore, so a chain of backing images forms a linked list of these objects.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.parser.vm.xml.disk;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "backingStore")
public class BackingStoreXML {

    @XmlAttribute
    private String index;

    @XmlAttribute
    private String type;

    @XmlElement
    private FormatXML format;

    @XmlElement
    private SourceXML source;

    /**
     * The chain ends where this field is null. An empty backingStore element still yields an
     * object whose fields are all null.
     */
    @XmlElement(nillable = true)
    private BackingStoreXML backingStore;

    public BackingStoreXML() {

    }

    public String getIndex() {
        return index;
    }

    public String getType() {
        return type;
    }

    public FormatXML getFormat() {
        return format;
    }

    public SourceXML getSource() {
        return source;
    }

    public BackingStoreXML getBackingStore() {
        return backingStore;
    }
}
