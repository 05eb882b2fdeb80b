/*
 * Application subclass that, once per process, builds the Retrofit client for Const.BASE_URL with
 * logging off, then starts the Facebook SDK and its app-event logging. Screens get the shared
 * client from getApiMethods.
 */
package com.ac.livecricket;

import android.app.Application;

import com.ac.livecricket.model.Const;
import com.ac.livecricket.rectro.IApiMethods;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;

import retrofit.RestAdapter;

public class LiveCricketApp extends Application {
    private IApiMethods apiMethods;

    @Override
    public void onCreate() {
        super.onCreate();
        // Built once per process, so every screen shares the same Retrofit client through
        // getApiMethods().
        apiMethods = new RestAdapter.Builder()
                .setLogLevel(RestAdapter.LogLevel.NONE)
                .setEndpoint(Const.BASE_URL)
                .build()
                .create(IApiMethods.class);

        // The SDK is initialized before activateApp so that event logging runs on a ready SDK.
        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);
    }

    public IApiMethods getApiMethods() {
        return apiMethods;
    }

}
