/*
 * Hosts the game as a Cocos2d-x activity: a static block loads the native library, onCreate stores
 * this activity for static lookup and sets up the SocialWeibo singleton and the plugin wrapper,
 * and later lifecycle and activity-result callbacks are forwarded to that singleton.
 */
package com.dormelia.Candy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.plugin.PluginWrapper;
import org.cocos2dx.plugin.SocialWeibo;

public class Candy extends Cocos2dxActivity{
	/**
	 * Stays null until onCreate runs, so getContext returns null before then.
	 */
	public static Context STATIC_REF = null;
	
	static {
		System.loadLibrary("cocos2dcpp");
	}
	 
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        STATIC_REF = this;
        // The singleton is set up here, ahead of the getInstance calls in this method and in every
        // later callback.
        SocialWeibo.initInstance(this);
        
        SocialWeibo.getInstance().onCreate();
        
        PluginWrapper.init(this);
        PluginWrapper.setGLSurfaceView(Cocos2dxGLSurfaceView.getInstance());
    }
	
    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
    	Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
    	// request an 8-bit stencil buffer
    	glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
    	
        return glSurfaceView;
    }
    
    public static Context getContext() {
    	return STATIC_REF;
    }
    
    @Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		Log.d("Candy", "onActivityResult: requestCode = " + requestCode + " resultCode=" + resultCode);
		SocialWeibo.getInstance().onActivityResult(requestCode, resultCode, data);
	}
    
    @Override
	protected void onPause() {
		super.onPause();
		SocialWeibo.getInstance().onStop();
	}
    
    @Override
	protected void onResume() {
		super.onResume();
		SocialWeibo.getInstance().onResume();
	}
    
    @Override
    protected void onDestroy() {
    	System.out.println("程序销毁");
        super.onDestroy();
        SocialWeibo.getInstance().onDestroy();
    }

}
