// Stand-in for the ad mediation SDK, not served here: once initialised, a video plays on demand.
package com.supersonic.mediationsdk.sdk;

import android.app.Activity;

import com.supersonic.mediationsdk.logger.SupersonicError;
import com.supersonic.mediationsdk.model.Placement;

public class Supersonic
{
	private RewardedVideoListener listener;
	private boolean available;

	public void setRewardedVideoListener(RewardedVideoListener listener)
	{
		this.listener = listener;
	}

	/**
	 * Succeeds synchronously in this stub; the real SDK reports availability only after loading
	 * videos over the network.
	 */
	public void initRewardedVideo(Activity activity, String appKey, String userId)
	{
		available = true;
		listener.onRewardedVideoInitSuccess();
		listener.onVideoAvailabilityChanged(true);
	}

	public boolean isRewardedVideoAvailable()
	{
		return available;
	}

	public void showRewardedVideo(String placementName)
	{
		if (!available)
		{
			listener.onRewardedVideoShowFail(new SupersonicError());
			return;
		}
		listener.onRewardedVideoAdOpened();
		listener.onVideoStart();
		listener.onVideoEnd();
		listener.onRewardedVideoAdRewarded(new Placement(placementName));
		listener.onRewardedVideoAdClosed();
	}
}
