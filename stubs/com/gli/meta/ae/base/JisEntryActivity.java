package com.gli.meta.ae.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.dialog.DialogController;

/**
 * Stand-in for the closed SDK's entry (launcher) activity that SplashLaActivity extends. Before the
 * activity is created it calls onPreCreate, where the app sets up its privacy dialog; once privacy is
 * agreed it calls openMainScreen, else it shows that dialog through DialogController. The agreement is
 * given in the SDK's own dialog, which is not rebuilt: it stays as stored (JisLBaseApp).
 */
public class JisEntryActivity extends AppCompatActivity {

    private final DialogController dialogController = new DialogController();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        onPreCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        if (JisLBaseApp.isAgreedPrivacy()) {
            openMainScreen();
        } else {
            dialogController.show(this);
        }
    }

    public void onPreCreate(Bundle savedInstanceState) {
    }

    public void openMainScreen() {
    }
}
