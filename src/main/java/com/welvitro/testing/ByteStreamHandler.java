package com.welvitro.testing;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.Arrays;

import org.xmlpull.v1.XmlPullParserException;

/**
 * This class handles raw byte messages and dispatches them either as object actions or as custom commands.
 */
public class ByteStreamHandler implements DataListener {
    private static byte[] customTagBuffer;
    private static byte[] objectTagBuffer;
    private final byte [] customTag;
    private final byte [] objectActionTag;
    private Charset charset;
    private CommandParser parser = new CommandParser();
    private TaskDispatcher dispatcher = null;

    public ByteStreamHandler( Charset defaultCharset ) {
        charset = defaultCharset;
        customTag = "<CUSTOM>".getBytes(charset);
        objectActionTag = "<OBJECT_ACTION>".getBytes(charset);

        customTagBuffer = new byte[ customTag.length ];
        objectTagBuffer = new byte[ objectActionTag.length ];
    }

    /**
     * Handle custom blob-type messages
     *
     * Settings updates are read as serialized {@link MemoryStream} objects.
     *
     * @param commandType int constant denoting type of the blob.
     * @param messageBytes array of bytes holding the payload of the command.
     * @param offset index of the first meaningful byte of the <code>messageBytes</code> array.
     * @param reqId request id, used to identify request/reply pairs
     */
    private void dispatchCommand( int commandType, byte [] messageBytes, int offset, int reqId ) {
        if ( commandType == 101 ) {
            ReportParser.readRecords(messageBytes, offset, MessageLoop.getRecordingHandlers() );
            MessageLoop.getHookAdapter().sendString("<CUSTOM_OK>", reqId);
        }
        else if ( commandType == 111 ) {
            // No reply is sent for this command
            MessageLoop.setDelay(reqId);
        }
        else if ( commandType == 102 ) {
            FileTransfer.receive(messageBytes, offset);
            MessageLoop.getHookAdapter().sendString("<CUSTOM_OK>", reqId);
        }
        else if ( commandType == 121 ) {
            MemoryStream memos = new MemoryStream(Arrays.copyOfRange(messageBytes, offset, messageBytes.length));
            int numberOfSettings = memos.readInt();
            for( int i = 0; i < numberOfSettings; i ++ ) {
                String optionName = memos.readString();
                Variant value = memos.readVariant();
                try {
                    if ("{D5E26CC4-D44E-4840-8E98-2A89D9AA12C6}".equals(optionName)) {
                        Log2.setDebugEnabled(value.asBoolean());
                        Log2.setLogLevel(Log2.LEVEL_VERBOSE);
                    } else if ("{6F8262CE-7343-484E-81B4-8F04EA5533B0}".equals(optionName)) {
                        DialogSource.setEnabled(value.asBoolean());
                    } else {
                        Log2.logWarn("OptionsNode", "Unknown setting key: " + optionName);
                    }
                } catch (VariantException e) {
                    e.printStackTrace();
                }
            }
            MessageLoop.getHookAdapter().sendString("<CUSTOM_OK>", reqId);
        }

    }

    /**
     * Parse a string encoded request as an action, and dispatch it
     *
     * The run is delegated to a Task via a <code>TaskDispatcher</code>
     *
     * @param nullTerminatedRequest a <code>String</code> parsed as a request
     * @param reqId an integer id assigned to the request
     * @see com.welvitro.testing.TaskDispatcher
     * @see com.welvitro.testing.NodeDescriptor
     */
    private void runAction( String nullTerminatedRequest, int reqId ) {
        NodeDescriptor nodeDescriptor;
        if (dispatcher == null) {
            dispatcher = new TaskDispatcher(MessageLoop.getHookAdapter());
        }
        try {
            nodeDescriptor = parser.parse(nullTerminatedRequest);
            dispatcher.dispatch(nodeDescriptor, reqId).run();
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Implementation of the DataListener interface
     * @param data buffer containing the run message
     * @param dataOffset offset of the first byte of the payload in the data buffer
     * @param requestId request ID
     */
    @Override
    public void onData(byte[] data, int dataOffset, int requestId) {
        if (data.length - dataOffset > objectTagBuffer.length) {
            System.arraycopy(data, dataOffset, objectTagBuffer, 0, objectTagBuffer.length);
            if(Arrays.equals(objectTagBuffer, objectActionTag)) {
                runAction( new String(data, dataOffset + objectTagBuffer.length,
                        data.length - dataOffset - objectTagBuffer.length, charset), requestId);
                return;
            }
        }
        if ( (data.length - dataOffset) > objectTagBuffer.length ) {
            System.arraycopy(data, dataOffset, customTagBuffer, 0, customTagBuffer.length );
            if (java.util.Arrays.equals(customTagBuffer, customTag)) {
                // There are 4 bytes following the custom tag, carrying the command ID to indicate what is the binary message object.
                dispatchCommand(ByteBuffer.wrap(data, dataOffset + customTagBuffer.length, 4).getInt(),
                        data, dataOffset + customTagBuffer.length + 4, requestId);
            }
        }
    }
}
