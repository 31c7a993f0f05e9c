// Stand-in for the cross-promotion library, not served here: logs that a full-screen view opened.
package com.ilyon.crosspromotion;

import android.util.Log;

public class CrossPromotion
{
	public static void nativeOpened()
	{
		Log.i("CrossPromotion", "nativeOpened");
	}
}
