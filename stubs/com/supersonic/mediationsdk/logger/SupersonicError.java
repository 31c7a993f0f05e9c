// Stand-in for the ad mediation SDK, not served here.
package com.supersonic.mediationsdk.logger;

public class SupersonicError
{
}
