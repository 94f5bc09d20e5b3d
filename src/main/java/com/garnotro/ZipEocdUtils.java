/*
 * Locates the end-of-central-directory record of a ZIP file read through RandomAccessFile.
 * findEocdRecord reads the file's tail into a little-endian buffer and scans it for the record
 * signature with a matching comment length. It returns a slice starting at the record plus the
 * record's absolute file offset, or null if the file is too short or no record fits.
 * hasZip64EocdLocatorAt checks for the ZIP64 locator signature 20 bytes before a given offset.
 */
package com.garnotro;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class ZipEocdUtils {

    public static Pair<ByteBuffer, Long> findEocdRecord(final RandomAccessFile zip, final int maxCommentLength) throws IOException {
        // 65535 is the largest value the 16-bit comment length field can hold.
        if (maxCommentLength < 0 || maxCommentLength > ((1 << 16) - 1)) {
            throw new IllegalArgumentException(
                    "maxCommentSize: " + maxCommentLength);
        }

        final long zipLength = zip.length();
        // 22 bytes is the size of an EOCD record with no comment.
        if (zipLength < 22L) {
            // file is not a valid zip
            return null;
        }
        // Reads at most 22 + maxCommentLength bytes from the end. With a limit of 65535, a
        // 100-byte file is read whole, and a 1,000,000-byte file has its last 65557 bytes read.
        final ByteBuffer buffer = ByteBuffer.allocate((int) Math.min(maxCommentLength, zipLength - 22L) + 22);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        long scanBackPos = zipLength - buffer.capacity();
        zip.seek(scanBackPos);
        zip.readFully(buffer.array(), buffer.arrayOffset(), buffer.capacity());
        checkByteOrder(buffer);

        /*
         * Try every possible comment length, starting with none, and accept the first
         * position that holds the EOCD signature and whose comment length field matches.
         */
        int capacity = buffer.capacity();
        int eocdRecordCandidate = -1;
        if (capacity >= 22) {
            int maxCommentStart = capacity - 22;
            int maxCommentSize = Math.min(maxCommentStart, 65535);
            for (int commentLength = 0; commentLength <= maxCommentSize; commentLength++) {
                // The scan moves backward from the last possible start. With capacity 122, comment
                // length 0 tests offset 100 and length 1 tests offset 99, so the valid record
                // nearest the file end is chosen.
                int candidate = maxCommentStart - commentLength;
                if (buffer.getInt(candidate) == 0x06054b50
                        && (buffer.getShort(candidate + 20) & 0xffff) == commentLength) {
                    eocdRecordCandidate = candidate;
                    break;
                }
            }
        }
        if (eocdRecordCandidate == -1) {
            return null;
        }
        buffer.position(eocdRecordCandidate);
        // The slice starts at the current position, so the returned buffer begins at the
        // signature. A slice is big-endian by default, which is why its order is set again.
        ByteBuffer eocdRecord = buffer.slice();
        eocdRecord.order(ByteOrder.LITTLE_ENDIAN);
        Long eocdStartPosition = scanBackPos + eocdRecordCandidate;
        return new Pair<ByteBuffer, Long>(eocdRecord, eocdStartPosition);
    }

    public static void checkByteOrder(ByteBuffer buffer) {
        if (buffer.order() != ByteOrder.LITTLE_ENDIAN) {
            throw new IllegalArgumentException("ByteBuffer byte order must be little endian");
        }
    }

    // Checks for the ZIP64 end of central directory locator signature 20 bytes before the given offset.
    public static final boolean hasZip64EocdLocatorAt(final RandomAccessFile data, long scanOffset) throws IOException {
        long locatorPosition = scanOffset - 20L;
        if (locatorPosition < 0L) {
            return false;
        }
        data.seek(locatorPosition);
        // RandomAccessFile.readInt reads big-endian, so the signature is compared in its
        // byte-swapped int form.
        final int locatorSignature = data.readInt();
        return locatorSignature == 0x504b0607;
    }
}
