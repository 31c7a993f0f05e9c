/*
 * When a broadcast arrives, posts the Notification carried in its "notification" extra under the
 * id in "notification-id", which defaults to 0 when that extra is absent.
 */
package elements.bubble;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NotificationPublisher extends BroadcastReceiver
{
	public static final String NOTIFICATION_ID = "notification-id";
	public static final String NOTIFICATION = "notification";

	@Override
	public void onReceive(Context context, Intent intent)
	{
		NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		// Reusing an id replaces the earlier notification.
		manager.notify(intent.getIntExtra(NOTIFICATION_ID, 0), intent.getParcelableExtra(NOTIFICATION));
	}
}
