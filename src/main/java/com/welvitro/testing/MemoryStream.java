package com.welvitro.testing;

import java.nio.Buffer;
import java.nio.BufferOverflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.UUID;

/**
 * Class is used in producer to simplify packing data. Uses a ByteBuffer to store bytes.
 * Implements only required API
 *
 */
public class MemoryStream {
    //byte array in which memory stream stores data
    private ByteBuffer buffer = null;
    //utf16 charset for encoding strings
    private static final Charset utf16Charset = Charset.availableCharsets().get("UTF-16LE");

    /**
     * Permutation applied to the 16 big-endian UUID bytes; the first three groups (4, 2 and 2
     * bytes) are reversed, the last 8 bytes keep their order. Used in both directions by writeUuid
     * and readUuid.
     */
    static final byte[] byteOrderMap =
            {
                    3, 2, 1, 0, 5, 4, 7, 6, 8, 9, 10, 11, 12, 13, 14, 15
            };

    /**
     * Construct empty memory stream
     */
    public MemoryStream() {
        Log2.logDebug("AqMemoryStream", "An empty AqMemoryStream created.");
        // Direct buffer with 50 bytes to start; grow doubles it, so 50, 100, 200 and so on.
        buffer = ByteBuffer.allocateDirect(50);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
    }

    /**
     * Construct stream with data in given buffer
     * @param data - not nullable byte array
     */
    public MemoryStream(byte[] data) {
        // data must not be null; data.length is read before wrapping.
        Log2.logDebug("AqMemoryStream", "AqMemoryStream created with %d byte(s) data buffer.", data.length);
        // The stream wraps the caller's array, so writes change it and reads start at position 0.
        buffer = ByteBuffer.wrap(data);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
    }

    /**
     * Checks whether the stream's buffer has capacity for the required bytes count
     * @param size count of bytes needed
     * @return true, if found enough capacity to write size bytes
     */
    private boolean hasRoom(int size){
        int pos = buffer.position();
        int cap = buffer.capacity();
        // Strictly greater, so at least one byte stays free after the write; a write that would
        // fill the buffer exactly triggers a grow first.
        return (cap > pos + size);
    }

    /**
     * Gives double size bytebuffer and copy value of current buffer to new buffer.
     */
    private void grow()
    {
        // Doubling capacity; callers loop on hasRoom, so any request size is reached after enough
        // doublings.
        ByteBuffer newBuf = ByteBuffer.allocateDirect(buffer.capacity() * 2);
        int offset = buffer.arrayOffset();
        int newOffset = newBuf.arrayOffset();
        // Only bytes before the current position are carried over; anything past it is dropped.
        System.arraycopy(buffer.array(), offset, newBuf.array(), newOffset, buffer.position());
        ((Buffer) newBuf).position(buffer.position());
        buffer = newBuf;
        // A new ByteBuffer starts big-endian, so the order has to be set again on each new buffer.
        buffer.order(ByteOrder.LITTLE_ENDIAN);
    }

    /**
     * Writes double to stream. Allocates bytes for write
     * @param x value to write
     */
    public void writeDouble(double x){
        while(!hasRoom(8))
            grow();
        buffer.putDouble(x);
    }

    /**
     * Writes long to stream. Allocates bytes for write
     * @param x value to write
     */
    public void writeLong(long x) {
        while(!hasRoom(8))
            grow();
        buffer.putLong(x);
    }

    /**
     * Stores variant in data stream
     * @param value Variant, need to store. It can't be null
     * @exception BufferOverflowException If the variant could not be written
     */
    public void writeVariant(Variant value) {
        // writeTo reports failure as false; it is turned back into the exception here.
        if (!value.writeTo(this))
            throw new BufferOverflowException();
    }

    /**
     * Stores String in data stream. Beforehand, writes the length of given String
     * @param str String, need to store. Has to be not null.
     */
    public void writeString(String str) {
            // Room is based on str.length() UTF-16 code units at 2 bytes each plus the 4-byte
            // count; for example "abc" needs 10 bytes.
            int strBytesCount = str.length() * 2 + 4;  // 4 bytes are for storing the string length
            while(!hasRoom(strBytesCount))
                grow();
            // The count written is in characters, not bytes; readString doubles it back to bytes.
            this.writeInt(str.length());
            // UTF-16LE writes no byte order mark, so the byte count matches length * 2.
            byte[] charsBytes = str.getBytes(utf16Charset);
            buffer.put(charsBytes);
    }

    /**
     * Stores UUID bytes in buffer
     * @param uuid guid, need to store
     */
    public void writeUuid(UUID uuid) {
        while(!hasRoom(16))
            grow();
        long mostSigBits = uuid.getMostSignificantBits();
        long leastSigBits = uuid.getLeastSignificantBits();
        // ByteBuffer.allocate is big-endian by default, giving the UUID's 16 bytes most
        // significant first before the byteOrderMap reorder.
        byte[] uuidBytes = ByteBuffer.allocate(16).putLong(mostSigBits).putLong(leastSigBits).array();
        byte[] sortedArray = new byte[16];
        for(int i = 0; i < 16; i++){
            // Byte i goes to slot byteOrderMap[i]; readUuid does the reverse lookup.
            sortedArray[byteOrderMap[i]] = uuidBytes[i];
        }
        buffer.put(sortedArray);
    }

    /**
     * Stores short value
     * @param x short value
     */
    public void writeShort(short x) {
        while(!hasRoom(2))
            grow();
        buffer.putShort(x);
    }


    /**
     * Stores boolvalue
     * @param x bool value
     */
    public void writeBoolean(boolean x) {
        // A boolean takes 2 bytes: -1 for true, 0 for false.
        while(!hasRoom(2))
            grow();
        // readBoolean treats only -1 as true, so the two must keep the same values.
        buffer.putShort(x ? (short)-1 : (short)0);
    }

    /**
     * Stores one byte in buffer
     * @param value byte, need to store
     */
    public boolean writeByte(byte value) {
        while(!hasRoom(1))
            grow();
        // hasRoom has already grown the buffer, so the false return is only a fallback.
        try {
            buffer.put(value);
            return true;
        } catch(BufferOverflowException e) {
            return false;
        }
    }

    public byte[] toByteArray() {
        // The order is switched and restored around the copy; the copy holds the bytes from the
        // start up to the current position.
        buffer.order(ByteOrder.BIG_ENDIAN);
        int offset = buffer.arrayOffset();
        byte[] arr = Arrays.copyOfRange(buffer.array(), offset, offset + buffer.position());
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        return arr;
    }

    /**
     * reads bytes from buffer as byte array
     * @param numBytes how many bytes should be read
     */
    public byte[] readBytes(int numBytes) {
        byte[] dst = new byte[numBytes];
        // Throws BufferUnderflowException if fewer than numBytes bytes remain.
        buffer.get(dst);
        return dst;
    }

    public int getPosition() {
        return buffer.position();
    }

    /**
     * Increases buffer current position by skipBytes
     * @param skipBytes value to add to current buffer position
     */
    public void skip(int skipBytes) {
        ((Buffer) buffer).position(buffer.position() + skipBytes);
    }

    /**
     * Reads one byte value from buffer
     * @return value of read buffer`s one byte
     */
    public byte readByte() {
        return buffer.get();
    }

    /**
     * writes count bytes with zero value. This method fills gaps
     * @param count how many bytes with 0 values should we write
     */
    public void writeZeros(int count) {
        while(!hasRoom(count))
            grow();
        for(int i = 0; i < count; i++){
            buffer.put((byte)0);
        }
    }

    public void writeInt(int x) {
        while(!hasRoom(4))
            grow();
        buffer.putInt(x);
    }

    /**
     * Reads Boolean value from buffer
     * @return next buffer 2 bytes as boolean, when they are equal to -1
     */
    public boolean readBoolean() {
        // Any value other than -1, including 1, reads as false.
        short val = buffer.getShort();
        return val == -1 ? true : false;
    }

    /**
     * Reads short from next 2 bytes of buffer
     * @return value as short
     */
    public short readShort() {
        return buffer.getShort();
    }

    /**
     * Reads double from next 8 bytes of buffer
     * @return value as double
     */
    public double readDouble() {
        return buffer.getDouble();
    }

        /**
     * Reads float from next 4 bytes of buffer
     * @return value as double
     */
    public double readFloat() {
        return buffer.getFloat();
    }

    /**
     * Reads integer from next 4 bytes of buffer
     * @return integer as int
     */
    public int readInt() {
        return buffer.getInt();
    }

    /**
     * Reads long from next 8 bytes of buffer
     * @return read long value
     */
    public long readLong() {
        return buffer.getLong();
    }

    /**
     * Reads UUID from next 16 bytes of buffer
     * @return read uuid value
     */
    public UUID readUuid() {
        byte[] uuidBytes = new byte[16];
        buffer.get(uuidBytes);
        byte[] sortedArray = new byte[16];
        for(int i = 0; i < 16; i++){
            // Inverse of the write mapping, restoring the big-endian UUID byte layout.
            sortedArray[i] = uuidBytes[byteOrderMap[i]];
        }
        // A wrapped buffer is big-endian, matching the order writeUuid built the bytes in.
        ByteBuffer swapedBuffer = ByteBuffer.wrap(sortedArray);
        long mostSigBits = swapedBuffer.getLong();
        long leastSigBits = swapedBuffer.getLong();
        return new UUID(mostSigBits, leastSigBits);
    }

    /**
     * Reads Variant from buffer.
     * Depends on variants type, variant will read different amount of bytes.
     * @return read variant value
     */
    public Variant readVariant(){
        return Variant.readFrom(this);
    }

    /**
     * Reads String from buffer
     * @return read String value
     */
    public String readString() {
        // The stored count is in UTF-16 characters, so it is doubled to get bytes.
        int strBytes = this.readInt()*2;
        byte[] bytes = new byte[strBytes];
        buffer.get(bytes);
        return new String(bytes, utf16Charset);

    }
};
