/*
 * Schedules a local notification to appear a given number of days later, and clears the ones
 * already posted. ScheduleNotification builds the finished Notification at once and hands it,
 * inside a broadcast intent aimed at NotificationPublisher, to an AlarmManager alarm. A tap on the
 * notification then opens BubbleShooterOriginal. Both methods go through the static
 * BubbleShooterOriginal._activity, so it must be set before either is called, and both do nothing
 * unless isGooglePlayServicesAvailable returns true.
 */
package elements.bubble;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.util.Log;

@SuppressLint("NewApi")
public class Notifications
{
	public static void AskPermission()
	{

	}
	public static void ScheduleNotification(int days, String title, String msg )
	{
		// When this check fails, no notification is built and no alarm is set; the call returns
		// silently.
		if (BubbleShooterOriginal._activity.isGooglePlayServicesAvailable())
        {
			Notification.Builder builder = new Notification.Builder(BubbleShooterOriginal._activity);
			builder.setContentTitle( title);
			builder.setContentText( msg);
			builder.setLargeIcon(BitmapFactory.decodeResource(
					BubbleShooterOriginal._activity.getResources(),  R.drawable.ic_launcher));
			builder.setSmallIcon(R.drawable.ic_launcher).setAutoCancel(true);
			// The tap reopens the game activity with the extra fromNotification=true, so the
			// activity can tell this launch apart from a normal start.
			Intent resultIntent = new Intent(BubbleShooterOriginal._activity,BubbleShooterOriginal.class );
			resultIntent.putExtra("fromNotification", true);

			TaskStackBuilder stackBuilder = TaskStackBuilder.create(BubbleShooterOriginal._activity);
			stackBuilder.addNextIntent(resultIntent);
			// FLAG_ONE_SHOT lets the tap intent fire only once; FLAG_UPDATE_CURRENT refreshes its
			// extras if the same delay is reused.
			PendingIntent resultPendingIntent = stackBuilder.getPendingIntent(days, PendingIntent.FLAG_UPDATE_CURRENT|PendingIntent.FLAG_ONE_SHOT);
			builder.setContentIntent(resultPendingIntent);
			Notification notification =  builder.build();
		
			// The delay in days doubles as the request code, so each delay gets its own alarm
			Intent notificationIntent = new Intent(BubbleShooterOriginal._activity, NotificationPublisher.class);
			// Every scheduled notification carries the same id value 1, whatever its delay.
			notificationIntent.putExtra(NotificationPublisher.NOTIFICATION_ID, 1);
			// The whole built Notification travels as a Parcelable extra, so title and text are
			// fixed now and not re-read when the alarm fires.
			notificationIntent.putExtra(NotificationPublisher.NOTIFICATION, notification);
			// An alarm set with an equal PendingIntent replaces the earlier one, so two calls with
			// days=3 leave one alarm that carries the newer title and msg.
			PendingIntent pendingIntent = PendingIntent.getBroadcast(BubbleShooterOriginal._activity,days, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
			 
			// INTERVAL_DAY is a long, so large day counts cannot wrap as int arithmetic would.
			long futureInMillis = System.currentTimeMillis() + days * AlarmManager.INTERVAL_DAY;
			AlarmManager alarmManager = (AlarmManager)BubbleShooterOriginal._activity.getSystemService(Context.ALARM_SERVICE);
			// RTC_WAKEUP counts wall-clock time and wakes the device; for days=3 the alarm is due
			// at now + 259,200,000 ms, though newer Android versions may deliver set() alarms
			// late.
			alarmManager.set(AlarmManager.RTC_WAKEUP, futureInMillis, pendingIntent);
			
			Log.i("Tavio", "Tavio ScheduleNotification");
     }   
	}
	/**
	 * cancelAll removes only notifications already posted by the app; alarms set by
	 * ScheduleNotification stay pending and will still post later.
	 */
	public static void ClearAllNotifications()
	{
		if (BubbleShooterOriginal._activity.isGooglePlayServicesAvailable())
        {
			NotificationManager manager = (NotificationManager) BubbleShooterOriginal._activity.getSystemService(Context.NOTIFICATION_SERVICE);
			manager.cancelAll();
		}
	} 
}
