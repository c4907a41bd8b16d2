/*
 * Reads entries of a native query result into Java objects through JNA. fromArrayPointer walks a
 * contiguous buffer in fixed 2600-byte steps. fromPointer reads each field at a hard-coded byte
 * offset from the start of its entry, without using the Structure layout.
 */
package eu.jaldato.pelnovo.engine.backupprovider.tsm.connector;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

public class TsmObject  extends Structure {

    public String Hl;
    public String Ll;
    public long FileSize;
    public String BackupDate;
    public String ObjInfo;
    public String FileSpace;
    public int IsFile;

    public static class ByReference extends TsmObject implements Structure.ByReference {}

    @Override
    protected List getFieldOrder() {
        // JNA uses this order to lay out the fields in memory. fromPointer ignores it and reads at
        // its own offsets.
        return Arrays.asList("Hl", "Ll", "FileSize", "BackupDate", "ObjInfo", "FileSpace", "IsFile");
    }

    public TsmObject() {
    }

    public TsmObject(Pointer p) {
        super(p);
    }

    // Each native query result entry occupies 2600 bytes
    static TsmObject[] fromArrayPointer(Pointer p, int numberResults) {
        // p must cover numberResults * 2600 bytes. For 3 results, the entries start at offsets 0,
        // 2600 and 5200. Zero results gives an empty array.
        TsmObject[] arr = new TsmObject[numberResults];
        int offset = 0;
        for (int i = 0; i < numberResults; i++) {
            arr[i] = fromPointer(p, offset);
            offset += 2600;
        }
        return arr;
    }

    static int id = 0;

   // Reads the fields at their fixed byte offsets within the native struct
   static TsmObject fromPointer(Pointer p, int offset) {
      // The fields sit at these positions relative to the given offset: Hl at 0, Ll at 1027,
      // FileSize at 1288, BackupDate at 1296, ObjInfo at 1316, FileSpace at 1571 and IsFile at
      // 2596. The 4-byte int ends exactly at 2600, the stride used by fromArrayPointer. Each
      // getString reads up to the first NUL byte, so each string must be terminated within its
      // slot.
      TsmObject inst = new TsmObject();

      inst.Hl = p.getString(offset);
      offset += 1027;

      inst.Ll = p.getString(offset);
      offset += 261;

      inst.FileSize = p.getLong(offset);
      offset += 8;

      inst.BackupDate = p.getString(offset);
      offset += 20;

       inst.ObjInfo = p.getString(offset);
       offset += 255;

       inst.FileSpace = p.getString(offset);
       offset += 1025;

       inst.IsFile = p.getInt(offset);

       return inst;
   }
}
