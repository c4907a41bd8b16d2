package eu.jaldato.pelnovo.engine.hypervisor.citrixxenserver.importexportstrategy.parser;

import org.apache.ws.commons.util.NamespaceContextImpl;
import org.apache.xmlrpc.common.TypeFactoryImpl;
import org.apache.xmlrpc.common.XmlRpcController;
import org.apache.xmlrpc.common.XmlRpcStreamConfig;
import org.apache.xmlrpc.parser.I8Parser;
import org.apache.xmlrpc.parser.NullParser;
import org.apache.xmlrpc.parser.TypeParser;

/**
 * Parses a XenAPI response without the XML-RPC extensions switched on: an un-namespaced
 * {@code <nil/>} reads as null and {@code <i8>} as a long, where the default factory would reject
 * the whole response. Every other type is parsed as the default factory does.
 */
public class CustomTypeFactory extends TypeFactoryImpl {

    private static final String NIL_TAG = "nil";
    private static final String I8_TAG = "i8";

    public CustomTypeFactory(XmlRpcController controller) {
        super(controller);
    }

    @Override
    public TypeParser getParser(XmlRpcStreamConfig config, NamespaceContextImpl context, String uri, String localName) {
        if (uri == null || uri.isEmpty()) {
            if (NIL_TAG.equals(localName)) {
                return new NullParser();
            }
            if (I8_TAG.equals(localName)) {
                return new I8Parser();
            }
        }
        return super.getParser(config, context, uri, localName);
    }
}
