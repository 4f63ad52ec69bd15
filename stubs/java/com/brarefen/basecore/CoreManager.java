package com.brarefen.basecore;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Stand-in for the ad service the screens call: it shows no ads, and runAfterCheck runs the
 * action at once.
 */
public class CoreManager {

    public interface ActionCallback {
        void onAction();
    }

    private static final CoreManager INSTANCE = new CoreManager();

    public static CoreManager getInstance() {
        return INSTANCE;
    }

    public void attach(Activity activity) {
    }

    public void showInContainer(Activity activity, ViewGroup container) {
    }

    public void showOnActivity(Activity activity) {
    }

    public void runAfterCheck(Activity activity, ActionCallback callback) {
        callback.onAction();
    }
}
