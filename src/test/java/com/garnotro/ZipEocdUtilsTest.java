package com.garnotro;

import static org.junit.Assert.*;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class ZipEocdUtilsTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private RandomAccessFile zip(String comment) throws IOException {
        File file = folder.newFile();
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file))) {
            out.putNextEntry(new ZipEntry("a.txt"));
            out.write("hello zip".getBytes());
            out.setComment(comment);
        }
        return new RandomAccessFile(file, "r");
    }

    private RandomAccessFile file(byte[] data) throws IOException {
        File file = folder.newFile();
        Files.write(file.toPath(), data);
        return new RandomAccessFile(file, "r");
    }

    @Test
    public void findsTheRecordAndItsOffsetWithAndWithoutComment() throws IOException {
        RandomAccessFile plain = zip(null);
        Pair<ByteBuffer, Long> eocd = ZipEocdUtils.findEocdRecord(plain, 65535);
        assertEquals(plain.length() - 22, (long) eocd.second);
        assertEquals(0x06054b50, eocd.first.getInt(0));
        assertEquals(22, eocd.first.remaining());

        // The comment looks like a record whose comment length field does not match: not taken.
        RandomAccessFile commented = zip("PK\u0005\u0006" + new String(new char[16]) + "\u0001\u0000");
        eocd = ZipEocdUtils.findEocdRecord(commented, 65535);
        assertEquals(commented.length() - 22 - 22, (long) eocd.second);
        assertEquals(22 + 22, eocd.first.remaining());
        assertNull("comment longer than the limit", ZipEocdUtils.findEocdRecord(commented, 21));
    }

    @Test
    public void tooShortFileAndBadLimit() throws IOException {
        RandomAccessFile small = file(new byte[21]);
        assertNull(ZipEocdUtils.findEocdRecord(small, 100));
        assertThrows(IllegalArgumentException.class, () -> ZipEocdUtils.findEocdRecord(small, -1));
        assertThrows(IllegalArgumentException.class, () -> ZipEocdUtils.findEocdRecord(small, 65536));
    }

    @Test
    public void zip64LocatorSignature() throws IOException {
        RandomAccessFile plain = zip(null);
        assertFalse(ZipEocdUtils.hasZip64EocdLocatorAt(plain, plain.length() - 22));
        assertFalse(ZipEocdUtils.hasZip64EocdLocatorAt(plain, 19));
        byte[] data = new byte[42];
        data[0] = 0x50;
        data[1] = 0x4b;
        data[2] = 0x06;
        data[3] = 0x07;
        assertTrue(ZipEocdUtils.hasZip64EocdLocatorAt(file(data), 20));
    }
}
