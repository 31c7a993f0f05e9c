/*
 * Robolectric tests that drive the activity, VideoAds and Notifications and check their effects
 * through shadows of the alarm and notification services. The stub libraries and the native-code
 * shadow write each call as a log line under their own tag, and log reads those lines back in
 * order. Play services are absent unless installPlayServices runs, and without them nothing is
 * scheduled or cleared.
 */
package elements.bubble;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystem;

@RunWith(RobolectricTestRunner.class)
public class GameTest
{
	/**
	 * setup() runs onCreate, which constructs VideoAds; JUnit makes a new GameTest for each test,
	 * so each test builds its own activity.
	 */
	private final BubbleShooterOriginal activity = Robolectric.buildActivity(BubbleShooterOriginal.class).setup().get();
	private final AlarmManager alarms = activity.getSystemService(AlarmManager.class);
	private final NotificationManager notifications = activity.getSystemService(NotificationManager.class);

	private void installPlayServices()
	{
		// Registers the package so isGooglePlayServicesAvailable returns true.
		shadowOf(activity.getPackageManager()).addPackage("com.google.android.gms");
	}

	private static List<String> log(String tag)
	{
		return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).toList();
	}

	@Test
	public void startingTheGameInitialisesRewardedVideoSoItCanShow()
	{
		assertTrue(VideoAds.canShow());
	}

	@Test
	public void showPlaysTheVideoForItsZoneAndReportsItNotSkipped()
	{
		VideoAds.Show("level_5");
		// All three logs are filled before Show returns, with no looper idling, so here the video
		// plays synchronously.
		assertEquals(List.of("nativeOpened"), log("CrossPromotion"));
		assertEquals(List.of("video_watched", "video_watched_ended"), log("FirebaseAnalytics"));
		assertEquals(List.of("level_5 false"), log("NativeGame"));
	}

	@Test
	public void showWithoutAnalyticsStillReachesTheNativeCallback()
	{
		activity._FireBaseAnalytics = null;
		VideoAds.Show("level_5");
		assertTrue(log("FirebaseAnalytics").isEmpty());
		assertEquals(List.of("level_5 false"), log("NativeGame"));
	}

	@Test
	public void callBackVideoFinishedReachesNativeCodeOnTheUiThread() throws Exception
	{
		VideoAds ads = new VideoAds();
		Thread engine = new Thread(() -> ads.CallBackVideoFinished("level_5", true));
		engine.start();
		engine.join();
		// Still empty: the callback is posted to the main looper, which runs it only when idled
		// below.
		assertTrue(log("NativeGame").isEmpty());
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(List.of("level_5 true"), log("NativeGame"));
	}

	@Test
	public void reminderFiresAsNotificationThatOpensTheGameAndEachDelayKeepsOneAlarm() throws Exception
	{
		installPlayServices();
		long now = ShadowSystem.currentTimeMillis();
		Notifications.ScheduleNotification(7, "a", "b");
		Notifications.ScheduleNotification(3, "Come back", "Your bubbles are waiting");
		var alarm = shadowOf(alarms).peekNextScheduledAlarm();
		assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
		// 3 × 24 × 60 × 60 × 1000 = 259,200,000 ms after now; the 3-day alarm comes before the
		// 7-day one.
		assertEquals(now + 3 * 24L * 60 * 60 * 1000, alarm.getTriggerAtMs());

		alarm.operation.send();
		shadowOf(Looper.getMainLooper()).idle();
		// The fired 3-day reminder is posted under id 1.
		Notification notification = shadowOf(notifications).getNotification(1);
		assertEquals("Come back", notification.extras.getString(Notification.EXTRA_TITLE));
		assertEquals("Your bubbles are waiting", notification.extras.getString(Notification.EXTRA_TEXT));
		assertEquals(R.drawable.ic_launcher, notification.getSmallIcon().getResId());

		notification.contentIntent.send();
		Intent opened = shadowOf(activity.getApplication()).getNextStartedActivity();
		assertEquals(BubbleShooterOriginal.class.getName(), opened.getComponent().getClassName());
		assertTrue(opened.getBooleanExtra("fromNotification", false));

		Notifications.ScheduleNotification(3, "a", "b");
		// A second 3-day request replaces its alarm instead of adding one, leaving one 7-day and
		// one 3-day alarm.
		assertEquals(2, shadowOf(alarms).getScheduledAlarms().size());
		// send() throws CanceledException on a cancelled PendingIntent, so this checks that the
		// alarm left after the replacement and its notification's intent still work.
		shadowOf(alarms).getScheduledAlarms().get(1).operation.send();
		shadowOf(Looper.getMainLooper()).idle();
		shadowOf(notifications).getNotification(1).contentIntent.send();
	}

	@Test
	public void clearAllNotificationsRemovesEveryPostedOne()
	{
		installPlayServices();
		notifications.notify(1, new Notification());
		notifications.notify(2, new Notification());
		Notifications.ClearAllNotifications();
		assertEquals(0, shadowOf(notifications).size());
	}

	@Test
	public void withoutPlayServicesNothingIsScheduledOrCleared()
	{
		Notifications.ScheduleNotification(3, "a", "b");
		assertTrue(shadowOf(alarms).getScheduledAlarms().isEmpty());
		notifications.notify(1, new Notification());
		Notifications.ClearAllNotifications();
		// The directly posted notification stays, because clearing also needs Play services.
		assertEquals(1, shadowOf(notifications).size());
	}
}
