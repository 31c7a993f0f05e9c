/*
 * Receives rewarded-video callbacks from the Supersonic mediation SDK and passes completed rewards
 * to native code. The constructor stores the SDK instance on the shared activity, registers itself
 * as listener and starts rewarded-video initialization. It uses the device's ANDROID_ID as the
 * user id. The static canShow and Show go through the same mMediationAgent, which the constructor
 * assigns, so it must run before them. Start and end of a video are logged to Firebase when
 * analytics is present and enabled.
 */
package elements.bubble;

import android.provider.Settings;

import com.ilyon.crosspromotion.CrossPromotion;
import com.supersonic.mediationsdk.logger.SupersonicError;
import com.supersonic.mediationsdk.model.Placement;
import com.supersonic.mediationsdk.sdk.RewardedVideoListener;
import com.supersonic.mediationsdk.sdk.SupersonicFactory;

public  class VideoAds implements RewardedVideoListener 
{

    @Override

    public void onVideoAvailabilityChanged(boolean available) 
    {

    }

    @Override

    public void onVideoStart() 
    {
    	// The null check covers the case where analytics was never created; otherwise the event is
    	// dropped when analytics is disabled.
    	if (BubbleShooterOriginal._activity._FireBaseAnalytics != null && BubbleShooterOriginal._activity._FireBaseAnalytics.isEnabled())
    	{
    		FireBaseAnalytics.firebaseEvent("video_watched", null);
    	}
    }

    @Override
    public void onVideoEnd() 
    {
    	if (BubbleShooterOriginal._activity._FireBaseAnalytics != null && BubbleShooterOriginal._activity._FireBaseAnalytics.isEnabled())
    	{
    		FireBaseAnalytics.firebaseEvent("video_watched_ended", null);
    	}
    }

    @Override
    public void onRewardedVideoAdOpened() 
    {
    }

    @Override

    public void onRewardedVideoAdClosed() 
    {
    }

    @Override
    public void onRewardedVideoAdRewarded(Placement placement) 
    {
    	// The placement name becomes the zone, and isSkiped is always false here; the native
    	// method is called directly on whatever thread delivers this callback, not through the
    	// UI-thread wrapper below.
    	callBackVideoFinished(placement.getPlacementName(), false);
    }

    @Override
    public void onRewardedVideoInitSuccess() 
    {

    }

    @Override

    public void onRewardedVideoInitFail(SupersonicError error) 
    {

    }

    @Override

    public void onRewardedVideoShowFail(SupersonicError error) 
    {
    }

	/**
	 * Implemented in native code; only the capital C tells it apart from the instance method
	 * CallBackVideoFinished.
	 */
	public static native void callBackVideoFinished(String zone, boolean isSkiped);
	
	public VideoAds()
	{
		BubbleShooterOriginal._activity.mMediationAgent = SupersonicFactory.getInstance();
		BubbleShooterOriginal._activity.mMediationAgent.setRewardedVideoListener( this );
		
		// runOnUiThread runs the block at once if already on the UI thread, otherwise it queues it
		// to run after the constructor returns.
		BubbleShooterOriginal._activity.runOnUiThread( new Runnable()
		{
			@Override
			public void run() 
			{
				String userId = Settings.Secure.getString(BubbleShooterOriginal._activity.getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID );
				String appKey = "YOUR_APP_KEY";
				BubbleShooterOriginal._activity.mMediationAgent.initRewardedVideo( BubbleShooterOriginal._activity, appKey, userId );
			}
		});		
	}
	
	public static boolean canShow()
	{
		return BubbleShooterOriginal._activity.mMediationAgent.isRewardedVideoAvailable();
	}
	
	public static void Show(final String zone )
	{	
    	// The cross-promotion side is told before the video is requested from the mediation agent.
    	CrossPromotion.nativeOpened();
		BubbleShooterOriginal._activity.mMediationAgent.showRewardedVideo( zone  );
	}
		
	public static void Hide()
	{	
	}

	// Reports the finished video to native code on the UI thread
	public void CallBackVideoFinished(final String zone, final boolean isSkiped)
	{
		BubbleShooterOriginal._activity.runOnUiThread( new Runnable()
		{
			@Override
			public void run() 
			{
				VideoAds.callBackVideoFinished( zone, isSkiped );
			}
		});
	}
}
