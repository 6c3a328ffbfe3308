import java.io.*;
import java.nio.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Swaps two resource type ids of package 0x7f in an aapt-built resource apk and in the R.java files.
 *
 * aapt 1 aborts ("First type is not attr!") unless attr is type 0x01, so an app whose code hard-codes
 * anim=0x7f01xxxx and attr=0x7f04xxxx is built with the two swapped in public.xml and swapped back here.
 * The swap keeps every ordering aapt relies on (bag keys, styleable arrays, XML attribute order), since
 * all ids of one type move together and no other 0x7f type lies between them in any sorted list.
 *
 * Usage: java ResTypeSwap.java <resources.ap_> <generated R dir> <typeA> <typeB>   (e.g. 1 4)
 */
public class ResTypeSwap {
  static int A, B;

  /**
   * Only ids of package 0x7f change, and the mask keeps the package and entry bytes. With A=1 and
   * B=4, 0x7f040012 becomes 0x7f010012, while 0x01040000 stays as it is.
   */
  static int swap(int ident) {
    if ((ident >>> 24) != 0x7f) return ident;
    int t = (ident >>> 16) & 0xff;
    if (t == A) return (ident & 0xff00ffff) | (B << 16);
    if (t == B) return (ident & 0xff00ffff) | (A << 16);
    return ident;
  }

  static void swapAt(ByteBuffer b, int pos) { b.putInt(pos, swap(b.getInt(pos))); }

  /** Res_value: size(2) res0(1) dataType(1) data(4). */
  static void value(ByteBuffer b, int pos) {
    // Only reference, attribute and their dynamic forms carry resource ids. Colors, ints and other
    // data are left unchanged.
    int type = b.get(pos + 3) & 0xff;
    if (type == 0x01 || type == 0x02 || type == 0x07 || type == 0x08) swapAt(b, pos + 4);
  }

  // ---------------- resources.arsc ----------------
  static void arsc(ByteBuffer b) {
    int headerSize = b.getShort(2) & 0xffff, size = b.getInt(4);
    for (int p = headerSize; p < size; p += b.getInt(p + 4)) {
      if ((b.getShort(p) & 0xffff) == 0x0200) pkg(b, p);
    }
  }

  static void pkg(ByteBuffer b, int start) {
    int headerSize = b.getShort(start + 2) & 0xffff, size = b.getInt(start + 4);
    int id = b.getInt(start + 8);
    if (id != 0x7f) return;
    // The package header holds id(4) and a 256-byte UTF-16 name before the type-strings offset,
    // which is relative to the package start.
    int typeStrings = start + b.getInt(start + 8 + 4 + 256);
    // type string pool: swap the offsets of entries A-1 and B-1
    int poolHeader = b.getShort(typeStrings + 2) & 0xffff;
    int count = b.getInt(typeStrings + 8);
    int flags = b.getInt(typeStrings + 16);
    // Pool entry i-1 names type i, so both ids must lie within the pool.
    if (A > count || B > count) throw new IllegalStateException("type pool has " + count + " types");
    // Once the two offsets are swapped, the pool is no longer in sorted order.
    b.putInt(typeStrings + 16, flags & ~1); // clear SORTED_FLAG
    int oa = typeStrings + poolHeader + 4 * (A - 1), ob = typeStrings + poolHeader + 4 * (B - 1);
    int tmp = b.getInt(oa); b.putInt(oa, b.getInt(ob)); b.putInt(ob, tmp);

    // Several offsets can point at one entry. Swapping is its own inverse, so a second visit would
    // undo the first.
    Set<Integer> done = new HashSet<>();
    for (int p = start + headerSize; p < start + size; p += b.getInt(p + 4)) {
      int type = b.getShort(p) & 0xffff;
      if (type == 0x0202) { // typeSpec
        b.put(p + 8, (byte) swapType(b.get(p + 8) & 0xff));
      } else if (type == 0x0201) { // type
        b.put(p + 8, (byte) swapType(b.get(p + 8) & 0xff));
        int tflags = b.get(p + 9) & 0xff;
        int hdr = b.getShort(p + 2) & 0xffff;
        int entryCount = b.getInt(p + 12), entriesStart = b.getInt(p + 16);
        boolean sparse = (tflags & 0x01) != 0, off16 = (tflags & 0x02) != 0;
        for (int i = 0; i < entryCount; i++) {
          int off;
          // A sparse element is idx(2) followed by offset/4(2). All offsets are relative to
          // entriesStart.
          if (sparse) off = (b.getShort(p + hdr + 4 * i + 2) & 0xffff) * 4;
          else if (off16) { int o = b.getShort(p + hdr + 2 * i) & 0xffff; if (o == 0xffff) continue; off = o * 4; }
          else { off = b.getInt(p + hdr + 4 * i); if (off == -1) continue; }
          int e = p + entriesStart + off;
          if (!done.add(e)) continue;
          entry(b, e);
        }
      }
    }
  }

  static int swapType(int t) { return t == A ? B : t == B ? A : t; }

  static void entry(ByteBuffer b, int e) {
    int esize = b.getShort(e) & 0xffff, eflags = b.getShort(e + 2) & 0xffff;
    if ((eflags & 0x0008) != 0) { // FLAG_COMPACT: data in the entry itself (aapt2 only)
      int dataType = (eflags >>> 8) & 0xff;
      if (dataType == 0x01 || dataType == 0x02 || dataType == 0x07 || dataType == 0x08) swapAt(b, e + 4);
      return;
    }
    // Maps start esize bytes into the entry and take 12 bytes each: the attr ident, then an 8-byte
    // Res_value.
    if ((eflags & 0x0001) != 0) { // complex: ResTable_map_entry
      swapAt(b, e + 8); // parent
      int n = b.getInt(e + 12);
      for (int i = 0, m = e + esize; i < n; i++, m += 12) {
        swapAt(b, m);     // name (attr ident)
        value(b, m + 4);  // Res_value
      }
    } else {
      value(b, e + esize);
    }
  }

  // ---------------- binary XML ----------------
  static void xml(ByteBuffer b) {
    int headerSize = b.getShort(2) & 0xffff, size = b.getInt(4);
    for (int p = headerSize; p < size; p += b.getInt(p + 4)) {
      int type = b.getShort(p) & 0xffff;
      int hdr = b.getShort(p + 2) & 0xffff, csize = b.getInt(p + 4);
      // The resource map pairs attribute names in the string pool with ids, so it must follow the
      // swapped ids.
      if (type == 0x0180) { // resource map
        for (int q = p + hdr; q < p + csize; q += 4) swapAt(b, q);
      } else if (type == 0x0102) { // start element
        int ext = p + hdr;
        int attrStart = b.getShort(ext + 8) & 0xffff, attrSize = b.getShort(ext + 10) & 0xffff;
        int attrCount = b.getShort(ext + 12) & 0xffff;
        // Each attribute's Res_value sits at byte 12, after ns, name and rawValue.
        for (int i = 0; i < attrCount; i++) value(b, ext + attrStart + i * attrSize + 12);
      } else if (type == 0x0104) { // CDATA
        value(b, p + hdr + 4);
      }
    }
  }

  public static void main(String[] args) throws Exception {
    Path apk = Paths.get(args[0]), gen = Paths.get(args[1]);
    // Integer.decode accepts "4" as well as "0x04". Type ids are 1-based.
    A = Integer.decode(args[2]); B = Integer.decode(args[3]);
    // The new zip is written to a sibling temp file and replaces the apk only after every entry
    // has been written.
    Path tmp = apk.resolveSibling(apk.getFileName() + ".tmp");
    try (ZipFile zf = new ZipFile(apk.toFile());
         ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(tmp))) {
      for (Enumeration<? extends ZipEntry> en = zf.entries(); en.hasMoreElements(); ) {
        ZipEntry ze = en.nextElement();
        byte[] data = zf.getInputStream(ze).readAllBytes();
        String n = ze.getName();
        ByteBuffer bb = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        if (n.equals("resources.arsc")) arsc(bb);
        else if (n.endsWith(".xml") && data.length >= 8 && bb.getShort(0) == 0x0003) xml(bb);
        ZipEntry o = new ZipEntry(n);
        o.setMethod(ze.getMethod());
        // ZipOutputStream needs the size, compressed size and CRC before a STORED entry is
        // written.
        if (ze.getMethod() == ZipEntry.STORED) {
          CRC32 crc = new CRC32(); crc.update(data);
          o.setSize(data.length); o.setCompressedSize(data.length); o.setCrc(crc.getValue());
        }
        out.putNextEntry(o); out.write(data); out.closeEntry();
      }
    }
    Files.move(tmp, apk, StandardCopyOption.REPLACE_EXISTING);

    // \b keeps longer hex literals out of the match. The type byte is written back in lowercase.
    Pattern hex = Pattern.compile("0x7f([0-9a-fA-F]{2})([0-9a-fA-F]{4})\\b");
    try (var files = Files.walk(gen)) {
      for (Path f : (Iterable<Path>) files.filter(x -> x.toString().endsWith(".java"))::iterator) {
        String s = Files.readString(f);
        Matcher m = hex.matcher(s);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
          int t = swapType(Integer.parseInt(m.group(1), 16));
          // The replacement holds only hex digits, so no $ or backslash reaches appendReplacement.
          m.appendReplacement(sb, String.format("0x7f%02x%s", t, m.group(2)));
        }
        m.appendTail(sb);
        Files.writeString(f, sb.toString());
      }
    }
  }
}
