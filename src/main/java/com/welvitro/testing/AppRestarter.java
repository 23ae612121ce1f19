/*
 * Restarts the host app: after a short pause it schedules the app's own launch activity with the
 * alarm service and then kills the current process, so a fresh process starts when the alarm
 * fires.
 */
package com.welvitro.testing;

import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

class AppRestarter implements Runnable {
	final RestartProcessTask owner;
	final Application application;

	AppRestarter(RestartProcessTask owner, Application application) {
		this.owner = owner;
		this.application = application;
	}

	@Override
	public void run() {
		try {
			// An interrupted pause is only logged, and the restart still goes ahead.
			Thread.sleep(400);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		int pid = android.os.Process.myPid();
		Context context = application.getBaseContext();
		if (context != null) {
			Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
			PendingIntent pendingIntent = PendingIntent.getActivity(context, 1010101, intent, Intent.FLAG_ACTIVITY_NEW_TASK | PendingIntent.FLAG_IMMUTABLE);
			AlarmManager am = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
			long mNumMillis = 200; // Restart after 200 ms
			// The alarm has to be set before killProcess, because nothing in this process runs
			// after the kill.
			am.set(AlarmManager.RTC, System.currentTimeMillis() + mNumMillis, pendingIntent);
			android.os.Process.killProcess(pid);
		}
	}
}
