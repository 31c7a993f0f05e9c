// Stand-in for the ad mediation SDK, not served here.
package com.supersonic.mediationsdk.model;

public class Placement
{
	private final String placementName;

	public Placement(String placementName)
	{
		this.placementName = placementName;
	}

	public String getPlacementName()
	{
		return placementName;
	}
}
