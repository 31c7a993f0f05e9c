// Stand-in for the game's native library: logs each callBackVideoFinished, zone and skipped.
package engine;

import android.util.Log;

import elements.bubble.VideoAds;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(VideoAds.class)
public class ShadowVideoAds
{
	@Implementation
	protected static void callBackVideoFinished(String zone, boolean isSkiped)
	{
		Log.i("NativeGame", zone + " " + isSkiped);
	}
}
