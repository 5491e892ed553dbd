/*
 * Hosts the game as a Cocos2d-x activity. Each lifecycle step first calls the superclass and then
 * hands off to the shared AppHelper. onCreate initializes the helper with this activity, then
 * starts its services and handles the launch intent. Later intents, activity results and
 * permission results are passed on unchanged.
 */
package org.cocos2dx.javascript;

import android.content.Intent;
import android.os.Bundle;

import com.norrotia.AppHelper;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppHelper helper = AppHelper.getInstance();
        helper.init(this);
        helper.startServices();
        // getIntent covers the intent that created the activity; intents arriving while it already
        // exists come through onNewIntent instead.
        helper.handleIntent(getIntent());
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppHelper.getInstance().resumeServices();
    }

    @Override
    protected void onPause() {
        super.onPause();
        AppHelper.getInstance().pauseServices();
    }

    @Override
    protected void onStop() {
        super.onStop();
        AppHelper.getInstance().stopServices();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        AppHelper.getInstance().handleIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        AppHelper.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        AppHelper.getInstance().onPermissionsResult(requestCode, permissions, grantResults);
    }
}
