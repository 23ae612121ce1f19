/*
 * Android service that is registered as a read listener on the LightsaberLibraryService singleton
 * for as long as it exists: it registers in onCreate and removes itself in onDestroy. Each message
 * it reads is parsed as an RFID by BluetoothDataUtil. The result is then passed, with the
 * application context, to BluetoothAnimalFilterSessionUtil.markForSessionIfInFilter.
 */
package si.ralsaren.farming.livestock.bluetooth.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.util.Log

import net.gideonbros.rastimirorlic.lightsaberbluetoothlibrary.LightsaberLibraryService
import net.gideonbros.rastimirorlic.lightsaberbluetoothlibrary.bluetooth.OnBluetoothReadListener

import si.ralsaren.farming.livestock.bluetooth.activity.BluetoothAnimalFilterSessionUtil
import si.ralsaren.farming.misc.utils.BluetoothDataUtil

class BackgroundBluetoothService : Service(), OnBluetoothReadListener {

    override fun registerAsBluetoothObserver() {
        LightsaberLibraryService.getInstance().setOnReadListener(this)
    }

    override fun unregisterAsBluetoothObserver() {
        LightsaberLibraryService.getInstance().removeOnReadListener(this)
    }

    override fun makeFocusedObserver() {
        LightsaberLibraryService.getInstance().bringOnReadListenerToTop(this)
    }

    /**
     * Returning null means clients cannot bind, so the service runs only when started.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onCreate() {
        Log.d("Service", "onCreate")
        super.onCreate()
        registerAsBluetoothObserver()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Log.d("Service", "start")
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onDestroy() {
        Log.d("Service", "onDestroy")
        super.onDestroy()
        // Unregistering stops further onMessageRead calls from reaching a destroyed service.
        unregisterAsBluetoothObserver()
    }

    override fun onMessageRead(bytes: ByteArray, length: Int) {
        BluetoothAnimalFilterSessionUtil.markForSessionIfInFilter(applicationContext, BluetoothDataUtil.parseRFID(bytes, length))
    }

}
