/*
 * Stores the user id and cached response strings in the app-private "user_detail" preferences
 * file. Each setter writes one value and commits it synchronously, and each getter returns an
 * empty string when the key is absent.
 */
package org.cocos2dx.cpp;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class MyPreference {

	Context context;
	SharedPreferences myPrefs;
	SharedPreferences.Editor prefEditor;
	

	/**
	 * Constructor 
	 * @param context
	 * needs context of applications
	 */
	public MyPreference(Context context){
		this.context = context;
		// The file must be opened here before any getter or setter runs, since they all use
		// myPrefs.
		myPrefs = context.getSharedPreferences("user_detail", Context.MODE_PRIVATE);
	}
	
	/**
	 * This method helps to clear all preferences.
	 */
	public void clearPrefs() {
		prefEditor = myPrefs.edit();
		// This removes every key in the file, including the user id and both cached lists.
		prefEditor.clear();
		prefEditor.commit();
	}


	/**
	 * @param userId
	 * This method set the user id 
	 */
	public void setUserId(String userId) {
		prefEditor = myPrefs.edit(); 
		prefEditor.putString("userid", userId); 
		// commit writes to disk before returning, unlike apply.
		prefEditor.commit();
	}
	
	
	public String getUserId() {
		return myPrefs.getString("userid", "");
	}
	
	public void setData(String key,String response) {
		prefEditor = myPrefs.edit(); 
		// The "key" prefix keeps generic entries apart from the other keys, so setData("42", r)
		// stores under "key42".
		prefEditor.putString("key"+key, response); 
		prefEditor.commit();
	}
	
	public String getData(String key) {
		// A missing entry and a stored empty string both return "".
		return myPrefs.getString("key"+key, "");
	}
	
	public String getCategoryListResponse() {
		return myPrefs.getString("CATEGORY_LIST", "");
	}
	
	public void setCategoryListResponse(String response) {
		prefEditor = myPrefs.edit(); 
		prefEditor.putString("CATEGORY_LIST", response); 
		prefEditor.commit();
	}
	
	
	public String getVideoListResponse() {
		return myPrefs.getString("VIDEO_LIST", "");
	}
	
	public void setVideoListResponse(String response) {
		prefEditor = myPrefs.edit(); 
		prefEditor.putString("VIDEO_LIST", response); 
		prefEditor.commit();
	}
}
