/*
 * Decides whether an interstitial may be shown, throttling it with a countdown and an expiration
 * time kept in private SharedPreferences. tryShow checks the subclass's isAdLoaded, then the
 * expiration, then the countdown. Only when the countdown is zero does it ask canShow and call
 * onAdShown. After a show it writes a new expiration ten minutes ahead and a fresh random
 * countdown.
 */
package com.mivorio.dev260217.app357240;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Random;

public abstract class InterstitialGate
{
    /**
     * commit writes synchronously, so the saved count is on disk before tryShow returns.
     */
    private static void saveEventCount(final Activity activity, final int eventCount)
    {
        final SharedPreferences prefs = activity.getSharedPreferences("com.mivorio.dev260217.app357240.interstitial", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = prefs.edit();

        editor.putInt("interstitialAdEventCount", eventCount);
        editor.commit();
    }

    private static int initEventCount(final Activity activity)
    {
        final Random random = new Random();
        // nextInt(3) yields 0 to 2, so the countdown starts at 2, 3 or 4.
        final int eventCount = random.nextInt(3) + 2;

        saveEventCount(activity, eventCount);

        return eventCount;
    }

    boolean enabled = true;

    protected abstract boolean isAdLoaded();

    protected abstract boolean canShow(Activity activity);

    protected abstract void onAdShown();

    public final boolean tryShow(final Activity activity)
    {
        if (activity == null)
        {
            return false;
        }

        if (!isAdLoaded())
        {
            return false;
        }

        final SharedPreferences prefs = activity.getSharedPreferences("com.mivorio.dev260217.app357240.interstitial", Context.MODE_PRIVATE);

        final long expirationTime = prefs.getLong("interstitialAdExpiration", -1L);

        // The default of -1 means no expiration is stored, so this check passes; a time equal to
        // the expiration still blocks.
        if (System.currentTimeMillis() <= expirationTime)
        {
            return false;
        }

        int eventCount = 0;
        if (prefs != null)
        {
            eventCount = prefs.getInt("interstitialAdEventCount", -1);

            // On first use the key is missing, so a fresh countdown is created and decremented in
            // this same call.
            if (eventCount == -1)
            {
                eventCount = initEventCount(activity);
            }
        }

        // Each call with a positive count saves count minus one and refuses: a count of 2 lets the
        // third eligible call reach canShow.
        if (eventCount > 0)
        {
            eventCount--;
            saveEventCount(activity, eventCount);
            return false;
        }

        // A refusal here leaves the countdown at zero, so each later eligible call asks canShow
        // again.
        if (!canShow(activity))
        {
            return false;
        }
        onAdShown();

        // Block further interstitials for ten minutes and restart the event countdown.
        final SharedPreferences.Editor editor = activity.getSharedPreferences("com.mivorio.dev260217.app357240.interstitial", Context.MODE_PRIVATE).edit();
        editor.putLong("interstitialAdExpiration", System.currentTimeMillis() + 600000L);
        editor.commit();
        initEventCount(activity);

        return true;
    }
}
