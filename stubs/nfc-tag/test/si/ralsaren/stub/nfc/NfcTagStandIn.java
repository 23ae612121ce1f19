/*
 * Stand-in for an NFC tag held to the device (hardware, absent under Robolectric): an
 * android.nfc.Tag offering the NDEF technology, writable, whose tag service (the platform's
 * android.nfc.INfcTag, replaced here) keeps the NDEF message written to it.
 */
package si.ralsaren.stub.nfc;

import android.nfc.NdefMessage;
import android.nfc.Tag;
import android.os.Bundle;

import java.lang.reflect.Proxy;

public class NfcTagStandIn {

    /** The tag, as NfcAdapter.EXTRA_TAG delivers it. */
    public final Tag tag;
    /** The last message written to the tag, or null. */
    public NdefMessage written;

    public NfcTagStandIn() throws Exception {
        Class<?> service = Class.forName("android.nfc.INfcTag");
        Object tagService = Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service}, (self, method, args) -> {
            switch (method.getName()) {
                case "ndefWrite":
                    written = (NdefMessage) args[1];
                    return 0;
                case "isNdef":
                case "isPresent":
                case "isTagUpToDate":
                case "ndefIsWritable":
                    return true;
                case "equals":
                    return self == args[0];
                case "hashCode":
                    return System.identityHashCode(self);
                case "toString":
                    return "NFC tag stand-in";
                default:
                    // connect, resetTimeouts and the rest succeed with nothing to report
                    Class<?> type = method.getReturnType();
                    return type == int.class ? (Object) 0 : type == boolean.class ? (Object) false : null;
            }
        });
        Bundle ndef = new Bundle();
        ndef.putInt("ndefmaxlength", 888);
        ndef.putInt("ndefcardstate", 2); // read-write
        ndef.putInt("ndeftype", 2);
        tag = Tag.class.getConstructor(byte[].class, int[].class, Bundle[].class, int.class, long.class, service)
                .newInstance(new byte[]{4, 17, 34, 51}, new int[]{6 /* NDEF */}, new Bundle[]{ndef}, 1, 1L, tagService);
        // Robolectric's BasicTagTechnology.connect() does not tell the tag which technology is
        // connected, so the tag starts with NDEF connected, as the platform's connect leaves it
        Tag.class.getMethod("setConnectedTechnology", int.class).invoke(tag, 6);
    }
}
