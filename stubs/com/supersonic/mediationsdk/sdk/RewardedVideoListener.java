// Stand-in for the ad mediation SDK, not served here.
package com.supersonic.mediationsdk.sdk;

import com.supersonic.mediationsdk.logger.SupersonicError;
import com.supersonic.mediationsdk.model.Placement;

public interface RewardedVideoListener
{
	void onVideoAvailabilityChanged(boolean available);
	void onVideoStart();
	void onVideoEnd();
	void onRewardedVideoAdOpened();
	void onRewardedVideoAdClosed();
	void onRewardedVideoAdRewarded(Placement placement);
	void onRewardedVideoInitSuccess();
	void onRewardedVideoInitFail(SupersonicError error);
	void onRewardedVideoShowFail(SupersonicError error);
}
