package com.welvitro.uibinder;

import android.view.View;

import com.welvitro.testing.ViewRootFinder;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Polls the root views every pollInterval milliseconds on its own thread and reports roots that
 * appeared or disappeared since the previous scan to every listener.
 */
public class ViewTreeWatcher implements Runnable {	
	private int pollInterval = 20;
	private Thread thread = null;
	private AtomicBoolean stopRequested = new AtomicBoolean(); 
	private Vector listeners = new Vector();
	private Set currentViews = new HashSet();
	
	public synchronized void stop(){
		try{
			if(this.thread != null){
				this.stopRequested.set(true);
				// Blocks until the polling loop sees the flag and leaves, which can take up to one
				// poll interval.
				this.thread.join();
			}
		}catch(InterruptedException e){
			thread.interrupt();
		}finally{
			this.thread = null; // allow restart
		}
	}
	
	/**
	 * Does nothing while a thread is already running, so the interval only changes after stop.
	 */
	public synchronized void start( int pollInterval ){
		if(this.thread == null){
			this.pollInterval = pollInterval;
			this.stopRequested.set(false);
			this.currentViews.clear(); // ensure we are not reusing any views from previous instances
			this.thread = new Thread( this );
			this.thread.start();
		}
	}
	
	public void addListener( ViewListener listener ){
		synchronized(this.listeners){
			if( !this.listeners.contains(listener) ){
				this.listeners.add( listener );
			}
		}
	}
	
	public void clearListeners(){
		synchronized(this.listeners){
			this.listeners.clear();
		}
	}
	
	public void removeListener( ViewListener listener ){
		synchronized(this.listeners){
			this.listeners.remove( listener );
		}
	}

	@Override
	public void run() {
		while(!this.stopRequested.get()){
			// get current root views
			View[] roots = ViewRootFinder.getRootViews();

			// create hashset from roots
    		Set newViews = null;
   			// No roots counts as an empty set, so every known view is reported removed.
   			if( roots == null )
   				newViews = new HashSet();
   			else{
	   			Vector<View> newViewsV = new Vector<View>( Arrays.asList(roots) ); 
   				newViews = new HashSet( newViewsV );
   			}

			// Listeners are locked during dispatch so adding or removing one cannot break the
			// iteration; a listener must not call back into those methods from another thread.
			synchronized( this.listeners ){
				// detect removed views
				for( Object tmp : this.currentViews ){
					View view = (View)tmp;
					if( !newViews.contains(view) ){
						for( Object listener_obj : this.listeners ){
							ViewListener listener = (ViewListener) listener_obj;
							listener.onViewHidden( view );
						}
					}
				}
				// detect created views
				for( Object tmp : newViews ){
					View view = (View)tmp;
					if( !this.currentViews.contains(view) ){
						for( Object listener_obj : this.listeners ){
							ViewListener listener = (ViewListener) listener_obj;
							listener.onViewShown( view );
						}
					}
				}
				// overwrite
				this.currentViews = newViews;
			}
			
			// wait before next scan
			try {
				Thread.sleep(this.pollInterval);
			} catch (InterruptedException e) {
				// An interrupt ends the loop the same way a stop request does.
				break;
			}
		}
	}
	
}
