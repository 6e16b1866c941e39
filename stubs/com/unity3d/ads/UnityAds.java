// Stand-in for the Unity Ads service: no video is fetched or played. initialize keeps the listener
// and becomes ready; show tells the listener at once that the video started and finished.
package com.unity3d.ads;

import android.app.Activity;

public class UnityAds {
    public enum FinishState { COMPLETED }

    public enum UnityAdsError {}

    /**
     * Public and writable here, so tests can force not-ready; the real SDK has no such field.
     */
    public static boolean ready;
    private static IUnityAdsListener listener;

    public static void initialize(Activity activity, String gameId, IUnityAdsListener adsListener) {
        listener = adsListener;
        ready = true;
        listener.onUnityAdsReady(gameId);
    }

    public static boolean isReady() {
        return ready;
    }

    public static void show(Activity activity, String placementId) {
        listener.onUnityAdsStart(placementId);
        listener.onUnityAdsFinish(placementId, FinishState.COMPLETED);
    }
}
