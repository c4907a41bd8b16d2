/*
 * Stand-in for a class that the Thrift compiler generates from the HC3 cluster API IDL (package
 * com.velsabex), which is not in the repository. Only what the node calls: the session login and
 * logout and the VSD reads of HC3ThriftApi. Field ids follow declaration order, as the IDL itself
 * is not available to check them.
 */
package com.velsabex;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;

/**
 * Writes optional fields: an unset (null) field is left out, as generated code does.
 */
final class ThriftFields {

    static void writeString(TProtocol oprot, TField field, String value) throws TException {
        if (value != null) {
            oprot.writeFieldBegin(field);
            oprot.writeString(value);
            oprot.writeFieldEnd();
        }
    }

    static void writeI64(TProtocol oprot, TField field, long value) throws TException {
        oprot.writeFieldBegin(field);
        oprot.writeI64(value);
        oprot.writeFieldEnd();
    }

    private ThriftFields() {
    }
}
