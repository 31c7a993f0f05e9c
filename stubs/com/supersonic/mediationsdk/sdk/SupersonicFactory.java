// Stand-in for the ad mediation SDK, not served here.
package com.supersonic.mediationsdk.sdk;

public class SupersonicFactory
{
	private static Supersonic instance;

	public static Supersonic getInstance()
	{
		if (instance == null)
			instance = new Supersonic();
		return instance;
	}
}
