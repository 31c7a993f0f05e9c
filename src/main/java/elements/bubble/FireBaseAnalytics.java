/*
 * Holds the Firebase Analytics instance in a static field set by the constructor, so the static
 * firebaseEvent needs one instance built first.
 */
package elements.bubble;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class FireBaseAnalytics
{
	private static FirebaseAnalytics mFirebaseAnalytics;

	public FireBaseAnalytics(Context context)
	{
		mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
	}

	public boolean isEnabled()
	{
		return mFirebaseAnalytics != null;
	}

	public static void firebaseEvent(String name, Bundle params)
	{
		mFirebaseAnalytics.logEvent(name, params);
	}
}
