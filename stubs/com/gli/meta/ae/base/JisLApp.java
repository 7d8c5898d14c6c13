package com.gli.meta.ae.base;

import android.app.Application;

/**
 * Stand-in for the closed SDK's application base class that LaApplication extends. The SDK is not
 * rebuilt: this is a plain Application that lets the project's start-up run.
 */
public class JisLApp extends Application {
}
