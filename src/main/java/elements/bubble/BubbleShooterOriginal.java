/*
 * Game activity: onCreate publishes itself through the static _activity field, builds the
 * analytics wrapper, then constructs VideoAds. isGooglePlayServicesAvailable reports whether the
 * Play services package is installed.
 */
package elements.bubble;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.supersonic.mediationsdk.sdk.Supersonic;

public class BubbleShooterOriginal extends Activity
{
	public static BubbleShooterOriginal _activity;
	public FireBaseAnalytics _FireBaseAnalytics;
	public Supersonic mMediationAgent;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		_activity = this;
		_FireBaseAnalytics = new FireBaseAnalytics(this);
		new VideoAds();
	}

	public boolean isGooglePlayServicesAvailable()
	{
		try
		{
			// A missing package throws NameNotFoundException, which becomes false.
			getPackageManager().getPackageInfo("com.google.android.gms", 0);
			return true;
		}
		catch (PackageManager.NameNotFoundException e)
		{
			return false;
		}
	}
}
