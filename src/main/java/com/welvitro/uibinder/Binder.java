package com.welvitro.uibinder;

import android.app.Application;

import com.welvitro.testing.RecordingManager;

public abstract class  Binder {
	public static final String PATCH_SERVICES_VERSION = "13";
	
	public static void Initialize(Application application){
		RecordingManager.init(application);
	}
}
