package it.maserati.customerapp;

import android.app.Application;

/** The manifest's Application: the process-wide set-up the screens read at start. */
public class MainApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
