package com.lorradex.zip;

import android.util.Pair;

import com.lorradex.annotation.ProtoVersion;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.zip.ZipFile;

/**
 * 读取 Zip 文件的 EOCD
 */
@ProtoVersion(value = {0, 1, 163, 27})
public class ZipEocdReader {

    /**
     * 获取偏移量
     */
    public static long getCentralDirectoryOffset(ByteBuffer cd) {
        // Field reads use the buffer's byte order, so a big-endian buffer would return
        // byte-swapped values and is rejected here.
        checkLittleEndian(cd);

        // The offset is relative to the current position, so the position must be at the EOCD
        // signature. With position 0 the value is read from bytes 16..19.
        int position = cd.position();

        // Embedded offset into the central directory is at offset 16
        return readUInt32(cd, position + 4 * 4);
    }

    /**
     * 获取大小
     */
    public static long getCentralDirectorySize(ByteBuffer cd) {
        checkLittleEndian(cd);

        int position = cd.position();

        // Embedded size of the central directory is at offset 12
        return readUInt32(cd, position + 3 * 4);
    }

    /**
     * 查找 EOCD
     */
    public static Pair<ByteBuffer, Long> findEndOfCentralDirectory(RandomAccessFile file) throws IOException {
        // 22 bytes is the smallest possible EOCD, which has no comment, so a shorter file cannot
        // hold one.
        if (file.length() < 22) {
            return null;
        }

        // Optimization: first check whether this is a Zip without comment.

        // Typical Zip files are without comment. We will check whether there
        // is an EOCD at the very end of the file and exit if there is.

        Pair<ByteBuffer,Long> eocdCandidate = findEocdWithin(file, 0);
        // The first pass reads only the last 22 bytes. The wider scan of up to 65557 bytes runs
        // only when that fails.
        if (eocdCandidate != null) {
            return eocdCandidate;
        }

        // 未找到时，在最大注释长度范围内查找 EOCD
        return findEocdWithin(file, 65535);
    }

    // The Zip64 locator is 20 bytes long and sits directly before the EOCD.
    public static final boolean hasZip64Locator(RandomAccessFile file, long eocdOffset) throws IOException {
        long zip64LocatorOffset = eocdOffset - 20;

        if (zip64LocatorOffset < 0) {
            return false;
        }

        file.seek(zip64LocatorOffset);

        // readInt 按大端读取
        int signature = file.readInt();

        return signature == 0x504b0607;
    }

    private static Pair<ByteBuffer, Long> findEocdWithin(RandomAccessFile file, int maxCommentSize) throws IOException {
        if (maxCommentSize < 0 || maxCommentSize > 65535) {
            throw new IllegalArgumentException("maxCommentSize: " + maxCommentSize);
        }
        long fileLength = file.length();
        if (fileLength < 22) {
            return null;
        }

        // EOCD 在文件尾部，大小为22 + comment内容。
        // 意思就是，comment 在 EOCD 的后面
        int commentSize = (int) Math.min(maxCommentSize, fileLength - 22);
        ByteBuffer eocdWithoutComment = ByteBuffer.allocate(22 + commentSize);
        eocdWithoutComment.order(ByteOrder.LITTLE_ENDIAN); // ZIP uses little-endian

        long eocdWithoutCommentStartPosition = fileLength - eocdWithoutComment.capacity();
        file.seek(eocdWithoutCommentStartPosition);
        // The buffer comes from allocate, so it is heap-backed and array() is available.
        file.readFully(eocdWithoutComment.array(), eocdWithoutComment.arrayOffset(),
                eocdWithoutComment.capacity());

        // -1 means no signature was found whose recorded comment length matches the bytes that
        // follow it.
        int eocdPositionInEocdBlock = findEocdOffset(eocdWithoutComment);
        if (eocdPositionInEocdBlock == -1) {
            return null;
        }

        // From this point on, eocd* variables refer to the portion of Zip that starts with EOCD

        ((Buffer) eocdWithoutComment).position(eocdPositionInEocdBlock);
        // slice() resets the order to big-endian. The order is set again so later
        // checkLittleEndian calls pass, and field offsets then count from 0 at the signature.
        ByteBuffer eocd =
                eocdWithoutComment.slice().order(eocdWithoutComment.order());
        // This is the absolute file offset of the EOCD, used for example to find the Zip64 locator
        // 20 bytes earlier.
        long eocdStartPosition = eocdWithoutCommentStartPosition + eocdPositionInEocdBlock;

        return Pair.create(eocd, eocdStartPosition);
    }

    /**
     * 关闭流
     */
    public static void closeQuietly(ZipFile closeable) {
        // A null argument is accepted, and any Throwable from close is swallowed.
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * 校验 Endian
     */
    private static void checkLittleEndian(ByteBuffer buffer) {
        if (buffer.order() != ByteOrder.LITTLE_ENDIAN) {
            throw new IllegalArgumentException("ByteBuffer byte order must be little endian");
        }
    }

    /**
     * 读取 UInt16
     */
    private static int readUInt16(ByteBuffer buffer, int offset) {
        // The mask turns the signed short into the range 0..65535.
        return buffer.getShort(offset) & 0xFFFF;
    }

    /**
     * 读取 UInt32
     */
    private static long readUInt32(ByteBuffer buffer, int offset) {
        int intValue = buffer.getInt(offset);
        // For example, 0xFFFFFFFF becomes 4294967295 instead of -1.
        long longValue = ((long) intValue) & 0xFFFFFFFFL; // to prevent sign extension
        return longValue;
    }


    /**
     * 查找 EOCD 在缓冲区中的位置
     */
    private static int findEocdOffset(ByteBuffer eocdBuffer) {
        checkLittleEndian(eocdBuffer);
        int capacity = eocdBuffer.capacity();
        if (capacity < 22) {
            return -1;
        }
        int offsetLimit = capacity - 22;
        int actualCommentSize = Math.min(offsetLimit, 65535); // max size of comment field
        // The scan runs backward from the last possible start, so the candidate with the shortest
        // comment is found first.
        for (int commentLength = 0; commentLength <= actualCommentSize; commentLength++) {
            int eocdOffset = offsetLimit - commentLength; // check possible EOCD position
            if (eocdBuffer.getInt(eocdOffset) == 0x06054b50) {
                // Found the EOCD header -- check whether the comment length in the buffer is
                // correct
                if (readUInt16(eocdBuffer, eocdOffset + 20) == commentLength) {
                    return eocdOffset;
                }
            }
        }
        return -1;
    }
}
