package com.welvitro.testing;

import android.app.Activity;
import android.graphics.Point;
import android.graphics.Rect;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Set;
import java.util.UUID;

/**
 * Serializes recording data into an in-memory big-endian byte buffer; begin must run first, since
 * stream stays null until then and every write goes through it.
 */
public class TestDataWriter implements RecordWriter, EventSink {
	ByteArrayOutputStream buffer = new ByteArrayOutputStream(2048);
	Charset utf16Charset = Charset.availableCharsets().get("UTF-16LE");
	DataOutputStream stream = null;

	TestDataWriter() {
	}

	private void writeRect(Rect bounds) throws IOException {
		stream.writeInt(bounds.left);
		stream.writeInt(bounds.top);
		stream.writeInt(bounds.right);
		stream.writeInt(bounds.bottom);
	}

	/**
	 * Strings are tagged, then the char count (not the byte count), then UTF-16LE bytes, so a
	 * reader must take two bytes per counted char. Example: "abc" writes a count of 3 followed by
	 * 6 bytes.
	 */
	private void writeString(DataOutputStream out, String v)
			throws IOException {
		byte[] byteValue = v.getBytes(utf16Charset);
		out.write(TAG_STRING);
		out.writeInt(v.length());
		out.write(byteValue);
	}

	private void writeUuid(UUID id) throws IOException {
		stream.writeLong(id.getMostSignificantBits());
		stream.writeLong(id.getLeastSignificantBits());
	}

	/**
	 * IOExceptions are swallowed here, so a failed write leaves no trace and the caller cannot
	 * tell.
	 */
	@Override
	public void writeTimestamp(long value) {
		try {
			this.stream.writeLong(value);
			this.stream.flush();
		} catch (IOException e) {
		}
	}

	/**
	 * The record layout is start tag, timestamp, a fixed marker, the name, then an argument count
	 * and the arguments; a null array is written as a count of 0 with no entries.
	 */
	@Override
	public void writeCall(long timestamp, String frameName,
			Object[] paramValues) throws IOException {
		stream.write(TAG_CALL_START);
		stream.writeLong(timestamp);
		stream.write(TAG_EMPTY_STRING);
		writeString(stream, frameName);
		if (paramValues != null) {
			stream.writeInt(paramValues.length);
			for (int i = 0; i < paramValues.length; i++) {
				this.writeParam(paramValues[i]);
			}
		} else {
			stream.writeInt(0);
		}
	}

	@Override
	public void writeInvocation(ViewTrail trail) throws IOException {
		stream.write(TAG_EVENT_START);
		stream.writeLong(trail.node.nodeId);
		writeFrames(trail.path);
		// The flagged state is carried only by which two-byte marker comes before the event name.
		stream.write(trail.node.actual ? TAG_CALL_END : TAG_EMPTY_STRING);
		writeString(stream, trail.node.methodName);
		if (trail.node.callArgs != null) {
			stream.writeInt(trail.node.callArgs.length);
			for (int i = 0; i < trail.node.callArgs.length; i++) {
				writeParam(trail.node.callArgs[i]);
			}
		} else {
			stream.writeInt(0);
		}
		stream.writeInt(trail.node.extra);
		writeRect(trail.bounds);
		writeRect(trail.clipBounds);
	}

	/**
	 * The argument count is written before the ids, so the copy into a list fixes one iteration
	 * order for both the count and the entries.
	 */
	@Override
	public void dispatch(RecordEvent event) {
		try {
			stream.write(TAG_EVENT_KIND);
			writeUuid(event.getEventId());
			stream.writeLong(event.getTimestamp());
			stream.writeInt(event.getDepth());
			Set<UUID> args = event.getArgumentIds();
			ArrayList<UUID> list = new ArrayList<UUID>(args);
			int count = list.size();
			stream.writeInt(count);
			for (int i = 0; i < count; ++i) {
				UUID k = list.get(i);
				writeUuid(k);
				LookupResult lookup = event.getArgument(k);
				// An argument that was never put gives a null result, and writeParam then throws
				// on getClass().
				writeParam(lookup.getResult());
			}
			// getChildren may be null for an event that never had setChildren called, and this
			// line then throws.
			RecordedCall[] p = new RecordedCall[event.getChildren().size()];
			writeFrames((RecordedCall[]) event.getChildren().toArray(p));
		} catch (IOException e) {
		}
	}

	@Override
	public void writeViewRecord(TouchEvent touch) {
		try {
			this.stream.write(TAG_SESSION_START);
			this.stream.writeInt(touch.type);
			this.stream.writeInt(touch.id);
			this.stream.writeLong(touch.downTime);
			this.stream.writeLong(touch.startTime);
			this.stream.writeLong(touch.endTime);
			this.stream.writeInt(touch.x);
			this.stream.writeInt(touch.y);
		}
		catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Each value is written as a two-byte tag followed by its payload. A null value throws from
	 * getClass(), and an unlisted type throws with the class name in the message.
	 */
	protected void writeParam(Object v) throws IOException {
		Class<?> valueClass = v.getClass();
		if (valueClass.equals(String.class)) {
			String sv = (String) v;
			writeString(stream, sv);
		} else if (valueClass.equals(Integer.class)) {
			Integer intval = (Integer) v;
			this.stream.write(TAG_INT);
			this.stream.writeInt(intval);
		} else if (v instanceof Long) {
			Long longval = (Long) v;
			this.stream.write(TAG_INT);
			this.stream.writeInt(longval.intValue());
		} else if (valueClass.equals(Boolean.class)) {
			Boolean boolval = (Boolean) v;
			this.stream.write(TAG_BOOLEAN);
			this.stream.writeBoolean(boolval);
		} else if (valueClass.equals(Float.class)) {
			Float floatval = (Float) v;
			this.stream.write(TAG_FLOAT);
			this.stream.writeFloat(floatval);
		} else if (v instanceof Double) {
			Double doubleVal = (Double) v;
			this.stream.write(TAG_DOUBLE);
			this.stream.writeDouble(doubleVal);
		} else if (v instanceof DateValue) {
			DateValue dateValue = (DateValue) v;
			this.stream.write(TAG_POINT_GRID);
			this.stream.writeInt(dateValue.first);
			this.stream.writeInt(dateValue.second);
			this.stream.writeInt(dateValue.third);
		} else if (v instanceof TimeValue) {
			TimeValue timeValue = (TimeValue) v;
			this.stream.write(TAG_TYPE_A);
			this.stream.writeInt(timeValue.unit);
			this.stream.writeInt(timeValue.amount);
		} else if (v instanceof ByteValue) {
			ByteValue byteValue = (ByteValue) v;
			this.stream.write(TAG_TYPE_B);
			this.stream.writeInt(byteValue.value);
		} else if (v instanceof IntValue) {
			IntValue intValue = (IntValue) v;
			this.stream.write(TAG_TYPE_C);
			this.stream.writeInt(intValue.value);
		} else if (v instanceof ShortValue) {
			ShortValue shortValue = (ShortValue) v;
			this.stream.write(TAG_TYPE_D);
			this.stream.writeInt(shortValue.value);
		} else if (v instanceof Point) {
			Point point = (Point) v;
			this.stream.write(TAG_POINT);
			this.stream.writeInt(point.x);
			this.stream.writeInt(point.y);
		} else if (v instanceof Rect) {
			Rect rect = (Rect) v;
			this.stream.write(TAG_RECT);
			writeRect(rect);
		} else if (v instanceof UUID) {
			UUID uuid = (UUID) v;
			this.stream.write(TAG_UUID);
			writeUuid(uuid);
		} else if (v instanceof ActionKind) {
			ActionKind actionKind = (ActionKind) v;
			this.stream.write(TAG_INT);
			this.stream.writeInt(actionKind.ordinal());
		} else {
			throw new NullPointerException(String.format(
					"paramType %s not supported yet", valueClass));
		}
	}

	/**
	 * Each frame is written as index, node type ordinal, two strings, a context id and its call
	 * arguments; callArgs must not be null.
	 */
	protected void writeFrames(RecordedCall[] chain) throws IOException {
		stream.write(TAG_NODE_LIST);
		int count = chain.length;
		this.stream.writeInt(count);
		for (int i = 0; i < count; ++i) {
			RecordedCall frame = chain[i];
			this.stream.writeInt(frame.index);
			this.stream.writeInt(frame.nodeType.ordinal());
			writeString(stream, frame.varName);
			writeUuid(frame.contextId);
			writeString(stream, frame.callName);

			int callArgs = frame.callArgs.length;
			this.stream.writeInt(callArgs);
			for (int j = 0; j < callArgs; ++j) {
				this.writeParam(frame.callArgs[j]);
			}
		}
	}

	@Override
	public byte[] toByteArray() {
		return buffer.toByteArray();
	}

	/**
	 * Resetting first discards any earlier record, so toByteArray only returns what was written
	 * since the last begin.
	 */
	@Override
	public void begin(long timestamp) throws IOException {
		buffer.reset(); // always reset the writer!
		stream = new DataOutputStream(buffer);
		// A zero timestamp is rejected only after the buffer has been cleared, so the earlier data
		// is lost even when this throws.
		if (timestamp == 0) {
			throw new NullPointerException();
		}
		stream.writeInt(android.os.Process.myPid());
		Activity mainActivity = MessageLoop.getForegroundActivity();
		if (mainActivity == null) {
			// Without a foreground activity an empty package name is written, which keeps the
			// header layout fixed.
			this.writeString(stream, "");
		} else {
			this.writeString(stream, mainActivity.getPackageName());
		}
		NameMappingManager session = MessageLoop.getSession();
		writeUuid(session.getId());
		stream.writeLong(timestamp);
	}

	/**
	 * Each tag is two bytes and a reader depends on these exact values, so changing one breaks
	 * every reader of existing data.
	 */
	private static final byte[] TAG_SESSION_START = { 0x07, 0x08 };
	private static final byte[] TAG_CALL_START = { 0x07, 0x09 };
	private static final byte[] TAG_EVENT_START = { 0x07, 0x10 };
	private static final byte[] TAG_NODE_LIST = { 0x07, 0x11 };
	private static final byte[] TAG_EMPTY_STRING = { 0x07, 0x12 };
	private static final byte[] TAG_CALL_END = { 0x07, 0x13 };
	private static final byte[] TAG_STRING = { 0x07, 0x14 };
	private static final byte[] TAG_INT = { 0x07, 0x15 };
	@SuppressWarnings("unused")
	private static final byte[] TAG_LONG_UNUSED = { 0x07, 0x16 };
	private static final byte[] TAG_BOOLEAN = { 0x07, 0x17 };
	private static final byte[] TAG_FLOAT = { 0x07, 0x18 };
	private static final byte[] TAG_POINT_GRID = { 0x07, 0x19 };
	private static final byte[] TAG_DOUBLE = { 0x07, 0x1A };
	private static final byte[] TAG_TYPE_A = { 0x07, 0x20 };
	private static final byte[] TAG_TYPE_B = { 0x07, 0x21 };
	private static final byte[] TAG_TYPE_C = { 0x07, 0x22 };
	private static final byte[] TAG_TYPE_D = { 0x07, 0x23 };
	private static final byte[] TAG_POINT = { 0x07, 0x24 };
	private static final byte[] TAG_RECT = { 0x07, 0x25 };
	private static final byte[] TAG_EVENT_KIND = { 0x08, 0x09 };
	private static final byte[] TAG_UUID = { 0x08, 0x10 };
}
