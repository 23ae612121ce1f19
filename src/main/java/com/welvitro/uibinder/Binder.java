package com.welvitro.uibinder;

import android.app.Application;

import com.welvitro.testing.MessageLoop;

public abstract class  Binder {
	public static final String PATCH_SERVICES_VERSION = "13";
	
	public static void Initialize(Application application){
		MessageLoop.init(application);
	}
}
