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
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TType;

/**
 * A run of changed blocks of a VSD between two snapshot serials: blocks lower to upper.
 */
public class VSDBlockInterval {

    public long lower;
    public long upper;

    static VSDBlockInterval read(TProtocol iprot) throws TException {
        VSDBlockInterval interval = new VSDBlockInterval();
        iprot.readStructBegin();
        while (true) {
            TField field = iprot.readFieldBegin();
            if (field.type == TType.STOP) {
                break;
            }
            if (field.id == 1 && field.type == TType.I64) {
                interval.lower = iprot.readI64();
            } else if (field.id == 2 && field.type == TType.I64) {
                interval.upper = iprot.readI64();
            } else {
                TProtocolUtil.skip(iprot, field.type);
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
        return interval;
    }
}
