/*
 * Lets a test wait for an activity change caused by an action. `startTracking` snapshots the
 * activities the process holds and registers a non-blocking `ActivityMonitor` for every activity
 * the package declares. Both are reached by reflection. `stopTracking` removes the monitors, notes
 * whether any counted a hit, and reads the activity's finished flag. `waitForActivity` then
 * decides whether to block on the latch, which `onActivityHooked` signals. Calls must run in the
 * order start, action, stop, wait, because `waitForActivity` returns at once until `stopTracking`
 * has succeeded.
 */
package com.welvitro.testing;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;

import java.lang.reflect.Field;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class ActivityChangingWaiter implements ViewTouchListener{

	private Instrumentation instrumentation;
	/**
	 * Set by `stopTracking` when at least one monitor counted a hit, meaning a declared activity
	 * was launched while tracking.
	 */
	private boolean monitorHit = false;
	/**
	 * Holds the tracked activity's `mFinished` value, read in `stopTracking`.
	 */
	private boolean activityStopped = false;
	private Activity activity = null;
	/**
	 * Holds the monitors added to the instrumentation in `startTracking`, which `stopTracking`
	 * removes again.
	 */
	private List monitors = new LinkedList();
	private boolean tracking = false;
	/**
	 * True once `stopTracking` has completed; `waitForActivity` and `isLastActivityClosing` do
	 * nothing without it.
	 */
	private boolean stopped = false;
	/**
	 * Class names of the activity records held by the process when tracking started, or null if
	 * they could not be read.
	 */
	private List backstack = null;
	
	/**
	 * Starts unsignaled; it is reset by `startTracking` and signaled by `onActivityHooked`.
	 */
	private BooleanLatch waiter = new BooleanLatch(false);
	
	public ActivityChangingWaiter(Activity activity){
		this.activity = activity;
	}
	
	/**
	 * Reads the package's declared activities with `GET_ACTIVITIES` and returns their class names;
	 * an unknown package gives an empty list.
	 */
	@SuppressWarnings("unchecked")
	private List getActivityNames(Activity activity){
		
		List retVal = new LinkedList();

		int flags = PackageManager.GET_ACTIVITIES;
		
		PackageInfo info = null;
		try {
			info = activity.getPackageManager().getPackageInfo(activity.getPackageName(), flags);
		} catch (PackageManager.NameNotFoundException e) {
			return retVal;
		}
		
		for(int i = 0; i < info.activities.length; i++){
			retVal.add(info.activities[i].name);
			Log2.logDebug("ActivityChangingWaiter", "Activity %d %s.", i, info.activities[i].name);
		}
		
		return retVal;
	}
	
	/**
	 * Climbs from the runtime class to `android.app.Activity` and reads its private
	 * `mInstrumentation` field. It returns null for a null activity, a missing field, a value of
	 * another type, or an access failure.
	 */
	private Instrumentation getInstrumentation(Activity activity){
		if(activity == null)
			return null;
		
		Class<?> clazz;
		try {
			clazz = activity.getClass();
			
			// `getDeclaredFields` sees only fields declared on that exact class, so the walk must
			// stop on `android.app.Activity` itself.
			while (clazz != null && !clazz.getName().equals("android.app.Activity")) {
				clazz = clazz.getSuperclass();
			}
			
			if (clazz == null) {
				return null;
			}

			Field hackedField = null;
			Field[] declaredFields = clazz.getDeclaredFields();
			for (int i = 0; i < declaredFields.length; i++) {
				if (declaredFields[i].getName().equals("mInstrumentation")) {
					hackedField = declaredFields[i];
					break;
				}
			}
			if (hackedField != null) {
				hackedField.setAccessible(true);
				Object hackedObject = hackedField.get(activity);
				
				if (hackedObject instanceof Instrumentation) {
					return (Instrumentation) hackedObject;
				}
				else {
					return null;
				}
			}
		} catch (IllegalArgumentException e) {
		} catch (IllegalAccessException e) {
		}
		
		return null;
	}
	
	/**
	 * Same class walk as `getInstrumentation`, but reads the boolean `mFinished`; null means the
	 * flag could not be read, including when the waiter holds no activity.
	 */
	private Boolean getFinishedFlag(Activity activity){
		if(this.activity == null){
			return null;
		}
		
		Class<?> clazz;
		try {
			clazz = activity.getClass();
			
			while (clazz != null && !clazz.getName().equals("android.app.Activity")) {
				clazz = clazz.getSuperclass();
			}
			
			if (clazz == null) {
				return null;
			}

			Field hackedField = null;
			Field[] declaredFields = clazz.getDeclaredFields();
			for (int i = 0; i < declaredFields.length; i++) {
				if (declaredFields[i].getName().equals("mFinished")) {
					hackedField = declaredFields[i];
					break;
				}
			}
			if (hackedField != null) {
				hackedField.setAccessible(true);
				return hackedField.getBoolean(activity);
			}
			
			return null;
		} catch (IllegalArgumentException e) {
		} catch (IllegalAccessException e) {
		}
		return null;
	}
	
	/**
	 * True only after a stopped tracking session, when the activity was finishing and the snapshot
	 * holds at most one entry that is this activity's class. For example, a snapshot of
	 * [MainActivity] with MainActivity finishing gives true.
	 */
	private boolean isLastActivityClosing()
	{
		if((!tracking) || (!stopped))
			return false;
		
		if(backstack == null)
			return false;
		
		if((activityStopped) && (backstack.size() <= 1) && backstack.contains(activity.getClass().getName()))
		{
			Log2.logDebug("ActivityChangingWaiter", "Last activity closing.");
			return true;
		}
		return false;
	}
	
	/**
	 * Follows `Application.mLoadedApk` to `mActivityThread` and then to its `mActivities` map of
	 * activity records. It reads each record's `activity` field to collect class names. A missing
	 * class, an empty map or any exception yields null.
	 */
	private List getBackstackActivities(Activity activity){
		
		Application application = activity.getApplication();
		
		List activities = new LinkedList();
		try{
			Class<?> clazz = application.getClass();
			
			while (clazz != null && !clazz.getName().equals("android.app.Application")) {
				clazz = clazz.getSuperclass();
			}
			
			if (clazz == null) {
				Log2.logError("ActivityChangingWaiter", "Cannot find application object class.");
				return null;
			}
			
			Class<?> loadedApkClass;
			Field mModule = clazz.getDeclaredField("mLoadedApk");
			mModule.setAccessible(true);
			Object mLoadedApk = mModule.get(application);
			loadedApkClass = mLoadedApk.getClass();
			
			Field mActivityThread = loadedApkClass.getDeclaredField("mActivityThread");
			mActivityThread.setAccessible(true);
			Object mainActivityThread = mActivityThread.get(mLoadedApk);
			Class<?> mainActivityThreadClass = mainActivityThread.getClass();
			
			Field mActivities = mainActivityThreadClass.getDeclaredField("mActivities");
			mActivities.setAccessible(true);
			@SuppressWarnings("unchecked")
			Map mainActivities = (Map)mActivities.get(mainActivityThread);

			if(mainActivities == null || mainActivities.values().size() == 0){
				Log2.logError("ActivityChangingWaiter", "Zero length activities list.");
				return null;
			}		
			
			Log2.logDebug("ActivityChangingWaiter", "Backstack activities:");
			for(int i = 0; i < mainActivities.values().size(); i++){
				
				// The values are turned into an array on every pass; `i` picks the i-th record in
				// the map's iteration order.
				Object activityClientRecord = mainActivities.values().toArray()[i];
				Field mActivity = activityClientRecord.getClass().getDeclaredField("activity");
				mActivity.setAccessible(true);
				
				Activity act = (Activity)(mActivity.get(activityClientRecord));
				activities.add(act.getClass().getName());
				Log2.logDebug("ActivityChangingWaiter", "    %s", act.getClass().getName());
			}
			
		}catch(Exception e){
			Log2.logError("ActivityChangingWaiter", "Exception: %s.", e.toString());
			return null;
		}
		return activities;
	}

	/**
	 * Signals even for a null activity. A waiting `waitForActivity` wakes up, or a later wait
	 * returns at once. Not synchronized, so it can run while `waitForActivity` holds the monitor.
	 */
	@Override
	public void onActivityHooked(Activity activity) {
		if(activity != null)
			Log2.logDebug("ActivityChangingWaiter", "Activity %s has been hooked.", activity.toString());
		waiter.signal();
	}

	@Override
	public void onViewHooked(View view) {
	}

	/**
	 * Returns false for a null activity, when already tracking, or when the snapshot or
	 * instrumentation is unreachable; in those cases no monitors are added.
	 */
	public synchronized boolean startTracking(){
		
		if(activity == null){
			Log2.logDebug("ActivityChangingWaiter", "Can not start tracking of null activity.");
			return false;
		}
		
		Log2.logDebug("ActivityChangingWaiter", "Starting tracking for activity [%s].", activity.toString());
		if(this.tracking == true){
			Log2.logDebug("ActivityChangingWaiter", "Tracking is already launched.");
			return false;
		}
		
		monitorHit = false;
		activityStopped = false;
		stopped = false;
		backstack = getBackstackActivities(activity);
		if(backstack == null){
			Log2.logError("ActivityChangingWaiter", "Cannot access application stack.");
			return false;
		}
		
		instrumentation = getInstrumentation(activity);
		if(instrumentation == null){
			Log2.logError("ActivityChangingWaiter", "Instrumentation is unavalible in current activity.");
			return false;
		}
		
		List names = getActivityNames(activity);
		for(int i = 0; i < names.size(); i++){
			// Null result with block set to false: matching launches are only counted, not
			// intercepted.
			Instrumentation.ActivityMonitor monitor = new Instrumentation.ActivityMonitor((String)(names.get(i)), null, false);
			instrumentation.addMonitor(monitor);
			monitors.add(monitor);
			Log2.logDebug("ActivityChangingWaiter", "New monitor registered for activity [%s].", names.get(i));
		}

		this.tracking = true;
		// The reset comes after setup so that a signal from an earlier hook cannot end the coming
		// wait early.
		this.waiter.reset();
		
		Log2.logDebug("ActivityChangingWaiter", "Tracking has been started.");
		
		return true;
	}

	@Override
	public void onActivityUnhooked(Activity activity) {
		if(activity != null)
			Log2.logDebug("ActivityChangingWaiter", "Activity %s has been unhooked.", activity.toString());
	}

	@Override
	public void onViewUnhooked(View view) {
	}

	/**
	 * Monitors are removed even if the finished flag later fails to read. In that case the method
	 * returns false and `stopped` stays false, so `waitForActivity` will not wait.
	 */
	public synchronized boolean stopTracking(){
		
		Instrumentation.ActivityMonitor monitor = null; 
		if(this.tracking == false){
			Log2.logDebug("ActivityChangingWaiter", "Tracking is already stoped.");
			return false;
		}
		
		Log2.logDebug("ActivityChangingWaiter", "Stoping tracking for activity [%s].", activity.toString());
		for(int i = 0; i < monitors.size(); i++){
			monitor = (Instrumentation.ActivityMonitor)monitors.get(i);
			Log2.logDebug("ActivityChangingWaiter", "Monitor %d hits: %d removed", i, monitor.getHits());
			if(monitor.getHits() > 0)
				monitorHit = true;
			instrumentation.removeMonitor(monitor);
		}
		
		Boolean result = getFinishedFlag(activity);
		if(result == null){
			Log2.logError("ActivityChangingWaiter", "Property 'mStopped' is unaccessable.");
			return false;
		}
		activityStopped = result.booleanValue();
		Log2.logDebug("ActivityChangingWaiter", "Activity stop flag: %s.", Boolean.toString(activityStopped));
		//the closing activity check should take place after the activityStopped flag has been resolved
		
		Log2.logDebug("ActivityChangingWaiter", "Tracking has been stoped.");
		stopped = true;
		return true;
	}
	
	/**
	 * Waits up to 7000 ms when a monitor hit, meaning a new activity started. When the activity
	 * finished, it also waits unless this was the last activity; otherwise it does not wait. A
	 * timeout ends silently, and a signal that came before the call skips the wait. The
	 * synchronized methods of this object block during the wait.
	 */
	synchronized public void waitForActivity(){
		if(!stopped)
			return;
		if(monitorHit){
			Log2.logDebug("ActivityChangingWaiter", "Waiting for start activity.");
			try{
				this.waiter.awaitSignalTimeout(7000);
			}catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		else
		{
			if(activityStopped){
				Log2.logDebug("ActivityChangingWaiter", "Waiting for close activity.");
				if(this.isLastActivityClosing())
				{
					Log2.logDebug("ActivityChangingWaiter", "The Last activity closing, don't wait.");
					return;
				}
				try{
					this.waiter.awaitSignalTimeout(7000);
				}catch (InterruptedException e) {
					e.printStackTrace();
				}
			}else {
				Log2.logDebug("ActivityChangingWaiter", "Waiting for activity is not nedded.");
			}
		}
	}
	
	synchronized public boolean isTracking(){
		return tracking;
	}
	
}
